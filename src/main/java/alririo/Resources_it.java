/*
 * Supplies Italian text for the same keys the other locale classes use: button labels, dialog
 * titles, input-validation messages and command-line usage text. Its single working method,
 * getContents, returns a fixed static table. ListResourceBundle converts that table into the map
 * behind getString and getObject. No instance state exists, and the table is read as is, so
 * nothing has to be called in a set order.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Italian strings for the alririo package. ListResourceBundle selects this class through its "_it"
 * suffix and looks up any key missing here in the base bundle. Keys must stay identical to the
 * other locales, or lookups for the Italian locale will miss them.
 */
public class Resources_it extends ListResourceBundle {

  static public final String COPYRIGHT = "\n\n" +
    "(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

  /**
   * Hands back the static array itself, not a copy. ListResourceBundle walks it once per bundle
   * instance to fill its lookup map, so edits to the rows after that load never show up in a
   * bundle that is already loaded.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are key/text pairs. The keys are the same strings the other locales use, and only the
   * second element is translated. Button labels keep the &accel; marker somewhere inside the word,
   * for example "A&accel;nnullo" for CANCEL. Error text inserts values at {1} and {2}. In
   * OUT_OF_RANGE, for instance, {1} holds the lower bound and {2} the upper, so any rewording must
   * keep both markers. Rows whose text starts with "\n\n" open with a blank line, and ALPHABET
   * stays untranslated.
   */
  static final Object[][] contents = {
   
    { "DRIVER_BANNER",        "IBM TaskGuide - Versione"},
    { "COPYRIGHT",            " Copyright (C) 1996-2000 IBM Corporation." },

    // keys for things like push buttons
    { "HELP",                 "&accel;Guida" },
    { "UNDO",                 "&accel;Regredire" },
    { "EXTRA",                "Extra" },
    { "CANCEL",               "A&accel;nnullo" },
    { "FINISH",               "&accel;Fine" },
    { "OK",                   "OK" },
    { "YES",                  "Sì" },
    { "NO",                   "No" },
    { "ADD",                  "Aggi&accel;ungi" },
    { "EDIT",                 "&accel;Modifica" },
    { "DELETE",               "&accel;Elimina" },
    { "BACK",                 "<  &accel;Indietro" },
    { "NEXT",                 "&accel;Avanti  >" },

    // keys for error messages
    { "ALRIRIO_ERROR",         "Errore TaskGuide" },
    { "UNKNOWN_TAG",          "Tag sconosciuta: <{1}>" },

    { "INVALIDDATA_TITLE",    "Errore per valore non valido" },
    { "INVALIDDATA",          "Sono stati immessi uno o più valori non "
        + "validi. \n\nFare clic su \"{1}\" per ulteriori informazioni." },

    { "PANEL_NOT_FOUND",      "Pannello non trovato:" },
    { "DUPLICATEKEY",         "Esiste già una voce con valore chiave "
      + "\"{1}\".\n\nAssicurarsi che i dati contenuti nei seguenti campi "
      + "siano univoci:\n  {2}" },
    { "INVALIDCHAR",          "\n\nE' stato immesso un carattere non valido "
                                          + "(\"{1}\")." },

    { "TCPIP_GENERAL",        "L'indirizzo TCP/IP deve essere nel formato "
        + "\"x.x.x.x\", dove x è un numero compreso tra 0 e 255." },
    { "TCPIP_INCOMPLETE",     "\n\nE' stato immesso un indirizzo incompleto." },
    { "TCPIP_TWOPERIODS",     "\n\nNella riga sono stati immessi due punti." },
    { "TCPIP_PERIODASFIRST",  "\n\nE' stato immesso un punto come primo "
        + "carattere." },
    { "TCPIP_FOURPERIODS",    "\n\nSono stati immessi più di tre punti." },

    { "SNA_GENERAL",          "Un nome SNA può contenere i caratteri "
        + "\"A-Z\", \"0-9\", \"@\", \"#\" e \"$\". Il primo carattere non può "
        + "essere un numero ed il nome può avere una lunghezza massima di 8 "
        + "caratteri." },
    { "SNA_NUMBERASFIRST",    "\n\nE' stato immesso un numero come primo "
        + "carattere." },
    { "SNA_TOOLONG",          "\n\nE' stato immesso un nome più lungo di otto "
        + "caratteri." } ,

    { "OUT_OF_RANGE",         "\n\nIl valore immesso non è compreso "
        + "nell'intervallo. Il numero deve essere compreso tra {1} e {2}." },

    { "INT_GENERAL",          "Un numero intero può contenere le cifre "
        + "\"0-9\"." },
    { "FLOAT_GENERAL",        "Un numero a virgola mobile può contenere le "
        + "cifre \"0-9\" e i caratteri \".\", \"+\" e \"-\"." },
    { "HEX_GENERAL",          "Un numero esadecimale può contenere i "
        + "caratteri \"0-9\" e \"A-F\"." },
    { "BINARY_GENERAL",       "Un numero binario può contenere le cifre "
        + "\"0\" e \"1\"." },
    { "ALPHA_GENERAL",        "Un valore alfabetico può contenere i "
        + "caratteri \"A-Z\"." },
    { "ALPHANUM_GENERAL",     "Un valore alfanumerico può contenere i "
        + "caratteri \"A-Z\" e \"0-9\"." },
    { "PHONENUM_GENERAL",     "Un numero di telefono può contenere i "
        + "caratteri \"0123456789-.)(\"." },
    { "CONFIRM_CANCEL",       "Si è sicuri di voler annullare l'operazione?" },
    { "OLD_DATA_EXISTS",
             "You have incomplete data that you entered earlier.  Do you want " +
             "to use that data now?  (If you select No, you'll have to enter " +
             "all your data again.)" },

    { "HELP_TITLE",           "Guida di \"{1}\"" },
    { "BULLET",               "*" },

    { "BROWSE",               "&accel;Sfoglia..." },
    { "CHOOSE_FILENAME",      "Scegliere un nome file." },

    { "ERROR_EDITLIST",       "Errore: Campo non valido." },
    { "ERROR_EDITLIST_FIELD", "\"{1}\" non è un campo valido di editlist "
        + "\"{2}\"." },

    { "DEFAULT_PANEL_TITLE",      "Titolo pannello" },
    { "DEFAULT_PANEL_TEXT",       "Il file script TaskGuide {1} non è stato trovato o non è stato possibile aprirlo." },
    { "TITLE_PANEL_DEFAULT_TEXT", "Errore: Impossibile aprire il file script TaskGuide." },
    { "NO_PANELS_FOUND",          "Il file script TaskGuide {1} non contiene alcun pannello." },
    { "TITLE_NO_PANELS_FOUND",    "Errore: Non è stato trovato alcun pannello." },

    { "USAGE",                "Uso di IBM TaskGuide:" },
    { "INVOKE",               "[percorso]nomefile [nomepannello]" },
    { "ALPHABET",             "ABCDEFGHIJKLMNOPQRSTUVWXYZ" }, /* DO NOT TRANSLATE */
    { "",                     "" }
  };
}
