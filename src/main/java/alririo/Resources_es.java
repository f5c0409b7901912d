/*
 * Supplies the Spanish text for button labels, error and validation messages, help titles and the
 * usage line as key/value pairs. The static contents table holds all of the data. getContents
 * hands it to ListResourceBundle, which reads it to build its key table the first time a string is
 * requested; getString then looks keys up in that table. Message text keeps numbered placeholders
 * such as {1} and {2}, and button labels keep an &accel; marker, both left for the calling code to
 * replace.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Spanish bundle for package alririo. ResourceBundle.getBundle picks this class by its "_es" suffix
 * for a Spanish locale, so the name must stay as it is. Keys missing here fall back to the parent
 * bundle in the lookup chain.
 */
public class Resources_es extends ListResourceBundle {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";
	/**
	 * Returns the one shared static table rather than building a new one, so every call yields the
	 * same pairs. ListResourceBundle calls this when it loads its lookup table; callers normally
	 * go through getString instead.
	 */
	public Object[][] getContents() {  
		return contents;  
	}  
	/**
	 * Each row is a {key, value} pair. The key must be a String and the value non-null, or
	 * ListResourceBundle fails while loading the table. If a key appears twice, the later row
	 * replaces the earlier one. Placeholders count from {1}: for DUPLICATEKEY with key value "A1"
	 * and key fields "NAME", the caller must fill both {1} and {2}. Several validation messages
	 * start with two line breaks, which leaves a blank line between them and any text placed
	 * before them. The &accel; marker sits at a different letter in each label, so every
	 * translation chooses its own position.
	 */
	static final Object[][] contents = {

	
		{"DRIVER_BANNER",					"IBM TaskGuide - versión"}, 
		{"COPYRIGHT",						" Copyright (C) 1996-2000 IBM Corporation."}, 

		// Button Resources -----------------------------------------------------
		{"HELP",							"A&accel;yuda"},
		{"UNDO",							"&accel;Deshacer"},
		{"EXTRA",							"Extra"},
		{"CANCEL",							"&accel;Cancelar"},
		{"FINISH",							"&accel;Finalizar"},
		{"OK",								"Aceptar"},
		{"YES",								"Sí"},
		{"NO",								"No"},
		{"ADD",								"A\u00f1adi&accel;r"},
		{"EDIT",							"Edi&accel;tar"},
		{"DELETE",							"Su&accel;primir"},
		{"BACK",							"<  &accel;Anterior"},
		{"NEXT",							"&accel;Siguiente  >"},
		
		// Errors ---------------------------------------------------------------
		{"ALRIRIO_ERROR",					"Error de TaskGuide"},
		{"UNKNOWN_TAG",						"Identificador desconocido: <{1}>"}, // Param {1} = tag value

		{"INVALIDDATA_TITLE",				"Error por valor no válido"},
		{"INVALIDDATA",						"Ha entrado uno o más valores que no son válidos. \n\n"
																	+"Pulse el botón \"{1}\" para obtener más información."}, // Param {1} = Help
		{"PANEL_NOT_FOUND",					"Panel no encontrado:"},

		// Invalid: Duplicate Key -----------------------------------------------												
		{"DUPLICATEKEY",					"Ya existe un elemento con el valor clave \"{1}\".\n\nAseg\u00farese de que los datos del campo o campos de clave siguientes sea \u00fanico:\n  {2}"}, // Param {1} = key value, Param {2} = key fields

		// Generic Invalid Data Strings -----------------------------------------
		{"INVALIDCHAR",						"\n\nHa entrado un carácter que no es válido (\"{1}\")."},

		// TCPIP Invalid Data Strings -------------------------------------------
		{"TCPIP_GENERAL",					"Una dirección TCP/IP debe tener el formato \"x.x.x.x\", siendo x números del 0 al 255."},
		{"TCPIP_INCOMPLETE",				"\n\nHa entrado una dirección incompleta."},
		{"TCPIP_TWOPERIODS",				"\n\nHa entrado dos puntos en una fila."},
		{"TCPIP_PERIODASFIRST",				"\n\nHa entrado un punto como primer carácter."},
		{"TCPIP_FOURPERIODS",				"\n\nHa entrado más de tres puntos."},
		
		// SNA Invalid Data Strings ---------------------------------------------
		{"SNA_GENERAL",						"Un nombre SNA puede contener los caracteres \"A-Z\", \"0-9\", \"@\", \"#\" y \"$\".  El primer carácter no puede ser un número y el nombre debe tener como máximo 8 caracteres de longitud."},
		{"SNA_NUMBERASFIRST",				"\n\nHa entrada un número como primer carácter."},
		{"SNA_TOOLONG",						"\n\nHa entrada un nombre que tiene más de ocho caracteres."},
		

		{"OUT_OF_RANGE",					"\n\nEl valor que ha escrito está fuera del rango. El número debe estar entre {1} y {2}."}, //Min Value, Max Value
		
		// Data Type Strings ----------------------------------------------------
		{"INT_GENERAL",						"Un número entero puede contener los dígitos \"0-9\"."},
		{"FLOAT_GENERAL",					"Un punto de coma flotante puede contener los dígitos \"0-9\" y los caracteres \".\", \"+\" y \"-\"."},
		{"HEX_GENERAL",						"Un número hexadecimal puede contener los caracteres \"0-9\" y \"A-F\"."},				
		{"BINARY_GENERAL",					"Un número binario puede contener los dígitos \"0\" y \"1\"."},				
		{"ALPHA_GENERAL",					"Un valor alfabético puede contener los caracteres \"A-Z\"."},				
		{"ALPHANUM_GENERAL",				"Un valor alfanumérico puede contener los caracteres \"A-Z\" y \"0-9\"."},				
		{"PHONENUM_GENERAL",				"Un número de teléfono puede contener los caracteres \"0123456789-.)(\"."},


		// Confirmations --------------------------------------------------------
		{"CONFIRM_CANCEL",					"¿Está seguro de que desea cancelar?"},
		{"OLD_DATA_EXISTS",					"You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},

		// Help -----------------------------------------------------------------
		{"HELP_TITLE",						"Ayuda para \"{1}\""},
		{"BULLET",							"*"},

		// Other ----------------------------------------------------------------
		{"BROWSE",							"E&accel;xaminar..."},
		{"CHOOSE_FILENAME",					"Seleccione un nombre de archivo."},
		{"ERROR_EDITLIST",					"Error: el campo no es válido."},
		{"ERROR_EDITLIST_FIELD",			"\"{1}\" no es un campo válido en la lista de edición \"{2}\"."},
		{"DEFAULT_PANEL_TITLE",				"Título del panel"},
		{"DEFAULT_PANEL_TEXT",				"El archivo de script de TaskGuide, {1}, no se ha encontrado o no ha podido abrirse."},
		{"TITLE_PANEL_DEFAULT_TEXT",		"Error: el archivo de script de TaskGuide no se ha abierto."},
		{"NO_PANELS_FOUND",					"El archivo de script de TaskGuide, {1}, no contiene ning\u00fan panel."},
		{"TITLE_NO_PANELS_FOUND",			"Error: no se ha encontrado ning\u00fan panel."},
		{"USAGE",							"Utilización de IBM TaskGuide:"},
		{"INVOKE",							"[v\u00eda_de_acceso]nombarch [nombpanel]"},
		{"ALPHABET",						"ABCDEFGHIJKLMNOPQRSTUVWXYZ"},

		{"", ""}  // last entry, just in case
	};
}
