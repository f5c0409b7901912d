/*
 * Supplies the default table of user-interface strings as a ListResourceBundle. getContents hands
 * the library a fixed array of key and text pairs, and the library builds its lookup map from that
 * array the first time a key is requested. Keys are matched by exact string, so callers and every
 * locale-specific bundle must spell them the same way. Text values come back exactly as stored,
 * including placeholders such as {1} and markers such as &accel;, so any substitution is left to
 * the code that reads them.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * As the base bundle of the alririo.Resources family, these entries answer any key that a locale
 * bundle found by ResourceBundle.getBundle does not define. For example, the IPv4 and IPv6 message
 * keys exist only here, so a Catalan lookup of TCPIP_BADV6 still gets this English text.
 */
public class Resources extends ListResourceBundle {

	public static final String COPYRIGHT = 

		"\n\n" +
		"(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";



	/**
	 * Called by ListResourceBundle when it loads its lookup table. Every row must hold a String
	 * key at index 0 and a non-null value at index 1, because the library rejects a null key or
	 * value with a NullPointerException.
	 */
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance of this bundle
		// reads the same rows.
		return contents;
	}

	
	/**
	 * Row order does not matter for lookup, but if a key were repeated, the later row would
	 * replace the earlier text when the library fills its map. Values holding {1} and {2} keep
	 * those markers literally. For example, OUT_OF_RANGE with bounds 0 and 255 only reads "between
	 * 0 and 255" once the caller has replaced both markers. In the same way, DUPLICATEKEY needs
	 * the key value in {1} and the list of key fields in {2}.
	 */
	static final Object[][] contents = {

	{"DRIVER_BANNER",           "IBM TaskGuide - version"},
	{"COPYRIGHT",               " Copyright (C) 1996-2001 IBM Corporation."},

	// Generic buttons
	{"HELP",                    "&accel;Help"},
	{"UNDO",                    "&accel;Undo"},
	{"EXTRA",                   "Extra"},
	{"CANCEL",                  "&accel;Cancel"},
	{"FINISH",                  "&accel;Finish"},
	{"OK",                      "OK"},
	{"YES",                     "Yes"},
	{"NO",                      "No"},
	{"ADD",                     "&accel;Add"},
	{"EDIT",                    "&accel;Edit"},
	{"DELETE",                  "&accel;Delete"},
	{"BACK",                    "<  &accel;Back"},
	{"NEXT",                    "&accel;Next  >"},

	// Titles for different types of error dialogs
	{"ALRIRIO_ERROR",            "TaskGuide Error"},
	{"UNKNOWN_TAG",             "Unknown tag: <{1}>"},
	{"INVALIDDATA_TITLE",       "Invalid Value Error"},
	{"INVALIDDATA",             "You entered one or more invalid values. \n\nClick on the \"{1}\" button to find out more."},
	{"PANEL_NOT_FOUND",         "Panel not found:"},

	// Generic messages from error dialogs
	{"DUPLICATEKEY",            "An item already exists with the key value \"{1}\".\n\nMake sure that the data in the following key field(s) is unique:\n  {2}"},
	{"INVALIDCHAR",             "\n\nYou entered an invalid character (\"{1}\")."},

	// TCP/IP error messages
	{"TCPIP_GENERAL",           "A TCP/IP address must be in the format \"x.x.x.x\", where the x's are numbers from 0 to 255."},
	{"TCPIP_INCOMPLETE",        "\n\nYou entered an incomplete address."},
	{"TCPIP_TWOPERIODS",        "\n\nYou entered two periods in a row."},
	{"TCPIP_PERIODASFIRST",     "\n\nYou entered a period as the first character."},
	{"TCPIP_FOURPERIODS",       "\n\nYou entered more than three periods."},

	// SNA error messages
	{"SNA_GENERAL",             "A SNA name can contain the characters \"A-Z\", \"0-9\", \"@\", \"#\", and \"$\".  The first character cannot be a number and the name must be 8 characters or less in length."},
	{"SNA_NUMBERASFIRST",       "\n\nYou entered a number as the first character."},
	{"SNA_TOOLONG",             "\n\nYou entered a name longer than eight characters."},

	// Integer error messages
	{"OUT_OF_RANGE",            "\n\nThe value you typed is out of range. The number must be between {1} and {2}."},
	{"INT_GENERAL",             "An integer can contain the digits \"0-9\"."},

	// Floating point error messages
	{"FLOAT_GENERAL",           "A floating point number can contain the digits \"0-9\" and the characters \".\", \"+\", and \"-\"."},

	// Hexadecimal error messages
	{"HEX_GENERAL",             "A hexadecimal number can contain the characters \"0-9\" and \"A-F\"."},

	// Binary error messages
	{"BINARY_GENERAL",          "A binary number can contain the digits \"0\" and \"1\"."},

	// Alphabetic error messages
	{"ALPHA_GENERAL",           "An alphabetic value can contain the characters \"A-Z\"."},

	// Alpha-numeric error messages
	{"ALPHANUM_GENERAL",        "An alpha-numeric value can contain the characters \"A-Z\" and \"0-9\"."},

	// Telephone number error messages
	{"PHONENUM_GENERAL",        "A telephone number can contain the characters \"0123456789-.)(\"."},

	// Cancel confirmation dialog
	{"CONFIRM_CANCEL",          "Are you sure you want to cancel?"},

	// Other TaskGuide dialogs
	{"OLD_DATA_EXISTS",         "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
	{"HELP_TITLE",              "Help for \"{1}\""},
	{"BULLET",                  "*"},

	// File open dialog
	{"BROWSE",                  "B&accel;rowse..."},
	{"CHOOSE_FILENAME",         "Choose a filename."},

	{"ERROR_EDITLIST",          "Error: Field not valid."},
	{"ERROR_EDITLIST_FIELD",    "\"{1}\" is not a valid field in the \"{2}\" editlist."},
	{"DEFAULT_PANEL_TITLE",     "Panel Title"},
	{"DEFAULT_PANEL_TEXT",      "The TaskGuide script file, {1}, was not found or could not be opened."},
	{"TITLE_PANEL_DEFAULT_TEXT",       "Error: TaskGuide script not opened."},
	{"NO_PANELS_FOUND",         "The TaskGuide script file, {1}, did not contain any panels."},
	{"TITLE_NO_PANELS_FOUND",   "Error: No panels found."},

	// Usage message
	{"USAGE",                   "IBM TaskGuide Usage:"},
	{"INVOKE",                  "[path]filename [panelname]"},


	{"ALPHABET",                "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},


	{"",                        ""},


	// IPv4 and IPv6 address error messages
	{"TCPIP_BADV4",             "Your input is not a valid IPv4 format TCP/IP address."},
	{"TCPIP_V4EXAMPLE",		"\n\nAn acceptable IPv4 address has the form d.d.d.d where each d is a number 0-255."},
	{"TCPIP_BADV6",             "Your input is not a valid IPv6 format TCP/IP address."},
	{"TCPIP_V6EXAMPLE",		"\n\nAn acceptable IPv6 address has the form h:h:h:h:h:h:h:h\nwhere each h is a one to four character hexadecimal number,\nh:h:h:h:h:h:d.d.d.d where d.d.d.d is a IPv4 address,\nor an abbreviation of either of these forms using one and only one ::\nin place of one or more h segments that are zeroes."},
	{"TCPIP_BADV46",             "Your input is not a valid IPv4 or IPv6 format TCP/IP address."},
	{"TCPIP_COLONPROBLEM",		"\n\nYou entered more than one double colon."},
	{"TCPIP_COLONAFTERPERIOD",		"\n\nYou entered a colon after a period."},
	{"TCPIP_PERIODAFTERCOLON",		"\n\nYou entered a period immediately after a colon."},
	{"TCPIP_TOOMANYCOLONS",		"\n\nYou entered too many colons."},
	{"TCPIP_TOOFEWCOLONS",		"\n\nYou entered too few colons."},
	{"TCPIP_BADV4NUM",		"\n\nYou entered a number outside the range of 0-255, or having more than 3 digits."},
	{"TCPIP_BADV6NUM",		"\n\nYou entered a number with more than 4 hexadecimal characters."},
	{"TCPIP_COLONASFIRST",		"\n\nYou entered a single colon as first character."}

	};

}
