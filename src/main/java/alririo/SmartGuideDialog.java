package alririo;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.io.Reader;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.JDialog;

/**
 * A dialog-style Smart Guide.
 * <br>
 * <br>Here is the Smart Guide parse tree.
 * <br>&lt;smartguide&gt;
 * <br>  &lt;windowtitle&gt;&lt;/windowtitle&gt;
 * <br>  &lt;about&gt;&lt;/about&gt;
 * <br>  &lt;wizardpanel&gt;
 * <br>    &lt;title&gt;&lt;/title&gt;
 * <br>    &lt;choicetag&gt;&lt;/choicetag&gt;
 * <br>    &lt;highlight&gt;&lt;/highlight&gt;
 * <br>    &lt;text&gt;&lt;/text&gt;
 * <br>    &lt;choices&gt;
 * <br>      &lt;page&gt;&lt;/page&gt;
 * <br>      &lt;text&gt;&lt;/text&gt;
 * <br>    &lt;/choices&gt;
 * <br>    &lt;variables&gt;
 * <br>      &lt;variable&gt;&lt;/variable&gt;
 * <br>      &lt;expression&gt;&lt;/expression&gt;
 * <br>    &lt;/variables&gt;
 * <br>    &lt;parameters&gt;
 * <br>      &lt;param name="" label="" type="" value=""&gt;&lt;/param&gt;
 * <br>    &lt;/parameters&gt;
 * <br>    &lt;panelarea width="" height=""&gt;&lt;/panelarea&gt;
 * <br>    &lt;image&gt;&lt;/image&gt;
 * <br>    &lt;imagetext label="" variable=""&gt;&lt;/imagetext&gt;
 * <br>    &lt;settings&gt;&lt;/settings&gt;
 * <br>    &lt;startshown&gt;&lt;/startshown&gt;
 * <br>    &lt;exit&gt;&lt;/exit&gt;
 * <br>    &lt;cancel&gt;&lt;/cancel&gt;
 * <br>    &lt;next&gt;&lt;/next&gt;
 * <br>    &lt;help&gt;&lt;/help&gt;
 * <br>  &lt;/wizardpanel&gt;
 * <br>  &lt;windowtitle&gt;&lt;/windowtitle&gt;
 * <br>&lt;/smartguide&gt;
 * <br>
 * <br>See the parse tree for the SmartGuide window for details on each element.
 * <br>
*/
public class SmartGuideDialog extends JDialog implements SmartGuideInterface, WindowListener
{
  public static final String COPYRIGHT = 
     "\n\n(C) Copyright Sample Vendor 1996-2001.  All rights reserved.\n\n";

  // Window used to display Smart Guide panels and handle SG state.
  private SmartGuideWindow sgWindow = null;
  private String fileName = "";

  /**
   * Construct a <code>SmartGuideDialog</code> object using the command line
   * arguments passed in <code>args</code> and open the dialog
   * as either modal or non-modal.
   * @param parent The <code>Frame</code> from which the dialog is displayed.
   * @param modal Setting this <code>true</code> will create a modal dialog.
   *              Setting this <code>false</code> will create a non-modal dialog.
   * @param args Parameters from the command line. The required parameter is the
   *             fully qualified name (it may be relative) of the smart guide file.
   *             The optional parameter is the pause length in milliseconds
   *             that SG must pause between each action string and paint operation.
   *             Pausing will aid in demonstration of scripts but will slow down 
   *             the performance.
   */
  public SmartGuideDialog(Frame parent, boolean modal, String[] args)
  {
    // The parent frame and modality must be passed to super() first, since a dialog's owner and
    // modality are fixed at construction.
    super( parent, modal );
    sgWindow = new SmartGuideWindow();
    // The window is passed in so the optional pause argument can be applied to it. The file name
    // is returned and kept in fileName.
    fileName = SGFunctions.parseTaskGuideArguments( sgWindow, args );
    init();
    // The script must be loaded before start(), because start() reads the title and bounds from
    // the loaded script.
    sgWindow.loadScript( fileName );
    // Sets the title and bounds only. The dialog is not shown until setVisible is called.
    start();
  }

  /**
   * Construct a <code>SmartGuideDialog</code> object.  Use the loadScript method
   * to begin processing of a smart guide script.  Use the method
   * setVisible() to actually display the smart guide dialog.
   * @param parent The <code>Frame</code> from which the dialog is displayed.
   * @param modal Setting this <code>true</code> will create a modal dialog.
   *              Setting this <code>false</code> will create a non-modal dialog.
   */
  public SmartGuideDialog(Frame parent, boolean modal)
  {
    super( parent, modal );
    
    // This constructor loads no script and never calls start(). The caller must call loadScript,
    // then start(), then setVisible, or the title and bounds stay unset.
    sgWindow = new SmartGuideWindow();
    init();
  }

  /**
   * Construct a <code>SmartGuideDialog</code> object using the file passed in 
   * <code>scriptName</code> and open the dialog as either modal or non-modal.
   * @param parent The <code>Frame</code> from which the dialog is displayed.
   * @param modal Setting this <code>true</code> will create a modal dialog.
   *              Setting this <code>false</code> will create a non-modal dialog.
   * @param scriptName The fully qualified name (it may be relative) of the smart 
   *                   guide file.
   */
  public SmartGuideDialog(Frame parent, boolean modal, String scriptName)
  {
    super( parent, modal );
    
    // The window must exist before init(), which calls into it.
    sgWindow = new SmartGuideWindow();
    init();
    // Loading comes before start() so the title and bounds come from this script.
    sgWindow.loadScript( scriptName );
    start();
  }

  /**
   * Construct a <code>SmartGuideDialog</code> object from a stream
   * and open the dialog as either modal or non-modal.
   * @param parent The <code>Frame</code> from which the dialog is displayed.
   * @param modal Setting this <code>true</code> will create a modal dialog.
   *              Setting this <code>false</code> will create a non-modal dialog.
   * @param reader The <code>Reader</code> from which the script will be loaded.
   */
  public SmartGuideDialog(Frame parent, boolean modal, Reader reader)
  {
    super( parent, modal );
    
    sgWindow = new SmartGuideWindow();
    init();
    // The reader is consumed here. Nothing stores it, so the script cannot be reloaded from the
    // same stream.
    sgWindow.loadScript( reader );
    start();
  }


  /**
   * Initilize the dialog.
   */
  protected void init()
  {
    // Initialise the window before linking it back to this dialog and placing it in the content
    // pane.
    sgWindow.init();
    // Gives the guide window a reference to this dialog.
    sgWindow.setParentDialog( this );
    addWindowListener( this );
    // The guide's exit decides whether the window closes
    setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
    getContentPane().setBackground( Color.lightGray );
    // The window fills the centre of the content pane.
    getContentPane().add( "Center", sgWindow );
  }

  /**
   * Set the title and bounds of the dialog from the loaded script.
   */
  public void start()
  {
    // Relies on a script already being loaded. Otherwise the title and bounds reflect whatever
    // state the window holds.
    requestFocus();
    setTitle( sgWindow.smartGuideTitle() );
    setBounds( sgWindow.frameSize() );
  }

  /**
   * Shows the dialog.
   */
  public void setVisible()
  {
    // Routes through setVisible(boolean) so the table of contents, default button and focus are
    // prepared as well.
    setVisible( true );  
  }


  /**
   * Shows or hides the dialog.
   * @param showing If true, shows the dialog; otherwise, hides it
   */
  public void setVisible(boolean showing)
  {
    // This preparation must run before super.setVisible. For a modal dialog, that call blocks
    // until the dialog is hidden, so anything placed after it would run too late.
    if (showing)
    {
      // The toc field may be null, for example when the script has no table of contents, so it is
      // only shown when present.
      if (sgWindow.toc != null) 
      {
        sgWindow.toc.setVisible(true);
      }
      sgWindow.setDefaultButton();
      sgWindow.setFocus();
    }
    // Hiding skips the preparation above and only delegates.
    super.setVisible(showing);
  }

  /**
   * Enables the exit button for the current panel.<br>
   * The default is: exit button is enabled.<br>
   * @param   enable Boolean flag is TRUE or FALSE
   */
  public void enableSystemExit(boolean enable)
  {
    // Guards against being called before the window is created.
    if ( null != sgWindow )
      sgWindow.enableSystemExit( enable ) ;
  }

  /**
   * Enables the exit button for the current panel.<br>
   * The default is: exit button is enabled.<br>
   */
  public void enableSystemExit()
  {
    // Passing no argument means enable.
    enableSystemExit( true ) ;
  }

 /**
  * Resets the Applet information when the method getAppletInfo is called.
  * This method must be called before the getAppletInfo Method is called.
  *  @param applet The applet using SmartGuide
  */
	public void setApplet(Applet applet)
	{
		// Must be called before getAppletInfo, which reads the applet through the window.
		sgWindow.setApplet(applet);
	}

  /**
   * Set the debug flag of the window that controls the dialog.
   * @param debug
   */
  public void setDebug( boolean debug )
  {
     sgWindow.setDebug(debug);
  }

  /**
   * Exits the smart guide.
   */
  public void windowClosing(WindowEvent we)
  {
      // Closing from the title bar runs the guide's exit, the same as the exit() method.
      sgWindow.exit();
  }

  /**
   * Not used.
   * @param event
   */
  public void windowActivated(WindowEvent event)
  {
  }

  /**
   * Not used.
   * @param event
   */
  public void windowClosed(WindowEvent event)
  {
  }

  /**
   * Not used.
   * @param event
   */
  public void windowDeactivated(WindowEvent event)
  {
  }

  /**
   * Not used.
   * @param event
   */
  public void windowDeiconified(WindowEvent event)
  {
  }

  /**
   * Not used.
   * @param event
   */
  public void windowIconified(WindowEvent event)
  {
  }

  /**
   * Not used.
   * @param event
   */
  public void windowOpened(WindowEvent event)
  {
  }

  /**
   * Load and parse the file.
   * @param arg Name of the smartguide file
   */
  public void loadScript(String arg)
  {
    // Unlike SmartGuideFrame, this only loads the script. It does not refresh the title or bounds;
    // call start() afterwards for that.
    sgWindow.loadScript(arg);
  }

  /**
   * Returns the bounds of the smart guide window.
   */
  public Rectangle frameSize()
  {
    return sgWindow.frameSize();
  }

  /**
   * Returns the name of the text font.
   * @return String
   */
  public String textFont()
  {
    return sgWindow.textFont();
  }

  /**
   * Returns the size of the text font.
   * @return int
   */
  public int textSize()
  {
    return sgWindow.textSize();
  }

  /**
   * Returns the name of the title font.
   * @return String
   */
  public String titleFont()
  {
    return sgWindow.titleFont();
  }

  /**
   * Returns the size of the title font.
   * @return int
   */
  public int titleSize()
  {
    return sgWindow.titleSize();
  }

  /**
   * Called to change from the current panel to the one beginning with 'newPanelStart'
   * It clears the panel area in the AWT canvas, parses the new panel, and sets it to be current.
   * @param newPanelStart The name start of the new panel, e.g. "main.onetwo"
   */
  public boolean changeCurrentPanel(String newPanelStart)
  {
    return sgWindow.changeCurrentPanel(newPanelStart);
  }

  /**
   * Set the nextpanel to the start of the one we want to go to.
   * @param aNewPanel String
   */
  public void setNextPanel(String aNewPanel)
  {
    sgWindow.setNextPanel(aNewPanel);
  }

  /**
   * Sets the image of the current panel. If 'name' is blank/null, blank the current image.
   * @param name String
   */
  public void setImage(String name)
  {
    sgWindow.setImage(name);
  }

  /**
   * Executes the given action.
   * @param act The action to perform.
   * @param a1 1st parameter to the action
   * @param a2 2nd parameter to the action
   */
  public void doAction(int act, String a1, String a2)
  {
    sgWindow.doAction(act, a1, a2);
  }

  /**
   * Provide information about the Applet to a request from the browser.
   * @return the applet information string.
   */
  public String getAppletInfo()
  {
    return sgWindow.getAppletInfo();
  }

  /**
   * Returns a string of the persistence information.
   * @return String
   */
  public String getScriptState()
  {
    return sgWindow.getScriptState();
  }

  /**
   * Returns the title of the smart guide.
   * @return String
   */
  public String smartGuideTitle()
  {
    return sgWindow.smartGuideTitle();
  }

  /**
   * Add a named object
   * @param name String
   * @param obj Object
   */
  public void addObject(String name, Object obj)
  {
    sgWindow.addObject(name, obj);
  }

  /**
   * Get the list of objects
   * @return Hashtable
   */
  public Hashtable objects()
  {
    return sgWindow.objects();
  }

  /**
   * Return the variable set for this guide
   * @return XVariableSet
   */
  public XVariableSet variables()
  {
    return sgWindow.variables();
  }

  /**
   * Return TRUE if this is an applet
   * @return boolean
   */
  public boolean isAnApplet()
  {
    return sgWindow.isAnApplet();
  }

  /**
   * Set the focus to the first control on the panel.
   */
  public void setFocus()
  {
    sgWindow.setFocus();
  }

  /**
   * Set debug flag.
   */
  public void setDebugFlag(boolean flag)
  {
    sgWindow.setDebugFlag(flag);
  }


  /**
   * Returns the text representation of the smart guide window.
   * @return String
   */
  public String toString()
  {
    return sgWindow.toString();
  }

  /**
   * Write all object values
   */
  public void writeValues()
  {
    sgWindow.writeValues();
  }

  /**
   * Read all values
   */
  public void readValues()
  {
    sgWindow.readValues();
  }

  /**
   * Set the state of the script - usually from a cookie.
   * @param aTrace String
   */
  public void setState(String aTrace) 
  {
    sgWindow.setState(aTrace);
  }

  /**
   * Resets the script to it's starting position
   */
  public void resetScript()
  {
    sgWindow.resetScript();
  }
  
  /**
   * Returns the name of the script as it was used to load it.
   * @return The script file name.
   */
  public String getScriptFileName()
  {
    return sgWindow.getScriptFileName();
  }
  
  /**
   * Save the persistence and then exit the application, or return to caller.
   */
  public void exit()
  {
    sgWindow.exit();
  }

  /**
   * Show a message with the title
   * @param titleStr The title of the message.
   * @param msgStr The text of the message.
   */
  public void showMessage(String titleStr, String msgStr)
  {
    sgWindow.showMessage(titleStr, msgStr);
  }

  /**
   * Show help and scroll to the help topic requested.
   * @param topic String
   */
  public void showHelp(String topic)
  {
    sgWindow.showHelp(topic);
  }

  /**
   * Returns the element with the given name from the current panel.
   * @param name String
   */
  public XElement elementWithName(String name)
  {
    return sgWindow.elementWithName(name);
  }

  /**
   * Returns the document base of the smart guide window.
   * @return URL
   */
  public URL getDocumentBase()
  {
    return sgWindow.getDocumentBase();
  }

  /**
   * Returns the code base of the smart guide window.
   * @return URL
   */
  public URL getCodeBase()
  {
    return sgWindow.getCodeBase();
  }

  /**
   * Returns the value of a parameter as typed on the &lt;APPLET&gt; tag.
   * @return the value of the named parameter
   */
  public String getParameter(String name)
  {
    return sgWindow.getParameter(name);
  }

  /**
   * If we are currently an applet, this wouldn't be null
   * @return AppletContext
   */
  public AppletContext getAppletContext()
  {
    return sgWindow.getAppletContext();
  }

  /**
   * Add a listener for Smartguide events
   * @param listener TaskGuideListener
   */
  public void addTaskGuideListener(TaskGuideListener listener)
  {
    sgWindow.addTaskGuideListener(listener);
  }

  /**
   * Remove a listener for Smartguide events
   * @param listener TaskGuideListener
   */
  public void removeTaskGuideListener(TaskGuideListener listener)
  {
    sgWindow.removeTaskGuideListener(listener);
  }


  /**
   * PropertyChangeListener is notified when bound property changes
   * @param propertyName The name of the bound property
   * @param listener The listener to add
   */
  public void addPropertyChangeListener
  (String propertyName, PropertyChangeListener listener)
  {
    sgWindow.addPropertyChangeListener(propertyName, listener);
  }


  /**
   * PropertyChangeListener is removed when bound property changes
   * @param propertyName The name of the bound property
   * @param listener The listener to remove
   */
  public void removePropertyChangeListener
  (String propertyName, PropertyChangeListener listener)
  {
    sgWindow.removePropertyChangeListener(propertyName, listener);
  }


  /**
   * Returns <b>true</b> if the attribute exists.
   * @param name The attribute name.
   * @return True if the attribute exists, otherwise false.
   */
  public boolean attributeExists(String name)
  {
    return sgWindow.attributeExists(name);
  }


  /**
   * Returns value of the attribute, or "", if not found.
   * @param name The attribute name.
   * @return Value of the attribute.
   */
  public String attributeValue(String name)
  {
    return sgWindow.attributeValue(name);
  }


  /**
   * Add or replace the attribute 'name'. Returns true if added, false if replaced.
   * @param name The attribute name.
   * @param value The value of the attribute.
   * @return True if added, false if replaced.
   */
  public boolean addOrReplaceAttribute(String name, String value)
  {
    return sgWindow.addOrReplaceAttribute(name,  value);
  }


  /**
   * Add or replace the attribute 'name'. Returns true if added, false if replaced.
   * @param name The attribute name.
   * @return True if added, false if replaced.
   */
  public boolean addOrReplaceAttribute(String name)
  {
    return sgWindow.addOrReplaceAttribute(name);
  }


  /**
   * Replace or add the attributes.
   * @param attr The attribute name
   * @return True if attr was replaced, false if added.
   */
  public boolean addOrReplaceAttribute(XAttribute attr)
  {
    return sgWindow.addOrReplaceAttribute(attr);
  }


  /**
   * Remove the attribute 'name'.
   * @param name The attribute name.
   * @return Returns true if removed, false if not there.
   */
  public boolean removeAttribute(String name)
  {
    return sgWindow.removeAttribute(name);
  }


  /**
   * Get a list of the attributes. This is a deep copy.
   * @return The attributes.
   */
  public Hashtable attributes()
  {
    return sgWindow.attributes();
  }


  /**
   * Get a list of the attributes. This is a reference. Hence you can
   * modify the attributes - NOT RECOMMENDED!
   * @return The attributes.
   */
  public XAttributeSet attributeSet()
  {
    return sgWindow.attributeSet();
  }


  /**
   * Sets the attribute set to the parameter - should be a copy.
   * @param attrs The attributes to set this to.
   */
  public void copyAttributes(XAttributeSet attrs)
  {
    sgWindow.copyAttributes(attrs);
  }

}
