package alririo;

import java.util.ListResourceBundle;

/**
 * Hungarian strings for the alririo package. ListResourceBundle finds this class by its "_hu"
 * suffix when the locale is Hungarian and falls back to the base bundle for any key it lacks, so
 * each key must match the base bundle exactly.
 */
public class Resources_hu extends ListResourceBundle {

  static public final String COPYRIGHT = "\n\n" +
    "(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

  /**
   * Returns the shared static array itself rather than a copy, so every call yields the same rows.
   * ListResourceBundle reads the array once per bundle instance to fill its key map, so rows
   * changed after that load do not reach a bundle that has already loaded.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a two-element pair: the key string first, the translated text second. A row of any
   * other shape makes the bundle fail when it loads. Button labels carry the &accel; marker inside
   * the word, as in "Viss&accel;zavon" for UNDO, and a new translation should keep it. Messages
   * mark insertion points with {1} and {2}, numbered from 1; a reworded sentence must keep the
   * same markers, or the inserted values disappear. Rows whose text begins with "\n\n" open with a
   * blank line. ALPHABET stays as the plain Latin letters in every locale.
   */
  static final Object[][] contents = {
   
    { "DRIVER_BANNER",        "IBM TaskGuide - verzió"},
    { "COPYRIGHT",            " Copyright (C) 1996-2000 IBM Corporation." },

    // keys for things like push buttons
    { "HELP",                 "&accel;Súgó" },
    { "UNDO",                 "Viss&accel;zavon" },
    { "EXTRA",                "Extra" },
    { "CANCEL",               "&accel;Mégsem" },
    { "FINISH",               "&accel;Befejezés" },
    { "OK",                   "  OK  " },
    { "YES",                  "Igen" },
    { "NO",                   "Nem" },
    { "ADD",                  "&accel;Felvétel" },
    { "EDIT",                 "Sze&accel;rkesztés" },
    { "DELETE",               "&accel;Törlés" },
    { "BACK",                 "<  &accel;Vissza" },
    { "NEXT",                 "&accel;Következő  >" },

    // keys for error messages
    { "ALRIRIO_ERROR",         "TaskGuide hiba" },
    { "UNKNOWN_TAG",          "Ismeretlen tag: <{1}>" },

    { "INVALIDDATA_TITLE",    "Érvénytelen érték hiba" },
    { "INVALIDDATA",          "Egy vagy több érvénytelen értéket "
        + "adott meg. \n\nKattintson a \"{1}\" gombra, ha több információt "
        + "szeretne kapni." },

    { "PANEL_NOT_FOUND",      "Nincs meg a panel:" },
    { "DUPLICATEKEY",         "Már létezik egy elem "
      + "\"{1}\" értékkel.\n\nGyőződjön meg arról, hogy az alábbi "
      + "kulcsmező(k)ben megadott adatok egyediek:  {2}" },
    { "INVALIDCHAR",          "\n\nÉrvénytelen karaktert írt be (\"{1}\")." },

    { "TCPIP_GENERAL",        "A TCP/IP címnek \"x.x.x.x\" formátumúnak kell "
        + "lenni, ahol az x-ek 0 és 255 közötti számok lehetnek." },
    { "TCPIP_INCOMPLETE",     "\n\nNem teljes címet adott meg." },
    { "TCPIP_TWOPERIODS",     "\n\nA címben két pont szerepel egymás után." },
    { "TCPIP_PERIODASFIRST",  "\n\nA cím első karaktere nem lehet pont." },
    { "TCPIP_FOURPERIODS",    "\n\nHáromnál több pont szerepel a címben." },

    { "SNA_GENERAL",          "Az SNA név tetszőleges \"A-Z\", \"0-9\", "
        + "\"@\", \"#\" vagy \"$\" karaktert tartalmazhat. Az első karakter "
        + "nem lehet szám, és a név legfeljebb 8 karakter hosszú "
        + "lehet." },
    { "SNA_NUMBERASFIRST",    "\n\nA név első karakterének egy számot adott "
        + "meg." },
    { "SNA_TOOLONG",          "\n\nNyolc karakternél hosszabb nevet adott meg." } ,

    { "OUT_OF_RANGE",         "\n\nA begépelt érték kívül esik a határokon. A "
        + "számnak {1} és {2} közé kell esni." },

    { "INT_GENERAL",          "Az egész számok a \"0-9\" számjegyeket "
        + "tartalmazhatják csak." },
    { "FLOAT_GENERAL",        "A lebegőpontos számok a \"0-9\" számjegyeket "
        + "és a \".\", \"+\" és \"-\" karaktereket tartalmazhatják." },
    { "HEX_GENERAL",          "A hexadecimális számok a \"0-9\" és \"A-F\" "
        + "karaktereket tartalmazhatják." },
    { "BINARY_GENERAL",       "A bináris számok csak a \"0\" és \"1\" "
        + "számjegyeket tartalmazhatják." },
    { "ALPHA_GENERAL",        "Az alfabetikus értékek csak az \"A-Z\" "
        + "karaktereket tartalmazhatják." },
    { "ALPHANUM_GENERAL",     "Az alfanumerikus értékek csak az \"A-Z\" és "
        + "\"0-9\" karaktereket tartalmazhatják." },
    { "PHONENUM_GENERAL",     "A telefonszámok csak a \"0123456789-.)(\" "
        + "karaktereket tartalmazhatják." },
    { "CONFIRM_CANCEL",       "Biztos benne, hogy mégsem akarja végrehajtani a "
        + "műveletet?" },
    { "OLD_DATA_EXISTS",
             "Korábban hiányos adatokat adott meg.  Ezeket az adatokat " +
             "kívánja most használni?  (Ha a Nem opciót választja, akkor " +
             "újra be kell gépelnie az összes adatot.)" },

    { "HELP_TITLE",           "\"{1}\" súgója" },
    { "BULLET",               "*" },

    { "BROWSE",               "Bö&accel;ngészés..." },
    { "CHOOSE_FILENAME",      "Válasszon egy fájlnevet." },

    { "ERROR_EDITLIST",       "Hiba: A mező nem érvényes." },
    { "ERROR_EDITLIST_FIELD", "\"{1}\" nem egy érvényes mező a(z) \"{2}\" "
        + "editlist-ben." },

    { "DEFAULT_PANEL_TITLE",      "Panel címe" },
    { "DEFAULT_PANEL_TEXT",       "A(z) {1} TaskGuide script-fájl nincs meg vagy nem lehet megnyitni." },
    { "TITLE_PANEL_DEFAULT_TEXT", "Hiba: A TaskGuide script nincs megnyitva." },
    { "NO_PANELS_FOUND",          "A(z) {1} TaskGuide script-fájl nem tartalmaz egyetlen panelt sem." },
    { "TITLE_NO_PANELS_FOUND",    "Hiba: Nem található panel." },

    { "USAGE",                "Az IBM TaskGuide használata:" },
    { "INVOKE",               "[útvonal]fájlnév [panelnév]" },
    { "ALPHABET",             "ABCDEFGHIJKLMNOPQRSTUVWXYZ" }, /* DO NOT TRANSLATE */
    { "",                     "" }
  };
}
