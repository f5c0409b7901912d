/*
 * Supplies the Norwegian text for each message key the program looks up, as a ListResourceBundle
 * whose only data is the static contents table. When java.util.ResourceBundle resolves a bundle
 * for a Norwegian locale, it finds this class by its _no suffix. On the first lookup the library
 * calls getContents once and builds its key map from the table, and later lookups read that map. A
 * key missing here is passed on to the parent bundle, if the library linked one in.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 *  The Norwegian resource file.
 */
public class Resources_no extends ListResourceBundle {

    public static final String COPYRIGHT =
        "\n\n" +
        "(C) Copyright Examplesoft 1996-2001.  All rights reserved.\n\n";

    /**
     * Each row is a key followed by its value. ListResourceBundle throws NullPointerException if
     * either one is null and ClassCastException if a key is not a String; if a key appeared twice,
     * the later row would replace the earlier one. Keys must match the other locale tables so that
     * a lookup works in every language. The &accel; markers, the {1} and {2} markers and any
     * leading two line breaks are part of each value, not translated text, so they must stay as
     * written. The last row maps the empty key to an empty value.
     */
    static final Object[][] contents =
        {

            { "DRIVER_BANNER", "Examplesoft TaskGuide - versjon" }, { "COPYRIGHT", " Copyright (C) 1996-2000 Examplesoft." },

            { "HELP", "&accel;Hjelp" }, { "UNDO", "&accel;Opphev" }, { "EXTRA", "Ekstra" },

            { "CANCEL", "&accel;Avbryt" }, { "FINISH", "&accel;Fullf\u00f8r" }, { "OK", "Enter" },

            { "YES", "Ja" }, { "NO", "Nei" },

            { "ADD", "Ti&accel;lf\u00f8y" }, { "EDIT", "&accel;Rediger" }, { "DELETE", "&accel;Slett" },

            { "BACK", "<  &accel;Tilbake" }, { "NEXT", "&accel;Neste  >" },

            { "ALRIRIO_ERROR", "TaskGuide-feil" }, { "UNKNOWN_TAG", "Ukjent merke: <{1}>" },

            { "INVALIDDATA_TITLE", "Feil p\u00e5 grunn av ugyldig verdi" },
            { "INVALIDDATA", "Du oppgav en eller flere ugyldige verdier. \n\n" +
                             "Klikk p\u00e5 \"{1}\" hvis du vil vite mer." },

            { "PANEL_NOT_FOUND", "Vindu ikke funnet:" },
            { "DUPLICATEKEY", "Det finnes allerede et objekt med n\u00f8kkelverdien \"{1}\".\n\n" +
                              "Kontroller at dataene i dette/disse n\u00f8kkelfeltet/feltene er entydige:\n" +
                              "  {2}" },

            { "INVALIDCHAR", "\n\n" +
                             "Du oppgav et ugyldig tegn (\"{1}\")." },

            { "TCPIP_GENERAL", "TCP/IP-adresser m\u00e5 ha formatet \"x.x.x.x\", " +
                               "der x er et tall fra 0 til 255." },
            { "TCPIP_INCOMPLETE", "\n\n" +
                                  "Du oppgav en ufullstendig adresse." },
            { "TCPIP_TWOPERIODS", "\n\n" +
                                  "Du oppgav to punktum etter hverandre." },
            { "TCPIP_PERIODASFIRST", "\n\n" +
                                     "Du oppgav et punktum som f\u00f8rste tegn." },
            { "TCPIP_FOURPERIODS", "\n\n" +
                                   "Du oppgav mer enn tre punktum." },

            { "SNA_GENERAL", "SNA-navn kan inneholde tegnene \"A-Z\", \"0-9\", \"@\", " +
                             "\"#\" og \"$\". Det f\u00f8rste tegnet kan ikke v\u00e6re et " +
                             "tall, og navnet kan inneholde opptil 8 tegn." },
            { "SNA_NUMBERASFIRST", "\n\n" +
                                   "Du oppgav et tall som f\u00f8rste tegn." },
            { "SNA_TOOLONG", "\n\n" +
                             "Du oppgav et navn som inneholder mer enn \u00e5tte tegn." },

            { "OUT_OF_RANGE", "\n\n" +
                              "Verdien du oppgav, er ikke gyldig. Gyldige verdier er fra {1} til {2}." },
            { "INT_GENERAL", "Et heltall kan inneholde sifrene \"0-9\"." },
            { "FLOAT_GENERAL", "Et flytetall kan inneholde sifrene \"0-9\" og tegnene \".\", \"+\" og \"-\"." },
            { "HEX_GENERAL", "Et heksadesimalt tall kan inneholde tegnene \"0-9\" og \"A-F\"." },
            { "BINARY_GENERAL", "Et bin\u00e6rtall kan inneholde sifrene \"0\" og \"1\"." },
            { "ALPHA_GENERAL", "En alfabetisk verdi kan inneholde bokstavene \"A-Z\"." },
            { "ALPHANUM_GENERAL", "En alfanumerisk verdi kan inneholde tegnene \"A-Z\" og \"0-9\"." },
            { "PHONENUM_GENERAL", "Et telefonnummer kan inneholde tegnene \"0123456789-.)(\"." },

            { "CONFIRM_CANCEL", "Er du sikker p\u00e5 at du vil avbryte?" },

            { "OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want " +
                                 "to use that data now?  (If you select No, you'll have to enter " +
                                 "all your data again.)" },

            { "HELP_TITLE", "Hjelp til \"{1}\"" }, { "BULLET", "*" }, { "BROWSE", "Se &accel;p\u00e5..." },
            { "CHOOSE_FILENAME", "Velg et filnavn." }, { "ERROR_EDITLIST", "Feil: Feltet er ikke gyldig." },
            { "ERROR_EDITLIST_FIELD", "\"{1}\" er ikke et gyldig felt i editlist \"{2}\"." }, { "DEFAULT_PANEL_TITLE", "Vindustittel" },
            { "DEFAULT_PANEL_TEXT", "TaskGuide-skriptfilen, {1}, ble ikke funnet eller " +
                                    "kunne ikke \u00e5pnes." },
            { "TITLE_PANEL_DEFAULT_TEXT", "Feil: TaskGuide-skript ble ikke \u00e5pnet." },
            { "NO_PANELS_FOUND", "TaskGuide-skriptfilen, {1}, inneholdt ingen vinduer." },
            { "TITLE_NO_PANELS_FOUND", "Feil: Ingen vinduer ble funnet." },

            { "USAGE", "Examplesoft TaskGuide-bruk:" }, { "INVOKE", "[bane]filnavn [vindusnavn]" },
            { "ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },

            { "", "" }
        };

    /**
     * Returns the shared static table itself, not a copy. The library calls this once, on the
     * first lookup, and keeps its own map built from the rows, so changing the array after that
     * point would not change what this bundle returns.
     */
    public Object[][] getContents() { return contents; }

}
