/*
 * Supplies the Slovak user-interface texts as a fixed table of key/value pairs. The Java runtime
 * calls getContents the first time a lookup reaches this bundle and indexes the pairs by key.
 * After that, getString and getObject are answered from that index, not by scanning the array. The
 * values are button labels, validation messages and usage text, and callers fill in numbered
 * placeholders such as {1} and {2}.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Slovak resource bundle for the alririo package. java.util.ResourceBundle picks it for locales
 * whose language is "sk", and keys it lacks fall back to the parent bundle along the locale chain.
 */
public class Resources_sk extends ListResourceBundle
{

   public static final String COPYRIGHT   = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

   /**
    * Required by ListResourceBundle. Each row must be a pair with a String key and a non-null
    * value, or loading the bundle fails with a runtime exception.
    */
   public Object[][] getContents()
   {
      // Hands back the shared static array itself, so any write into it would change what every
      // later load of the bundle sees.
      return contents;
   }

   /**
    * Rows are {key, text}. Labels put &accel; in front of one letter, as in "&accel;Pomoc".
    * Messages that begin with two newlines start a new paragraph when appended to another text,
    * such as TCPIP_INCOMPLETE after TCPIP_GENERAL. The last row maps the empty key to an empty
    * text, so getString("") returns "" instead of throwing MissingResourceException.
    */
   static final Object[][] contents =
   {
      {"DRIVER_BANNER", "IBM TaskGuide - verzia"},
      {"COPYRIGHT", " Copyright (C) 1996-2000 IBM Corporation."},
      {"HELP", "&accel;Pomoc"},
      {"UNDO", "&accel;Undo"},
      {"EXTRA", "Extra"},
      {"CANCEL", "&accel;Zrušiť"},
      {"FINISH", "S&accel;končiť "},
      {"OK", "OK"},
      {"YES", "Áno  "},
      {"NO", "Nie"},
      {"ADD", "P&accel;ridať"},
      {"EDIT", "&accel;Editovať"},
      {"DELETE", "&accel;Odstrániť"},
      {"BACK", "<  &accel;Späť"},
      {"NEXT", "Ďa&accel;lej  >"},
      {"ALRIRIO_ERROR", "Chyba TaskGuide"},
      {"UNKNOWN_TAG", "Neznámy príznak: <{1}>"},
      {"INVALIDDATA_TITLE", "Chyba - Neplatná hodnota"},
      {"INVALIDDATA", "Zadali ste jednu alebo viac neplatných hodnôt. \n\nKliknite na tlačidlo \"{1}\" pre podrobnejšie informácie."},
      {"PANEL_NOT_FOUND", "Panel nebol nájdený:"},
      {"DUPLICATEKEY", "Položka už existuje s kľúčovou hodnotou \"{1}\".\n\nPrevete, či sú dáta v nasledovnom poli (poliach) kľúčov jedinečné:\n  {2}"},
      {"INVALIDCHAR", "\n\nZadali ste neplatný znak (\"{1}\")."},
      {"TCPIP_GENERAL", "Adresa TCP/IP musí by\u0165 vo formáte \"x.x.x.x\", kde x sú čísla od 0 do 255."},
      {"TCPIP_INCOMPLETE", "\n\nZadali ste nekompletnú adresu."},
      {"TCPIP_TWOPERIODS", "\n\nV riadku ste zadali dve bodky."},
      {"TCPIP_PERIODASFIRST", "\n\nZadali ste bodku ako prvý znak."},
      {"TCPIP_FOURPERIODS", "\n\nZadali ste viac ako tri bodky."},
      {"SNA_GENERAL", "Názov SNA môže obsahova\u0165 znaky \"A-Z\", \"0-9\", \"@\", \"#\", a \"$\".  Prvý znak nemôže by\u0165 číslo a dĺžka názvu môže by\u0165 maximálne 8 znakov."},
      {"SNA_NUMBERASFIRST", "\n\nZadali ste číslo ako prvý znak."},
      {"SNA_TOOLONG", "\n\nZadali ste názov dlhší ako osem znakov."},
      {"OUT_OF_RANGE", "\n\nZadaná hodnota je mimo rozsah. Číslo musí by\u0165 medzi {1} a {2}."},
      {"INT_GENERAL", "Celé číslo môže obsahova\u0165 číslice \"0-9\"."},
      {"FLOAT_GENERAL", "Číslo s pohyblivou rádovou čiarkou môže obsahova\u0165 znaky \"0-9\" a znaky \".\", \"+\", a \"-\"."},
      {"HEX_GENERAL", "Hexadecimálne číslo môže obsahova\u0165 znaky \"0-9\" a \"A-F\"."},
      {"BINARY_GENERAL", "Binárne číslo môže obsahova\u0165 čislice \"0\" a \"1\"."},
      {"ALPHA_GENERAL", "Abecedná hodnota môže obsahova\u0165 znaky \"A-Z\"."},
      {"ALPHANUM_GENERAL", "Abecedno-numerická hodnota môže obsahova\u0165 znaky \"A-Z\" a \"0-9\"."},
      {"PHONENUM_GENERAL", "Telefónne číslo môže obsahova\u0165 znaky \"0123456789-.)(\"."},
      {"CONFIRM_CANCEL", "Naozaj chcete Zrušenie?"},
      {"OLD_DATA_EXISTS",
       "Dáta, ktoré ste skôr zadali sú nekompletné.  Chcete ich teraz použi\u0165? (Ak zvolíte Nie, budete musie\u0165 zada\u0165 všetky dáta znova.)"},
      {"HELP_TITLE", "Pomoc pre \"{1}\""},
      {"BULLET", "*"},
      {"BROWSE", "Pre&accel;hliadať..."},
      {"CHOOSE_FILENAME", "Vybra\u0165 názov súboru."},
      {"ERROR_EDITLIST", "Chyba: Pole nie je platné."},
      {"ERROR_EDITLIST_FIELD", "\"{1}\" nie je platné pole v editovacom zozname \"{2}\"."},
      {"DEFAULT_PANEL_TITLE", "Názov Panelu"},
      {"DEFAULT_PANEL_TEXT", "Skriptový súbor TaskGuide, {1}, nebol nájdený alebo nemohol by\u0165 otvorený."},
      {"TITLE_PANEL_DEFAULT_TEXT", "Chyba: Skript TaskGuide nebol otvorený."},
      {"NO_PANELS_FOUND", "Skriptový súbor TaskGuide, {1}, neobsahoval žiadne panely."},
      {"TITLE_NO_PANELS_FOUND", "Chyba: Neboli nájdené žiadne panely."},
      {"USAGE", "Použitie IBM TaskGuide:"},
      {"INVOKE", "[cesta]názovsúboru [názovpanelu]"},
      {"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
      {"", ""}
   };
}
