/*
 * Supplies the French text for button labels, error and validation messages, help titles and the
 * usage line, stored as key/value pairs in one static table. ResourceBundle.getBundle selects this
 * class for a French locale by the _fr suffix in its name. ListResourceBundle then calls
 * getContents to fill its key table on the first lookup, and keys not found there fall back to the
 * parent bundle. Placeholders such as {1} and the &accel; marker in labels stay in the strings for
 * the calling code to handle.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Only the class name and the table matter for lookup. The suffix must stay _fr, or getBundle will
 * not match this class to a French locale.
 */
public class Resources_fr extends ListResourceBundle {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";
	/**
	 * Returns the single shared static array, so every caller sees the same pairs.
	 * ListResourceBundle relies on this method to load its lookup table.
	 */
	public Object[][] getContents() {  
		return contents;  
	}  
	/**
	 * Each row pairs a String key with a non-null value. A null value or a non-String key makes
	 * table loading fail, and a duplicated key keeps only its last row. Values written across two
	 * literals, as INVALIDDATA is, are joined into one string at compile time. Strings that start
	 * with two line breaks, such as TCPIP_INCOMPLETE, leave a blank line above themselves when
	 * placed after other text. HELP_TITLE wraps {1} in quotes, so a caller passing a panel name
	 * gets that name quoted in the title. The final pair adds one more entry, an empty-string key,
	 * to the table.
	 */
	static final Object[][] contents = {

	
		{"DRIVER_BANNER",					"IBM TaskGuide - version"}, 
		{"COPYRIGHT",						" Copyright (C) 1996-2000 IBM Corporation"}, 

		// Button Resources -----------------------------------------------------
		{"HELP",							"Ai&accel;de"},
		{"UNDO",							"D\u00e9&accel;faire"},
		{"EXTRA",							"Extra"},
		{"CANCEL",							"&accel;Annulation"},
		{"FINISH",							"&accel;Terminer"},
		{"OK",								"OK"},
		{"YES",								"Oui"},
		{"NO",								"Non"},
		{"ADD",								"A&accel;jout"},
		{"EDIT",							"&accel;Edition"},
		{"DELETE",							"Supp&accel;ression"},
		{"BACK",							"<  &accel;Pr\u00e9c\u00e9dent"},
		{"NEXT",							"&accel;Suivant  >"},
		
		// Errors ---------------------------------------------------------------
		{"ALRIRIO_ERROR",					"Erreur propre \u00e0 TaskGuide"},
		{"UNKNOWN_TAG",						"Code inconnu : <{1}>"}, // Param {1} = tag value

		{"INVALIDDATA_TITLE",				"Erreur : valeur incorrecte !"},
		{"INVALIDDATA",						"Vous avez entr\u00e9 une ou plusieurs valeurs incorrectes. \n\n"
																	+"Cliquez sur \"{1}\" pour obtenir plus d'informations."}, // Param {1} = Help
		{"PANEL_NOT_FOUND",					"panneau introuvable :"},

		// Invalid: Duplicate Key -----------------------------------------------												
		{"DUPLICATEKEY",					"Un \u00e9l\u00e9ment est d\u00e9j\u00e0 associ\u00e9 \u00e0 la valeur de la cl\u00e9 \"{1}\".\n\nV\u00e9rifiez que les donn\u00e9es figurant dans les zones associ\u00e9es aux cl\u00e9s ci-dessous sont uniques :\n  {2}"}, // Param {1} = key value, Param {2} = key fields

		// Generic Invalid Data Strings -----------------------------------------
		{"INVALIDCHAR",						"\n\nVous avez entr\u00e9 un caract\u00e8re incorrect (\"{1}\")."},

		// TCPIP Invalid Data Strings -------------------------------------------
		{"TCPIP_GENERAL",					"Une adresse TCP/IP doit \u00eatre au format \"x.x.x.x\", o\u00f9 x correspond \u00e0 des valeurs comprises entre 0 et 255."},
		{"TCPIP_INCOMPLETE",				"\n\nVous avez entr\u00e9 une adresse incompl\u00e8te."},
		{"TCPIP_TWOPERIODS",				"\n\nVous avez entr\u00e9 deux points sur une ligne."},
		{"TCPIP_PERIODASFIRST",				"\n\nLe premier caract\u00e8re entr\u00e9 est un point."},
		{"TCPIP_FOURPERIODS",				"\n\nVous avez entr\u00e9 plus de trois points."},
		
		// SNA Invalid Data Strings ---------------------------------------------
		{"SNA_GENERAL",						"Un nom SNA peut comporter les caract\u00e8res suivants \"A-Z\", \"0-9\", \"@\", \"#\", et \"$\".  Le premier caract\u00e8re ne peut pas \u00eatre un chiffre et le nom ne peut pas comporter plus de 8 caract\u00e8res."},
		{"SNA_NUMBERASFIRST",				"\n\nLe premier caract\u00e8re entr\u00e9 est un chiffre."},
		{"SNA_TOOLONG",						"\n\nVous avez entr\u00e9 un nom comportant plus de huit caract\u00e8res."},
		

		{"OUT_OF_RANGE",					"\n\nLa valeur entr\u00e9e est hors limites. Elle doit \u00eatre comprise entre {1} et {2}."}, //Min Value, Max Value
		
		// Data Type Strings ----------------------------------------------------
		{"INT_GENERAL",						"Un nombre entier peut contenir les chiffres \"0-9\"."},
		{"FLOAT_GENERAL",					"Un nombre en virgule flottante peut contenir les chiffres \"0-9\" et les caract\u00e8res \".\", \"+\", et \"-\"."},
		{"HEX_GENERAL",						"Un nombre hexad\u00e9cimal peut contenir les caract\u00e8res \"0-9\" et \"A-F\"."},				
		{"BINARY_GENERAL",					"Un nombre binaire peut contenir les chiffres \"0\" et \"1\"."},				
		{"ALPHA_GENERAL",					"Une valeur alphab\u00e9tique peut contenir les caract\u00e8res \"A-Z\"."},				
		{"ALPHANUM_GENERAL",				"Une valeur alphanum\u00e9rique peut contenir les caract\u00e8res \"A-Z\" et \"0-9\"."},				
		{"PHONENUM_GENERAL",				"Un num\u00e9ro de t\u00e9l\u00e9phone peut contenir les caract\u00e8res \"0123456789-.)(\"."},


		// Confirmations --------------------------------------------------------
		{"CONFIRM_CANCEL",					"Etes-vous s\u00fbr de vouloir Annuler ?"},
		{"OLD_DATA_EXISTS",					"You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},

		// Help -----------------------------------------------------------------
		{"HELP_TITLE",						"Aide sur \"{1}\""},
		{"BULLET",							"*"},

		// Other ----------------------------------------------------------------
		{"BROWSE",							"Par&accel;courir..."},
		{"CHOOSE_FILENAME",					"Choisissez un nom de fichier."},
		{"ERROR_EDITLIST",					"Erreur : zone incorrecte."},
		{"ERROR_EDITLIST_FIELD",			"\"{1}\" n'est pas une zone valide dans editlist \"{2}\"."},
		{"DEFAULT_PANEL_TITLE",				"Titre du panneau"},
		{"DEFAULT_PANEL_TEXT",				"Impossible de trouver ou d'ouvrir le fichier script de TaskGuide, {1}."},
		{"TITLE_PANEL_DEFAULT_TEXT",		"Erreur : le script de TaskGuide n'est pas ouvert."},
		{"NO_PANELS_FOUND",					"Le fichier script de TaskGuide, {1}, ne contient pas de panneau."},
		{"TITLE_NO_PANELS_FOUND",			"Erreur : panneaux introuvables."},
		{"USAGE",							"Utilisation de TaskGuide d'IBM :"},
		{"INVOKE",							"[chemin]nom_de_fichier [nom_de_panneau]"},
		{"ALPHABET",						"ABCDEFGHIJKLMNOPQRSTUVWXYZ"},

		{"", ""}  // last entry, just in case
	};
}
