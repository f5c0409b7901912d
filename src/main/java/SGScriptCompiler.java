import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

// TaskGuide System

//
// Class to create .java files from .sgs files
//

public class SGScriptCompiler
{

	public static final String COPYRIGHT = 

		"\n\n" +
		"(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";



	private static final String CRLF = "\r\n";


	public static void compileScript(String sgsFilename, String javaClassFilename, String packageName)
	{

	FileWriter writer = null;
	BufferedReader reader = null;

	System.out.println("");
	System.out.println("TaskGuide Script Compiler V1.0");


	//
	// Attempt to open the .sgs file
	//

	boolean bError = false, bInFileOpen = false, bOutFileOpen = false;

	try {
		reader = new BufferedReader(new FileReader(sgsFilename));
		bInFileOpen = true;
		}
 	catch (IOException e) {
		bError = true;
	}

	if (bError) {
		try {
			reader = new BufferedReader(new FileReader(sgsFilename + ".sgs"));
			bInFileOpen = true;
		}
	 	catch (IOException e) { }
	}


	//
	// Attempt to open and write to the output .java file
	//

	bError = false;

	try {
		if (!javaClassFilename.endsWith(".java")) {
			writer = new FileWriter(javaClassFilename + ".java");
			bOutFileOpen = true;
		}
		else {
			System.err.println("Invalid name for a class : " + javaClassFilename);
		}
	}
	catch (IOException e) {
		bError = true;
	}


	//
	// Convert the file
	//

	if (bInFileOpen && bOutFileOpen) {

		try {

			System.out.println("");
			System.out.println("Compiling script...");

			//
			// Write the beginning of the output file
			//

			writer.write("// ");
			writer.write(CRLF);
			writer.write("// IBM TaskGuide Viewer");
			writer.write(CRLF);
			writer.write("// Script compiled by TaskGuide Script Compiler V1.0");
			writer.write(CRLF);
			writer.write("// Do NOT edit.");
			writer.write(CRLF);
			writer.write("// ");
			writer.write((new Date()).toString());
			writer.write(CRLF);
			writer.write(CRLF);


			//
			// Add the package name if specified
			//

			if (packageName.length() > 0) {
				writer.write("package ");
				writer.write(packageName);
				writer.write(";");
				writer.write(CRLF);
				writer.write(CRLF);
			}


			//
			// Declare the beginning of the class
			//

			writer.write("import alririo.SGCompiledScript;");
			writer.write(CRLF);
			writer.write(CRLF);
			writer.write("public class ");
			writer.write(javaClassFilename);
			writer.write(" extends SGCompiledScript");
			writer.write(CRLF);
			writer.write("{");
			writer.write(CRLF);
			writer.write("  public ");
			writer.write(javaClassFilename);
			writer.write("()");
			writer.write(CRLF);
			writer.write("  {");
			writer.write(CRLF);

			writer.write("    super();");
			writer.write(CRLF);


			//
			// Convert each line in the .sgs file into a corresponding line in the .java
			// output file.  This consists of reading a line from the .sgs file, converting
			// it to a string of TaskGuide script text, and then generating the appropriate
			// Java code to complete the conversion.
			//

			int nLineCount = 1;
			String textLine = new String();

			while (true) {

				textLine = reader.readLine();
				if (textLine == null)
					break;

				//
				// Write the string to the output .java file, and add character escapes
				// to any backslashes and double quotes contained in the string (e.g. tags).
				// Lines starting with ".*" are not copied.
				//

				if (!textLine.trim().startsWith(".*")) {

					writer.write("    buf.append(\"");

					textLine = textLine.replace("\\", "\\\\");
					int nIndex = textLine.indexOf("\"");
					while (nIndex >= 0) {
						textLine = textLine.substring(0, nIndex) + "\\\"" + textLine.substring(nIndex+1);
						nIndex = textLine.indexOf("\"", nIndex + 2);
					}

					writer.write(textLine);
					writer.write("\\n\");");			// End the appended text with a newline
					writer.write(CRLF);
				}


				//
				// Show the number of lines processed so far
				//

				System.out.print("\rNumber of lines compiled : " + (nLineCount++));

			}


			//
			// Close the stream and display a message to the user
			//

			writer.write("  }");
			writer.write(CRLF);
			writer.write("}");
			writer.write(CRLF);

			writer.close();

			System.out.println("");
			System.out.println("-- done --");
			System.out.println("");
			System.out.println("Your TaskGuide script has been converted and stored in the file: \"" +
				 javaClassFilename + ".java\"");
			System.out.println("");
			System.out.println("This file must be compiled with a Java compiler before it can be read by");
			System.out.println("the TaskGuide Driver.");

		}
		catch (IOException e) {
			System.err.println(e);
			try {
				writer.close();
			}
			catch (IOException e2) { }
		}

	}

	else {
		if (!bInFileOpen)
			System.err.println("Failed to open input file : " + sgsFilename);
		if (!bOutFileOpen)
			System.err.println("Failed to open output file : " + javaClassFilename + ".java");
	}

	if (bInFileOpen) {
		try {
			reader.close();
		}
		catch (IOException e) { }
	}

	}


 
	public static void main(String[] args) {

			
		//
		// Check for the standard 'help' command
		//

		if ((args.length == 0) || 
		     (args[0].equals("-h")) ||
		     (args[0].equals("-help")) ||
		     (args[0].equals("/h")) ||
		     (args[0].equals("/help")) ||
		     (args[0].equals("/?")) ||
		     (args[0].equals("-?"))) {

			System.out.println("");
			System.out.println("TaskGuide Script Compiler V1.0");
			System.out.println("");
			System.out.println("  To convert your .SGS file to a .java file, enter:");
			System.out.println("");
			System.out.println("      java SGScriptCompiler filename classname [packagename]");
			System.out.println("");
			System.out.println("  where filename is the name of your .SGS file, classname");
			System.out.println("  is the name of the Java class you're creating, and");
			System.out.println("  packagename is the name of the package that will contain");
			System.out.println("  your new Java class.  packagename is optional.");

			return;
		}


		//
		// Check for enough arguments
		//

		if (args.length < 2) {
			System.err.println("Error: you must enter two filenames.");
			System.err.println("Type \"java SGScriptCompiler -?\" for more information.");
			return;
		}
	

		//
		// Convert a .sgs file to a .java file
		//

		String packageName = new String();

		if (args.length > 2)
			packageName = args[2];

		compileScript(args[0], args[1], packageName);
	}
}
