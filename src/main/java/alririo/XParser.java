/*
 * Reads tag-based script text line by line, either from a file found through locale-specific
 * folders or from a string, and turns it into element objects. Those elements go into panels, into
 * open compound elements or into a caller's vector, while the window's attributes, variables and
 * buttons are updated along the way. parseReader splits each line into text, tags, quoted values
 * and comments, and hands each finished tag, together with the text that follows it, to
 * processTag. processTag builds an XElement, newElement chooses its kind, and addElement places
 * it. The open-element stack, the panel under construction, the tab counter and the pending reader
 * are fields that persist between calls. A root-tag or first-panel parse stops early and leaves
 * the reader open with the unread rest of the line saved, so a later parseFile on the same
 * instance continues from that point.
 */
package alririo;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

public class XParser {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Software Co. 1996-2001.  All rights reserved.\n\n";
    /**
     * Matched literally, not as a pattern: a line whose trimmed text starts with these two
     * characters is dropped by parseReader with a warning.
     */
    public static final String COMMENT_SYMBOL = ".*";

    public static final String BEGIN_TAG = "<";
    public static final String END_TAG = ">";
    public static final String END_XML_TAG = "/>";
    public static final String END_MARKER = "/";
    public static final String QUOTE_MARK = "\"";
    public static final String EQUAL_SIGN = "=";
    public static final String BEGIN_COMMENT = "!--";
    public static final String END_COMMENT = "-->";
    /**
     * Delimits a substitution key in doSubstitutions, so that $key$ is replaced by the window's
     * string for that key.
     */
    public static final String STRING_MARKER = "$";

    /**
     * Appended between lines inside a pre block, so line breaks are kept instead of being folded
     * into spaces.
     */
    public static final String CRLF =
        System.getProperty("line.separator");

    /**
     * Parse modes passed as type to parseReader. The root-tag mode stops after the first alririo
     * tag and the first-panel mode stops after the first closing panel tag; the other two read to
     * the end of input, and only the complete-script mode warns when no closing alririo tag was
     * seen.
     */
    public static final int PARSE_ROOT_TAG = 1;
    public static final int PARSE_FIRST_PANEL = 2;
    public static final int PARSE_ALL = 3;
    public static final int PARSE_COMPLETE_SCRIPT = 4;

    /**
     * True from an opening panel tag until its closing tag while newPanel is being filled;
     * addElement and newElement route elements into newPanel only while it is set.
     */
    boolean bInPanel = false;
    /**
     * Lexer states that survive from one line to the next, so a comment or a quoted attribute
     * value may span lines; parseString clears both before it starts, parseReader does not.
     */
    boolean bInComment = false;
    boolean bInQuote = false;
    /**
     * Set by abortParse and by a failed read; parseReader clears it on entry and checks it before
     * each line and before each chunk of a line.
     */
    private boolean bParseAborted = false;
    boolean bParsedThisAlready = false;
    /**
     * Set when a pre tag closes and cleared when a /pre tag closes; while set, empty lines are
     * kept as a single space and each freshly read line starts with CRLF in the collected text.
     */
    boolean bInPre = false;
    String listType = "";
    /**
     * Open compound elements such as lists, tables, groups and compound plug-ins. New elements go
     * into the top one, and a closing list or plug-in tag pops it so that it is added to the next
     * one down or to the panel.
     */
    Stack < XElement > latestElements = new Stack < XElement > ();
    /**
     * Second element produced by one tag, namely the paragraph made from text after a closing list
     * or plug-in tag; processTag clears it and addElement adds it after the main element.
     */
    XElement extraEl = null;
    /**
     * Last element placed by addElement. newElement appends inline rich-text tags to it when it is
     * an XRichTextElement, and sets it to null when a panel or compound element opens so text does
     * not merge across those boundaries.
     */
    XElement lastEl = null;
    XCompoundElement compEl = null;
    /**
     * Panel under construction between an opening and a closing panel tag; it is registered in the
     * panel list when it closes, or when the next panel opens without a closing tag.
     */
    XPanel newPanel = null;
    String panelString = "";
    String quickParsedFile = "";
    /**
     * Candidate path most recently tried by getReaderForFile; after a success it is stored as
     * lastFoundFileName.
     */
    String tryFileName = "";
    	// The current tab number starts with zero and is incremented
    	// after each panel is added.  It is set back to zero by
    	// resetCurrentTabNumber().
    int currentTabNumber = 0;
    /**
     * Shared between calls: parseFile reuses it when it is not null, which is how it continues a
     * reader left open by a root-tag or first-panel parse.
     */
    BufferedReader reader = null;
    String elName = "";
    boolean isEndEl;
    /**
     * Normalized name from the last successful lookup and the candidate path that opened it,
     * letting a repeated lookup of the same file start from the path that worked.
     */
    String lastFileName = null;
    String lastFoundFileName = null;
    /**
     * When set, newElement returns each element as parsed, without creating typed elements, panels
     * or variables.
     */
    boolean bDumbParse = false;
    XElement pLastElement = null;
    int userData;
    /**
     * Unread rest of a line saved by a parse that stops early, with its '<' restored; the next
     * parseReader call starts with it instead of reading a new line.
     */
    String lineInProgress = null;
    SmartGuideWindow window = null;
    /**
     * Window objects used as exit points when variable values and types are resolved in
     * newElement.
     */
    Hashtable exitObjects = null;
	/**
	 * Whether the last alririo tag seen was a closing one; read by detectTerminatingAlririoTag.
	 */
	private boolean foundTerminatingAlririoTag = false;

    /**
     * Prefix for debug output and error contexts.
     */
    private String sClassName = this.getClass().getName() + " : ";

    /**
		 * Sets the context: SmartGuide window.
	 */
	public XParser(SmartGuideWindow swGuideWindow) {
		// The window must be non-null, since its objects are read here and it is used throughout
		// parsing; the exit objects are fetched once and reused for every later parse.
		bParsedThisAlready = false;
		bParseAborted = false;
		window = swGuideWindow;
        // get variable substituion exit points
        exitObjects = window.objects();
	}

    /**
     * Parses the alririo tag specified  in the file.
     * Once the alririo tag is parsed, the parsing ends.
     * @param fileName File that holds the SGML script.
     * @param vars List of variables that need to preserve
     * 	their current values while new script is displayed
     * 	(SmartGuide Browser variables are saved here).
     *  If vars is null, they are disregarded.
     */
    public void parseRootTag(String fileName, XVariableSet vars) {
        // A blank name is ignored without a message; unlike parseFile, no not-found script is
        // shown when the file cannot be opened.
        if (fileName.trim().length() == 0) {
            return;
        }

        // Clears any remainder saved by an earlier stopped parse, so reading starts at the
        // beginning of the newly opened file.
        lineInProgress = null;
        reader = getReaderForFile(fileName);

        if (reader == null) {
            return;
        }

        try {
            // On success the reader is left open with the rest of the line in lineInProgress,
            // ready for a following parseFile call.
            parseReader(reader, null, null, null, vars, PARSE_ROOT_TAG);
        } catch (Exception e) {
            // Retry once with a different character encoding
            if (retryInLatin1(e, "parseRootTag()")) {
                // Recursion happens at most once per encoding change: retryInLatin1 returns false
                // once the window already uses 8859_1, so a second failure is reported instead of
                // retried.
                parseRootTag(fileName, vars);
            }
        }
    }

    /**
     * Closes the reader that failed and picks the 8859_1 encoding for one more try.
     * Returns false, with the error reported and the window enabled, when that
     * encoding was already in use.
     */
    private boolean retryInLatin1(Exception e, String where) {
        // The failed reader is closed before any retry; close errors are ignored because the
        // reader is abandoned either way.
        try {
            reader.close();
        } catch (IOException io) {
        }
        // Only one fallback exists, so a failure that happened under 8859_1 is final: the window,
        // which parseReader disabled, is re-enabled and the exception reported.
        if ("8859_1".equals(window.getEncoding())) {
            window.setEnabled(true);
            SGFunctions.handleException(e, sClassName + where);
            return false;
        }
        // Both the window attribute and its encoding setting are changed, so the retry and later
        // openScriptFile calls read with 8859_1.
        window.addOrReplaceAttribute("encoding", "8859_1");
        window.setEncoding("8859_1");
        return true;
    }

    /**
     * Parses the alririo tag specified in the file.
     * Once the alririo tag is parsed, the parsing ends.
     * @param reader The BufferedReader for the script file
     * @param vars List of variables that need to preserve
     * 	their current values while new script is displayed
     * 	(SmartGuide Browser variables are saved here).
     *  If vars is null, they are disregarded.
     */
    public void parseRootTag(BufferedReader reader, XVariableSet vars) {
        // Reads from a caller-supplied reader. No encoding retry is possible because this stream
        // cannot be reopened here, so any failure is reported and the window re-enabled.
        lineInProgress = null;
	    if (reader == null) {
	        return;
	    }
	    try {
	        parseReader(reader, null, null, null, vars, PARSE_ROOT_TAG);
		} catch (Exception e) {
		    window.setEnabled(true);
		    SGFunctions.handleException(e, sClassName + "parseRootTag()");
		}
	}

    /**
		 * Parses all the panels in the file.
	 * @param fileName File that holds the SGML script.
	 * @param children Is the panel's child elements.
	 * @param parent The parent to the elements.
	 * @param panelList Is a list of all the panels
	 * 	found so far in this script.
	 * @param vars List of variables that need to preserve
	 * 	their current values while new script is displayed
	 * 	(SmartGuide Browser variables are saved here).
	 *  If vars is null, they are disregarded.
	 * @param type Type of parsing to perform.
	 */
	public void parseFile(String fileName, Vector children,
	        				XPanel parent, Hashtable panelList,
							XVariableSet vars, int type) {
		if (fileName.trim().length() == 0) {
			return;
		}

		// An existing reader is reused rather than reopening the file, such as one left open by
		// parseRootTag, so parsing continues after the root tag with the saved line remainder.
		if (reader == null) {
        	reader = getReaderForFile(fileName);
		}
		if (reader == null) {
			// When no candidate path opens, a generated not-found script is parsed in its place so
			// a message is shown; its content is parsed into the same panelList.
			tryFileName = "";
			parseString(SGFunctions.getScriptNotFoundSGML(fileName), null, null, panelList,
			    		vars);
		    return;
		}

            try {
                parseReader(reader, children, parent, panelList, vars, type);
            } catch (Exception e) {
                // Retry once with a different character encoding, reading the file again
                boolean retry = retryInLatin1(e, "parseFile()");
                // The reader field is cleared whether or not a retry follows, so the recursive
                // call reopens the file from the start with the new encoding instead of reusing
                // the failed reader.
                reader = null;
                lineInProgress = null;
                if (retry) {
                    parseFile(fileName, children, parent, panelList,
    			        vars, type);
                }
                return;
            }
        // No panels were found in the script.
    	if (panelList != null && panelList.size() == 0) {
			parseString(SGFunctions.getNoPanelsSGML(fileName), null, null, panelList,
					    vars);
    	}
    }

    /**
	 * @param s The String to parse.
	 * @param c List of children of the panel.
	 * @param p The panel parent.
	 * @param t List of panels currently being used.
	 * @param v List of variables that need to preserve
	 * 	their current values while new script is displayed
	 * 	(SmartGuide Browser variables are saved here).
	 *  If vars is null, they are disregarded.
	 */
	public void parseString(String s, Vector c,
		    			XPanel p,
		    			Hashtable t,
		    			XVariableSet v)
	{
	    // Both states are cleared because a string is parsed from its start, whereas parseReader
	    // keeps them so they can span lines.
	    bInComment = false;
	    bInQuote = false;
	    BufferedReader r;
	    try {
			   r = new BufferedReader(new StringReader(s));
			   // Always parses in PARSE_ALL mode, to the end of the string; errors are reported
			   // rather than thrown, with the window re-enabled since parseReader disables it.
			   parseReader(r, c, p, t, v, PARSE_ALL);
	    } catch (Exception e) {
	        window.setEnabled(true);
	        SGFunctions.handleException(e, sClassName + "parseString()");
	    }
	}

	/**
		 * @param reader The script to parse.
	 * @param c List of children of the panel.
	 * @param currentPanel The panel parent.
	 * @param currentPanelList List of panels currently being used.
	 * @param scriptVars List of variables that need to preserve
	 * 	their current values while new script is displayed
	 * 	(SmartGuide Browser variables are saved here).
	 *  If vars is null, they are disregarded.
	 * @param type Type of parsing to perform.
	 */
	public void parseReader(BufferedReader reader,
		    			Vector c,
		    			XPanel currentPanel,
		    			Hashtable currentPanelList,
		    			XVariableSet scriptVars,
		    			int type) throws Exception
	{
        String debugMsgPrefix = sClassName + "parseReader(" + type + ") " ;
		if (SGFunctions.bDebug) {
			System.out.println(debugMsgPrefix +
                                "start : " + Thread.currentThread()
                                    + " - this: " + this.hashCode());
		}

		// Only the parse-local state is reset here; the quote, comment and pre states, the element
		// stack and the panel under construction carry over from earlier calls on this instance.
		bInPanel = false;
		bParseAborted = false;
		window.setEnabled(false); // Turn off the main window while parsing
		XElement el = new XElement();
		el.setVariableSet(window.variables());
		el.setObjectSet(window.objects());
        el.setParentWindow(window);
		int i, j;
		int ei = 0;
        boolean inTag = false;
        // The window's substitution flag is read once, so either every line of this parse is
        // substituted or none is.
        boolean needSubst = window.substitutionsNeeded();
        XAttribute attr = null;
        String line = "";
        String remainderLine = "";
        // tagSB holds the tag being read, without '<' and '>', and textSB holds the text after the
        // previous tag. Both are handed to processTag when the next '<' is found, so each element
        // receives the text that follows its tag.
        StringBuffer tagSB = new StringBuffer();
        StringBuffer textSB = new StringBuffer();
        // bNewLineChar marks that the rest of the current line holds no '<'. bApp is true only for
        // the first chunk of a freshly read line and decides whether a line-break separator is
        // added to the text.
        boolean bNewLineChar = false;
        boolean bApp = true;
        lastEl = null;

        // A remainder saved by a parse that stopped early is used as the first line, so the tag
        // that ended that parse is not read again but the tag after it is.
        if (lineInProgress != null) {
            line = lineInProgress;
        }

		while (true) {
		    if (bParseAborted) {
				break;
		    } else {
			    try {
			        // A new line is read once the current one is consumed; line is non-empty here
			        // only when it came from lineInProgress.
			        if (line.length() == 0) {
						bNewLineChar = false;
						line = reader.readLine();
	                    bApp = true;
					}
			    } catch (IOException io) {
			        if (SGFunctions.bDebug) {
			            System.out.println(sClassName +
			                "parseReader(" + type + 
			                ") : readline io failed = " + io);
			        }
			        try {
			            reader.close();
			        } catch (IOException io1) {
			        }
			        // A read error ends the loop quietly through the abort flag, which also skips
			        // the end-of-input warnings and the final pending tag below.
			        bParseAborted = true;
			    } catch (Exception e) {
			        if (SGFunctions.bDebug) {
			            System.out.println(sClassName +
			                "parseReader(" + type +
			                ") : readline failed = " + e);
			        }
			        try {
			            reader.close();
			        } catch (IOException io) {
			        }
			        // Any other failure is rethrown after closing, leaving the window disabled;
			        // the callers in this class re-enable it or retry with another encoding.
			        throw(e);
			    }

				if (SGFunctions.bDebug) {
					System.out.println(debugMsgPrefix +
										": current line = " + line);
				}

				if (line != null) {
				    if (needSubst) {
						// Substitution runs on the raw line before tags are found, so a
						// substituted value may itself contain tags or attributes.
						line = doSubstitutions(line);                            
				    }
				    
				    // get rid of comments
					if (line.trim().indexOf(COMMENT_SYMBOL) == 0) {
						if (SGFunctions.bDebug) {
							System.out.println(sClassName +
							    "parseReader(" + type +
							    ") : comment : " + line);
						}
						SGFunctions.handleWarning(
							"The comment symbol '" + COMMENT_SYMBOL +
							"' should be replaced with the XML standard '" +
							BEGIN_TAG + BEGIN_COMMENT +
							" ... " + END_COMMENT + "'.");
                        // Clearing the line means nothing on it is parsed, including any tag after
                        // the marker.
                        line = "";
					}
					// In a pre block a blank line must still produce a line break, so it becomes
					// one space and goes through the text path, where bApp adds CRLF.
					if (bInPre && line.length() == 0) {
					    line = " ";
					}
					remainderLine = line;
		        } else {
					if (SGFunctions.bDebug) {
						System.out.println(debugMsgPrefix +
										": null line - end #1");
					}		            
					// End of input.
					break;
		        }
				// Each pass consumes one chunk of the line in one of four states, checked in this
				// order: inside a comment, inside a quoted value, inside a tag, or in text.
				while (remainderLine.length() > 0 && !bParseAborted) {
	                if (bInComment) {
	                    // Everything up to the end marker is dropped; without one, the rest of the
	                    // line is dropped and the comment continues on the next line.
	                    i = remainderLine.indexOf(XParser.END_COMMENT);
	                    if (i >= 0) {
	                        bInComment = false;
	                        remainderLine =
	                            remainderLine.substring(i + 
	                                                    XParser.END_COMMENT.length());
	                    } else {
	                        remainderLine = "";
	                    }
					} else if (bInQuote) {
					    // The quoted part is copied into the tag up to and including the closing
					    // quote, so a '>' or '/>' inside quotes does not end the tag.
					    i = remainderLine.indexOf(XParser.QUOTE_MARK);
	                    if (i >= 0) {
	                        tagSB.append(
								SGFunctions
									.strTrimLeading(
										remainderLine.substring(0, i+1)));
	                        remainderLine = remainderLine.substring(i+1);
						    bInQuote = false;
	                    } else {
	                        // A quoted value that spans lines is joined from trimmed pieces,
	                        // without the line break.
	                        tagSB.append(remainderLine.trim());
	                        remainderLine = "";
	                    }
					} else if (inTag) {
	                    if (SGFunctions.bDebug) {
	                        System.out.println(sClassName + "in a tag : " + 
	 											remainderLine);
	                    }
	                    // Example: for 'hr/>' ei is 2 and j is 3, so i is 2 and the tag ends with
	                    // '/>'. For 'a>x/>' j is 1 and ei is 3, so the first '>' ends the tag and
	                    // ei becomes -1.
	                    ei = remainderLine.indexOf(XParser.END_XML_TAG);
	                    j = remainderLine.indexOf(XParser.END_TAG);
	                    // ei stays >= 0 only when the tag ends with "/>"
	                    if (ei >= 0 && ei < j) {
							i = ei;
	                    } else {
	                        i = j;
	                        ei = -1;
			            }

						j = remainderLine.indexOf(XParser.QUOTE_MARK);

	                    if ( SGFunctions.bDebug ) {
	                        System.out.println(debugMsgPrefix +
	                                            ": found end of " +
	                                            remainderLine + " at " + i);
	                    }

	                    
	                    // A quote before the end of the tag, or with no end on this line, starts a
	                    // quoted value; the text up to and including the quote goes into tagSB.
	                    if (j >= 0 && ((j < i) || (i == -1))) {
	                        tagSB.append(remainderLine.substring(0, j+1));
	                        remainderLine = remainderLine.substring(j+1);
						    bInQuote = true;
	                    } else if (i >= 0) {
	                        // A '/>' ending skips two characters and a '>' ending skips one. A
	                        // self-closing tag is otherwise treated like an opening tag, with no
	                        // closing element made for it.
	                        tagSB.append(remainderLine.substring(0, i));
                            if (-1 == ei) {
							    remainderLine = remainderLine.substring(i + 1);
                            } else {
    							remainderLine = remainderLine.substring(i + 2);
		                    }

						    inTag = false;

                            String tempTagName = null;
                            // Only the first token is checked, so the pre state changes as soon as
                            // the tag closes and applies to the text that follows, before
                            // processTag sees the tag.
                            StringTokenizer tagTokens = new StringTokenizer(tagSB.toString());
                            tempTagName = tagTokens.hasMoreTokens() ? tagTokens.nextToken() : "";
							if (SGFunctions.bDebug) {
							    System.out.println(debugMsgPrefix + 
		                    ": remainder line = " + remainderLine + 
		                    " tag = " + tempTagName);
		                    }
                            if (tempTagName.equals("pre")) {
                                bInPre = true;
                            } else if (tempTagName.equals("/pre")) {
                                bInPre = false;
                            }
	                    } else {
						    // With no end on this line the tag continues on the next; the line is
						    // trimmed and joined with a single space, so attributes split across
						    // lines stay separated.
						    tagSB.append(remainderLine.trim());
	                        tagSB.append(' ');
	                        if (SGFunctions.bDebug) {
	                            System.out.println(
	                                debugMsgPrefix + 
	                                ": tag = " + tagSB + 
	 								"\n - append currentLine = " + remainderLine);
	                        }
						    remainderLine = "";
                        } // end if
					} else {
						// Text state: the text before the next '<' is added to textSB; with no
						// '<', the whole rest of the line is text.
						i = remainderLine.indexOf(XParser.BEGIN_TAG);
	                    if (i < 0) {
								bNewLineChar = true;
	                    }        									        
						char lastChar = 0;
						char firstChar = remainderLine.charAt(0);
						String textString;
						// Text is trimmed, and spaces are then re-added from context: lastChar is
						// the character before '<', and a line without '<' is treated as ending in
						// a space.
						if ( bNewLineChar ) {
						    lastChar = ' ';
						    textString = remainderLine.trim();
						} else {
						    if ( i > 0 ) {
						        lastChar = remainderLine.charAt(i - 1);
						    }
							textString = remainderLine.substring(0, i).trim();
						}
						// At the start of a freshly read line the line break becomes CRLF in a pre
						// block. Elsewhere it becomes a single space, added only when there is
						// text and the buffer does not already end with one.
						if (bApp) {
                            if (bInPre) {
                                textSB.append(CRLF);                                
                            } else if (textString.length() > 0) {
                                j = textSB.length();
							    if (j == 0 || textSB.charAt(j - 1) != ' ') {
							        textSB.append(" ");
							    }
                            }
						}
						// A chunk that begins with a space keeps one space before its trimmed
						// text, and one with a space just before '<' keeps one after it. Example:
						// mid-line, ' see <b>' adds ' see ' to textSB.
						if (firstChar == ' ') {
						    textSB.append(' ');
						}
						textSB.append(textString);
	                    if (SGFunctions.bDebug) {
				        System.out.println(sClassName +
	                            "parseReader(" + type +
	                            ") lastChar: " +
	                            "|" + lastChar + "|" +
	                            "  text: " +
	                            "|" + textSB + "|");
	          			}
						if (lastChar == ' ') {
						    textSB.append(' ');
						}

						if (bNewLineChar) {
						    remainderLine = "";
						} else {
							// The '<' is consumed; what follows is either a comment opener or the
							// next tag, which then stays in tag state until '>' or '/>'.
							remainderLine = remainderLine.substring(i+1);
							if (remainderLine.startsWith(XParser.BEGIN_COMMENT)) {
								// Text collected before the comment stays in textSB, so text on
								// both sides of a comment joins into one element's text.
								bInComment = true;
			                    remainderLine = remainderLine.substring(
			                        XParser.BEGIN_COMMENT.length());
							} else {
							    inTag = true;
					            // The tag completed earlier is processed now, together with the
					            // text after it, because the next tag has begun; tagSB still holds
					            // the old tag until it is cleared below.
					            String tag = new String(tagSB);
								if (SGFunctions.bDebug) {
						System.out.println(debugMsgPrefix +
						                    "new tag = " + tag );
								}
					            String text = textSB.toString();
								XElement currentElement =
									processTag(tag, text,
					                                    currentPanel, currentPanelList,
														scriptVars);
								// tag is empty when the first '<' of the input is met, since no
								// earlier tag was collected; text before the first tag thus goes
								// with no element and is discarded.
								if (tag.length() > 0) {
									if (SGFunctions.bDebug) {
										System.out.println(
								    		debugMsgPrefix + ": type : " +
								    		type +	"  alririo : " +
								    		tag.startsWith("alririo"));
									}
							    	switch (type) {
							    	    case PARSE_ROOT_TAG:
							    	        // In root-tag mode parsing stops at the first alririo
							    	        // tag. The unread rest of the line is kept with its
							    	        // "<" added back so a later parse on the same reader
							    	        // starts at the next tag.
							    	        if (tag.startsWith("alririo")) {
							    	            // keep the rest of the line for the next parse
							    	            lineInProgress = BEGIN_TAG + remainderLine;
							    	            if (SGFunctions.bDebug) {
							    	  System.out.println(
		                                        debugMsgPrefix + ": end #2 ");
							    	  			}
							    	            window.setEnabled(true);
							    	            detectTerminatingAlririoTag(type);
												return;
							    	        }
							    	        break;
							    	    // Stops at the tag after the first closing panel tag,
							    	    // which newElement has already used to register the panel;
							    	    // the rest of the line is kept in the same way as for the
							    	    // root tag.
							    	    case PARSE_FIRST_PANEL:
							    	        if (tag.startsWith("/panel")) {
							    	            lineInProgress = BEGIN_TAG + remainderLine;
							    	            if (SGFunctions.bDebug) {
							    	  System.out.println(
		                                        debugMsgPrefix + ": end #3 ");
							    	  			}
							    	            window.setEnabled(true);
							    	            detectTerminatingAlririoTag(type);
												return;
											}
							    	        break;
							    	    // The other modes, including PARSE_COMPLETE_SCRIPT, read
							    	    // to the end of input.
							    	    case PARSE_ALL:
										    	break;
							    	} // end switch
								} else {
				                    if ( SGFunctions.bDebug ) {
				                        System.out.println(debugMsgPrefix +
				                            ": empty tag");
				                    }
								}
								// processTag returns null for variables, panels, inline tags
								// merged into the previous rich-text element and other tags that
								// only change state.
								if (currentElement != null) {
								    addElement(currentElement, c, 
								        currentPanel, currentPanelList);
										currentElement = null;
								}
								// Both buffers are cleared only here, so tag text and element text
								// accumulate across any number of lines until the next tag starts.
								tagSB.setLength(0);
								textSB.setLength(0);
							}
						}
					}
					// After the first chunk of a line, no more line-break separators are added
					// until the next read.
					bApp = false;
				}
				line = remainderLine;
			}
		}
		// A quote or comment still open at the end is reported and the pending tag is dropped.
		// Otherwise the last tag is processed with the text after it, since no following '<' will
		// trigger it.
		if (!bParseAborted) {
		
			// generate warnings for non-matching quotes
            if ( bInQuote ) {
				SGFunctions.handleWarning("Unmatched quote (\")");
							
			} else if ( bInComment ) {
				SGFunctions.handleWarning("Unmatched begin comment (\"" +
				    XParser.BEGIN_TAG + XParser.BEGIN_COMMENT + "\")");				    										
			} else if (tagSB.length() > 0) {			
	            XElement currentElement =
							processTag(tagSB.toString(), textSB.toString(),
							            currentPanel, currentPanelList, scriptVars);
				if (currentElement != null) {
				    addElement(currentElement, c, 
				        currentPanel, currentPanelList);
						currentElement = null;
				}
			}
		}

		try {
			if (SGFunctions.bDebug) {
	System.out.println(
	                    debugMsgPrefix + ": close reader");
			}
      		reader.close();
		} catch (IOException io) {
		}

		// A full parse clears the saved remainder, so only a parse that stopped early leaves one
		// for the next call.
		lineInProgress = null;
		window.setEnabled(true); // Toggle main window
		if (SGFunctions.bDebug && null != currentPanelList) {
		    printPanelNames(currentPanelList);
		}
		// The missing-closing-tag check runs on both exit paths but warns only in complete-script
		// mode.
		detectTerminatingAlririoTag(type);
		
		if (SGFunctions.bDebug) {
			System.out.println(debugMsgPrefix + "end : " + 
                                Thread.currentThread() + 
                                " - this: " + this.hashCode());
		}
		    
    }


    private XElement processTag(String tag, String text, XPanel currentPanel,
                                   	Hashtable panelList, XVariableSet scriptVars) {
        // A paragraph kept back by the previous tag has been added with it by now.
        extraEl = null;
        if (SGFunctions.bDebug){
            System.out.println(sClassName + "processTag() : tag = " + tag);
        }

        // detemine the tag name and attributes
        if (tag.trim() != "" && tag.trim() != END_MARKER) {
            // The new element shares the window's variables and objects, so its later value
            // lookups resolve against the same sets.
            XElement currentElement = new XElement();
            currentElement.setVariableSet(window.variables());
            currentElement.setObjectSet(window.objects());
            currentElement.setParentWindow(window);
            XAttribute attr = new XAttribute();
	        int i = 0;
	        int j = 0;
	        int k = 0;
	        String key = "";
	        String value = "";
            String remainderTag = "";

            // A leading '/' marks a closing tag; the flag is kept and the slash removed so the
            // name compares equal to the opening tag's.
            if (tag.startsWith(END_MARKER)) {
                currentElement.setIsEndingElement(true);
                tag = tag.substring(1);
            }

            // see if we have an attribute or not
            int firstSpaceIndex = tag.indexOf(' ');
            // The name ends at the first space, and a tag with no space, or only a trailing one,
            // is all name. Names are lowercased, attribute keys are not.
            if ((firstSpaceIndex == -1) || (firstSpaceIndex == tag.length() - 1)) {
		        currentElement.setName(tag.trim().toLowerCase());
	            remainderTag = "";
            } else {
		        currentElement.setName(
					tag.substring(0, firstSpaceIndex).toLowerCase());
    	        remainderTag = tag.substring(firstSpaceIndex+1).trim();
	        }
            
            if (SGFunctions.bDebug) {
                System.out.println(
                    sClassName + "processTag() tag : <" + 
	 				(currentElement.isEndingElement() ? END_MARKER : "") + 
                        currentElement.name() + ">");
            }

			// Logical elements (b, i, u, tt) keep their leading spaces.
			if (!currentElement.isEndingElement()
					&& trimFront(currentElement.name())) {
				// Closing tags keep their text untouched as well, so in '<b>x</b> y' the space
				// before y survives in the closing element's text.
				text = SGFunctions.strTrimFront(text);
			}

            currentElement.setText(text);

            // Each pass takes one attribute from the front of remainderTag. Example: for
            // 'title="Two words" size=3' the first pass finds key title with the quoted value Two
            // words, and a later pass takes size with the unquoted value 3.
            while (remainderTag.length() > 0) {
                firstSpaceIndex = remainderTag.indexOf(' ');
                
                // A last attribute without a trailing space is given one, so the same substring
                // logic works for the final pair.
                if (firstSpaceIndex == -1) {
                    firstSpaceIndex = remainderTag.length(); 
                    remainderTag += " ";
                }
                String attrPair = remainderTag.substring(0, firstSpaceIndex);
	            String remainderValue = "";
				// attrPair is used only to find '='; the key and value are cut from the whole
				// remainder, so a quoted value may contain spaces.
				if ((i = attrPair.indexOf("=")) >= 0) {
					key = remainderTag.substring(0, i);
	                remainderValue = remainderTag.substring(i + 1);
                    if (SGFunctions.bDebug) {
                        System.out.println(sClassName +
                                    "processTag() remainder " +
	                                remainderValue + " attr = " + key );
                    }
                       // quoted value
		               if (remainderValue.substring(0,  1).equals(QUOTE_MARK)) {
				           j = remainderValue.indexOf(QUOTE_MARK, 1);
				           // An unclosed quote takes the rest of the tag, opening quote included,
				           // as the value and ends attribute parsing.
				           if (j == -1) {
				               value = remainderValue.trim();
				               remainderTag = "";
				           } else {				           
			            		value = remainderValue.substring(1, j);
                                if (SGFunctions.bDebug) {
                                    System.out.println(sClassName +
	                                    "processTag() attr value " + value);
                                }

				           // A closing quote at the very end leaves nothing to parse; otherwise
				           // parsing resumes at the index SGFunctions.strIndexOfAnyBut reports
				           // from just past the quote.
				           if ( j == remainderValue.length() - 1 ) {
				               remainderTag = "";
				           } else {
					           k = SGFunctions.strIndexOfAnyBut(remainderValue, " ", j+1);
	
					           if ( k == -1 ) {
					               remainderTag = "";
					           } else {	           
						           remainderTag = remainderValue.substring(k).trim();
					           }
							}
			           }
	                } else {
	                    // unquoted value
	                    firstSpaceIndex = remainderValue.indexOf(' ');
	                    // An unquoted value runs to the next space, or to the end of the tag.
	                    if (firstSpaceIndex == -1) {
		                    value = remainderValue.trim();
		                    remainderTag = "";
                            if (SGFunctions.bDebug) {
                                System.out.println(sClassName +
                                        "processTag() attr value " + value);
                            }
	                    } else {
		                    value = remainderValue.substring(0, firstSpaceIndex);
                            if (SGFunctions.bDebug) {
                                System.out.println(sClassName +
                                        "processTag() attr value " + value +
                                        " i = " + firstSpaceIndex );
                            }
	                        if (firstSpaceIndex == remainderValue.length() - 1) {
				               remainderTag = "";
	                        } else {
					           k = SGFunctions.strIndexOfAnyBut(remainderValue, " ", firstSpaceIndex+1);
                            remainderTag = remainderValue.substring(k).trim();
	                    }
	
				        }
	                }
					} else {
					    // A key with no '=' is stored with an empty value.
					    key = remainderTag.substring(0, firstSpaceIndex);
					    value = "";
					    if ( firstSpaceIndex == remainderTag.length() - 1 ) {
					        remainderTag = "";
					    } else {
				            k = SGFunctions.strIndexOfAnyBut(remainderTag, " ", firstSpaceIndex+1);           
					        remainderTag = remainderTag.substring(k).trim();
					    }
			    }			    

				// Alias keys are renamed before storing; pairs with an empty key, such as one
				// starting with '=', are skipped.
				if (key.length() > 0) {
                    if ( SGFunctions.bDebug ) {
                        System.out.println(sClassName +
                            "processTag() : build attribute name " + key +
                             " value " + value);
                    }
					key = convertAliases(key);
                    attr.setName(key);
                    attr.setValue(value);
                    currentElement.addOrReplaceAttribute(attr);
                }

                // A new XAttribute is made for each pair rather than reusing the one just handed
                // to the element.
                attr = new XAttribute();
            }

            
            XElement returnElement = null;
            // Elements with an empty name get no further processing and yield null.
            if ( currentElement.name().length() > 0 ) {
                returnElement =
                    newElement(currentElement, currentPanel, 
                            panelList, scriptVars);
            }
                if (SGFunctions.bDebug) {
                    System.out.println(
                        sClassName + "processTag() end " +
                            Thread.currentThread());
                }
			return returnElement;
 		} else {
			return null;
		}
    }


    /**
	 * The method newElement( XElement el ) constructs the new element.
	 * @param scriptVars List of variables that need to preserve
	 * 	their current values while new script is displayed
	 * 	(SmartGuide Browser variables are saved here).
	 *  If vars is null, they are disregarded.
	 */
	private XElement newElement(XElement el, XPanel currentPanel,
		Hashtable panelList, XVariableSet scriptVars) {
		    
	    String debugMsgPrefix = sClassName + "newElement() : ";
		XElement newEl = el;
		XElement retEl = null;
		Vector tempV = null;
	
		if (SGFunctions.bDebug) {
			System.out.println(debugMsgPrefix + "start " + 
				Thread.currentThread());
		}
		
		
		// In dumb-parse mode every element is returned as parsed, so the caller receives raw tags
		// with their text.
		if (bDumbParse) {
		    return newEl;
		}
		
		//  Parser uses name < option > for parsing within a
		//  select list, so if the name of newEl is the default option,
		//  change it to "li".
		//
		if (newEl.name().equals("option")) {
			newEl.setName("li");
		}
		// elName and isEndEl are fields, not locals; they hold the last element examined.
		elName = newEl.name();
		isEndEl = newEl.isEndingElement();
		if (SGFunctions.bDebug) {
		        System.out.println(debugMsgPrefix +
		        " name " + elName + 
                        " is end : " + isEndEl);
		}

		if (elName.equals("alririo")) {
			// The alririo tag's attributes become window attributes, both on the opening and the
			// closing tag.
			window.copyAttributes(newEl.attributeSet());
			
			if (isEndEl) {
				// Remembered so detectTerminatingAlririoTag can warn when a complete-script parse
				// ends without a closing alririo tag.
				foundTerminatingAlririoTag = true;
				if (SGFunctions.bDebug) {
					System.out.println(debugMsgPrefix + " found </alririo>");
				}
			}
			else {
				foundTerminatingAlririoTag = false;
			}
		}
		// Handle the variable tag.
		else if (elName.equals("variable")) {
			if (!isEndEl) {
				XVariableInterface var;
				String varName = "";
				String varKey = "";
				String varType = "";
				String varInit = "";

		    	// Only the opening tag does anything. The initial value comes from the init
		    	// attribute resolved through the exit objects, or else from the trimmed text after
		    	// the tag with its symbols processed.
		    	if (newEl.attributeExists("name")) {
					varKey = newEl.attributeValue("name");
			    	if (newEl.attributeExists("init")) {
						varInit = SGFunctions.valueFromExit(newEl.attributeValue("init"),
						                                    scriptVars, exitObjects);
			    	} else {
			    		varInit = SGFunctions.processSymbols(
							newEl.text().trim(), scriptVars, exitObjects);
			    	}
			    	if (newEl.attributeExists("type")) {
						varType = SGFunctions.processSymbols(newEl.attributeValue("type"),
						                                     scriptVars, exitObjects);
			    	}
		
					// get wrapper variable and store in hash table
					if (varKey.length() > 0 && scriptVars != null) {
				        if (SGFunctions.bDebug) {
				            System.out.println(debugMsgPrefix +
								" <variable> name : " + varKey +
								" type : " + varType +
								" value : " + varInit);
				        }			    	
				    	var = scriptVars.lookup(varKey, varType);
				    	var.setValue(varInit);
				    	if (var instanceof XVariable) {
				    		((XVariable) var).processAttributes(newEl.attributeSet(),
	                                scriptVars, exitObjects);
				    	}
					}
		    	} else {
		    		SGFunctions.handleWarning(
		    				"<variable> tag is missing the required name attribute." );
		    	}

		    	// <variable> is an empty tag
                retEl = null;
			}
		}

		// Panel tag
		else if (elName.equals("panel")) {
    		// Panels are built only when parsing into a panel list and not into an existing panel;
    		// otherwise panel tags produce nothing.
    		if (currentPanel != null) {
    		    return null;  // ignore panels in panels
    		} else if (panelList == null) {
				return null;
			} else {
	    		// Reset the last element
	    		lastEl = null;

	    		if (isEndEl) {
					if (SGFunctions.bDebug) {
						System.out.println(debugMsgPrefix + "</panel>");
                    }
	        		if (newPanel != null) {
                        XCompoundElement tempEl =null;
                    	// Compound elements still open at the panel's end are closed here. Each
                    	// popped element is added to the one below it, and the bottom one to the
                    	// panel. Example: with a table open inside a list, the table goes into the
                    	// list and the list into the panel.
                    	while (latestElements.size() > 0) {
                	    	tempEl = (XCompoundElement)latestElements.pop();
                	    	if (latestElements.size() > 0) {
        	                		((XCompoundElement)
             		                latestElements.peek()).addElement(tempEl);
            	            } else {
                        		newPanel.addElement(tempEl);
			                }
	                    }
	                    tempEl = null;
		            	// An unnamed panel is dropped here without a warning. Named panels get tab
		            	// numbers 0, 1, 2 in closing order, and a later panel with the same name
		            	// replaces the earlier one in panelList while still taking a new number.
		            	if (newPanel.name().trim().length() > 0) {
							newPanel.setTabNumber(currentTabNumber++);
				            panelList.put(newPanel.name(), newPanel);
				            if (SGFunctions.bDebug) {
	System.out.println(debugMsgPrefix +
								"add panel = " + newPanel.name());
							}
							if (SGFunctions.bDebug && null != panelList) {
							    printPanelNames(panelList);
							}		
							
							// Set the current panel to the
							//  current value on first
							//  added panel.
							if (window.currentPanel == null) {
	                            window.currentPanel = newPanel;
                            }
							if (window.tabPanel != null) {
							    window.tabPanel.addPanel(newPanel);
                            }
							if (window.toc != null) {
								window.toc.addPanel(newPanel);
                            }
		                }

                        bInPanel = false;
						newPanel = null;
						lastEl = null;
                	} else {
						// A closing panel tag with no open panel only produces a warning.
						SGFunctions.handleWarning("Missing a '<panel>' tag.");
					}
            	}
    			else {
    				lastEl = null;
					if (SGFunctions.bDebug) {
						System.out.println(debugMsgPrefix + "<panel>");
					}
					XCompoundElement tempEl = null;                    	

					// An opening panel tag while another panel is open closes the old one first,
					// after a warning, in the same way a closing tag would.
					if (newPanel != null) {
						SGFunctions.handleWarning("Missing </panel> tag prior to " +
							newPanel.name());
						while (latestElements.size() > 0) {
							tempEl = (XCompoundElement)latestElements.pop();
							if (latestElements.size() > 0) {
								((XCompoundElement)
							    	latestElements.peek()).addElement(tempEl);
							} else {
		                		newPanel.addElement(tempEl);
							}
						}
						
						if (newPanel.name().trim().length() > 0) {
						
    						// Add the title attribute
    					    String pTitle = new String();
                            // The implicitly closed panel gets a title from its own attribute,
                            // then from the window's, then from the driver banner.
                            if (newPanel.attributeExists("title")) {
    					        pTitle = newPanel.attributeValue("title");
                            } else if (window.attributeExists("title")) {
                                pTitle = window.attributeValue("title");
                            } else {
                                pTitle = SGFunctions.getDriverBanner();
                            }
                            newPanel.addOrReplaceAttribute("title", pTitle);
    
					    	newPanel.setTabNumber(currentTabNumber++);
			            	panelList.put(newPanel.name(), newPanel);
			            	if (SGFunctions.bDebug) {
	System.out.println(debugMsgPrefix + "add panel = " + newPanel.name());
							}
							if (SGFunctions.bDebug && null != panelList) {
							    printPanelNames(panelList);
							}		
							
							// Set the current panel to the
							//  current value on first
							//  added panel.
							if (window.currentPanel == null) {
	                            window.currentPanel = newPanel;
                            }
							if (window.tabPanel != null) {
							    window.tabPanel.addPanel(newPanel);
                            }
							if (window.toc != null) {
								window.toc.addPanel(newPanel);
                            }
			            } else {
							SGFunctions.handleWarning(
										"Missing name attribute on <panel> tag");
			            }
					}
					// The new panel is built from the opening tag's element; elements are routed
					// into it until it is closed.
					newPanel = new XPanel(newEl);
                   	bInPanel = true;
               	    tempEl = null;
					if (SGFunctions.bDebug) {
					   	System.out.println(debugMsgPrefix + " <panel> = " +
				   		newPanel.name() + " " + newEl.toString() ); 
					}
    			} // end if isEndEl
			} // end if panelList
		} // End if <panel> tag

        // the <title> <xxx-button> or <editlist> tag
		else if ( elName.equals("title")
				|| elName.endsWith("-button")
				|| elName.equals("editlist")) {
			// Closing tags are used only for the text after them: inside a panel it is passed to
			// addToContents as a paragraph, elsewhere it becomes a rich-text paragraph element.
			if (isEndEl) {
				if (newEl.text().trim().length() > 0) {
					if (bInPanel ) {
						newPanel.addToContents("<p>" + newEl.text());
					} else {
		                newEl.setName("p");
	                    newEl.setIsEndingElement(false);
		                compEl = new XRichTextElement(newEl);
		                compEl.addElement(newEl);
		            	retEl = compEl;
					}
				}
		    } else {
				if ( elName.equals("editlist") ) {
					if (newEl.attributeExists("name")) {
						String editListName = newEl.attributeValue("name");
						if (SGFunctions.bDebug) {
							System.out.println(
								debugMsgPrefix + " <editlist> = " + 
								editListName);
						}
						// An edit list is kept as a variable in the window's variable set, so one
						// with the same name is reused rather than created again.
						if ( window.variables().variableExists( editListName) ) {
							XVariableInterface e =
								window.variables().variableWithKey(editListName);
							if (e instanceof XEditListElement) {
						  		// Edit list element exists already
								if (SGFunctions.bDebug) {
									System.out.println(
										debugMsgPrefix + 
										" existing editlist for " + 
										editListName);
								}
								// The same test appears below: elements are returned when parsing
								// into an existing panel, without a panel list, or outside any
								// panel; otherwise the tag's source is added to the panel under
								// construction.
								if ( currentPanel != null ||
										panelList == null ||
										bInPanel == false) {
									// Editlist is to be in later panel,
									// return it.
									if (SGFunctions.bDebug) {
										System.out.println(debugMsgPrefix +
											" return editlist " + e);
									}
									retEl = ((XEditListElement) e);
								} else {
									// Not a new editlist, treat it like
									// any other element in contents.
									newPanel.addToContents(newEl.toString());
								}
							} else {
						  		//  It is a variable.
								if (SGFunctions.bDebug) {
									System.out.println(
										debugMsgPrefix + " another element named " +
										editListName);
								}
								// Save the variable
		                      	XEditListElement tempEl = new XEditListElement(newEl);
		                      	tempEl.setVarName(editListName);
		                      	tempEl.setType("editlist");
		                      	tempEl.setValue(e.value());
								if (scriptVars != null) {
									scriptVars.addOrReplaceVariable(tempEl);
								}
								if ( currentPanel == null &&
		                           panelList != null &&
		                           bInPanel) {
									newPanel.addToContents(newEl.toString());
								}
							}
						} else {
							if (SGFunctions.bDebug) {
								System.out.println(
										debugMsgPrefix + 
										" create a new editlist for " +	editListName);
							}
		                    // No variable of that name exists, so a new edit list is registered
		                    // and then either returned or recorded as panel source.
		                    XEditListElement tempEl = new XEditListElement(newEl);
		                    tempEl.setVarName(editListName);
		                    tempEl.setType("editlist");
							if (scriptVars != null) {
								scriptVars.addOrReplaceVariable(tempEl);
							}
							if ( currentPanel != null ||
		                           panelList == null ||
		                           bInPanel == false ) {
		                        retEl = tempEl;
							} else {
								newPanel.addToContents(newEl.toString());
							}
						} // end edit list does not exist
					} else {
		    			SGFunctions.handleWarning(
		    				"<editlist> tag is missing the required name attribute." );
		    		} // end if contains name attribute
	    		} // end edit list
				else {
	    		    // <title> sets only the attribute; buttons are also collected
	    		    if (currentPanel != null) {
			    		// The text after the tag is stored as an attribute named after the tag, on
			    		// the first of these that applies: the existing panel, the panel under
			    		// construction, or the window.
			    		currentPanel.addOrReplaceAttribute(elName, newEl.text());
			    		if (elName.endsWith("-button")) {
                            // Button elements are also kept in the target's button list, so each
                            // such tag adds another entry.
                            currentPanel.buttons().addElement(newEl);
			    		}
		    	   	} else if (bInPanel) {
		    		    newPanel.addOrReplaceAttribute(elName, newEl.text());
			    		if (elName.endsWith("-button")) {
                            newPanel.buttons().addElement(newEl);
			    		}
					} else {
						window.addOrReplaceAttribute(elName, newEl.text());
			    		if (elName.endsWith("-button")) {
                            window.buttons().addElement(newEl);
			    		}
					}
		     	}
			} // end else is start element
		} // end if <title> tag
		else if ( currentPanel == null && panelList != null ) {
			if (bInPanel) {
                newPanel.addToContents(newEl.toString());
            }
    	}
        
		// Data Entry tag
    	else if (elName.equals("dataentry")) {
		    // Opening tags make an entry element, and a closing tag only turns the text that
		    // follows it into a paragraph; the checkbox, file-field, img, hr and dynamic branches
		    // below follow the same pattern.
		    if (!isEndEl) {
		        retEl = new XEntryElement(newEl);
		    } else {
	    		if (newEl.text().trim().length() > 0) {
	       			// make the text a paragraph
	        		newEl.setName("p");
        			newEl.setIsEndingElement(false);
           			compEl = new XRichTextElement(newEl);
           			compEl.addElement(newEl);
           			retEl = compEl;
       			}
       		}
      	}
	  	    	
 		// Check box tag
   		else if (elName.equals("checkbox")) {
		    if (!isEndEl) {
		        retEl = new XCheckElement(newEl);
		    } else {
	    		if (newEl.text().trim().length() > 0) {
	       			// make the text a paragraph
	        		newEl.setName("p");
        			newEl.setIsEndingElement(false);
           			compEl = new XRichTextElement(newEl);
           			compEl.addElement(newEl);
           			retEl = compEl;
       			}
       		}
       	}
 
 		// File field tag
   		else if (elName.equals("file-field")) {
		   	if (!isEndEl) {
	            retEl = new XFileFieldElement(newEl);
        	} else {
                if (newEl.text().trim().length() > 0) {
                	// make the text a paragraph
                	newEl.setName("p");
                	newEl.setIsEndingElement(false);
                	compEl = new XRichTextElement(newEl);
                	compEl.addElement(newEl);
                	retEl = compEl;
        		}
        	}
       	}		      	
   		// Image tag
   		else if (elName.equals("img")) {
		   	if (!isEndEl) {
	            retEl = new XImageElement(newEl);
        	} else {
                if (newEl.text().trim().length() > 0) {
                	// make the text a paragraph
                	newEl.setName("p");
                	newEl.setIsEndingElement(false);
                	compEl = new XRichTextElement(newEl);
                	compEl.addElement(newEl);
                	retEl = compEl;
        		}
        	}
       	}		

   		// Line tag
   		else if (elName.equals("hr")) {
		   	if (!isEndEl) {
	            retEl = new XLineElement(newEl);
        	} else {
                if (newEl.text().trim().length() > 0) {
                	// make the text a paragraph
                	newEl.setName("p");
                	newEl.setIsEndingElement(false);
                	compEl = new XRichTextElement(newEl);
                	compEl.addElement(newEl);
                	retEl = compEl;
        		}
        	}
       	}		
       	        	
   		// Plug-in tag
   		else if (elName.equals("plug-in")) {
		   	if (!isEndEl) {
				Class imageClass = null;
                String imName = "";


			    // The class named by class-name is loaded and must extend XElement; anything else,
			    // or a load or construction failure, yields no element.
			    if (newEl.attributeExists("class-name")) {
					XClassLoader cl = new XClassLoader();
	               	imName = newEl.attributeValue("class-name");
                    try {
						imageClass = cl.loadClass(imName);
                    } catch (ClassNotFoundException e) {
	           			SGFunctions.handleException(
	                 	e, debugMsgPrefix + ")");
                	}
                	if (imageClass != null
                			&& XElement.class.isAssignableFrom(imageClass)) {
                    	try {
                        	Object tempElement = null;
                            tempElement = imageClass.newInstance();
							// A compound plug-in is left open on the stack so that following
							// elements are added inside it until its closing tag; a simple one is
							// returned at once.
							if (tempElement instanceof XCompoundElement) {
								XCompoundElement tempCompEl = (XCompoundElement) tempElement;
								tempCompEl.copyElementInfo(newEl);
								latestElements.push(tempCompEl);
	                   	    	lastEl = null;
							} else if (tempElement instanceof XElement) {
								retEl = (XElement) tempElement;
	      						retEl.copyElementInfo(newEl);
                    		}  // XElement or XCompoundElement
	                    } catch (IllegalAccessException e) {
    	            		SGFunctions.handleException(
        	         		e, debugMsgPrefix + ")");
            	        } catch (InstantiationException e) {
                	        SGFunctions.handleException(
                   	     	e, debugMsgPrefix + ")");
						}
                     }  // valid class
				} else { // class name attribute exist
					SGFunctions.handleWarning(
						"<plug-in> tag is missing the required class-name attribute.");
				}  			            
	        } else {
			    // The closing plug-in tag pops the plug-in only when it is on top of the stack. If
			    // text follows the closing tag, the paragraph made from it is added after the
			    // popped plug-in.
			    if (latestElements.size() > 0 &&
						latestElements.peek().name()
						.equals("plug-in")) {
	            		retEl = latestElements.pop();
                }
                if (newEl.text().trim().length() > 0) {
                	// make the text a paragraph
                	newEl.setName("p");
                	newEl.setIsEndingElement(false);
                	compEl = new XRichTextElement(newEl);
                	compEl.addElement(newEl);
                	if (retEl == null) {
                		retEl = compEl;
                	} else {
                		extraEl = compEl;
                	}
        		}            		
            }
       	}		
       	
   		// dynamic tag
   		else if (elName.equals("dynamic")) {
		   	if (!isEndEl) {
	            retEl = new XDynamicElement(newEl);
        	} else {
                if (newEl.text().trim().length() > 0) {
                	// make the text a paragraph
                	newEl.setName("p");
                	newEl.setIsEndingElement(false);
                	compEl = new XRichTextElement(newEl);
                	compEl.addElement(newEl);
                	retEl = compEl;
        		}
        	}
       	}		

      	// List tags
   		else if (elName.equals("sl") 
   			|| elName.equals("ol")
   			|| elName.equals("ul")
   			|| elName.equals("al") 
   			|| elName.equals("select") 
   			|| elName.equals("group") 
   			|| elName.equals("table")) {

   			// start a new list element
            if (!isEndEl) {
				// Opening a list-type tag pushes a compound element; lastEl is cleared so the next
				// rich text starts a new element inside the list instead of merging with text
				// before it.
				if (elName.equals("sl")) {
        			compEl = new XTextListElement(newEl);
    			} else if (elName.equals("ol")) {
        			compEl = new XOrderedListElement(newEl);
    			} else if (elName.equals("ul")) {
        			compEl = new XUnorderedListElement(newEl);
    			} else if (elName.equals("al")) {
        			compEl = new XActionListElement(newEl);
    			} else if (elName.equals("table")) {
        			compEl = new XTableElement(newEl);
    			} else if (elName.equals("group")) {
        			compEl = new XGroupElement(newEl);
    			} else if (elName.equals("select")) 
    			{ 
					// A select becomes a list box, combo box or spin box when that attribute is
					// true, checked in this order, and a plain select list otherwise; each
					// attribute defaults to false.
					if (SGFunctions.isAttributeTrue(window,							
						   							newEl, "list-box", false)) {
      					compEl = new XListBoxElement(newEl);  				
					} else if (SGFunctions.isAttributeTrue(window,							
						   									newEl, "combo-box", false)) {
        				compEl = new XComboBoxElement(newEl);
					} else if (SGFunctions.isAttributeTrue(window,							
						  									newEl, "spin-box", false)) {
        				compEl = new XSpinBoxElement(newEl);
   					} else {
        				compEl = new XSelectListElement(newEl);
					}
				}
				latestElements.push( compEl );
    			lastEl = null;
      		} else {
   			    // The stack should have a whole
   			    // list on it when 
   			    // the </[ol /ul /sl /select]> is encountered
                if (latestElements.size() > 0) {
    	            // The top element is popped whatever its kind, so a closing tag of one list
    	            // type closes whichever compound element is open.
    	            retEl = latestElements.pop();
    	            if ( SGFunctions.bDebug ) {	    	            
    	                System.out.println(
    	                    debugMsgPrefix + " popping: " + retEl.toString() );
    	            }
                }
                // The paragraph built from text after the closing tag is added after the list.
                if (newEl.text().trim().length() > 0) {
                	// make the text a paragraph
                	newEl.setName("p");
                	newEl.setIsEndingElement(false);
                	compEl = new XRichTextElement(newEl);
                	compEl.addElement(newEl);
                	if (retEl == null) {
                		retEl = compEl;
                	} else {
                		extraEl = compEl;
                	}
        		}
    		}
    	}
   
        // Rich Text tag
	    else if (elName.equals("b") || elName.equals("i")
                || elName.equals("tt")
                || elName.equals("u")
                || elName.equals("a")
                || elName.equals("img")
			    || elName.equals("p")
			    || elName.equals("br")
			    || elName.equals("pre")
			    || elName.equals("nobr")
	            // The following are included in rich text to accomodate
	            // HTML documents.
	            || elName.equals("li")
			    || elName.equals("td")
			    || elName.equals("tr")
			    || elName.equals("th")
			    ) {
		   if (SGFunctions.bDebug) {
	           System.out.println( debugMsgPrefix +
                   " richtext = " + elName ); 
		   }
           // if there was a previous rich text element, add the current element
           // to it
           if ( lastEl != null && lastEl instanceof XRichTextElement &&
				    (!elName.equals("p") &&
				    !elName.equals("td") && !elName.equals("tr") &&
				    !elName.equals("th") && !elName.equals("pre") &&
				    !elName.equals("li"))) {
               ((XRichTextElement) lastEl).addElement(newEl);
           } else {
	            // supporting starting list items and other list
	            // tags to separate panel information
	            if ( !isEndEl ) {
					// A list item under a select list becomes a check element when the list's
					// several attribute is true, and otherwise a radio element linked to the list;
					// any other li is plain rich text.
					if ( elName.equals("li") ) {
						XElement parentEl = null;
					    if ( latestElements.size() > 0 ) {
					        parentEl = latestElements.peek();
					    }
					    if ( parentEl instanceof XSelectListElement ) {
							if ( SGFunctions.isAttributeTrue(window, parentEl, "several", false)) {
	            				compEl = new XCheckElement(newEl);
							} else {
	            				compEl = new XRadioElement(newEl);
	            				((XRadioElement) compEl).setParentList(
	            				    							(XSelectListElement)parentEl);
							}
					    } else { // list item without list do default.
	                        compEl = new XRichTextElement(newEl);
                        }
   	                } else {  
                        compEl = new XRichTextElement(newEl);
                    }
                    compEl.addElement(newEl);
     				retEl = compEl;
     				if ( SGFunctions.bDebug ) {
	        			System.out.println(
	        				debugMsgPrefix + " richtext element " + retEl );
	        		}  					
				}   																    																
			}
		} 
		else if (elName.equals("current-panel") || 
					elName.equals("viewed-panel")) {
		    // These are passed on unchanged, and only for opening tags.
		    if (!isEndEl) {
		        retEl = newEl;
		    }
		}
  		// All other tags: inside a plug-in they are passed on as they are,
  		//  otherwise the unknown tag text is put in front of the element text.
   		else {
		    // Unknown tags inside an open plug-in are returned unchanged for the plug-in to
		    // receive.
		    if (latestElements.size() > 0
						&& latestElements.peek().name()
						.equals("plug-in")) {
		        
			    XElement tempEl = newEl;
				if (SGFunctions.bDebug) {
				System.out.println(debugMsgPrefix + " inside plugin " + 
				        tempEl.toString());
				}
            } else {
                String unknownString =
                    SGFunctions.getTranslatedString("UNKNOWN_TAG");
                String unknownStringStart =
                    unknownString.substring(0, unknownString.indexOf("<")); 
                // The prefix is added once: if the text already contains the start of the
                // translated message, up to its first '<', it is left alone. Angle brackets in the
                // whole result, message and text alike, are then escaped so they show as
                // characters.
                if  (
                         (newEl.text().indexOf(unknownStringStart)) 
                            == -1) {
            	    newEl.setText(
        	            SGFunctions.strChange(
    	                    SGFunctions.strChange(
			                    SGFunctions.strChange(
		    	                    SGFunctions.getTranslatedString("UNKNOWN_TAG"),
                                   "{1}", elName)
				                                +  newEl.text(),
                                   "<", "&lt;"), ">", "&gt;"));
    		    }
            }

    		retEl = newEl;
		}

		if ( SGFunctions.bDebug ) {
			System.out.println(
			    debugMsgPrefix + " element = " + retEl);
		}
		return retEl;
	}

	private void addElement(XElement currentElement, Vector c,
                            XPanel currentPanel, Hashtable panelList) {
		// The element goes to the first target that applies: the open compound element on top of
		// the stack, the given panel, the panel under construction, or the caller's vector.
		XElement newEl = currentElement;
        if (SGFunctions.bDebug) {
            System.out.println(sClassName + "addElement() : element = " + 
                    currentElement.name() + " text = " + 
                    currentElement.text());
        }

		if (newEl != null) {
		    if (latestElements.size() > 0) {
		        ((XCompoundElement) latestElements.peek()).addElement(newEl);
		    } else {
			    if (currentPanel != null) {
				    currentPanel.addElement(newEl);
				} else if (bInPanel && panelList != null) {
	                newPanel.addElement(newEl);
                } else {
                    // With no vector the method returns at once, so neither lastEl nor extraEl is
                    // updated.
                    if (c == null) {
                        return;
                    }
                    c.addElement(newEl);
                }
            }
				// lastEl is updated for any placement, which lets the next inline rich-text tag
				// merge into this element.
				lastEl = newEl;
		}
		// The extra paragraph is placed by the same rules after the main element and becomes
		// lastEl, so inline text that follows merges into it.
		if (extraEl != null) {
			if (latestElements.size() > 0) {

			    ((XCompoundElement)
			            latestElements.peek()).addElement(extraEl);
		    } else {
			    if (currentPanel != null) {
				    currentPanel.addElement(extraEl);
				} else if (bInPanel && panelList != null){
	                newPanel.addElement(extraEl);
                } else {
                    if (c == null) {
                        return;
                    }
                    c.addElement(extraEl);
                }
            }
            lastEl = extraEl;
		}
	}
	
	/*
	 * Allows the parse window to abort the parsing of the page.
	 */
	public void abortParse() {
		// Takes effect at the next check in parseReader, between line chunks; the chunk in
		// progress finishes first.
		bParseAborted = true;
	}


	/*
	* <previous> -> <back>
	* <enable-previous> -> <enable-back>
	* <disable-previous> -> <disable-back>
	* <show-previous> -> <show-back>
	* <hide-previous> -> <hide-back>
	* <enable-done> -> <enable-cancel>
	* <disable-done> -> <disable-cancel>
	* <show-done> -> <show-cancel>
	* <hide-done> -> <hide-cancel>
	* <tab-image-file> -> <toc-image-file>
	* <tab-title> -> <toc-title>
	* <format> -> <type>
	*/
	private String convertAliases(String tagName) {
		// Applied to attribute keys in processTag, so an alias key and its target end in the same
		// attribute; keys not listed pass through unchanged.
		if (tagName.equals("previous")) {
			tagName = "back";
	    } else if (tagName.equals("enable-previous")) {
	        tagName = "enable-back";
	    } else if (tagName.equals("disable-previous")) {
	        tagName = "disable-back";
	    } else if (tagName.equals("show-previous")) {
	        tagName = "show-back";
	    } else if (tagName.equals("hide-previous")) {
	        tagName = "hide-back";
	    } else if (tagName.equals("enable-done")) {
	        tagName = "enable-cancel";
	    } else if (tagName.equals("disable-done")) {
	        tagName = "disable-cancel";
	    } else if (tagName.equals("show-done")) {
	        tagName = "show-cancel";
	    } else if (tagName.equals("hide-done")) {
	        tagName = "hide-cancel";
	    } else if (tagName.equals("tab-image-file")) {
	        tagName = "toc-image-file";
	    } else if (tagName.equals("tab-title")) {
	        tagName = "toc-title";
	    } else if (tagName.equals("format")) {
	        tagName = "type";
	    }
	    return tagName;
	}


	/**
	 * Determines whether this element's front string
	 *	should be trimmed.  For example, the phrase
	 *	"For a <b> pig </b> and <i>hog</i> ..." is
	 *	easier to parse for SmartGuide Browser if the space
	 *	before the <b> tag is trimmed.
	 * @param elementName Name of element to check
	 * @return true if the front string should be trimmed,
	 *		false otherwise.
	 */
	private boolean trimFront(String elementName) {
	    // Only the four inline style names answer false; every other name, including unknown ones,
	    // is trimmed.
	    if (elementName.equals("b")
						|| elementName.equals("i")
						|| elementName.equals("u")
						|| elementName.equals("tt")) {
	        return false;
	    } else {
	        return true;
	    }
	}        
 
    /*
     * Parses through the line and performs substitutions
     *  before line is divided into element, text, attribute key,
     *  or attribute value parts.
     */
    private String doSubstitutions(String line) {
        if (SGFunctions.bDebug) {
            System.out.println(
                    sClassName + "doSubstitutions() : " +
                     line);
        }

	    // j is the start of the text not yet copied; an unmatched marker sets it to -1 after
	    // copying the rest, telling the end code that nothing remains.
	    int i = 0;
	    int j = 0;
	    int stringMarkLength = STRING_MARKER.length();
	    int subKey = 0;
	    String key = "";
	    String value = "";
	    StringBuffer finalBuf = new StringBuffer();

        String finalString = "";
						
        // Example: for 'a $title$ b $x' with getString("title") returning Setup, the output is 'a
        // Setup b $x', since the last marker has no partner and is kept with the rest of the line.
        i = line.indexOf(STRING_MARKER);
 		while ( i >= 0) {
            if (i > j) {
                finalBuf.append(line.substring(j, i));
            }
						
            subKey = line.indexOf(STRING_MARKER, i + stringMarkLength);
            if ( subKey == -1) {
                // no terminating $ was found
                finalBuf.append(line.substring(i));
                j = -1;
                break;
            }

            key = line.substring(i + stringMarkLength, subKey);
            value = window.getString(key);
            // An unknown key is put back with both markers, and scanning continues after the
            // closing marker, so that marker is not taken as the start of another key.
            if (value == null) {
            	value = STRING_MARKER + key + STRING_MARKER;
            }
            finalBuf.append(value);
            j = subKey + stringMarkLength;
						
            i = line.indexOf(STRING_MARKER, j);
        }
        if (j == -1) {
            finalString = finalBuf.toString();
        } else {
            // no more markers but was other text
            finalString =
                new StringBuffer
                    (finalBuf.toString()).append(line.substring(j)).toString();
        }
        if (SGFunctions.bDebug) {
            System.out.println(
                    sClassName + "doSubstitutions() : done = " +
                     finalString);
        }
    	return finalString;
    }

    /*
	 * @param fileName The name of the input SmartGuide script file.
	 */
	public BufferedReader getReaderForFile(String fileName) {
	    String debugMsgPrefix = "getReaderForFile() : ";
	    if (SGFunctions.bDebug) {
	        System.out.println(
	                sClassName + debugMsgPrefix + "filename : " +
	                fileName);
	    }

	 	Reader r = null;
	 	BufferedReader rReturn;
	 	int slashIndex = 0;
		boolean bLoadDirectly = false;
		// A leading '!' asks for exactly this path, and no locale folders are tried.
		if (fileName.startsWith("!")) {
		    bLoadDirectly = true;
		    fileName = fileName.substring("!".length());
		}

 		char slashChar = '/';
 		String tempFileName = fileName.replace(File.separatorChar, 
	        			slashChar);
 		// The country code is cut to two characters for the folder name.
 		String country = Locale.getDefault().getCountry();
 		if (country.length() > 2) {
            country = country.substring(0,2);
 		}
 
 		String localeDirectory = Locale.getDefault().getLanguage() + "_" + 
         							country +
    	 					slashChar;
 		String languageDirectory =
     	    					Locale.getDefault().getLanguage() +
	    	 					slashChar;
 		String warningMessage = "";

 		// Each candidate inserts a folder just before the file name. Example: 'scripts/setup.sgs'
 		// under a fr_CA default locale gives 'scripts/fr_CA/setup.sgs', 'scripts/fr/setup.sgs' and
 		// 'scripts/en_US/setup.sgs', besides the plain path.
 		slashIndex = tempFileName.lastIndexOf(slashChar);
 		String tryUS = "";
 		String tryLocale = "";
 		String tryLanguage = "";
 		if (slashIndex >= 0) {
 		    tryUS =	tempFileName.substring(0, slashIndex + 1) +
 		    	 					"en_US" + 
	 		    	 				slashChar +
	 		    	 				tempFileName.substring(
	 		    	 						slashIndex + 1);
 		    tryLocale =	tempFileName.substring(0, slashIndex + 1) +
 		    	 					localeDirectory + 
         		    	 			tempFileName.substring(
	         		    	 					slashIndex + 1);
             tryLanguage = tempFileName.substring(0, slashIndex + 1) +
	    	 					languageDirectory + 
		    	 				tempFileName.substring(
			    	 					slashIndex + 1);
 		} else {
            tryUS = "en_US" + slashChar +
            			tempFileName.substring(slashIndex + 1);
            tryLocale = localeDirectory +
            	        tempFileName;
   	        tryLanguage = languageDirectory +
    	                      tempFileName;
        }
	    if (SGFunctions.bDebug) {
	        System.out.println(
	                sClassName + debugMsgPrefix + "US file : " +
                        tryUS + " locale file : " + 
	                    tryLocale + " lang file : " + tryLanguage +
						" load file directly : " + bLoadDirectly);
	    }
 	    // A repeated request for the same normalized name starts with the path that opened it last
 	    // time.
 	    if (bLoadDirectly) {
	        // file is given directly
	        tryFileName = tempFileName;
 	    } else if (lastFileName != null &&
    	        			lastFileName.equals(tempFileName)) {
	    
	        // start with the last path found
	        tryFileName = lastFoundFileName;
	    }else {
	        // start with the locale directory
	        tryFileName = tryLocale;
	    }
	    if (SGFunctions.bDebug) {
	        System.out.println(
	                sClassName + debugMsgPrefix + "try opening file : " + tryFileName);
	    }

        // The fallback order after the first try is language folder, plain path, then en_US; in
        // the repeated case the locale folder is tried only if it was the last path found.
        r = openScriptFile(tryFileName, tempFileName);
        if (null == r && !bLoadDirectly) {
            tryFileName = tryLanguage;
            r = openScriptFile(tryLanguage, tempFileName);
            if (null == r) {
                tryFileName = tempFileName;
                r = openScriptFile(tempFileName, tempFileName);
                if (null == r) {
                    tryFileName = tryUS;
                    r = openScriptFile(tryUS, tempFileName);
                }
            }
        }
  	 	if ( r != null) {
 		    if (SGFunctions.bDebug) {
  			    System.out.println(sClassName + debugMsgPrefix + 
                                  "file : " + tempFileName);
 		    }
  	 	    // The cache is updated only on success.
  	 	    lastFileName = tempFileName;
 		    lastFoundFileName = tryFileName;
  	 	    rReturn = new BufferedReader(r);
  	 	    return rReturn;
  	 	}
		return null;	
	}
	

	/**
	 * Helper function to eliminate some code
	 *  used during the I18N step.
	 */
	private Reader openScriptFile(String _tryFileName, String origFileName) {
        String debugMsgPrefix = sClassName + "openScriptFile() : ";

        Reader r = null;
		String encoding = window.getEncoding();
        
		try {
            // A name ending in .class is treated as a compiled script: the class is loaded and, if
            // it is a Reader, created with its no-argument constructor and used as the script
            // source.
            if (_tryFileName.endsWith(".class")) {
                XClassLoader cl = new XClassLoader();
                String clName = SGFunctions.returnClassName( _tryFileName );
                if (SGFunctions.bDebug) {
                    System.out.println(
                        debugMsgPrefix + "Compiled script : " +
                        _tryFileName + "  Class : " + clName);
                }                        
                Class clazz = cl.loadClass(clName);
                if (clazz != null && Reader.class.isAssignableFrom(clazz)) {
                    try {
                        Object tempScript = clazz.newInstance();
                        if (tempScript instanceof Reader) {
                            r = (Reader) tempScript;
                        } else {
                            r = null;
                        }
                    } catch (IllegalAccessException e) {
			            SGFunctions.handleException(
			                e, debugMsgPrefix + ")");
                    } catch (InstantiationException e) {
                        SGFunctions.handleException(
                                e, debugMsgPrefix + ")");
                    }
                }
            } else {
        	    if (SGFunctions.bDebug) {
        	        System.out.println(
        	                debugMsgPrefix + "script : " + _tryFileName);
        	    }
					
                if ( r == null ) {
					URL url =
					    SGFunctions.createURL(_tryFileName, window);
					if (url != null) {
						// Save the absolute base for all scripts.
						//  The saved path is protocol + base path.
						if ( window.getScriptBase() == null ) {
							String tempPath =
								url.toExternalForm().replace('\\', '/');
							int pformPos = tempPath.lastIndexOf("/");
							if ( pformPos >= 0 ) {
    							String tempBaseString = 
	    							tempPath.substring(0,
		    							pformPos + 1 -
			    							(_tryFileName.length()
				    						 - origFileName.length()));
								window.setScriptBase(tempBaseString);
							}
						}
						
					   
						// If the encoding is not supported the stream is read with the
						// platform default encoding.
						if (null != encoding) {
							InputStream in = url.openStream();
							try {
								r = new InputStreamReader(
										new DataInputStream(in),
										encoding);
							} catch (IOException e) {
								r = new InputStreamReader(
										new DataInputStream(in));
							}						
						} else {
							r = new InputStreamReader(url.openStream());
						}
					}
				}
            }
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
        } catch (ClassNotFoundException e) {
		}
        if (SGFunctions.bDebug) {
            System.out.println(
                    sClassName + "openScriptFile() : done");
        }
	    return r;
	}

		// The current tab number starts with zero and is incremented
		// after each panel is added.
        public void resetCurrentTabNumber() {
            currentTabNumber = 0;
        } 
        
        public void setDumbParse(boolean bParse) {
            // Read by newElement for each element of later parses.
            bDumbParse = bParse;
        } 
        
        private void detectTerminatingAlririoTag(int type) {
        	// The missing closing alririo tag is reported only for complete-script parses.
        	if ((PARSE_COMPLETE_SCRIPT == type) && !foundTerminatingAlririoTag)
			{
				SGFunctions.handleWarning("Missing </alririo> tag.");    					    		    			    	    						
			}			
        }

        /**
         * Debug listing in Hashtable order, so names need not appear in the order the panels were
         * parsed.
         */
        private void printPanelNames(Hashtable panelList) {
		    XPanel tempPanel;
            Enumeration panels = null;
            System.out.println("List of panels ");
            panels = panelList.elements();
            while (panels.hasMoreElements()) {
                tempPanel = (XPanel) panels.nextElement();
                System.out.println(" - " + tempPanel.name());
            }
        }

        
}
