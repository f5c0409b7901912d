/*
 * Supplies the Finnish text for button labels, error and validation messages, help titles and the
 * usage line. ListResourceBundle calls getContents to build its key table when a string is first
 * requested, and later lookups use only that table. Accented letters in the values are written as
 * Unicode escapes, so the source itself contains only ASCII characters while the strings still
 * carry the Finnish letters.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Finnish locale because of the _fi suffix, so
 * renaming it stops it being found. A key missing from the table falls back to the parent bundle
 * in the lookup chain rather than failing at once.
 */
public class Resources_fi extends ListResourceBundle {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";
	/**
	 * Hands back the same static array on every call instead of a fresh copy. It is the only link
	 * between the table and ListResourceBundle.
	 */
	public Object[][] getContents() {  
		return contents;  
	}  
	/**
	 * Rows are {key, value} pairs. Every key must be a String and every value non-null, or loading
	 * the table fails. A repeated key silently keeps only its last value. ALPHABET here holds the
	 * 26 letters A to Z followed by three more escaped letters, 29 characters in all, while the
	 * Spanish and French tables hold only 26. Messages such as OUT_OF_RANGE take {1} as the
	 * minimum and {2} as the maximum: with 1 and 10 the caller's substitution yields a sentence
	 * naming both bounds. Button labels embed the &accel; marker at a letter chosen for Finnish,
	 * for example before the o in Poista.
	 */
	static final Object[][] contents = {

	
		{"DRIVER_BANNER",					"IBM TaskGuide versio"}, 
		{"COPYRIGHT",						" Copyright (C) 1996-2000 IBM Corporation."}, 

		// Button Resources -----------------------------------------------------
		{"HELP",							"O&accel;hje"},
		{"UNDO",							"&accel;Kumoa"},
		{"EXTRA",							"Lis\u00e4ys"},
		{"CANCEL",							"&accel;Peruuta"},
		{"FINISH",							"&accel;Valmis"},
		{"OK",								"  OK"},
		{"YES",								"Kyll\u00e4"},
		{"NO",								"Ei"},
		{"ADD",								"&accel;Lis\u00e4\u00e4"},
		{"EDIT",							"&accel;Muokkaa"},
		{"DELETE",							"P&accel;oista"},
		{"BACK",							"< &accel;Takaisin"},
		{"NEXT",							"&accel;Seuraava >"},
		
		// Errors ---------------------------------------------------------------
		{"ALRIRIO_ERROR",					"TaskGuide-virhe"},
		{"UNKNOWN_TAG",						"Tuntematon koodi: <{1}>"}, // Param {1} = tag value

		{"INVALIDDATA_TITLE",				"Virheellinen arvo"},
		{"INVALIDDATA",						"Olet sy\u00f6tt\u00e4nyt yhden tai useita virheellisi\u00e4 arvoja. \n\n"
																	+"Saat lis\u00e4tietoja napsauttamalla \"{1}\"-painiketta."}, // Param {1} = Help
		{"PANEL_NOT_FOUND",					"N\u00e4ytt\u00f6\u00e4 ei l\u00f6ydy:"},

		// Invalid: Duplicate Key -----------------------------------------------												
		{"DUPLICATEKEY",					"Merkint\u00e4, jonka avainarvo on \"{1}\", on jo olemassa.\n\nVarmista, ett\u00e4 seuraava avainkentt\u00e4 (tai kent\u00e4t) on ainutkertainen:\n {2}"}, // Param {1} = key value, Param {2} = key fields

		// Generic Invalid Data Strings -----------------------------------------
		{"INVALIDCHAR",						"\n\nOlet sy\u00f6tt\u00e4nyt virheellisen merkin (\"{1}\")."},

		// TCPIP Invalid Data Strings -------------------------------------------
		{"TCPIP_GENERAL",					"TCP/IP-osoitteen t\u00e4ytyy olla muotoa \"x.x.x.x\", jossa x on luku 0 - 255."},
		{"TCPIP_INCOMPLETE",				"\n\nOlet m\u00e4\u00e4ritt\u00e4nyt puutteellisen osoitteen."},
		{"TCPIP_TWOPERIODS",				"\n\nOlet sy\u00f6tt\u00e4nyt kaksi per\u00e4kk\u00e4ist\u00e4 pistett\u00e4."},
		{"TCPIP_PERIODASFIRST",				"\n\nOlet sy\u00f6tt\u00e4nyt ensimm\u00e4iseksi merkiksi pisteen."},
		{"TCPIP_FOURPERIODS",				"\n\nOlet sy\u00f6tt\u00e4nyt enemm\u00e4n kuin kolme pistett\u00e4."},
		
		// SNA Invalid Data Strings ---------------------------------------------
		{"SNA_GENERAL",						"SNA-nimi voi sis\u00e4lt\u00e4\u00e4 merkkej\u00e4 \"A-Z\", \"0-9\", \"@\", \"#\" sek\u00e4 \"$\". Ensimm\u00e4inen merkki ei voi olla numero, ja nimi voi olla enint\u00e4\u00e4n 8 merkki\u00e4 pitk\u00e4."},
		{"SNA_NUMBERASFIRST",				"\n\nOlet sy\u00f6tt\u00e4nyt ensimm\u00e4iseksi merkiksi numeron."},
		{"SNA_TOOLONG",						"\n\nOlet sy\u00f6tt\u00e4nyt yli 8 merkki\u00e4 pitk\u00e4n nimen."},
		

		{"OUT_OF_RANGE",					"\n\nSy\u00f6tt\u00e4m\u00e4si arvo on raja-arvojen ulkopuolella. Luvun t\u00e4ytyy olla {1} - {2}."}, //Min Value, Max Value
		
		// Data Type Strings ----------------------------------------------------
		{"INT_GENERAL",						"Kokonaisluku voi sis\u00e4lt\u00e4\u00e4 numeroita \"0-9\"."},
		{"FLOAT_GENERAL",					"Liukuluku voi sis\u00e4lt\u00e4\u00e4 numeroita \"0-9\" sek\u00e4 merkkej\u00e4 \".\", \"+\", \"-\" ja \"e\"."},
		{"HEX_GENERAL",						"Heksadesimaaliluku voi sis\u00e4lt\u00e4\u00e4 merkkej\u00e4 \"0-9\" ja \"A-F\"."},				
		{"BINARY_GENERAL",					"Binaariluku voi sis\u00e4lt\u00e4\u00e4 merkkej\u00e4 \"0\" ja \"1\"."},				
		{"ALPHA_GENERAL",					"Aakkosellinen arvo voi sis\u00e4lt\u00e4\u00e4 merkkej\u00e4 \"A-Z\"."},				
		{"ALPHANUM_GENERAL",				"Aakkosnumeerinen arvo voi sis\u00e4lt\u00e4\u00e4 merkkej\u00e4 \"A-Z\" ja \"0-9\"."},				
		{"PHONENUM_GENERAL",				"Puhelinnumero voi sis\u00e4lt\u00e4\u00e4 merkkej\u00e4 \"0123456789-.)(\"."},


		// Confirmations --------------------------------------------------------
		{"CONFIRM_CANCEL",					"Haluatko varmasti peruuttaa toiminnon?"},
		{"OLD_DATA_EXISTS",					"You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},

		// Help -----------------------------------------------------------------
		{"HELP_TITLE",						"Ohje - \"{1}\""},
		{"BULLET",							"*"},

		// Other ----------------------------------------------------------------
		{"BROWSE",							"S&accel;elaa..."},
		{"CHOOSE_FILENAME",					"Valitse tiedostonimi."},
		{"ERROR_EDITLIST",					"Virhe: Kentt\u00e4 ei ole kelvollinen."},
		{"ERROR_EDITLIST_FIELD",			"\"{1}\" ei ole kelvollinen kentt\u00e4 \"{2}\" editlist-muuttujassa."},
		{"DEFAULT_PANEL_TITLE",				"N\u00e4yt\u00f6n otsikko"},
		{"DEFAULT_PANEL_TEXT",				"TaskGuide-toiminnon komentotiedostoa {1} ei l\u00f6ytynyt tai voitu avata."},
		{"TITLE_PANEL_DEFAULT_TEXT",		"Virhe: TaskGuide-toiminnon komentotiedostoa ei avattu."},
		{"NO_PANELS_FOUND",					"TaskGuide-toiminnon komentotiedosto {1} ei sis\u00e4lt\u00e4nyt yht\u00e4\u00e4n n\u00e4ytt\u00f6\u00e4."},
		{"TITLE_NO_PANELS_FOUND",			"Virhe: N\u00e4ytt\u00f6j\u00e4 ei l\u00f6ytynyt."},
		{"USAGE",							"TaskGuide-toiminnon k\u00e4ytt\u00f6:"},
		{"INVOKE",							"[polku]tiedostonimi [n\u00e4yt\u00f6n nimi]"},
		{"ALPHABET",						"ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c5\u00c4\u00d6"},

		{"", ""}  // last entry, just in case
	};
}
