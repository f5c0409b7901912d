/*
 * Defines the string names, option values and reserved variable names that the rest of the package
 * compares and stores, plus four integer action codes, an indent size and one char constant; it
 * has no methods and no state. Blank lines group the constants into element names, attribute
 * names, enable/disable/show/hide flags, formats, layout options and the sg- reserved names.
 * SGUtilityThread shows typical use: it stores SG_GOT_HERE_BY as a variable name, compares a
 * command with QUIT_NO_CONFIRM and passes ACTION_ENABLE with LINK_TO to doAction. Several
 * constants share one value (SELECT and SELECTLIST, ITALIC and NEW_ROMAN_LOWER, HYPERLINK and
 * NEW_ALPHA_LOWER), so the string alone cannot tell them apart.
 */
package alririo;

/**
 * Every member is public static final with a constant initializer, so each is a compile-time
 * constant that Java copies into any class reading it; changing a value here needs those classes
 * recompiled before they see it.
 */
public class SGTags
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 1996-2001.  All rights reserved.\n\n";

   /**
    * A bare file name with no directory part, so it only names the file and does not say where to
    * find it.
    */
   public static final String DEFAULT_JPG                       = "default.gif";
   /**
    * This marker and the three below are each exactly one character long ("%", a backtick, "[" and
    * "]"), so each can be matched either as a String or through charAt(0).
    */
   public static final String SYMBOL_MARKER                     = "%";
   /**
    * This placeholder starts with the BEGIN_FILE_NAME character and ends with the END_FILE_NAME
    * character, so text that holds it also holds a bracket pair.
    */
   public static final String UNDEFINED_VARIABLE                = "[empty]";
   public static final String EXIT_MARKER                       = "`";
   public static final String BEGIN_FILE_NAME                   = "[";
   public static final String END_FILE_NAME                     = "]";

   /**
    * The value is the same word as this class's package name.
    */
   public static final String SMARTGUIDE                        = "alririo";
   /**
    * Element names run from here down to PREFORMATTED; many are lowercase names of standard HTML
    * elements (img, ol, ul, li, select, option, a, title, table, tr, th, td, hr, p, b, i, u, tt,
    * br, pre), while values such as sl, al, editlist, dataentry, group and dynamic are not HTML
    * tags.
    */
   public static final String PANEL                             = "panel";
   public static final String IMAGE                             = "img";
   public static final String DATAENTRY                        = "dataentry";
   public static final String CHECKBOX                          = "checkbox";
   public static final String NUMLIST                           = "ol";
   public static final String UNNUMLIST                         = "ul";
   public static final String SIMPLELIST                        = "sl";
   public static final String ACTIONLIST                        = "al";
   /**
    * "select" is also the value of SELECT in the selection group further down, so the two
    * constants compare equal with String.equals.
    */
   public static final String SELECTLIST                        = "select";
   public static final String LISTITEM                          = "li";
   public static final String SELECTLISTITEM                    = "option";
   public static final String EDITLIST                          = "editlist";
   /**
    * "a" is also NEW_ALPHA_LOWER's value, and ITALIC's "i" below equals NEW_ROMAN_LOWER; a plain
    * string comparison cannot tell which one was meant.
    */
   public static final String HYPERLINK                         = "a";
   /**
    * Unlike the one-word element names above, these four values use hyphens ("file-field",
    * "plug-in", "cplug-in", "class-name").
    */
   public static final String FILEFIELD                         = "file-field";
   public static final String PLUGIN                            = "plug-in";
   public static final String CPLUGIN                           = "cplug-in";
   public static final String CLASSNAME                         = "class-name";
   public static final String TITLE                             = "title";
   public static final String TABLE                             = "table";
   public static final String TABLEROW                          = "tr";
   public static final String TABLEHEADER                       = "th";
   public static final String TABLEDATA                         = "td";
   public static final String GROUP                             = "group";
   public static final String DYNAMIC                           = "dynamic";
   public static final String VARIABLE                          = "variable";
   public static final String HR                                = "hr";
   public static final String PARAGRAPH                         = "p";
   public static final String BOLD                              = "b";
   public static final String ITALIC                            = "i";
   public static final String UNDERLINED                        = "u";
   public static final String TELETYPE                          = "tt";
   public static final String BREAK                             = "br";
   public static final String NOBREAK                           = "nobr";
   public static final String PREFORMATTED                      = "pre";

   /**
    * Attribute names start here; these five are navigation words, and DYNAMIC_NEXT's value reuses
    * the DYNAMIC element name joined to NEXT's value by a hyphen.
    */
   public static final String SELECTED                          = "selected";
   public static final String NAME                              = "name";
   public static final String NEXT                              = "next";
   public static final String DYNAMIC_NEXT                      = "dynamic-next";
   public static final String BACK                              = "back";
   public static final String PREVIOUS                          = "previous";
   public static final String FINISH                            = "finish";

   /**
    * Image attributes share the "image-" prefix; NO_IMAGE_SEARCH is IMAGE_SEARCH's value with
    * "no-" put in front.
    */
   public static final String IMAGE_LIB                         = "image-lib";
   public static final String IMAGE_FILE                        = "image-file";
   public static final String IMAGE_WIDTH                       = "image-width";
   public static final String IMAGE_HEIGHT                      = "image-height";
   public static final String IMAGE_SEARCH                      = "image-search";
   public static final String NO_IMAGE_SEARCH                   = "no-image-search";
   public static final String OVER_IMAGE_FILE                   = "over-image-file";
   public static final String POST_DRAW_ACTION                  = "post-draw-action";
   public static final String HELP_PANEL_ID                     = "help-panel-id";
   public static final String PARENT                            = "parent";

   /**
    * HREF and TARGET match the HTML anchor attribute names; GOTO's value is the same word that
    * SGUtilityThread writes into SG_GOT_HERE_BY for any non-cancel panel change.
    */
   public static final String GOTO                              = "goto";
   public static final String HREF                              = "href";
   public static final String TARGET                            = "target";

   /**
    * The set- values pair a verb with a target word; NO_IMAGE is a separate negative flag, not a
    * set- value.
    */
   public static final String SET_NEXT                          = "set-next";
   public static final String SET_IMAGE                         = "set-image";
   public static final String SET_MAIN                          = "set-main";
   public static final String NO_IMAGE                          = "no-image";

   /**
    * Panel flags; each is a single hyphenated value, and none has an opposite form declared here.
    */
   public static final String NOT_IN_HISTORY                    = "not-in-history";
   public static final String ERROR_PANEL                       = "error-panel";
   public static final String HELP_PANEL                        = "help-panel";
   public static final String DIALOG_PANEL                      = "dialog-panel";
   public static final String TITLE_BAR                         = "title-bar";

   /**
    * VALUE and UNSELECTED_VALUE differ only by the "unselected-" prefix.
    */
   public static final String VALUE                             = "value";
   public static final String UNSELECTED_VALUE                  = "unselected-value";
   public static final String STYLE                             = "style";
   public static final String TIP                               = "tip";

   /**
    * The enable- group covers nine suffixes (cancel, done, next, back, previous, finish, undo,
    * help, extra), and the disable- group uses the same nine, so each ENABLE_X has a DISABLE_X
    * whose value differs only in its prefix. Constant names shorten previous to PREV, but the
    * values spell it out.
    */
   public static final String ENABLE_CANCEL                     = "enable-cancel";
   public static final String ENABLE_DONE                       = "enable-done";
   public static final String ENABLE_NEXT                       = "enable-next";
   public static final String ENABLE_BACK                       = "enable-back";
   public static final String ENABLE_PREV                       = "enable-previous";
   public static final String ENABLE_FINISH                     = "enable-finish";
   public static final String ENABLE_UNDO                       = "enable-undo";
   public static final String ENABLE_HELP                       = "enable-help";
   public static final String ENABLE_EXTRA                      = "enable-extra";

   public static final String DISABLE_CANCEL                    = "disable-cancel";
   public static final String DISABLE_DONE                      = "disable-done";
   public static final String DISABLE_NEXT                      = "disable-next";
   public static final String DISABLE_BACK                      = "disable-back";
   public static final String DISABLE_PREV                      = "disable-previous";
   public static final String DISABLE_FINISH                    = "disable-finish";
   public static final String DISABLE_UNDO                      = "disable-undo";
   public static final String DISABLE_HELP                      = "disable-help";
   public static final String DISABLE_EXTRA                     = "disable-extra";

   /**
    * The show- and hide- groups each cover ten suffixes: the nine of the enable group plus apply.
    * Every SHOW_X therefore has a HIDE_X; declaration order inside a group has no effect on the
    * values.
    */
   public static final String SHOW_CANCEL                       = "show-cancel";
   public static final String SHOW_DONE                         = "show-done";
   public static final String SHOW_NEXT                         = "show-next";
   public static final String SHOW_BACK                         = "show-back";
   public static final String SHOW_PREV                         = "show-previous";
   public static final String SHOW_FINISH                       = "show-finish";
   public static final String SHOW_UNDO                         = "show-undo";
   public static final String SHOW_HELP                         = "show-help";
   public static final String SHOW_APPLY                        = "show-apply";
   public static final String SHOW_EXTRA                        = "show-extra";

   public static final String HIDE_CANCEL                       = "hide-cancel";
   public static final String HIDE_DONE                         = "hide-done";
   public static final String HIDE_NEXT                         = "hide-next";
   public static final String HIDE_BACK                         = "hide-back";
   public static final String HIDE_APPLY                        = "hide-apply";
   public static final String HIDE_PREV                         = "hide-previous";
   public static final String HIDE_FINISH                       = "hide-finish";
   public static final String HIDE_UNDO                         = "hide-undo";
   public static final String HIDE_HELP                         = "hide-help";
   public static final String HIDE_EXTRA                        = "hide-extra";

   /**
    * MULTIPLE_LINES holds just "multiple", so the value is not spelled the way the constant's name
    * is.
    */
   public static final String MULTIPLE_LINES                    = "multiple";
   public static final String READ_ONLY                         = "read-only";
   public static final String WORD_WRAP                         = "word-wrap";

   /**
    * File-field options; FILE_SPEC_DESCR's value spells out "file-spec-description" in full.
    */
   public static final String OPEN                              = "open";
   public static final String SAVE_AS                           = "save-as";
   public static final String FILE_SPEC                         = "file-spec";
   public static final String FILE_SPEC_DESCR                   = "file-spec-description";
   public static final String BROWSE_BUTTON                     = "browse-button";
   public static final String FILE_SELECTED_ACTION              = "file-selected-action";

   /**
    * DIRECTORIES holds "directories-only" and FILES_AND_DIRECTORIES holds "files-and-directories";
    * both are values for the SELECTION_MODE attribute named above them.
    */
   public static final String SELECTION_MODE                    = "selection-mode";
   public static final String DIRECTORIES                       = "directories-only";
   public static final String FILES_AND_DIRECTORIES             = "files-and-directories";

   /**
    * These three values are camelCase ("romanLower", "alphaLower"), unlike the hyphenated values
    * elsewhere, and String.equals is case-sensitive, so the spelling must match exactly.
    */
   public static final String ROMAN                             = "roman";
   public static final String ROMAN_LOWER                       = "romanLower";
   public static final String ALPHA_LOWER                       = "alphaLower";
   /**
    * The four NEW_ values are the single letters I, i, A and a that the HTML ol element takes as
    * its type attribute; the two lowercase ones equal ITALIC and HYPERLINK.
    */
   public static final String NEW_ROMAN                         = "I";
   public static final String NEW_ROMAN_LOWER                   = "i";
   public static final String NEW_ALPHA                         = "A";
   public static final String NEW_ALPHA_LOWER                   = "a";

   /**
    * List presentation options; COMBO_BOX, LIST_BOX and SPIN_BOX share the "-box" suffix, and
    * ITEMS_PER_ROW names a count, not a flag.
    */
   public static final String SEVERAL                           = "several";
   public static final String COMBO_BOX                         = "combo-box";
   public static final String LIST_BOX                          = "list-box";
   public static final String ITEMS_PER_ROW                     = "items-per-row";
   public static final String PACK                              = "pack";
   public static final String SPIN_BOX                          = "spin-box";
   public static final String WRAPPABLE                         = "wrappable";
   public static final String EDITABLE                          = "editable";

   /**
    * UP_IMAGE_FILE and DOWN_IMAGE_FILE follow the same "-image-file" suffix as IMAGE_FILE,
    * OVER_IMAGE_FILE, TAB_IMAGE_FILE, TOC_IMAGE_FILE, ICON_IMAGE_FILE, BRAND_IMAGE_FILE and
    * TITLE_IMAGE_FILE.
    */
   public static final String RANGE                             = "range";
   public static final String INTERVAL                          = "interval";
   public static final String UP_IMAGE_FILE                     = "up-image-file";
   public static final String DOWN_IMAGE_FILE                   = "down-image-file";

   /**
    * The three link- names are attribute names, while the four LINK_ values below them are bare
    * words (disable, refresh, hide, show). SGUtilityThread's LINK_ON task passes LINK_TO together
    * with the int code ACTION_ENABLE to doAction.
    */
   public static final String LINK_NAME                         = "link-name";
   public static final String LINK_TO                           = "link-to";
   public static final String LINK_ACTION                       = "link-action";
   public static final String LINK_DISABLE                      = "disable";
   public static final String LINK_REFRESH                      = "refresh";
   public static final String LINK_HIDE                         = "hide";
   public static final String LINK_SHOW                         = "show";

   /**
    * Table options; the three line values go from all lines (no-lines) to one direction only
    * (no-horizontal-lines, no-vertical-lines).
    */
   public static final String COLSPEC                           = "colspec";
   public static final String NO_LINES                          = "no-lines";
   public static final String NO_HLINES                         = "no-horizontal-lines";
   public static final String NO_VLINES                         = "no-vertical-lines";
   public static final String NO_BORDER                         = "no-border";
   /**
    * SGUtilityThread's QUIT task calls exit(false) only when its command equals QUIT_NO_CONFIRM
    * exactly, and exit(true) for any other command. That task code is the int SGUtilityThread.QUIT
    * (4), a different constant from this String.
    */
   public static final String QUIT                              = "quit";
   public static final String QUIT_NO_CONFIRM                   = "quit-no-confirm";

   public static final String FILL_IN                           = "fill-in";

   /**
    * Entry field attributes; SIZE and WIDTH are separate names even though both concern
    * dimensions.
    */
   public static final String SIZE                              = "size";
   public static final String WIDTH                             = "width";
   public static final String REQUIRED                          = "required";
   public static final String PASSWORD                          = "password";
   public static final String CONVERT_SPACES                    = "convert-spaces";

   /**
    * INIT/REINIT and FILL/REFILL form pairs whose second value is the first with "re" put in
    * front.
    */
   public static final String INIT                              = "init";
   public static final String REINIT                            = "reinit";
   public static final String FILL                              = "fill";
   public static final String REFILL                            = "refill";
   public static final String ACTION                            = "action";
   public static final String RUN                               = "run";
   public static final String START                             = "start";
   public static final String CURRENT_PANEL                     = "current-panel";
   public static final String VIEWED_PANEL                      = "viewed-panel";

   public static final String FORMAT                            = "format";

   /**
    * Values for the TYPE attribute run from STRING down to SNA_NAME; the TCPIP entry is followed
    * by the version choices V4, V6 and V46, whose value is "v4-or-v6".
    */
   public static final String TYPE                              = "type";
   public static final String STRING                            = "string";
   public static final String INTEGER                           = "integer";
   public static final String FLOAT                             = "float";
   public static final String HEX                               = "hex";
   public static final String BINARY                            = "binary";
   public static final String ALPHA                             = "alpha";
   public static final String ALPHANUM                          = "alphanum";
   public static final String TCPIP                             = "tcpip";
   public static final String V4                                = "v4";
   public static final String V6                                = "v6";
   public static final String V46                               = "v4-or-v6";
   public static final String SNA_NAME                          = "sna-name";

   /**
    * A letter-case pair; the values are lowercase words like nearly all others here.
    */
   public static final String UPPER                             = "upper";
   public static final String LOWER                             = "lower";

   /**
    * ADD_PANEL ends in a hyphen, and ADD_PANEL_1 is built by appending "1" to it, giving
    * "add-panel-1". Since both operands are constants the result is still a compile-time constant,
    * and it follows any change to the prefix.
    */
   public static final String ADD_PANEL                         = "add-panel-";
   public static final String ADD_PANEL_1                       = ADD_PANEL + "1";
   /**
    * Built the same way as ADD_PANEL_1, so REMOVE_PANEL_1 equals "remove-panel-1".
    */
   public static final String REMOVE_PANEL                      = "remove-panel-";
   public static final String REMOVE_PANEL_1                    = REMOVE_PANEL + "1";

   /**
    * Alignment words, followed by the indent flags INDENT and NO_INDENT.
    */
   public static final String LEFT                              = "left";
   public static final String RIGHT                             = "right";
   public static final String JUSTIFY                           = "justify";
   public static final String ALIGN                             = "align";
   public static final String CANCEL                            = "cancel";
   public static final String INDENT                            = "indent";
   public static final String NO_INDENT                         = "no-indent";
   /**
    * Three resolution-dependent size names and one absolute one; each value is hyphenated and ends
    * in "-size".
    */
   public static final String LO_RES_SIZE                       = "low-res-size";
   public static final String MED_RES_SIZE                      = "med-res-size";
   public static final String HI_RES_SIZE                       = "high-res-size";
   public static final String ABSOLUTE_SIZE                     = "absolute-size";
   /**
    * Notebook options; NOT_IN_NOTEBOOK and IN_NOTEBOOK are opposites, in the same way as
    * NOT_IN_TOC and IN_TOC below.
    */
   public static final String NOTEBOOK                          = "notebook";
   public static final String NOT_IN_NOTEBOOK                   = "not-in-notebook";
   public static final String IN_NOTEBOOK                       = "in-notebook";
   public static final String TABS_PER_ROW                      = "tabs-per-row";
   public static final String TAB_TITLE                         = "tab-title";
   public static final String TAB_IMAGE_FILE                    = "tab-image-file";
   /**
    * TOC_READ_ONLY, TOC_TITLE and TOC_IMAGE_FILE reuse the "toc-" prefix of the TOC value.
    */
   public static final String TOC                               = "toc";
   public static final String TOC_READ_ONLY                     = "toc-read-only";
   public static final String NOT_IN_TOC                        = "not-in-toc";
   public static final String IN_TOC                            = "in-toc";
   public static final String TOC_TITLE                         = "toc-title";
   public static final String TOC_IMAGE_FILE                    = "toc-image-file";
   public static final String ICON_IMAGE_FILE                   = "icon-image-file";
   public static final String TEXT_FONT                         = "text-font";
   public static final String TEXT_SIZE                         = "text-size";
   public static final String TITLE_FONT                        = "title-font";
   public static final String TITLE_SIZE                        = "title-size";
   /**
    * SAVE_VALUES_ON_EXIT and DONT_SAVE_VALUES_ON_EXIT differ only by the "dont-" prefix, as
    * CONFIRM_CANCEL and DONT_CONFIRM_CANCEL do below.
    */
   public static final String SAVE_VALUES_ON_EXIT               = "save-values-on-exit";
   public static final String DONT_SAVE_VALUES_ON_EXIT          = "dont-save-values-on-exit";
   public static final String USE_SAVED_VALUES                  = "use-saved-values";
   public static final String DONT_SAVE_PLACE                   = "dont-save-place";
   public static final String SAVE_VALUES_OFTEN                 = "save-values-often";
   public static final String FIRST_PANEL                       = "first-panel";
   public static final String SINGLE_SPACE                      = "single-space";
   public static final String DOUBLE_SPACE                      = "double-space";
   public static final String FIXED_SIZE                        = "fixed-size";
   public static final String ENCODING                          = "encoding";
   public static final String NO_BANNER                         = "no-banner";
   public static final String CONFIRM_CANCEL                    = "confirm-cancel";
   public static final String DONT_CONFIRM_CANCEL               = "dont-confirm-cancel";
   public static final String CONFIRM_CANCEL_TITLE              = "confirm-cancel-title";
   public static final String ERROR_BUTTON_SYMBOL               = "error-button-symbol";
   /**
    * Colour attribute names; TITLE_FOREGROUND and NAV_BACKGROUND below add a prefix to these two
    * words.
    */
   public static final String FOREGROUND                        = "foreground";
   public static final String BACKGROUND                        = "background";
   public static final String RESOURCE_BUNDLE                   = "resource-bundle";
   public static final String CACHE_EXITS                       = "cache-exits";
   public static final String VALUE_SAVER                       = "value-saver";
   public static final String HIDE_DIVIDER                      = "hide-divider";
   public static final String BRAND_IMAGE_FILE                  = "brand-image-file";
   public static final String TITLE_IMAGE_FILE                  = "title-image-file";

   public static final String TITLE_FOREGROUND                  = "title-foreground";
   public static final String NAV_BACKGROUND                    = "nav-background";
   public static final String DONT_SET_FOCUS                    = "dont-set-focus";
   public static final String EXIT_ACTION                       = "exit-action";
   /**
    * LOOK_AND_FEEL takes the values held in NATIVE_LOOK_AND_FEEL ("native") and
    * CLASSIC_LOOK_AND_FEEL ("classic").
    */
   public static final String LOOK_AND_FEEL                     = "look-and-feel";
   public static final String NATIVE_LOOK_AND_FEEL              = "native";
   public static final String CLASSIC_LOOK_AND_FEEL             = "classic";

   /**
    * Seven "-button" names are declared here and four more (ok, apply, yes, no) near the end,
    * eleven in all. These match the eleven button words in the sg- reserved names SG_BACK through
    * SG_APPLY.
    */
   public static final String BACK_BUTTON                       = "back-button";
   public static final String CANCEL_BUTTON                     = "cancel-button";
   public static final String EXTRA_BUTTON                      = "extra-button";
   public static final String FINISH_BUTTON                     = "finish-button";
   public static final String HELP_BUTTON                       = "help-button";
   public static final String NEXT_BUTTON                       = "next-button";
   public static final String UNDO_BUTTON                       = "undo-button";

   /**
    * Edit-list options: each of add, edit and delete has a "no-" form and a "-button" form.
    */
   public static final String ADD                               = "add";
   public static final String EDIT                              = "edit";
   public static final String DELETE                            = "delete";
   public static final String NO_ADD                            = "no-add";
   public static final String NO_EDIT                           = "no-edit";
   public static final String NO_DELETE                         = "no-delete";
   public static final String HEADERS                           = "headers";
   public static final String ORDERED                           = "ordered";
   public static final String ADD_AFTER_SELECTED                = "add-after-selected";
   public static final String ADD_BUTTON                        = "add-button";
   public static final String EDIT_BUTTON                       = "edit-button";
   public static final String DELETE_BUTTON                     = "delete-button";
   public static final String SEPARATOR                         = "separator";
   public static final String MINIMUM_ROWS                      = "minimum-rows";

   /**
    * Holds the same "select" value as SELECTLIST, so the two are equal under String.equals.
    */
   public static final String SELECT                            = "select";
   public static final String RESELECT                          = "reselect";
   /**
    * SELECT_POLICY's value is "selection-policy"; the five words after it (zero-or-one,
    * zero-or-more, zero, first, last) are plain values without a shared prefix.
    */
   public static final String SELECT_POLICY                     = "selection-policy";
   public static final String ZERO_OR_ONE                       = "zero-or-one";
   public static final String ZERO_OR_MORE                      = "zero-or-more";
   public static final String ZERO                              = "zero";
   public static final String FIRST                             = "first";
   public static final String LAST                              = "last";
   public static final String SIZE_TO_FIT                       = "size-to-fit";

   public static final String NO_HEADERS                        = "no-headers";
   public static final String AUTO_UPDATE                       = "auto-update";
   /**
    * "help-URL" has an uppercase part; matching it with String.equals needs that exact case.
    */
   public static final String HELP_URL                          = "help-URL";
   public static final String HELP_FRAME                        = "help-frame";

   public static final String KEY                               = "key";
   public static final String SPLITBAR                          = "splitbar";

   public static final String INVISIBLE                         = "invisible";

   /**
    * SORT_1 is written as its own literal rather than as SORT_ + "1", so unlike ADD_PANEL_1 it
    * does not change if SORT_ is edited.
    */
   public static final String SORT_                             = "sort-";
   public static final String SORT_1                            = "sort-1";

   /**
    * TRUE and FALSE equal the strings Boolean.toString returns, and Boolean.parseBoolean gives
    * true only for "true", ignoring case.
    */
   public static final String TEXT                              = "text";
   public static final String TRUE                              = "true";
   public static final String FALSE                             = "false";

   // Reserved words

   public static final String SG_SCRIPTNAME                     = "sg-scriptname";
   /**
    * Each reserved value in this block starts with "sg-" except SG_LAST_SEEN_ALIAS.
    */
   public static final String SG_LAST_PANEL                     = "sg-last-panel";
   public static final String SG_CURRENT_PANEL                  = "sg-current-panel";
   public static final String SG_BACK                           = "sg-back";
   public static final String SG_CANCEL                         = "sg-cancel";
   public static final String SG_EXTRA                          = "sg-extra";
   public static final String SG_FINISH                         = "sg-finish";
   public static final String SG_HELP                           = "sg-help";
   public static final String SG_NEXT                           = "sg-next";
   public static final String SG_UNDO                           = "sg-undo";
   public static final String SG_OK                             = "sg-ok";
   public static final String SG_YES                            = "sg-yes";
   public static final String SG_NO                             = "sg-no";
   public static final String SG_APPLY                          = "sg-apply";
   /**
    * SGUtilityThread sets this variable to "cancel" when a panel change comes from source "cancel"
    * and to "goto" for any other non-empty source.
    */
   public static final String SG_GOT_HERE_BY                    = "sg-got-here-by";
   public static final String SG_IS_IN_APPLET                   = "sg-is-in-applet";
   public static final String SG_SMARTGUIDE                     = "sg-smartguide";
   public static final String SG_NOP                            = "sg-nop";
   public static final String SG_DEFAULT_ACTION                 = "sg-default-action";
   public static final String SG_QUIT                           = "sg-quit";
   public static final String SG_REFRESH                        = "sg-refresh";
   public static final String SG_QUIT_NO_CONFIRM                = "sg-quit-no-confirm";
   public static final String SG_START_OVER                     = "sg-start-over";
   public static final String SG_LAST_SEEN                      = "sg-last-seen";
   /**
    * Uppercase and without the "sg-" prefix, unlike the SG_LAST_SEEN value just above.
    */
   public static final String SG_LAST_SEEN_ALIAS                = "LAST-SEEN";
   public static final String SG_MARKED_FOR_REMOVAL             = "sg-marked-for-removal";
   public static final String SG_DUPKEY_MSG                     = "sg-dupkey-msg";

   /**
    * Two letters long and outside the sg- naming used by the reserved words above.
    */
   public static final String SG_CLASSPATH                      = "cp";

   // Additional values
   public static final String SG_NONE                           = "none";
   /**
    * SG_NONE and SG_SYSTEM are lowercase single words.
    */
   public static final String SG_SYSTEM                         = "system";

   // ACTIONPANEL links
   public static final int ACTION_ENABLE = 500;
   /**
    * The four action codes are the consecutive ints 500 to 503; SGUtilityThread passes
    * ACTION_ENABLE to doAction for its LINK_ON task.
    */
   public static final int ACTION_DISABLE = 501;
   public static final int ACTION_DO_LINK = 502;
   public static final int ACTION_REFRESH = 503;

   // indentation size
   public static final int  INDENT_SIZE = 25;

   // language independent & customized variables

   public static final String ACCEL = "&accel;";
   public static final char   NULL_CHAR = (char) 0;
   /**
    * The four extra button names follow the same "-button" suffix as BACK_BUTTON and the others
    * above.
    */
   public static final String OK_BUTTON = "ok-button";
   public static final String APPLY_BUTTON = "apply-button";
   public static final String YES_BUTTON = "yes-button";
   public static final String NO_BUTTON = "no-button";
   /**
    * Values for BUTTON_LAYOUT; three of them start with "bottom-", and one, "right-top", puts the
    * side first.
    */
   public static final String BUTTON_LAYOUT = "button-layout";
   public static final String BOTTOM_LEFT = "bottom-left";
   public static final String BOTTOM_RIGHT = "bottom-right";
   public static final String BOTTOM_CENTER = "bottom-center";
   public static final String RIGHT_TOP = "right-top";
   /**
    * Values for DIALOG_STYLE all end in "-style".
    */
   public static final String DIALOG_STYLE = "dialog-style";
   public static final String OK_STYLE = "ok-style";
   public static final String YES_NO_STYLE = "yes-no-style";
   public static final String DEFAULT_STYLE = "default-style";
   public static final String WAITING_STYLE = "waiting-style";

}
