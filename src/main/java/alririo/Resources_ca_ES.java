/*
 * Supplies Catalan text for the Spanish region under the same keys as the default
 * alririo.Resources bundle. ResourceBundle.getBundle picks it when the requested locale is ca_ES.
 * getContents returns a fixed key and text array, which the library turns into its lookup map on
 * first use. Any key not defined here, such as the IPv4 and IPv6 address messages, is answered
 * along the parent chain, which ends at the default English bundle.
 */
package alririo;

import java.util.ListResourceBundle;

// Catalan - Spanish resources

public class Resources_ca_ES extends ListResourceBundle {

	public static final String COPYRIGHT = 

		"\n\n" +
		"(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";



	/**
	 * Invoked by ListResourceBundle to build its map. Each row needs a String key and a non-null
	 * value, or loading fails with a NullPointerException.
	 */
	public Object[][] getContents() {
		// Hands back the static array itself, which every instance of this bundle shares.
		return contents;
	}

	
	/**
	 * Accented letters are written as Java Unicode escapes, which the compiler turns into
	 * characters, so the source file holds only ASCII. The &accel; marker sits at a different
	 * letter than in the English text, for example before "g" in the ADD label, and is kept
	 * literally for the code that reads it. INVALIDDATA carries no {1} marker here, unlike the
	 * default text, so whatever the caller supplies for it is not shown. Keys must match the
	 * default bundle exactly, or lookups fall back to the English text.
	 */
	static final Object[][] contents = {

	{"DRIVER_BANNER",           "IBM TaskGuide - version"},
	{"COPYRIGHT",               " Copyright (C) 1996-2000 IBM Corporation."},

	// Generic buttons
	{"HELP",                    "&accel;Ajuda"},
	{"UNDO",                    "&accel;Desfer"},
	{"EXTRA",                   "Extra"},
	{"CANCEL",                  "&accel;Sortir"},
	{"FINISH",                  "&accel;Finalitzar"},
	{"OK",                      "D'acord"},
	{"YES",                     "S\u00ed"},
	{"NO",                      "No"},
	{"ADD",                     "Afe&accel;gir"},
	{"EDIT",                    "Edi&accel;tar"},
	{"DELETE",                  "Su&accel;primir"},
	{"BACK",                    "< E&accel;nrere"},
	{"NEXT",                    "&accel;Endavant > "},

	// Titles for different types of error dialogs
	{"ALRIRIO_ERROR",            "Error de la TaskGuide"},
	{"UNKNOWN_TAG",             "Indicador desconegut: <{1}>"},
	{"INVALIDDATA_TITLE",       "Error per valor no v\u00e0lid"},
	{"INVALIDDATA",             "Heu especificat valors no v\u00e0lids. \n\nPremeu el signe \"?\" per veure m\u00e9s informaci\u00f3."},
	{"PANEL_NOT_FOUND",         "Panell no trobat:"},

	// Generic messages from error dialogs
	{"DUPLICATEKEY",            "Ja hi ha un element que t\u00e9 el valor clau \"{1}\".\n\nAssegureu-vos que les dades dels seg\u00fcents camps clau siguin v\u00e0lides:\n  {2}"},
	{"INVALIDCHAR",             "\n\nHeu especificat un car\u00e0cter no v\u00e0lid (\"{1}\")."},

	// TCP/IP error messages
	{"TCPIP_GENERAL",           "Les adreces TCP/IP han de tenir el format \"x.x.x.x\", on les x s\u00f3n n\u00fameros del 0 al 255."},
	{"TCPIP_INCOMPLETE",        "\n\nHeu especificat una adre\u00e7a incompleta."},
	{"TCPIP_TWOPERIODS",        "\n\nHeu especificat dos punts seguits."},
	{"TCPIP_PERIODASFIRST",     "\n\nEl primer car\u00e0cter que heu especificat \u00e9s un punt."},
	{"TCPIP_FOURPERIODS",       "\n\nHeu especificat m\u00e9s de tres punts."},

	// SNA error messages
	{"SNA_GENERAL",             "Un nom SNA pot incloure els car\u00e0cters \"A-Z\", \"0-9\", \"@\", \"#\", i \"$\". El primer car\u00e0cters no pot ser cap n\u00famero i el nom no pot tenir m\u00e9s de 8 car\u00e0cters."},
	{"SNA_NUMBERASFIRST",       "\n\nEl primer car\u00e0cter que heu especificat \u00e9s un n\u00famero."},
	{"SNA_TOOLONG",             "\n\nHeu especificat un nom que t\u00e9 m\u00e9s de vuit car\u00e0cters."},

	// Integer error messages
	{"OUT_OF_RANGE",            "\n\nEl valor que heu especificat est\u00e0 fora d'abast. Ha d'oscil\u00b7lar entre {1} i {2}."},
	{"INT_GENERAL",             "Un enter pot estar format pels d\u00edgits \"0-9\"."},

	// Floating point error messages
	{"FLOAT_GENERAL",           "Un n\u00famero de coma flotant pot estar format pels d\u00edgits \"0-9\" i els car\u00e0cters \".\", \"+\", i \"-\"."},

	// Hexadecimal error messages
	{"HEX_GENERAL",             "Un n\u00famero hexadecimal pot estar format pels car\u00e0cters \"0-9\" i \"A-F\"."},

	// Binary error messages
	{"BINARY_GENERAL",          "Un n\u00famero binari pot estar format pels d\u00edgits \"0\" i \"1\"."},

	// Alphabetic error messages
	{"ALPHA_GENERAL",           "Un valor alfab\u00e8tic pot estar format pels car\u00e0cters \"A-Z\"."},

	// Alpha-numeric error messages
	{"ALPHANUM_GENERAL",        "Un valor alfanum\u00e8ric pot estar format pels car\u00e0cters \"A-Z\" i \"0-9\"."},

	// Telephone number error messages
	{"PHONENUM_GENERAL",        "Un n\u00famero de tel\u00e8fon pot estar format pels car\u00e0cters \"0123456789-.)(\"."},

	// Cancel confirmation dialog
	{"CONFIRM_CANCEL",          "De deb\u00f2 que voleu sortir?"},

	// Other TaskGuide dialogs
	{"OLD_DATA_EXISTS",         "Algunes dades que heu entrat abans s\u00f3n incompletes. Voleu utilitzar ara aquestes dades? (Si seleccioneu No, haureu de tornar a especificar un altre cop totes les dades.)"},
	{"HELP_TITLE",              "Ajuda quant a \"{1}\""},
	{"BULLET",                  "*"},

	// File open dialog
	{"BROWSE",                  "E&accel;xaminar..."},
	{"CHOOSE_FILENAME",         "Trieu un nom de fitxer."},

	{"ERROR_EDITLIST",          "Error: camp no v\u00e0lid."},
	{"ERROR_EDITLIST_FIELD",    "\"{1}\" no \u00e9s un camp v\u00e0lid a la llista d'edici\u00f3 \"{2}\"."},
	{"DEFAULT_PANEL_TITLE",     "T\u00edtol del panell"},
	{"DEFAULT_PANEL_TEXT",      "El fitxer d'script de la guia de tasques {1} no s'ha trobat o no s'ha pogut obrir."},
	{"TITLE_PANEL_DEFAULT_TEXT","Error: l'script de la guia de tasques no s'ha obert."},
	{"NO_PANELS_FOUND",         "El fitxer d'script de la guia de tasques {1} no cont\u00e9 cap panell."},
	{"TITLE_NO_PANELS_FOUND",   "Error: no s'ha trobat cap panell."},

	// Usage message
	{"USAGE",                   "\u00das de la IBM TaskGuide:"},
	{"INVOKE",                  "[cam\u00ed]nom_fitxer [nom_panell]"},

	{"ALPHABET",                "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},

	{"",                        ""}

	};

}
