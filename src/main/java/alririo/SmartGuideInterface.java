package alririo;

import java.applet.AppletContext;
import java.awt.Rectangle;
import java.net.URL;
import java.util.Hashtable;

/**
 * Interface description for SmartGuide.
 * This interface defines the methods supported by a Smart Guide object.
 */
public interface SmartGuideInterface extends XAttributeSetInterface
{
  /**
   * Load a script (as a String)
   * @param filename String
   */
  public void loadScript(String filename);
  
  /**
   * Returns the bounds of the Window.
   */
  public Rectangle frameSize();

  /**
   * Returns the name of the text font.
   * @return String
   */
  public String textFont();

  /**
   * Returns the size of the text font.
   * @return int
   */
  public int textSize();

  /**
   * Returns the name of the title font.
   * @return String
   */
  public String titleFont();

  /**
   * Returns the size of the title font.
   * @return int
   */
  public int titleSize();

  /**
   * Called to change from the current panel to the one beginning
   * with 'newPanelStart'
   * It clears the panel area in the AWT canvas, parses the new panel,
   * and sets it to be current.
   * @param newPanelStart The name start of the new panel, e.g. "main.onetwo"
   */
  public boolean changeCurrentPanel(String newPanelStart);

  /**
   * Set the nextpanel to the start of the one we want to go to.
   * @param aNewPanel String
   */
  public void setNextPanel(String aNewPanel);

  /**
   * Sets the image of the current panel. If 'name' is blank/null, blank the current image.
   * @param name String
   */
  public void setImage(String name);

  /**
   * Executes the given action.
   * @param act The action to perform.
   * @param a1 1st parameter to the action
   * @param a2 2nd parameter to the action
   */
  public void doAction(int act, String a1, String a2);

  /**
   * Provide information about the Applet to a request from the browser.
   */
  public String getAppletInfo();

  /**
   *  Returns a string of the persistence information.
   * @return java.lang.String
   */
  public String getScriptState();

  /**
   * Returns the title of the smart guide.
   * @return java.lang.String
   */
  public String smartGuideTitle();

  /**
   * Add a named object
   * @param name String
   * @param obj Object
   */
  public void addObject(String name, Object obj);

  /**
   * Get the list of objects
   * @return Hashtable
   */
   public Hashtable objects();

  /**
   * Return the variable set for this guide
   * @return XVariableSet
   */
  public XVariableSet variables();

  /**
   * Return TRUE if this is an applet
   * @return boolean
   */
  public boolean isAnApplet();

  /**
   * Set the focus to the first control on the panel.
   */
  public void setFocus();

  /**
   * Set or clear the debug flag.
   * @param flag
   */
  public void setDebugFlag(boolean flag);

  /**
   * From java.lang.Object.
   * @return String
   */
  public String toString();

  /**
   * Writes all object values
   */
  public void writeValues();

  /**
   * Reads all values
   */
  public void readValues();
  
  /**
   * Set the state of the script - usually from a cookie.
   * @param aTrace String
   */
  public void setState(String aTrace);
  
  /**
   * Resets the script to it's starting position
   */
  public void resetScript();

  /**
   * Returns the name of the script as it was used to load it.
   * @return The script file name.
   */
  public String getScriptFileName();
  
  /**
   * Save the persistence and then exit the application, or return to caller.
   */
  public void exit();
 
  /**
   * Shows messages using message name to look up the message.
   * @param titleStr The title of the message
   * @param msgStr The text of the message
   */
  public void showMessage(String titleStr, String msgStr);
  
  /**
   * Show help and scroll to the help topic requested.
   * @param topic String
   */
  public void showHelp(String topic);
  
  /**
   * Returns the element with the given name from the current panel.
   * @return XElement
   */
  public XElement elementWithName(String name);
  
  /**
   * Returns the document base.
   */
  public URL getDocumentBase();
  
  /**
   * Returns the code base.
   */
  public URL getCodeBase();
  
  /**
   * Returns the value of the named parameter.
   * @return the value of the named parameter
   */
  public String getParameter(String name);
  
  /**
   * If we are currently an applet, this wouldn't be null
   */
  public AppletContext getAppletContext();
  
}
