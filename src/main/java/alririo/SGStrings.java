package alririo;

//=========================================================================
// SGStrings - This interface contains SGStrings needed to run the TaskGuide viewer
//=========================================================================

public interface SGStrings
{

/**
 * Version string shown by the viewer; keep it in step with the release being built.
 */
public final static String VERSION_NUMBER		= "1.3.3";

public final static String SG_SCRIPT_COMPILER_HEADER = "TaskGuide Script Compiler V1.0";

/**
 * Single character used as the error marker in displayed values.
 */
public final static String ERROR_SYMBOL          = "?";
/**
 * Suffix added to script names for files holding saved entries; a changed suffix would leave
 * earlier saved files unrecognised.
 */
public final static String SAVED_VALUES_FILE_EXTENSION = ".sgd";
public final static String COMPILED_SCRIPT_FILE_EXTENSION = ".class";

/**
 * Leading marker on a script or file name that is used as given, with no search of the
 * locale folders.
 */
public final static String NO_SEARCH_FILE_CHAR = "!";

/**
 * Leading and trailing blank lines let this be concatenated directly between other text.
 */
public final static String COPYRIGHT =
		"\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

public final static String LONG_COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n"+
		"IBM TaskGuide Viewer for Java2\n"+
		"(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication, or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

}
