package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JComponent;
import javax.swing.text.StyleContext;

/**
 * General functions for the SmartGuide application.  Defined as
 * abstract to enforce non-instantiation.
 * 
 */
public abstract class SGFunctions implements SGStrings, XSymbols 
{
   private static final String	FILE_PREFIX_FOR_RESOURCE_BUNDLE			= "alririo.Resources";
   private static final String	FILE_PREFIX_FOR_DEFAULT_RESOURCE_BUNDLE	= "alririo.Resources_en_US";
   private static ResourceBundle	ourResourceBundle						= null;

   /**
    * Set by createURL on the first relative lookup that finds a base, then reused for all later
    * ones.
    */
   private static String	baseURL = null;		// Default base for relative paths.
   private static long	lastTime;   
   private static int	minorVersion;		// Just the minor version of 1.x.

	// Boolean string values and OS type codes.
   public static final String 	TRUE_TYPE 				= "true";
   public static final String 	FALSE_TYPE 				= "false";
   public static final int		UNKNOWN_TYPE			= 9000;
   public static final int		WINDOWS_95_TYPE			= 9001;
   public static final int		WINDOWS_98_TYPE			= 9002;
   public static final int      AIX_TYPE                = 9003;
   public static final int      SOLARIS_TYPE            = 9004;
   public static final int      WINDOWS_NT_TYPE         = 9005;
   public static final int      WINDOWS_2000_TYPE       = 9006;
   public static final int      LINUX_TYPE              = 9007;
   public static final int      OS2_TYPE                = 9008;

   //define some individual arguments
   protected static final String DEBUG_ARG 				= "-debug";
    protected static final String WARNING_ARG 		= "-warning";
	protected static final String ENCODING_ARG 		= "-encoding";
	protected static final String SAVED_VALUE_FILENAME_ARG 		= "-savedvaluefile";

	/**
	 * These flags are static, so they apply to every guide in the same process.
	 */
	protected static boolean bWarning		= false;
	protected static boolean bDebug			= false;

   static
   {
	  lastTime				= System.currentTimeMillis();
	  minorVersion			= 0;	// Will be set to actual minor version if 1.x, or to x from Java 9.
	  // "1.8.0_292" gives 8 and "11.0.2" gives 11; an unparsable token gives 0.
	  StringTokenizer t 	= new StringTokenizer(System.getProperty("java.version"),".");
      if (1 <= t.countTokens ()) 
	  {	// Java says 1.x.y_zz, and from Java 9 on x, x.y or x.y.z
		 String first		= t.nextToken ();
		 if (first.equals("1") && t.hasMoreTokens ())
			first			= t.nextToken ();	// Get rid of "1." and take "x".
		 minorVersion		= strToInt(first);
      }
   }
   
   /**
			Class loader used to instantiate exit classes.
   */
   private static XClassLoader classLoader = null;
   static
   {
      // One shared loader serves every exit class created through getInstanceOfClass.
      classLoader = new XClassLoader();
   }
   
   /**
		Splits apart a string of spaced-delimited arguments.  
		@param	line	The line of arguments.
		@return An array of the arguments from line.
		@see	alririo.SmartGuide#main
   */
   public static String[] parseArgs(String line) 
   {
      // Splits on spaces, tabs and line breaks, the StringTokenizer defaults; a blank line gives
      // an empty array.
      Vector	v = new Vector();
      StringTokenizer st = new StringTokenizer(line);

      while (st.hasMoreTokens()) 
	  {
		 v.addElement(st.nextToken());
      }
      String[] args = new String[v.size()];
      for (int i = 0; i < v.size(); i++) 
	  {
	 		args[i] = (String)v.elementAt(i);
      }
      return args;
   }
   
   
  /**
   * parses through arguments passed into SmartGuide and sets window
   * parameters based on the arguments
   * 
   * returns the String of the .sgs file name
   */
    protected static String  parseTaskGuideArguments(SmartGuideWindow sgw, String[]	args)
	{		
		// Arguments starting with "-" are options until the first argument starting with "(". Of
		// the other arguments, the first is the script file and the second the first panel; later
		// ones are ignored.
		String params = "";
		String firstPanel = "";					
		boolean gotParams = false;

		boolean setDebugFlag = false;
		
		String fileName = "";

		for (int i = 0; i < args.length; i++)
		{
			
			// gotParams is never cleared, so once a "(" argument is seen every later argument,
			// options included, is appended to params.
			if (gotParams) {	// Adding onto existing (...).
			
				String ctemp = params;
				
				if ((args[i].indexOf(" ")) >=0) {
		 		   if ((args[i].indexOf("=")) >=0) {
		 		   	// An argument containing a space is quoted, and only its value when it holds
		 		   	// "=": "title=My Guide" becomes title="My Guide".
		 		   	params = ctemp + new String((args[i].substring(0, args[i].indexOf("=")+1)) + "\""+(args[i].substring(args[i].indexOf("=")+1)+"\""));
		 		   }
		 		   else {
		 		   	params = ctemp + new String("\""+args[i]+"\"");
		 		   }
		 		}
				else params =ctemp+ args[i];
			
				params += " ";
			} else if ((args[i].substring(0, 1)).equals("(")) {	// New set.
			
				gotParams = true;
				params += (args[i].substring(1)) + " ";
			} else if ((args[i].substring(0, 1)).equals("-")) {	// Individual param.

				if (bDebug) System.out.println("parseTaskGuideArguments() : arg : " + args[i]);

				// debug mode has to be set before any special messaging happens
				if (args[i].equals(DEBUG_ARG)) {
					setDebugFlag = true;
					
					sgw.setDebugFlag(true);
				}	else if (args[i].equals(WARNING_ARG)) {
					bWarning = true;
				}	else if (args[i].equals(ENCODING_ARG)) {
					// -encoding and -savedvaluefile take the next argument as their value; given
					// last, they are ignored.
					if (i < args.length -1) {
						i++;
						sgw.setEncoding(args[i]);
					}
				}
				else if (args[i].equals(SAVED_VALUE_FILENAME_ARG)) {
					if (i < args.length -1) {
						i++;
						sgw.setSavedValuesFileName(args[i]);
					}
				}
				
			}	else if (fileName.length() == 0) {	// .sgs file name.
			
				fileName = args[i];
			} else if (firstPanel.length() == 0) {	// First panel.
			
				firstPanel = args[i];
			}
		}
		
		//fileName may carry a bracketed suffix, e.g. directory\\tutorial_file.sgs[archive]
		//so split it off to make sure that we don't append a .sgs unnecessarily
		int openBracket;
		String initWebStrings = "";
		// "guide[tut.zip]" is split so that ".sgs" goes before the suffix, giving
		// "guide.sgs[tut.zip]".
		if ((openBracket = fileName.indexOf("[")) >=0) {
			initWebStrings = fileName.substring(openBracket);
			fileName = fileName.substring(0, openBracket);
		}
		
		if (fileName.length() != 0){
			if (fileName.lastIndexOf(File.separator) >= 0){
				
				String fileShortName = fileName.substring(fileName.lastIndexOf(File.separator)+1);
				if ((fileShortName.lastIndexOf(".") == -1) 
					|| ((fileShortName.lastIndexOf(".") <= 1) && 
						((fileShortName.startsWith("." + File.separator))
						|| (fileShortName.startsWith(".." + File.separator)))
					))
					fileName =  fileName.trim()+".sgs";
			} else { //no directories specified
				// Without a directory, ".sgs" is added only when the name has no dot at all.
				if (fileName.indexOf(".") == -1)
					fileName =  fileName.trim()+".sgs";
			}
		}
		fileName += initWebStrings;

		// Set the different flags and values.
		if (params.length() > 0) 
			sgw.processParameters (params);
		sgw.setFirstPanel (firstPanel);
		
		// The window's debug flag is explicitly cleared when -debug was not given.
		if (setDebugFlag == false) sgw.setDebugFlag (setDebugFlag);
		
		return fileName;
	}
	
	
   
   
   
   
   
   /**
		Parse the passed string and return the mnemonic that follows the
		first "&accel;" symbol, if any found.  The mnemonic is the next
		character after the end of the symbol.
		@param	s	The text to be searched.
		@return The first found mnemonic or a '\0' if none found.  The '\0'
		character implies no mnemonic.
   */
	protected static char getMnemonic (String s)
	{
		char	ans	= '\0';
		int	i	= s.indexOf ("&accel;");
		if (0 <= i)
		{
			try
			{
				// "&accel;" at the very end has no following character, and the exception leaves
				// '\0'.
				ans	= s.charAt (i + "&accel;".length ());
			}
			catch (Exception e)
			{
				ans	= '\0';
			}
		}
		return ans;
	}
	
   /**
		Parse the passed string and return a string without any instances of
		the alririo mnemonic symbol, "&accel;".
		@param	s	The text to be searched.
		@return The string minus any mnemonic symbols.
   */
 	protected static String stripMnemonic (String s)
	{
	   return strChange(s,"&accel;","");
	}
 
	/**
		Replace certain substrings from the given string with matching
		values.  This gives programmers a symbolic way of including certain
		characters like < and > without having to worry about having the XML
		parser misunderstand their intentions.
		@param	s	The string with symbols in it.
		@return The string with symbols replaced by their actual values.
		@see	alririo.XSymbols
	*/
   
	public static String	processSymbols (String s, XVariableSet vars, Hashtable objects) {
		return processSymbols(s, vars, objects, true);
	}
	
	protected static String	processSymbols (String s, XVariableSet vars, Hashtable objects, boolean useDefaultBlank)
	{
		// Exits and variables are resolved before the symbol table is applied, so symbols inside
		// substituted values are replaced too. Symbols are applied in table order, each on the
		// output of the previous one.
		String	ans = processExits(s, vars, objects, useDefaultBlank);
		for (int i = 0; i < XSymbols.symbols.length; i++)
		{
			// The "&esc;" entry is not a plain replacement; it decodes the four hex digits after
			// each occurrence.
			if ("&esc;".equals(XSymbols.symbols[i][0]))
			{
				ans	= strUnicodeEscape(ans);
			}
			else
			{
				ans	= strChange(ans,XSymbols.symbols[i][0],XSymbols.symbols[i][1]);
			}
		}
		return ans;
	}

	/**
		Resolve `exit` commands between backquotes, and %var% references
		in the rest of the text.
		@param	s	text
		@return The original text plus any substitutions.
	*/
	protected static String	processExits (String s, XVariableSet vars, Hashtable objects)
	{
		return processExits(s,vars, objects,true);
	}
	
	protected static String	processExits (String s, XVariableSet vars, Hashtable objects, boolean useDefaultBlank)
	{
		int st=0, end=0;
		String	ans = s;
		
		// Only the first backquote pair is handled at this level; the text after the closing quote
		// goes through a recursive call.
		st = s.indexOf("`");
		end = s.indexOf("`",st+1);
		if ((st >= 0) && (end >= 0)) {
			// The text before the opening quote is checked for variables only when longer than one
			// character, since a single character cannot hold a %...% pair.
			String firstPart = s.substring(0,st);
			String restOfString = s.substring(end+1);
			
			//now we can parse out variables in the beginning
			//of the exit command
			if (firstPart.length() > 1) 
				firstPart = processVars(firstPart,vars, objects,useDefaultBlank);
			
			String s1 ="";
			if (end > (st+1)) //if end is not immediately after st, we have an EXIT COMMAND
			{
				// The exit's result is inserted as is and is not scanned again for variables or
				// backquotes.
				String ret = valueFromExit(s.substring(st+1, end), vars,  objects);
				s1 = firstPart + ret + processExits(restOfString, vars, objects, useDefaultBlank);
			}
			else {
				// An empty `` pair is dropped.
				s1 = firstPart + processExits(restOfString, vars, objects, useDefaultBlank);
			}

			ans = s1;  
		}
		else {
			// Without a complete backquote pair, a single stray backquote included, the whole text
			// goes to variable resolution.
			ans=processVars(s,vars, objects,useDefaultBlank);
			
		}
		
		return ans;
	}
	
	
	/**
		Allow %var% to appear in text by replacing with calculated value.
		@param	s	text
		@return The original text plus any substitutions.
	*/
	protected static String	processVars (String s, XVariableSet vars, Hashtable objects)
	{
		return processVars(s,vars, objects,true);
	}
	
	protected static String	processVars (String s, XVariableSet vars, Hashtable objects, boolean useDefaultBlank)
	{
		int st=0, end=0, startValFromNextChar = 0;
		String	ans = s;
		// Each %name% or %name.key% pair is replaced in turn; for "%user.id%" the variable "user"
		// is asked for key "id".
		st = ans.indexOf("%");
		while(st >= 0) 
		{
			// A '%' with no closing partner ends the scan and stays in the text.
			end = ans.indexOf("%",st+1);
			if (end >= 0) 
			{
				String firstPart = ans.substring(0,st);
				String restOfString = ans.substring(end+1);
				String s1 ="";
				
				if (end > (st+1)) //if end is not immediately after st, we have a regular variable
				{
					String s2 = ans.substring(st+1, end);
					String valKey = "";
					// Only a dot after the first character splits off a key, so "%.x%" looks up
					// the name ".x".
					if (s2.indexOf(".") > 0) 
					{
						valKey = s2.substring(s2.indexOf(".")+1);
						s2 = s2.substring(0, s2.indexOf("."));
					}

					if (vars.variableExists(s2)) 
					{ //if exists, put in the value
						String varVal = vars.variableWithKey(s2).value(valKey);
						
						if ((varVal.trim().length() == 0) && (!useDefaultBlank))
						{
							//if blanks are not wanted and value is empty, set varVal to [empty]
							varVal="[empty]";
						}
						else
						{
							// go one step further and deal with edit lists
							XVariableInterface	var	= vars.variableWithKey(varVal);
							// A value that is itself the name of an edit list element is resolved
							// one step further, to that element's value.
							if ((var!=null)&&(var instanceof XEditListElement))
							{
								varVal	= vars.variableValue(varVal);
								if ((varVal.trim().length() == 0) && (!useDefaultBlank))
								{
									//if variable is from an edit list and the value is empty, set varVal to [empty]
									varVal="[empty]";
								}								
							}
						}

						s1 = firstPart + varVal + restOfString;
						// The scan resumes after the inserted value, so a '%' inside a substituted
						// value is never expanded. With a = "50%", "%a% %b%" keeps "50%" and still
						// resolves %b%.
						startValFromNextChar = firstPart.length()+varVal.length();
					} 
					else
					{
						// An unknown variable is dropped when blanks are allowed, and otherwise
						// shown as "[empty]".
						if (useDefaultBlank) //take the variable out
						{
							s1 = firstPart + restOfString;
							startValFromNextChar = firstPart.length();
						}
						else
						{
							s1 = firstPart + "[empty]" + restOfString;
							startValFromNextChar = firstPart.length()+"[empty]".length();
						}
					}
				} 
				else //empty %% pair, just take it out
				{ 
					// An empty "%%" pair is removed, so "100%%" becomes "100".
					s1 = firstPart + restOfString;
					startValFromNextChar = firstPart.length();
				}
				ans = s1;
				
			} else break; // prevent looping.
			
			st = ans.indexOf("%",startValFromNextChar);
			
		}
		
		return ans;
	}
	
	
	/**
		Run a Java exit class for a value.  The "java" command syntax is
		"`java package.class [...]`", where "[...]" represents 0 or more
		optional arguments.
		@param	className	Fully qualified names, e.g., "com.us.bbb.Packager".
		@param	args	Optional arguments for the exit.
		@param	vars The variable set to use for resolving variables.
		@param	objects	The object dictionay to use for resolving objects.
		@return The value returned by the exit, or an error text if the class is not an exit.
		@see	#valueFromExit
	*/
	protected static String	runExit (String className, String args, XVariableSet vars, Hashtable objects)
	{
		// This error text is returned when the class cannot be created or is not a SmartGuideExit.
		String ret = getTranslatedString ("INVALIDDATA_TITLE")+": java "+className+" "+args;
									
		Object o = getInstanceOfClass(className);

		if (o instanceof SmartGuideExit) {
			ret = ((SmartGuideExit)o).go(vars, objects, args);
		}
		
		return ret;
	}
	
	
	public static Object getInstanceOfClass(String className) {
	
		// Leading directories and a ".class" suffix are stripped first, so "lib/com.x.Foo.class"
		// loads "com.x.Foo". Returns null when the class is missing or cannot be created.
		className = returnClassName(className);
	
		Object o = null;

		try {
			o = classLoader.getInstance(className);
		}	catch (ClassNotFoundException e) {
			System.err.println("TaskGuide exit was not found : " + className);
		}
		catch (Exception e) {
			handleExceptionWithStackDump(e, "getInstanceOfClass");
		}
		
		return o;
	}
	
		
	
	/**
		Resolve an exit command.  Exits have the format
		"commandname [optional arguments]" (java, run, start, cgi, cgi-post,
		if, set), and the optional arguments themselves may be variables or symbols.
		@param	value	The exit command to process.
		@param	vars	The variable set to use for resolving variables.
		@param	objects	The object dictionary to use for resolving objects.
		@return The value of the exit command.
		@see	#processVars
		@see	#processSymbols
	*/
	protected static String	valueFromExit (String value, XVariableSet vars, Hashtable objects)
	{
		String	ans	= value;
		// The command is the text before the first space. With no space, or a space at index 0,
		// the whole value is treated as symbol text.
		int		i	= ans.indexOf (" ");
		if (0 < i)
		{
			// Have command w/ optional arguments.
			String	command	= ans.substring (0,i);
			String	args	= "";
			// i moves to the start of the arguments, past blanks, tabs and carriage returns.
			i	= strIndexOfAnyBut(ans," \r\t",i + 1);
			if (command.equals ("java"))
			{
				// "java com.x.Foo a b" gives class "com.x.Foo" and arguments "a b".
				int		j			= ans.indexOf (" ",i);
				String	className	=	"";
				if (0 > j)
				{
					className	= ans.substring (i);
				}
				else
				{
					className	= ans.substring(i,j);
					args		= ans.substring (j).trim ();
				}
				// Arguments are resolved with blanks not allowed, so a missing variable reaches
				// the exit as "[empty]".
				args	= processSymbols (args,vars,objects,false);
				ans	= runExit (className,args,vars,objects);
			}
			else if (command.equals("run") || command.equals("start"))
			{
				// External commands are only launched when known not to be in an applet.
				if(vars.variableExists("sg-is-in-applet") && vars.variableValue("sg-is-in-applet").equals("false")) {	
					String	cmdToRun				= processSymbols (ans.substring(i),vars,objects,false);			
					try {
						Runtime.getRuntime().exec(cmdToRun);
					}
					catch (IOException ex) {
						handleException(ex, "valueFromExit");	
					}
					// Launching does not wait for the process, and the exit yields "". When the
					// applet check fails, ans keeps the original exit text.
					ans="";
				}
			} 
			else if (command.equals("cgi") || command.equals("cgi-post"))
			{
				// The URL and its options are cut from the raw value, one character past the
				// command word.
				String urlPlusOpts =value.trim().substring(command.length() + 1).trim();			
			
				// Collect the response in a StringBuffer rather than
				// appending to a growing string.
				StringBuffer 	buf 	= new StringBuffer();
				String 		line	= null;
				
				URLConnection con 	= null;
				URL 		url 	= null;
				BufferedReader in	= null;
				
				String queryString	= "";
				String urlStr	   	= processSymbols(urlPlusOpts, vars, objects, false);
				
				if (command.equals("cgi-post")) {
				
					int parmIndex = urlStr.indexOf("?");
					
					if ((parmIndex > 0) && (parmIndex < urlStr.length())) {
					
						queryString = urlStr.substring(parmIndex+1);
						urlStr = urlStr.substring(0,parmIndex);
					}
				}

				try {

					// A malformed URL, or any connection, write or read failure, makes the exit
					// yield "" rather than an error text.
					url	= new URL(urlStr);
				} catch (MalformedURLException e) {		// Return blank if bad value specified.
					
					return "";
				}

				try {

					con = url.openConnection();
					
					//Write the query string for a post.
					
					if (command.equals("cgi-post")) {
					
						con.setDoOutput(true);
						OutputStreamWriter os = new OutputStreamWriter(con.getOutputStream());
						os.write(queryString + "\n");
						os.close();
					}
				} catch (IOException e) {
				
					return "";
				}
				
				try {

					in = new BufferedReader(new InputStreamReader(new DataInputStream(con.getInputStream())));
					
				} catch (IOException e) {
				
					return "";
				}

				for(;;) {
				
					try {
						line = in.readLine();
					} catch (IOException e) {
					
						try {
							in.close();
						} catch (IOException e1) {
						}
						return "";
					}

					if (line == null) {
					
						break;
					}
					
					// Append line & newline back together
					// for same semantics of a DataInputStream's readLine.
					buf.append(line);
					// Every line, the last one included, ends with "\n" in the result.
					buf.append("\n");
				}
				
				
				try {
				
					in.close();
					
				} catch (IOException e) {
				}
				
				return buf.toString();
			}
			else if (command.equals("if")) 
			{
				ans = valueFromIf(value, vars, objects);
			}
			else if (command.equals("set")) 
			{
				// Format is "set name.prop = value". Name and value are symbol-processed with
				// blanks allowed, and the part after the first dot of the name selects the
				// property. Without an "=" past the command, the exit yields "".
				int	idx	= value.indexOf ("=",i);
				if (0 < idx)
				{
					String	name	= processSymbols (value.substring (i,idx).trim(),vars,objects);
					String	prop	= processSymbols (value.substring (idx + 1).trim(),vars,objects);	
					
					String property = "";
					if ((idx = name.indexOf(".")) > 0)
					{
						property = name.substring(idx+1);
						name = name.substring(0,idx);				
					}					
					vars.lookup(name).setValue (prop, property);
					ans	= prop;	// Return copy of newly set value.
				}
				else
				{
					ans	= "";
				}
			} else 
			{
				// Anything we don't recognize, we simply pass back.
				ans	= processSymbols (value,vars,objects);
			}
		}
		else
		{
			// Just symbols to process.
			ans	= processSymbols (value,vars,objects);
		}
		
		return ans;
	}
		
	
	
	/**
		Emulates an "if .. then .. else .." exit line.  The exact format of an exit
		line used here is `if expression then stuff [else otherStuff]`.  If expression
		is true, then then-stuff will be resolved and returned as the exit.  Failing that,
		else-stuff will be returned.  The return value itself will undergo symbol and
		expression evaluation if necessary.  The expression may compare two values
		with =, ==, !=, >, >=, < or <=, or test a single value for being non-empty
		(optionally negated with !).
		
		@param	value	The line to parse.
		@param	vars	The variable set to use for resolving variables.
		@param	objects	The object dictionary to use for resolving objects.
		@return The text of either the then stuff or the else stuff; the original
		value if it is not an if line, or an error text if there is no then.
		@see	#processSymbols
		@see	#processVars
	*/
	protected static String	valueFromIf (String value, XVariableSet vars, Hashtable objects)
	{
		final	String	THEN	= "then";
		final	String	ELSE	= "else";
		final	String	IF		= "if";
		
		String ret 				= getTranslatedString ("INVALIDDATA_TITLE")+": "+value;
		String ifstuff			= "";
		String thenstuff		= "";
		String elsestuff		= "";
		boolean bIfClause		= true;	  //result of if match
		
		
		// Only text whose first word is exactly "if" is treated as a condition; anything else
		// comes back unchanged.
		int	st	= value.indexOf (" ");
		
		//if we don't find a space, or first word isn't 
		//if then then exit
		if ((st < 0) || !(value.substring(0,st).trim().equals (IF))) {
		
			return value;	// Return original value.
		}
		
		//now we find the THEN word. if we can't find it
		//return the error text
		int then		= value.indexOf (" " + THEN + " ",st+1); 
		// The keywords need single spaces on both sides, as " then " and " else ". Without " then
		// " the error text is returned.
		if (then < 0) {
		
			return ret;
		}

		ifstuff	= value.substring (st + 1,then).trim();
		
		int st2	= then + (" " + THEN + " ").length();
		// The first " else " after the then-text splits the branches, so a nested if in the
		// then-part cannot carry its own else.
		int	eos	= value.indexOf (" " + ELSE + " ",st2+1);
		
		//now check if there's an else, and if so set the thenstuff
		//up to the else and set elsestuff to whatever's after the
		//"else" word
		if (0 > eos) {
		
			// With no else, a false condition yields "".
			thenstuff	= value.substring(st2).trim();
		}	else {	// The "else" phase.
		
			thenstuff	= value.substring(st2,eos).trim();
			elsestuff	= value.substring (eos + (" " + ELSE + " ").length()).trim();
		}
		
		
		//now we have all of our stuff, and we need compare the ifstuff
		//looking for == !=
		
		String	cond = strChange(ifstuff,"==", "=");
		
		// "==" was folded to "=" above, so " == " and " = " act alike.
		String operand = "";
		
		boolean	notFlag = false;
		
		
		//Find the operator and separate the comparative elements in the
		//if statement
		if ((st = cond.indexOf(" = ")) >= 0) {
			// An operator needs a space on each side; "a=b" is tested as a single value instead.
			// When several operators appear, the first in this order wins: =, !=, >, >=, <, <=.
			operand = " = ";
		}	else {
			if ((st = cond.indexOf(" != ")) >= 0) {
				operand = " != ";
			}	else {
				if ((st = cond.indexOf(" > ")) >= 0) {
					operand = " > ";
				}	else {
					if ((st = cond.indexOf(" >= ")) >= 0) {
						operand = " >= ";
					}	else {
						if ((st = cond.indexOf(" < ")) >= 0) {
							operand = " < ";
						}	else {
							if ((st = cond.indexOf(" <= ")) >= 0) {
								operand = " <= ";
							}
						}
					}
				}
			}
		}

		//as long as there is an operand, we should have
		//three elements separated by spaces
		if (operand.length() > 0) {

			String left = cond.substring(0, st).trim();
			String right = cond.substring(st+operand.length()).trim();

			String leftVal = processSymbols(left,vars,objects);
			String rightVal= processSymbols(right,vars,objects);

			if (operand.equals(" = ")) {
				bIfClause = (leftVal.equals(rightVal));
			}	else {
				if (operand.equals(" != ")) {
					bIfClause = (!leftVal.equals(rightVal));
				}	else {
					if (operand.equals(" > ")) {
						// Ordering compares strings, not numbers: "10" < "9" holds because '1'
						// sorts before '9'.
						bIfClause = (leftVal.compareTo(rightVal) > 0);
					} else {
						if (operand.equals(" >= ")) {
							bIfClause = (leftVal.compareTo(rightVal) >= 0);
						}	else {
							if (operand.equals(" < ")) {
								bIfClause = (leftVal.compareTo(rightVal) < 0);
							}	else {
								if (operand.equals(" <= ")) {
									bIfClause = (leftVal.compareTo(rightVal) <= 0);
								}	
							}
						}
					}
				}
			}
		}	else {	// Generic replace-w-value or blank.  
			
			// Without an operator, the condition is true when it resolves to neither "" nor
			// "[empty]"; a leading "!" inverts that.
			if (cond.substring(0,1).equals("!")) {
			
				notFlag = true;
				cond = cond.substring(1).trim();
			}
			
			String tempCond = processSymbols (cond,vars,objects);
			
			if (tempCond.equals("") || (tempCond.equals("[empty]"))) {
			
				bIfClause = false;
			}	else {

				bIfClause = true;
			}			
			
			if (notFlag) {
			
				bIfClause = !bIfClause;
			}
		}	
		
		if (bIfClause) {
			
			ret = thenstuff;
		} else {
			
			ret = elsestuff;
		}
		
		// The chosen branch is resolved again, so it may hold variables, symbols and further
		// exits.
		ret = processSymbols (ret,vars,objects);
			
		return ret;
	}
	
	
	public static void buildConstraints(GridBagConstraints gbc, int gx, int gy,
           int gw, int gh, int wx, int wy, int fill, int anchor) {
       gbc.gridx = gx;
       gbc.gridy = gy;
       gbc.gridwidth = gw;
       gbc.gridheight = gh;
       // Weights arrive as ints and are widened to the double fields.
       gbc.weightx = wx;
       gbc.weighty = wy;
       gbc.fill = fill;
	   gbc.anchor = anchor; 
    }

	
	/**
		Search-o-Pace-o-Replace.  Replaces all occurrences of sub w/ nw.
		@param	s	The string to amputate.
		@param	sub	The string to replace.
		@param	nw	The string to replace sub.
		@return The new and improved string.
		@see	#strToVector
		@see	#processSymbols
	*/
	public static String strChange (String s, String sub, String nw)
	{
		final String c			= "";
		String newString		= c;
		String startingString 	= c;
	 	String endingString		= c;

		int st 	= s.indexOf (sub);
		int en 	= st + sub.length ();

		
		while (0 <= st)
		{
			startingString 	= s.substring (0,st);
			endingString	= s.substring (en);
			newString		= startingString + nw + endingString;
			s				= newString;
			
			// Search resumes after the inserted text, so a replacement containing sub is not
			// expanded again: strChange("a", "a", "aa") gives "aa".
			st = s.indexOf (sub, st + nw.length());
			en = st + sub.length ();
		}
		
		return s;
	}
	
  /**
	Parse the passed string and replace each "&esc;" symbol followed by
	four hex digits with the matching Unicode character.  A symbol without
	a valid non-zero code cuts the string off at that point.
	@param	s	The text to be searched.
	@return The string with all escape sequences replaced.
	@see	#strChange
  */	
  protected static String  strUnicodeEscape (String s)
  {
	String ans = s;
	int i,j,k,l,p;
	if (bDebug) System.out.println("strUnicodeEscape line = " + ans);
	  i = ans.indexOf("&esc;");
	  while (0 <= i)
	  {
		String t = ans.substring(0, i);
		// k is the index just past the four hex digits after "&esc;".
		k = i + "&esc;".length() + 4;
		if (k <= ans.length())
		{
		  l = ans.substring(k, ans.length()).length();
		  p = ans.length() - l;
		  // The span from i + 5 to p is exactly the four digits; "&esc;00e9" gives code 0xE9, 'é'.
		  j = strToInt(ans.substring(i + "&esc;".length(), p),16);
		}
		else
		{
		  j = 0;
		}
		// A zero code, bad hex, or fewer than four characters left truncates the string at the
		// symbol, dropping all that follows.
		if (0 < j)
		{
		  String n = ans.substring(k, ans.length());
		  ans = t + ((char) j) + n;
		}
		else
		{
		  ans = t;
		}
		// Scanning resumes at the decoded character, so a decoded '&' followed by "esc;" starts a
		// new symbol.
		i = ans.indexOf("&esc;",i);
	  }
	if (bDebug) System.out.println("strUnicodeEscape return = " + ans);
	  return ans;
  }
	
  /**
	Counts the number of delimited tokens found in the string.
	@param	s	The text to be searched.
	@param	d	The delimiter.
	@return The number of tokens
	@see	#strToken
  */	
  public static int strTokens (String s, String d)
  {
    // The count is delimiter occurrences plus one, matched without overlap: "" gives 1, and "a,,b"
    // with "," gives 3.
    int i = 0;
    int j = s.indexOf(d);
    while (0 <= j)
    {
      i = i + 1;
      j = s.indexOf(d, j + d.length());
    }
    i = i + 1;
    if (bDebug)
    {
      System.out.println("-- strTokens: string=" + s + 
        "\n-- strTokens: numTokens=" + Integer.toString(i));
    }
    return i;
  }

  /**
	Counts the number of space delimited tokens found in the string.
	@param	s	The text to be searched.
	@return The number of tokens
	@see	#strToken
  */	
  public static int strTokens(String s)
  {
    return strTokens(s, " ");
  }

  /**
	Parses a delimited string into tokens based on a token number.
	@param	s	The text to be parsed.
	@param	i  The index of the token.
	@param	d	The delimiter.
	@return The ith token
	@see	#strTokens
  */	
  public static String strToken(String s, int i, String d)
  {
    int j, k, l;
    if (i > strTokens(s, d))
    {
      return "";
    }
    // Tokens are numbered from 1. An index of 0 or less returns the first token, and an index
    // beyond the count returns "".
    k = -1;
	l = 0;
    for (j = 1; j < i; j++)
    {
      k = s.indexOf(d, k + 1);
      // k marks the last character of the delimiter, so the token starts after all of it.
      if (k >= 0)
        k += d.length() - 1;
    }
    // strToken("a::b::c", 2, "::") ends this loop with k at the last ':' of the first delimiter
    // and returns "b".
    if ((i > 1) == (k == -1))
    {
      return "";
	}
    // l ends the token at the next delimiter, or is -1 for the last token.
    l = s.indexOf(d, k + 1);
    if (bDebug)
    {
      System.out.println("-- strToken: string=" + s +
        "\n-- strToken: index=" + Integer.toString(i) +
        "\n-- strToken: returns=" + ((l == -1) ? s.substring(k + 1) : s.substring(k + 1, l)));
    }
    if (l == -1)
    {
      return s.substring(k + 1);
    }
    else
    {
      return s.substring(k + 1, l);
    }
  }

  /**
	Parses a space delimited string into tokens based on a token number.
	@param	s	The text to be parsed.
	@param	i  The index of the token.
	@return The ith token
	@see	#strTokens
  */	
  public static String strToken(String s, int i)
  {
    return strToken(s, i, " ");
  }

  /**
	Returns the offset of the first character in the string that is different from
	any in "any".
	@param	s	The text to be searched.
	@param	any	Match function if char of s not in any.
	@param	i When to start.
	@return The index -or- -1 if all characters in s match any.
  */	
  public static int strIndexOfAnyBut (String s, String any, int i)
  {
	// strIndexOfAnyBut("  \tx", " \t", 0) returns 3; a start at or past the end returns -1.
	while ((i < s.length ()) && (-1 < any.indexOf (s.charAt (i))))
	{
	  i	= i + 1;
	}
	return ((s.length () <= i) ? -1 : i);
  }
	
  /**
	Returns the offset of the first character in the string that is different from
	any in "any".
	@param	s	The text to be searched.
	@param	any	Match function if char of s not in any.
	@return The index -or- -1 if all characters in s match any.
  */	
  public static int strIndexOfAnyBut (String s, String any)
  {
	return strIndexOfAnyBut (s,any,0);
  }
	
  /**
	Remove any leading spaces or tabs.
	@param	s	The text to be modified.
	@return s w/o leading spaces or tabs.
  */	
  public static String	strTrimFront (String s)
  {
	int i = strIndexOfAnyBut (s," \t");
	return ((0 <= i) ? s.substring (i) : "");
  }

	/**
		Open a stream for the passed file name.  A bracketed suffix names
		either a class to load the entry relative to ("[Some.class]") or a
		zip archive holding the entry.
		@param	fileName	The file to open, with an optional bracketed suffix.
		@return The opened stream, or null if the class or resource is not found.
	*/
	public static InputStream getInputStream (String fileName) throws IOException
	{
		String	archive	= "";
		int		i		= fileName.indexOf ("[");
		int		j		= fileName.indexOf ("]");
		// The brackets must hold at least one character; "x.sgs[]" is opened as a plain file of
		// that name.
		if ((0 <= i) && (0 < j) && (j > (i + 1)))
		{
			archive		= fileName.substring (i + 1,j).trim ();
			fileName	= fileName.substring (0,i).trim ();
		}

		if (archive.trim().length() > 0)
		{
			// Archive entries and class resources use '/', so backslashes are converted.
			String entryName = fileName.replace('\\','/');
			if (bDebug) System.out.println ("Trying to open '"+entryName+"' in the '"+archive+"' archive.");

			if (archive.endsWith(".class"))
			{
				// "[dir/com.x.Loader.class]" loads class "com.x.Loader", and the entry is resolved
				// as a resource relative to that class.
				String className = returnClassName(archive);

				XClassLoader loader = new XClassLoader();
				Class clazz = null;
				try {
					clazz = loader.loadClass(className);
				}	catch (ClassNotFoundException e) {
					handleException(e, "getInputStream");
				}

				// A missing class or resource yields null, while a missing archive entry throws.
				if (clazz == null) return null;

				URL rurl = clazz.getResource(entryName);
				if (bDebug) System.out.println ("URL from sgs file ("+entryName+"): "+rurl);

				if (rurl == null) return null;

				return rurl.openStream();
			}

			final ZipFile	zf	= new ZipFile (archive);
			ZipEntry ze	= zf.getEntry (entryName);
			if (null == ze)
			{
				zf.close();
				// The archive is closed before throwing, since no returned stream will own it.
				throw new IOException("\""+entryName+"\" not found in "+zf+"!");
			}
			// Closing the entry's stream closes the archive too.
			return new FilterInputStream(zf.getInputStream(ze)) {
				public void close() throws IOException {
					super.close();
					zf.close();
				}
			};
		}

		// Without a bracketed suffix, the name is opened as a local file.
		return new FileInputStream(fileName);
	}

	/**
		Find and load an image.  Names starting with "http:" are loaded as
		URLs; a bracketed suffix names a class to load the image relative to;
		a leading "&locale;" searches the locale, language, plain and en_US
		directories in turn.
		@param	imageName	The image to load.
		@param	sgw			The guide to use for context (like the script base).
		@return The image, or null if it could not be found.
	*/
	protected static Image getImage (String imageName, SmartGuideWindow sgw)
	{
		if (bDebug) System.out.println ("+ getImage: imageName = "+imageName);

		// For a default locale fr_FR, these are "fr_FR" and "fr", each followed by the separator.
		String	localePath		= Locale.getDefault() + File.separator;
		String	languagePath	= Locale.getDefault().getLanguage() + File.separator;
		String	defaultPath		= "en_US" + File.separator;
		String	plusPath		= "";
		String	className		= "";
		boolean	bLocale			= false;
		boolean	bFromClass		= false;
		Image	img				= null;

		String	name	= imageName.replace('\\','/');

		if (name.startsWith("http:"))
		{
			URL url = createURL(name, sgw);
			if (url != null)
			{
				img = Toolkit.getDefaultToolkit().getImage(url);
			}
		}
		else
		{
			int		i	= name.indexOf ("[");
			int		j	= name.indexOf ("]");
			if ((0 <= i) && (0 < j) && (j > (i + 1)))
			{
				String searchType = name.substring (i + 1,j).trim ();
				name		= name.substring (0,i).trim ();
				className	= returnClassName(searchType);
				bFromClass	= true;
			}

			if (name.startsWith("&locale;"))
			{
				// 8 is the length of "&locale;".
				name	= name.substring(8);
				bLocale	= true;
			}

			String	imagePath;
			// A relative directory prefix is kept in plusPath and placed under the script base, as
			// is any prefix used with a class lookup. Relative means not starting with '/' and
			// with no colon at index 1. An absolute prefix such as "C:/img/" or "/img/" is used as
			// given.
			int		slash	= name.lastIndexOf("/");
			if (slash >= 0)
			{
				imagePath	= name.substring(0, slash + 1);
				name		= name.substring(slash + 1);
				// Relative directories and class lookups hang off the script base.
				if (((imagePath.length() > 1) && (imagePath.charAt(0) != '/') && (imagePath.charAt(1) != ':')) || bFromClass)
				{
					plusPath	= imagePath;
					imagePath	= sgw.getScriptBase();
				}
			}
			else
			{
				imagePath = sgw.getScriptBase();
			}

			slash = name.lastIndexOf("/");
			if (slash >= 0)
			{
				name = name.substring(slash + 1);
			}

			if (bFromClass)
			{
				try {
					Class clazz = Class.forName(className);
					img = getImageFromClass(plusPath + name, clazz);
				}	catch (ClassNotFoundException e) {
					handleException(e, "getImage");
				}
			}
			else
			{
				URL url;
				// The locale directory, language directory, script base itself and en_US directory
				// are tried in that order; the first URL that verifies wins.
				if (bLocale)
				{
					url = createURL(imagePath + localePath + plusPath + name, sgw);
					if (url == null)
					{
						url = createURL(imagePath + languagePath + plusPath + name, sgw);
						if (url == null)
						{
							url = createURL(imagePath + plusPath + name, sgw);
							if (url == null)
							{
								url = createURL(imagePath + defaultPath + plusPath + name, sgw);
							}
						}
					}
				}
				else
				{
					String tryImage = imagePath + plusPath + name;
					if (bDebug) System.out.println ("    imagePath = "+imagePath);
					if (bDebug) System.out.println ("    plusPath  = "+plusPath);
					if (bDebug) System.out.println ("    tryImage = "+tryImage);
					url = createURL(tryImage, sgw);
				}

				if (bDebug) System.out.println ("getImage: URL = "+url);

				if (url != null)
				{
					img = Toolkit.getDefaultToolkit().getImage(url);
				}
			}
		}

		if (bDebug) System.out.println ("- getImage: img = "+img);
		return img;
	}
   
	/**
		Search out and create a URL corresponding to the passed file name.  It
		will attempt to find it in this order:
		<p>
		1. A fully qualified URL (when a scheme is given).<br>
		2. An actual existing file (when not running as an applet).<br>
		3. A resource found via a bracketed search type ([cp] or [Some.class]).<br>
		4. Relative to a previously successful base, or else the code base,
		   or else the document base.<br>
		<p>

		@param	file	The file to find.
		@param	sgw		The guide to use for context (like base URLs).
		@return The URL if found (or null if not found).
		@see	#createURL(String,SmartGuideWindow,boolean)
	*/
	protected static URL createURL (String file, SmartGuideWindow sgw)
	{
		return createURL(file, sgw, true);
	}

	/**
		@param	bVerifyURL	Whether to check that the URL can actually be connected to.
	*/
	protected static URL createURL (String fileName, SmartGuideWindow sgw, boolean bVerifyURL)
	{
		final String prefix = "createURL() : ";
		if (bDebug) System.out.println (prefix+"fileName = "+fileName);

		if (null == sgw) System.out.println (prefix+"NULL ");
			
		URL	ans		= null;
	
		String	fs;

		fs	= fileName.replace('\\','/');
		
		String	searchType	= null;
		int		i			= fs.indexOf ("[");
		int		j			= fs.indexOf ("]");
		if ((0 <= i) && (0 < j) && (j > (i + 1)))
		{
			// Bracketed search type, e.g. [cp] or [SomeClass.class].
			searchType	= fs.substring (i + 1,j).trim ();
			fs	= fs.substring (0,i).trim ();	// The original source attribute.
		}
			
		// A colon past index 1 means a scheme such as "http:" or "file:". A colon at index 1, as
		// in "C:/dir/x.sgs", is a drive letter and falls through to the file check.
		if (fs.indexOf (":") > 1) 
		{ // a colon beyond the 2nd position means it is already specified with http: or file:
			try
			{
				ans	= new URL(fs);
			}
			catch (MalformedURLException e)
			{
				ans = null;
			}
		
		}
		else
		{ //otherwise we need to check for the existence of a file
		
			if (bDebug) System.out.println (prefix+"no file: or http:");
		
			// Applets skip the local file test; the bracketed and relative searches still run.
			boolean bIsApplet = sgw.isAnApplet();
			if (bDebug) System.out.println (prefix+"applet = "+bIsApplet);
		
			//ask for the file if we're not running as an applet
			if ((ans==null) && (!bIsApplet))
			{
				File testFile = null;
				try
				{
					testFile = new File(fs);
						
					if (testFile.exists())
					{
						String path = testFile.getCanonicalPath();
						path = path.replace('\\','/');
							
						ans	= new URL("file:"+path);
					}
						
				}
				catch (Exception e)
				{
					ans = null;
				}
	
			}
			
			/******************************************************
			Check for resource on the classpath or relative to a class
			*****************************************************/
			if ((ans==null) && (searchType != null))
			{
				if (bDebug) System.out.println (prefix+" searchParm: "+searchType);
				if (searchType.equalsIgnoreCase ("cp"))
				{
					// "[cp]" looks the name up on the system class path.
					ans	= ClassLoader.getSystemResource (fs);
				}
				else if (searchType.endsWith(".class"))
				{
					
					String filename = returnClassName(searchType);
					
					XClassLoader classLoader = new XClassLoader();
					Class clazz = null;
					try {
						clazz = classLoader.loadClass(filename);
					}	catch (ClassNotFoundException e) {
						handleException(e, prefix);
					}
					
					if (clazz == null) return null;

					//the resource is looked up relative to the passed in class
					URL rurl = clazz.getResource(fs);
					if (bDebug) System.out.println (prefix+"file :"+fs);
					
					if (rurl != null) {
						ans	= rurl;
					} else {
						ans	= null;
					}

				}
			}
									
			/******************************************************
			must be a relative file...
			*****************************************************/
			if (ans==null)
			{
				
				// baseURL is static and lives as long as the process. Once a code base or document
				// base has served one relative name, every later relative name is tried only
				// against that base. The code and document bases are never consulted again.
				if (baseURL==null)
				{
				if (bDebug) System.out.println (prefix+"(3)");
					String codeBaseFile 	= "";
					String codeBasePath 	= "";
					try {
						codeBaseFile = sgw.getCodeBase().toString().replace('\\','/');
					}
					catch (NullPointerException e) {
						codeBaseFile = "";
					}
					// A null code base leaves codeBaseFile empty, so lastIndexOf gives -1 and the
					// prefix stays empty. The URL is then built from fs alone, and a failure is
					// caught below.
					int pathIndex			= codeBaseFile.lastIndexOf("/");
					codeBaseFile			= codeBaseFile.substring(0, pathIndex+1);
					codeBasePath 			= codeBaseFile;
				if (bDebug) System.out.println (prefix+"path = "+codeBaseFile);
				if (bDebug) System.out.println (prefix+"Codebase: "+codeBaseFile);
									
					try
					{
						if (bDebug) System.out.println (prefix+"Trying to connect to: "+codeBaseFile+fs);
						// Only a file that is there stops the search before the document base.
						ans	= verifyURL(new URL(codeBaseFile+fs));
						if (ans != null) 
						{
							// The code base is remembered only after a real connection to the file
							// succeeded there.
							baseURL = codeBaseFile;
						}
					if (bDebug) System.out.println (prefix+"baseURL: "+baseURL);
					}
					catch (Exception e) 
					{
						ans	= null;
					}
										
					if (ans==null)
					{
						String docBaseFile 		= "";
						try {
							docBaseFile = sgw.getDocumentBase().toString().replace('\\','/');
						}
						catch (NullPointerException e) {
							docBaseFile = "";
						}
						if (bDebug) System.out.println (prefix+"Documentbase: "+docBaseFile);
						pathIndex				= docBaseFile.lastIndexOf("/");
						docBaseFile				= docBaseFile.substring(0, pathIndex+1);
												
						// A document base directory equal to the code base directory was already
						// tried, so it is skipped.
						if (!docBaseFile.equals(codeBasePath))
						{
											
							try
							{
								if (bDebug) System.out.println (prefix+"Trying to connect to: "+docBaseFile+fs);
								ans	= new URL(docBaseFile+fs);
								if (ans != null) 
								{
									// The document base is remembered as soon as the URL is built,
									// before anything has connected to it. Only the final
									// verifyURL checks it, and only when bVerifyURL is true.
									baseURL = docBaseFile;
								}
							if (bDebug) System.out.println (prefix+"baseURL: "+baseURL);
							}
							catch (Exception e) 
							{
								ans	= null;
							}
						}
					
					}	
				}
				else
				{ // Try to use a previously successful base.
					try
					{
						// A malformed name against the remembered base returns null at once,
						// skipping the final check.
						ans	= new URL(baseURL+fs);
					}
					catch (MalformedURLException e)
					{
						return null;
					}
				}						
			}
		}											

		if (bVerifyURL)
		{
			// With bVerifyURL false, the URL returned may have been built without ever being
			// connected to.
			ans = verifyURL(ans);	// Check that we actually have something.
		}

	if (bDebug) System.out.println (prefix+"return: "+ans);
			
		return ans;
   }
	
   	private static URL	verifyURL (URL u)
   	{
		// Returns u only if a connection could be opened; any exception, including one from a null
		// u, yields null. For HTTP the response is never read, so the status code plays no part.
		URL	ans	= null;
		
		try {
			try {
				if (bDebug) System.out.println ("  verifying URL: "+u);
				URLConnection urlCon = u.openConnection();
				urlCon.connect();
				ans	= u;
				// Only the connection is checked; its stream or socket is released at once.
				if (urlCon instanceof HttpURLConnection)
					((HttpURLConnection) urlCon).disconnect();
				else
					urlCon.getInputStream().close();
			}	catch (IOException e) {
				if (bDebug) System.out.println(e);
			}	
		} catch (Exception e) {
			if (bDebug) System.out.println(e);
		}
		if (bDebug) System.out.println ("  verifyURL returning: "+ans);
		return ans;
   	}
	
	public static String strTrimLeading (String s)
	{
		int i;
		int len = s.length ();

		// Only ' ' is trimmed, not tabs; strTrimTrailing does the same.
		for (i = 0; (i < len) && (s.charAt(i) == ' '); ++i);
		
		String newString = "";
		
		if (i >= len) {
			newString = "";
		} else {
			newString = s.substring (i);
		}
				
		return newString;
	}
	
	public static String strTrimTrailing (String s)
	{
		int i;

		for (i = s.length (); (0 < i) && (s.charAt(i - 1) == ' '); --i);
		
		return s.substring (0, i);
	}
	
	public static long strToLong (String line) {
	
		long two = 0;
		
		try {
			
		  two = (Long.valueOf (line)).longValue ();
		  
		} catch (NumberFormatException f) {
		
			two = 0;
		}
		
		return two;
   }
   
   public static int strToInt (String line) {
		return strToInt(line,10);
   }
   
   /**
      Converts the passed string to an integer w/ base det.  Same as
      <code>Integer.parseInt(line,det)</code>.
      @param   line   The number in its string format.
      @param   det   The base to use.
      @return The number -or- 0 if the string could not be converted.
   */
   public static int strToInt (String line, int det) {
	
		// strToInt("ff", 16) is 255. Bad text also gives 0, which cannot be told apart from a real
		// "0".
		int two = 0;
	
		try {
		   two = Integer.parseInt (line,det);
	  
		} catch (NumberFormatException f) {
		
			two = 0;
		}
		
		return two;
   }
	
   	public static double strToDouble (String line) {
		
		double two = 0;
	
		try {
			
		  two = (Double.valueOf (line)).doubleValue ();

		} catch (NumberFormatException f) {
		
			two = 0;
		}
				
		return two;
   }
	
	/**
	 * Splits on delim and drops empty pieces, except that a delimiter at the very end adds one "".
	 * "a,,b," gives ["a", "b", ""], ",a" gives ["a"], and "" gives an empty vector.
	 */
	public static Vector strToVector(String line, String delim) {
	
		Vector v = new Vector();
		int oldi = 0;
		
		int i = line.indexOf(delim);
		
		while (oldi >= 0) {
		
			if (i < 0) {
			
				i = line.length();
			}
	
			if (i > oldi) {
				
				v.addElement(line.substring(oldi, i));
			}
						
			// i at the last possible delimiter position means the line ends with delim.
			if (i >= (line.length() - delim.length())) {
			
				oldi = -1;
				if (i == line.length() - delim.length()) {
					
					v.addElement("");
				}
			}	else {
			
				oldi = i + delim.length();
				i = line.indexOf(delim, oldi);
			}
		}
		
		return v;
	}
	
   
   public static Color strToColor (String line) {
	
		return strToColor(line, Color.black);
   }
   
   public static Color strToColor (String line, Color defaultColor) {

		Color col = defaultColor;
		
		// Names are matched after trimming, case aside. "pink" maps to magenta, "darkgray" to
		// Color.gray, "palegray" to Color.lightGray and "brown" to (128,128,0). Unknown names keep
		// defaultColor.
		line = (line.trim ()).toLowerCase ();
		
		if (bDebug) System.out.println("strToColor() : "+line);

		if (line.equalsIgnoreCase ("white")) {
		
	    	col = Color.white;
		} else if (line.equalsIgnoreCase ("blue")) {
		
			col = Color.blue;
		} else if (line.equalsIgnoreCase ("red")) {
		
			col = Color.red;
		} else if (line.equalsIgnoreCase ("pink")) {
		
			col = Color.magenta;
		} else if (line.equalsIgnoreCase ("green")) {
		
			col = Color.green;
		} else if (line.equalsIgnoreCase ("cyan")) {
		
			col = Color.cyan;
		} else if (line.equalsIgnoreCase ("yellow")) {
		
			col = Color.yellow;
		} else if (line.equalsIgnoreCase ("black")) {
		
			col = Color.black;
		} else if (line.equalsIgnoreCase ("darkgray")) {
		
			col = Color.gray;
		} else if (line.equalsIgnoreCase ("darkblue")) {
		
			col = new Color(0, 0, 128);
		} else if (line.equalsIgnoreCase ("darkred")) {
		
			col = new Color(128, 0, 0);
		} else if (line.equalsIgnoreCase ("darkpink")) {
		
			col = new Color(128, 0, 128);
		} else if (line.equalsIgnoreCase ("darkgreen")) {
		
			col = new Color(0, 128, 0);
		} else if (line.equalsIgnoreCase ("darkcyan")) {
		
			col = new Color(0, 128, 128);
		} else if (line.equalsIgnoreCase ("brown")) {
		
			col = new Color(128, 128, 0);
		} else if (line.equalsIgnoreCase ("palegray")) {
			
			col = Color.lightGray;
		}

		return col;
   }
	
	/** 
		Uses the font of the component to return the width of base+1 'W'
		characters plus a small margin. 
	 */
	protected static int textWidth(int base, Component p) {
		
		// Base 3 measures "WWWW" and adds 5 pixels; a negative base measures nothing and gives 5.
		int w = -1;
		StringBuffer sb = new StringBuffer();
		for(int i=1; i<=base+1; i++)
			sb.append('W');
		
		w = p.getFontMetrics(p.getFont()).stringWidth(sb.toString());
		w+=5;
	if (bDebug) System.out.println ("textWidth() : "+w);
		return w;
	}
	
	protected static int textWidth(String text, Font f) {
		
		int width = -1;		
		// Measured with the default style context, so no component is needed.
		width = StyleContext.getDefaultStyleContext().getFontMetrics(f).stringWidth(text);
	if (bDebug) System.out.println ("textWidth() : "+width);
		return width;
	}
   
   /**
	Loads an image resource relative to the given class.
    */
   protected static Image getImageFromClass (String imageName,Class relativeClazz) {
	
		if (bDebug) System.out.println ("getImageFromClass() - imageName: "+imageName+"   relClass: "+relativeClazz);
    	
		// Stays null when any step fails, a missing resource included.
		Image img = null;
		
		try {
			// minorVersion holds x of "1.x", or the leading number from Java 9 on. So only 1.0,
			// 1.1 or an unparsable version take the byte-reading path.
			if (minorVersion >= 2) {
			
				URL url = relativeClazz.getResource(imageName);
				
			if (bDebug) System.out.println("  getResource(): "+url);
								
				img = Toolkit.getDefaultToolkit().getImage(url);
			}	else {

			// Read the resource bytes and build the image from them.
			InputStream is = relativeClazz.getResourceAsStream(imageName);
	
			if (bDebug) System.out.println("  getResourceAsStream(): size="+is.available());
			
			byte[] data = is.readAllBytes();
			
			is.close();
			
			img = Toolkit.getDefaultToolkit().createImage(data);
			}
		} catch (Exception e) { // Open failed.
		
		} 

		if (bDebug) System.out.println ("- getImageFromClass() - "+img);
		return img;
   }
   
   
   /** 
     @return A string indicating a snapshot of the elapsed time since
      the last call to this method. 
   */
   protected static String timeIt() {
   
      long curMillis = System.currentTimeMillis();
	  StringBuffer retString = new StringBuffer();
      retString.append("(elapsed: ");
	  retString.append(Long.toString(curMillis - lastTime));
	  retString.append(")");
      // Each call resets the reference, so a value covers only the gap since the previous call, or
      // since class initialization for the first.
      lastTime = curMillis;
      return retString.toString();
   }
  
   /**
      Constructs and returns usage instructions as an SGML alririo string
      suitable only for display purposes.
   */
   protected static String getUsageSGML() {
   
      StringBuffer sttNameBuf = new StringBuffer();
	  
		sttNameBuf.append("<alririo>");
		sttNameBuf.append("<title>");
		sttNameBuf.append(getDriverBanner());
		sttNameBuf.append("</title>");
		sttNameBuf.append("<panel name=p1>");
		sttNameBuf.append("<title>");
		sttNameBuf.append(getTranslatedString("USAGE"));
		sttNameBuf.append("</title>");
		sttNameBuf.append("<p>");
		sttNameBuf.append("java TaskGuide ");
		sttNameBuf.append(getTranslatedString("INVOKE"));
		sttNameBuf.append("</p>");
		sttNameBuf.append("<p>");
		sttNameBuf.append("jre TaskGuide ");
		sttNameBuf.append(getTranslatedString("INVOKE"));
		sttNameBuf.append("</p>");
		sttNameBuf.append("</panel>");
		sttNameBuf.append("</alririo>");

		return sttNameBuf.toString();
   }
   
  
   /**
      Constructs and returns a script-not-found message as an SGML SmartGuide
      string suitable only for display purposes.
   */
	protected static String getScriptNotFoundSGML (String file) {
	
		StringBuffer sttNameBuf = new StringBuffer();
		
		sttNameBuf.append("<alririo><title>");
		sttNameBuf.append(getDriverBanner());
		sttNameBuf.append("</title><panel name=p1><title>");
		sttNameBuf.append(getTranslatedString("ALRIRIO_ERROR"));
		sttNameBuf.append("</title><p>");
		// The "{1}" placeholder in the translated text is replaced with the file name.
		sttNameBuf.append(strChange(getTranslatedString("DEFAULT_PANEL_TEXT"), "{1}", file));
		sttNameBuf.append("</p>");
		sttNameBuf.append("</panel></alririo>");

		return sttNameBuf.toString();
	}
	
	protected static String getNoPanelsSGML(String file) {
	
		StringBuffer sttNameBuf = new StringBuffer();
		  
		sttNameBuf.append("<alririo><title>");
		sttNameBuf.append(getDriverBanner());
		sttNameBuf.append("</title><panel name=p1><title>");
		sttNameBuf.append(getTranslatedString("ALRIRIO_ERROR"));
		sttNameBuf.append("</title><p>");
		sttNameBuf.append(strChange(getTranslatedString("NO_PANELS_FOUND"), "{1}", file));
		sttNameBuf.append("</p>");
		sttNameBuf.append("</panel></alririo>");

		return sttNameBuf.toString();
	}

	protected static String getDriverBanner() {

		StringBuffer buf = new StringBuffer();

		buf.append(getTranslatedString("DRIVER_BANNER"));
		buf.append(" ");
		buf.append("1.3.3");
		
		return buf.toString();
	}

	public static String getTranslatedString(String key)
	{
		// The bundle is loaded once, for the default locale at first use. If it is missing, "" is
		// returned and loading is retried on the next call. A key absent from a loaded bundle
		// throws MissingResourceException.
		if (null == ourResourceBundle)
		{
			Locale	locale			= Locale.getDefault();
			try
			{
				String	bundleName	= FILE_PREFIX_FOR_RESOURCE_BUNDLE;
				ourResourceBundle	= ResourceBundle.getBundle(bundleName, locale);
			}
			catch (MissingResourceException mre)
			{
				if (bDebug)
				{
					System.err.println(mre);
				}
				return "";
			}
		}

		return ourResourceBundle.getString(key);
	}

	public static int getOSType () {
	
		String	rawName = System.getProperty ("os.name");
		String	name	= rawName.toUpperCase();
		int		type	= UNKNOWN_TYPE;						
		
		// Tests run in this order on the upper-cased name, so any name containing "95" counts as
		// Windows 95 before " NT" is tried. Names matching none, such as "Windows 10", give
		// UNKNOWN_TYPE.
		if (name.indexOf ("95") >= 0) {
		
			type = WINDOWS_95_TYPE;
		}
		else if (name.indexOf ("98") >= 0) {
		
			type = WINDOWS_98_TYPE;
		}
		else if (name.indexOf (" NT") >= 0) {
		
			type = WINDOWS_NT_TYPE;
		} 
		else if (name.indexOf ("2000") >= 0) {
		
			type = WINDOWS_2000_TYPE;
		} 
		else if (name.indexOf ("OS/2") >= 0) {
		
			type = OS2_TYPE;
		}
		else if (name.indexOf ("AIX") >= 0) {
		
			type = AIX_TYPE;
		}
		else if (name.indexOf ("LINUX") >= 0) {
		
			type = LINUX_TYPE;
		}
		else if (name.indexOf ("SOLARIS") >= 0) {
		
			type = SOLARIS_TYPE;
		}
		
		if (bDebug) System.out.println ("getOSType() : name : " +name +" type : "+type);
		
		return type;
	}
	
	
	
	
	/**
		@return False if any of the values in v are invalid.
		@see	XElement#currentValueIsValid
	*/
	protected static boolean valuesAreValid (Vector v) {
	
		// Every element must be an XElement. An empty vector is valid, and the scan stops at the
		// first invalid value.
		boolean ans = true;
		
		for (int i = 0, j = v.size (); (i < j); ++i) {
		
			XElement e = (XElement)v.elementAt (i);
			if (!e.currentValueIsValid()) {
			
				ans = false;
				break;
			}
		}
		
		return ans;
   }	
	
	
	public static boolean isStringEmpty (String s) {
			
		// null and whitespace-only strings both count as empty.
		if ((null == s) || (0 >= s.trim().length())) return true;
		
		return false;
	}


	/** 
		@param	e	The Throwable exception derivative.
		@param	msg	The preferred message preable.
		@see	#handleError
		@see	#handleWarning
	*/
	public static void handleException (Throwable e, String msg) 
	{
		// Always reports to stderr; the stack trace goes to stdout only in debug mode, unlike
		// handleExceptionWithStackDump.
		System.err.println (e);
		if (bDebug){
			System.out.println(msg+"exception : "+e);
			e.printStackTrace(System.out);
		}
	
	}

	/** 
		@param	e	The Throwable exception derivative.
		@param	msg	The preferred message preable.
		@see	#handleError
		@see	#handleWarning
	*/
	public static void handleExceptionWithStackDump (Throwable e, String msg) 
	{
		System.err.println (e);
		e.printStackTrace(System.err);
		if (bDebug){
			System.out.println(msg+"exception : "+e);
		}
	}

	/** 
		@param	where	The actual error message to display.
		@param	msg	The preferred preamble.
		@see	#handleException
		@see	#handleWarning
	*/
	public static void handleError (String where, String msg) {
	
		System.err.println (where);
		if (bDebug){
			System.out.println(msg+where);
		}
	}

	protected void setWarning (boolean bEn) {
	
		// Sets the static flag, so it affects every caller, not just this instance.
		bWarning = bEn;
	}
	
	/** 
		@see	#handleError
		@see	#handleException
	*/
	protected static void handleWarning (String msg) {
	
		// Printed only after -warning or setWarning(true).
		if (bWarning) {
		
			System.err.println ("Warning : " + msg);
		}
	}
	
	public static String returnClassName(String filename) {
	
		// "C:\\dir\\com.x.Foo.class" gives "com.x.Foo": the ".class" suffix and everything up to
		// the last slash or backslash go, and dots are kept.
		String classname = filename;
		
		try {
		
			if (classname.endsWith(".class")) {
			
				classname = classname.substring(0, (classname.length()-6));
			}
			
			if (classname.lastIndexOf("\\") > -1) {
			
				classname = classname.substring((classname.lastIndexOf("\\")+1), classname.length());
			}
			
			if (classname.lastIndexOf("/") > -1) {
			
				classname = classname.substring((classname.lastIndexOf("/")+1), classname.length());
			}
		}	catch (Exception e) {
		
			classname = filename;
		}
		return classname;
	}
	
	
	public static SmartGuideWindow getSmartGuideWindow(Hashtable objectHash) {
	
		// The window is stored under "sg-smartguide"; the result is null when absent.
		SmartGuideWindow sgw = 
			(SmartGuideWindow)objectHash.get("sg-smartguide");
		if ((null == sgw) && bDebug) System.out.println ("getSmartGuideWindow() : null smartguide window");
		return sgw;
	}
	

	 /**
		Checks whether an XPanel should be indented or not.
		@param s  The SmartGuide this XPanel belongs to.
		@param xP  The XAttributeSet for this XPanel.
		@param defVal  The default indented option.
		@return True if we should indent; false otherwise.
	*/
	protected static boolean isIndented (SmartGuideInterface s, XAttributeSetInterface xP, boolean defVal) {
	
		return isPanelAttributeTrue (s, xP, "indent", "no-indent", defVal, null);
	}

	/** 
		@param	pos		The positive property to check.
		@param	neg		The negative property to check (the reverse of pos).
		@param	thisPanel	For checking a particular panel (if any).
		@param	defVal	If no attribute is found.
		@return boolean The value of pos, or the reverse of neg; the panel's own
		attributes take precedence.
	*/
	protected static boolean isPanelAttributeTrue (SmartGuideInterface sg, XAttributeSetInterface 
		attSet, String pos, String neg, boolean defVal, XPanel thisPanel)
	{
		// Within one attribute set the positive name beats the negative one. When thisPanel is
		// given, its own attributes override the set's result.
		boolean ret = defVal;

		if (attSet.attributeExists (pos))
		{
			ret = isAttributeTrue (sg, attSet, pos, defVal);
			if (bDebug) System.out.println ("isPanelAttributeTrue :  pos exists : "+pos+" ret : "+ret);
		}
		else if (attSet.attributeExists (neg))
		{
			// The inner call turns an invalid value into true. So an invalid negative attribute
			// yields false, while an invalid positive one yields true.
			ret = !isAttributeTrue(sg, attSet, neg, defVal);
			if (bDebug) System.out.println ("isPanelAttributeTrue :  neg exists : "+neg+" ret : "+ret);
		}						
		
		if (null != thisPanel)
		{
			if (thisPanel.attributeExists (pos))
			{
				ret = isAttributeTrue (sg, thisPanel, pos, defVal);
				if (bDebug) System.out.println ("isPanelAttributeTrue : panel "+thisPanel.name()+" pos exists : "+pos+" ret : "+ret);
			}
			else if (thisPanel.attributeExists (neg))
			{
				ret = !isAttributeTrue (sg, thisPanel, neg, defVal);
				if (bDebug) System.out.println ("isPanelAttributeTrue : panel "+thisPanel.name()+" neg exists : "+neg+" ret : "+ret);
			}
		}
			
		if (bDebug) System.out.println ("isPanelAttributeTrue : completed pos : "+pos+" neg : "+neg+" ret : "+ret);
		
		return ret;
	}
	
	/** 
		@param	attSet		The attributes to query.
		@param	name		The feature to turn on or off (e.g. indent).
		@param	posPrefix	should be "panel"
		@param	negPrefix	should be "no"
		@param	defVal		The default value.
		@param	thisPanel	For checking a particular panel (if any).
		@return boolean True if the attribute is on.
		@see	#isPanelAttributeTrue
	*/
	protected static boolean isButtonAttributeTrue (SmartGuideInterface sg, XAttributeSetInterface attSet, String name, String posPrefix, String negPrefix, boolean defVal, XPanel thisPanel)
	{		
		// Names are built as prefix-name, e.g. "panel-indent" and "no-indent".
		boolean	ret	= isPanelAttributeTrue (sg, attSet,
                posPrefix + "-" + name, negPrefix + "-" + name, defVal, thisPanel);
		
		return ret;
	}



	
	/** 
		@param	attSet		The attributes to query.
		@param	name		The feature to turn on (e.g. indent).
		@param	neg			The feature to turn off (e.g. no-indent).
		@param	defVal		The default value.
		@return boolean True if the attribute exists and is like 'indent'.
		@see	#isPanelAttributeTrue
	*/
	protected static boolean isAttributeTrue (SmartGuideInterface sg, XAttributeSetInterface attSet, String name, String neg, boolean defVal)
	{	
		return (isPanelAttributeTrue (sg, attSet, name, neg, defVal, null));
	}
   
	
	/** 
		@param	xaSet	The attribute set to query.
		@param	n		The attribute name to query.
		@return boolean True if the attribute exists and is true.
		@see	#isPanelAttributeTrue
	*/
	protected static boolean isAttributeTrue (SmartGuideInterface s, XAttributeSetInterface xaSet, String n) {
	
	  return isAttributeTrue (s, xaSet, n, false);
	}
   
   /** 
      @param xaSet  The attribute set to query.
      @param n    The attribute name to query.
      @param defaultVal  The default value
      @return boolean True if found and is true; false otherwise.
   */
   protected static boolean isAttributeTrue (SmartGuideInterface s, XAttributeSetInterface xaSet, String n, boolean defaultVal) {
   
      return isAttributeTrue (s, xaSet, n, defaultVal, true);
   }
   
   /** 
	  @param xaSet  The attribute set to query.
      @param n    The attribute name to query.
      @param defaultVal  The default value if no val found.
      @param errorVal The default value if found and not true.
      @return boolean True if found and is true; false otherwise.
   */
  protected static boolean isAttributeTrue (SmartGuideInterface s, XAttributeSetInterface xaSet, 
    String n, boolean defaultVal, boolean errorVal) 
  {
	boolean ans = defaultVal;
	
	if (xaSet.attributeExists (n)) 
	{
		// The value goes through exit and variable resolution, so it may be an `if ...` exit or a
		// %var%. It is then compared to "true" and "false" ignoring case.
		String value = valueFromExit(xaSet.attributeValue (n), s.variables(), s.objects()); 
		if (("true").equalsIgnoreCase (value)) 
		{
			ans = true;
		} 
		else if (("false").equalsIgnoreCase(value)) 
		{
		   ans = false;
		} 
		else 
			{ // Illegal value given.
			  handleWarning("'" + n + "' attribute needs to be set to either 'true' or 'false'.");
				ans = errorVal;
		}
	}
	if (bDebug) System.out.println ("isAttributeTrue() : attribute : "+n+" value : "+ans);
	return ans;
  }
   
   

	/** 
		@param	n	The panel name (i.e., if this is last seen).
		@return boolean True if last seen should be jumped to.
	*/
   	protected static boolean gotoLastSeenPanel (String n)
   	{
		final String SG	= "sg-last-seen";
		
		// Both "sg-last-seen" and "LAST-SEEN" match, case aside.
		if ((SG.equalsIgnoreCase(n)) || ("LAST-SEEN".equalsIgnoreCase(n)))
		{
			return true;
		}
		
		return false;
   	}
   
	/** Set a component's tool tip from its "tip" attribute.
	  @param	c	The component in question.
	  @param	s	The SmartGuide this component is in.
	  @param	xac	The component's attributes.
	*/
	protected static void setTip (JComponent c, SmartGuideInterface s,
		XAttributeSetInterface xac) 
	{
		if (xac.attributeExists("tip")) 
		{
			// The tip is resolved as an exit; an empty result leaves the existing tip and only
			// warns.
			String tip = valueFromExit (xac.attributeValue ("tip"), s.variables(), s.objects());
			if (!isStringEmpty(tip)) 
			{
				c.setToolTipText (tip);
			} 
			else 
				{
				handleWarning("Empty tip for a component.");
			}
		}
	}
	
	protected static String generateRandomName() {
		// The name is "RND", the time in milliseconds and a random int, which may be negative and
		// add a '-'. The generator is seeded with that same time, so two calls in one millisecond
		// return the same name.
		Date d = new Date();
		Random gen = new Random (d.getTime());
		return "RND"+d.getTime()+gen.nextInt();	
	}

}
