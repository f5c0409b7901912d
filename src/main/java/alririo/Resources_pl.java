package alririo;

import java.util.ListResourceBundle;

/**
 *  The Polish resource file.
 */
public class Resources_pl extends ListResourceBundle {

    static final Object[][] contents =
        {

            { "DRIVER_BANNER", "Examplesoft TaskGuide - wersja" }, { "COPYRIGHT", " Copyright (C) 1996-2000 Examplesoft." },

            { "HELP", "&accel;Pomoc" }, { "UNDO", "&accel;Cofnij" }, { "EXTRA", "Ekstra" },

            { "CANCEL", "&accel;Anuluj" }, { "FINISH", "&accel;Zako\u0144cz" }, { "OK", "OK" },

            { "YES", "Tak" }, { "NO", "Nie" },

            { "ADD", "Doda&accel;j" }, { "EDIT", "&accel;Edytuj" }, { "DELETE", "&accel;Skasuj" },

            { "BACK", "<  &accel;Wstecz" }, { "NEXT", "&accel;Dalej  >" },

            { "ALRIRIO_ERROR", "B\u0142\u0105d TaskGuide" }, { "UNKNOWN_TAG", "Nieznany oznacznik: <{1}>" },

            { "INVALIDDATA_TITLE", "B\u0142\u0105d: nieprawid\u0142owa warto\u015b\u0107" },
            { "INVALIDDATA", "Wprowadzi\u0142e\u015b jedn\u0105 lub wi\u0119cej nieprawid\u0142owych " +
                             "warto\u015bci. \n\nKliknij przycisk \"{1}\", aby uzyska\u0107 wi\u0119cej informacji." },

            { "PANEL_NOT_FOUND", "Panel nie znaleziony:" },
            { "DUPLICATEKEY", "Element ju\u017c istnieje i posiada warto\u015b\u0107 klucza " +
                              "\"{1}\".\n\nUpewnij si\u0119, \u017ce dane w nast\u0119puj\u0105cym " +
                              "polu lub polach klucza s\u0105 unikatowe:\n" +
                              "  {2}" },

            { "INVALIDCHAR", "\n\n" +
                             "Wprowadzi\u0142e\u015b niepoprawny znak (\"{1}\")." },

            { "TCPIP_GENERAL", "Adres TCP/IP musi mie\u0107 format \"x.x.x.x\", " +
                               "gdzie x jest liczb\u0105 z zakresu od 0 do 255." },
            { "TCPIP_INCOMPLETE", "\n\n" +
                                  "Wprowadzono niekompletny adres." },
            { "TCPIP_TWOPERIODS", "\n\n" +
                                  "Wprowadzono dwie kropki jedna po drugiej." },
            { "TCPIP_PERIODASFIRST", "\n\n" +
                                     "Wprowadzono kropk\u0119 jako pierwszy znak." },
            { "TCPIP_FOURPERIODS", "\n\n" +
                                   "Wprowadzono wi\u0119cej ni\u017c trzy kropki." },

            { "SNA_GENERAL", "Nazwa SNA mo\u017ce zawiera\u0107 znaki \"A-Z\", " +
                             "\"0-9\", \"@\", \"#\" oraz \"$\".  Pierwszy znak nie " +
                             "mo\u017ce by\u0107 cyfr\u0105, a d\u0142ugo\u015b\u0107 " +
                             "nazwy nie mo\u017ce przekroczy\u0107 8 znak\u00f3w." },
            { "SNA_NUMBERASFIRST", "\n\n" +
                                   "Wprowadzono cyfr\u0119 jako pierwszy znak." },
            { "SNA_TOOLONG", "\n\n" +
                             "Wprowadzono nazw\u0119 d\u0142u\u017csz\u0105 ni\u017c osiem znak\u00f3w." },

            { "OUT_OF_RANGE", "\n\n" +
                              "Wprowadzona warto\u015b\u0107 jest spoza zakresu. Musi ona mie\u015bci\u0107 " +
                              "si\u0119 w zakresie od {1} do {2}." },
            { "INT_GENERAL", "Liczba ca\u0142kowita mo\u017ce zawiera\u0107 cyfry \"0-9\"." },
            { "FLOAT_GENERAL", "Liczba zmienno-przecinkowa mo\u017ce zawiera\u0107 " +
                               "cyfry \"0-9\" oraz znaki \".\", \"+\", \"-\"." },
            { "HEX_GENERAL", "Liczba szesnastkowa mo\u017ce zawiera\u0107 cyfry " +
                             "\"0-9\" oraz znaki \"A-F\"." },
            { "BINARY_GENERAL", "Liczba binarna mo\u017ce zawiera\u0107 cyfry \"0\" i \"1\"." },
            { "ALPHA_GENERAL", "Warto\u015b\u0107 znakowa mo\u017ce zawiera\u0107 znaki \"A-Z\"." },
            { "ALPHANUM_GENERAL", "Warto\u015b\u0107 alfanumeryczna mo\u017ce zawiera\u0107 " +
                                  "znaki \"A-Z\" oraz \"0-9\"." },
            { "PHONENUM_GENERAL", "Numer telefonu mo\u017ce zawiera\u0107 znaki " +
                                  "\"0123456789-.)(\"." },

            { "CONFIRM_CANCEL", "Czy jeste\u015b pewien, \u017ce chcesz anulowa\u0107?" },

            { "OLD_DATA_EXISTS", "Masz niekompletne dane, kt\u00f3re wprowadzi\u0142e\u015b wcze\u015bniej. " +
                                 "Czy chcesz u\u017cy\u0107 tych danych teraz? (Je\u015bli wybierzesz Nie, " +
                                 "b\u0119dziesz musia\u0142 wprowadzi\u0107 wszystkie dane ponownie.)" },

            { "HELP_TITLE", "Pomoc do \"{1}\"" }, { "BULLET", "*" }, { "BROWSE", "P&accel;rzegl\u0105daj..." },
            { "CHOOSE_FILENAME", "Wybierz nazw\u0119 pliku." }, { "ERROR_EDITLIST", "B\u0142\u0105d: Pole nie jest poprawne." },
            { "ERROR_EDITLIST_FIELD", "\"{1}\" nie jest poprawnym polem w li\u015bcie edycyjnej \"{2}\"." }, { "DEFAULT_PANEL_TITLE", "Tytu\u0142 panelu" },
            { "DEFAULT_PANEL_TEXT", "Plik skryptu TaskGuide {1} nie zosta\u0142 odnaleziony lub nie m\u00f3g\u0142 by\u0107 otwarty." },
            { "TITLE_PANEL_DEFAULT_TEXT", "B\u0142\u0105d: Skrypt TaskGuide nie zosta\u0142 otwarty." },
            { "NO_PANELS_FOUND", "Plik skryptu TaskGuide {1} nie zawiera\u0142 \u017cadnych paneli." },
            { "TITLE_NO_PANELS_FOUND", "B\u0142\u0105d: Nie odnaleziono \u017cadnych paneli." },

            { "USAGE", "Sk\u0142adnia Examplesoft TaskGuide:" }, { "INVOKE", "[\u015bcie\u017cka]nazwa_pliku [nazwa_panela]" },
            { "ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },

            { "", "" }

        };

    /**
     * Returns the same static array on every call, not a copy. ListResourceBundle reads it once,
     * the first time any key is looked up, and keeps its own map afterwards, so this method
     * decides the bundle's whole contents only at that moment.
     */
    public Object[][] getContents() { return contents; }
}
