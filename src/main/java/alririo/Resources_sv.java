/*
 * Supplies the Swedish user-interface texts as key/value pairs for ResourceBundle lookups in
 * locales whose language is "sv". The table holds the same keys in the same order as the Slovak
 * one, so under a Swedish locale any of these keys is answered here without reaching the parent
 * bundle. getContents hands the static table to ListResourceBundle, which indexes it once on first
 * use.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * The _sv suffix is how ResourceBundle.getBundle matches this class to Swedish locales. Changing
 * the suffix or the package would stop it from being found.
 */
public class Resources_sv extends ListResourceBundle
{

   public static final String COPYRIGHT   = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

   /**
    * Each row must be a two-element pair with a String key and a non-null value, or
    * ListResourceBundle fails with a runtime exception while loading.
    */
   public Object[][] getContents()
   {
      // Returns the shared array rather than a copy, so every instance of the bundle reads the
      // same rows.
      return contents;
   }

   /**
    * Rows are {key, text}. DUPLICATEKEY takes {1} for the clashing key value and {2} for the key
    * field names, which are shown on an indented line after a blank line. OUT_OF_RANGE takes the
    * lower bound as {1} and the upper bound as {2}. ALPHABET holds the 26 letters A to Z, and the
    * final row maps "" to "".
    */
   static final Object[][] contents =
   {
      {"DRIVER_BANNER", "IBM TaskGuide - version"},
      {"COPYRIGHT", " Copyright (C) 1996-2000 IBM Corporation."},
      {"HELP", "&accel;Hjälp"},
      {"UNDO", "Ån&accel;gra"},
      {"EXTRA", "Extra"},
      {"CANCEL", "&accel;Avbryt"},
      {"FINISH", "&accel;Slutför"},
      {"OK", "OK"},
      {"YES", "Ja"},
      {"NO", "Nej"},
      {"ADD", "&accel;Lägg till"},
      {"EDIT", "&accel;Redigera"},
      {"DELETE", "&accel;Ta bort"},
      {"BACK", "<  &accel;Bakåt"},
      {"NEXT", "&accel;Nästa  >"},
      {"ALRIRIO_ERROR", "Fel i TaskGuide"},
      {"UNKNOWN_TAG", "Okänt märke: <{1}>"},
      {"INVALIDDATA_TITLE", "Ogiltigt värde"},
      {"INVALIDDATA", "Du har angett ett eller flera ogiltiga värden. \n\nKlicka på \"{1}\" om du vill ha mer information."},
      {"PANEL_NOT_FOUND", "Panelen finns inte:"},
      {"DUPLICATEKEY", "Ett objekt med nyckelvärdet \"{1}\" finns redan.\n\nKontrollera att informationen i följande nyckelfält är unik:\n {2}"},
      {"INVALIDCHAR", "\n\nDu angav ett felaktigt tecken (\"{1}\")."},
      {"TCPIP_GENERAL", "En TCP/IP-adress måste ha formatet \"x.x.x.x\", där x är ett heltal från 0 till 255."},
      {"TCPIP_INCOMPLETE", "\n\nDu angav en ofullständig adress."},
      {"TCPIP_TWOPERIODS", "\n\nDu angav två punkter efter varandra."},
      {"TCPIP_PERIODASFIRST", "\n\nDu angav en punkt som inledande tecken."},
      {"TCPIP_FOURPERIODS", "\n\nDu angav fler än tre punkter."},
      {"SNA_GENERAL", "Ett SNA-namn får innehålla tecknen \"A-Z\", \"0-9\", \"@\", \"#\" och \"$\". Det första tecknet får inte vara en siffra, och namnet får innehålla högst 8 tecken."},
      {"SNA_NUMBERASFIRST", "\n\nDu angav en siffra som inledande tecken."},
      {"SNA_TOOLONG", "\n\nDu angav ett namn med fler än 8 tecken."},
      {"OUT_OF_RANGE", "\n\nDet angivna värdet ligger utanför giltigt intervall. Det måste vara mellan {1} och {2}."},
      {"INT_GENERAL", "Ett heltal kan innehålla siffrorna \"0-9\"."},
      {"FLOAT_GENERAL", "Ett flyttalsnummer kan innehålla siffrorna \"0-9\" och tecknen \".\", \"+\" och \"-\"."},
      {"HEX_GENERAL", "Ett hexadecimalt tal kan innehålla tecknen \"0-9\" och \"A-F\"."},
      {"BINARY_GENERAL", "Ett binärt tal kan innehålla siffrorna \"0\" och \"1\"."},
      {"ALPHA_GENERAL", "Ett alfabetiskt värde kan innehålla tecknen \"A-Z\"."},
      {"ALPHANUM_GENERAL", "Ett alfanumeriskt värde kan innehålla tecknen \"A-Z\" och \"0-9\"."},
      {"PHONENUM_GENERAL", "Ett telefonnummer kan innehålla tecknen \"0123456789-.)(\"."},
      {"CONFIRM_CANCEL", "Vill du avbryta?"},
      {"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
      {"HELP_TITLE", "Hjälp för \"{1}\""},
      {"BULLET", "*"},
      {"BROWSE", "Blä&accel;ddra..."},
      {"CHOOSE_FILENAME", "Välj ett filnamn."},
      {"ERROR_EDITLIST", "Fel: Ogiltigt fält."},
      {"ERROR_EDITLIST_FIELD", "\"{1}\" är inte ett giltigt fält i \"{2}\" editlist."},
      {"DEFAULT_PANEL_TITLE", "Panelnamn"},
      {"DEFAULT_PANEL_TEXT", "Procedurfilen för TaskGuide, {1}, hittades inte eller kunde inte öppnas."},
      {"TITLE_PANEL_DEFAULT_TEXT", "Fel: Procedurfilen för TaskGuide har inte öppnats."},
      {"NO_PANELS_FOUND", "Procedurfilen för TaskGuide, {1}, innehöll inga paneler."},
      {"TITLE_NO_PANELS_FOUND", "Fel: Inga paneler hittades."},
      {"USAGE", "Syntax för IBM TaskGuide:"},
      {"INVOKE", "[sökväg]filnamn [panelnamn]"},
      {"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
      {"", ""}
   };

}
