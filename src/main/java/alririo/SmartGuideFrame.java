package alririo;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.io.Reader;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.JFrame;

/**
 * A frame-style SmartGuide.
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
 * @see SmartGuideInternalFrame
 */
public class SmartGuideFrame extends JFrame implements SmartGuideInterface, WindowListener
{
  public static final String COPYRIGHT = 
     "\n\n(C) Copyright Sample Vendor 1996-2001.  All rights reserved.\n\n";

  // Window used to display Smart Guide panels and handle SG state.
  private SmartGuideWindow sgWindow = null;
  String fileName = "";


  /**
   * Construct a <code>SmartGuideFrame</code> using the command line
   * parameters passed in <code>args</code>.
   * @param args Parameters from the command line. The required parameter is the
   *             fully qualified name (it may be relative) of the smart guide file.
   *             The optional parameter is the pause length in milliseconds
   *             that SG must pause between each action string and paint operation.
   *             Pausing will aid in demonstration of scripts but will slow down 
   *             the performance.
   */
  public SmartGuideFrame( String[] args )
  {
    // The window must exist before the arguments are parsed into it.
    sgWindow = new SmartGuideWindow();
    // The file name is only stored here. Nothing is loaded until start() or loadScript is called.
    fileName = SGFunctions.parseTaskGuideArguments( sgWindow, args );
    init();
  }

  /**
   * Construct an empty <code>SmartGuideFrame</code>.  Use the loadScript
   * method to begin processing of a smart guide script.
   */
  public SmartGuideFrame()
  {
    sgWindow = new SmartGuideWindow();
    init();
  }

  /**
   * Construct a <code>SmartGuideFrame</code> from a file name.
   * @param fname The fully qualified name (it may be relative) of the smart 
   *              guide file.
   */
  public SmartGuideFrame( String fname )
  {
    sgWindow = new SmartGuideWindow();
    init();
    // The name is set after init() because start() loads whatever fileName holds at that moment.
    this.fileName = fname;
    // Loads the file and applies the title, icon and bounds.
    start();
  }

  /**
   * Construct a <code>SmartGuideFrame</code> from a stream.
   * @param reader The script.
   */
  public SmartGuideFrame( Reader reader )
  {
    sgWindow = new SmartGuideWindow();
    init();
    // The script comes from the stream, so start() is not used here; makeVisible only applies the
    // results.
    sgWindow.loadScript( reader );
    makeVisible();
  }

  /**
   * Initilize the frame.
   */
  protected void init()
  {
    sgWindow.init();
    sgWindow.setFrame(this);
    addWindowListener( this );
    // The guide's exit decides whether the window closes
    setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
    // The background follows the guide window's background, rather than a fixed grey as in the
    // dialog.
    getContentPane().setBackground(sgWindow.getBackground());
    getContentPane().add( "Center", sgWindow );
  }

  /**
   * Start the first panel.
   */
  public void start()
  {
    // Loads by the stored name. If fileName was never set, this is the initial empty string.
    sgWindow.loadScript( fileName );
    makeVisible();
  }

  /**
   * Apply the title, icon and bounds of the loaded script to the frame.
   */
  private void makeVisible()
  {
    // Applies the title, icon and bounds from the loaded script. It does not show the frame.
    requestFocus();
    setTitle( sgWindow.smartGuideTitle() );
    Image icon = sgWindow.getIconImage();
    // Only replaces the icon when the script supplies one, so the default frame icon stays
    // otherwise.
    if ( null != icon )
      setIconImage( icon );
    // Goes through the overridden setBounds, which also resizes the guide window.
    setBounds( sgWindow.frameSize() );
  }

  /**
   * Shows or hides this Frame depending on the value of parameter b.
   * @param b if true, shows this frame; otherwise, hides it
   */
  public void setVisible(boolean b)
  {
    // The frame is shown first. A frame does not block, so focus can then be given to the guide
    // window.
    super.setVisible(b);     
    if (b)
    {
      // Give the guide window the focus once shown
      sgWindow.requestFocus();
    }
  }

  /**
   * Enable the system exit button for the current panel.
   * @param enable If true, enable the system exit button
   */
  public void enableSystemExit( boolean enable )
  {
    if ( null != sgWindow )
      sgWindow.enableSystemExit( enable );
  }

  /**
   * Enable the system exit button for the current panel.
   */
  public void enableSystemExit()
  {
    enableSystemExit( true );
  }

  /**
   * Reset the applet for this task guide.
   *  @param app The applet using SmartGuide
   */
  public void setApplet(Applet app)
  {
    sgWindow.setApplet(app);
  }

  /**
   * Override method from Component.
   */
  public void setSize( int width, int height)
  {
    super.setSize( width, height);
    // Only in applet mode is the inner window resized by hand to match the frame.
    if ( sgWindow.isAnApplet() )   // Force the window resize
      sgWindow.setSize( width, height);
  }

  /**
   * Override method from Component.
   * @param d Size of the window.
   */
  public void setSize( Dimension d )
  {
    super.setSize( d );
    if ( sgWindow.isAnApplet() ) // Force the window resize
      sgWindow.setSize( d.width, d.height);
  }

  /**
   * Resize the frame.
   * @param r Rectangle with new size of frame.
   */
  public void setBounds( Rectangle r )
  {
    super.setBounds( r );
    // The window field is null after dispose(), so resizing is skipped then.
    if ( null != sgWindow )
      sgWindow.setSize( r.width, r.height);
  }

  /**
   * Resize the frame.
   * @param x New x location
   * @param y New y location
   * @param width New width of window.
   * @param height New heigthof window.
   */
  public void setBounds(int x, int y, int width, int height)
  {
    super.setBounds( x, y, width, height);
    // Keeps the guide window the same size as the frame.
    if ( null != sgWindow )
      sgWindow.setSize( width, height);
  }

  /**
   * Disposes the frame and releases the smart guide window.
   */
  public void dispose()
  {
    // After this, sgWindow is null. Every delegating method except setBounds and enableSystemExit
    // would throw a NullPointerException if called.
    super.dispose();
    // Stops closing events from reaching a frame that no longer has a window.
    removeWindowListener( this );
    sgWindow = null;
  }

  /**
   * Set the debug flag.
   */
  public void setDebug( boolean debug )
  {
    sgWindow.setDebug(debug);
  }

  /**
   * Cancels the wizard.
   */
  public void windowClosing( WindowEvent we )
  {
      // Closing the frame kills the guide rather than running exit(), which is what
      // SmartGuideDialog does.
      sgWindow.processKill();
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
   * Load and parse the file, and put up the first panel.
   * @param fname The smart guide filename
   */
  public void loadScript( String fname )
  {
    // Stores the name and loads it through start(), which also refreshes the title, icon and
    // bounds.
    this.fileName = fname;
    start();
  }

  /**
   * Load a script directly from a reader.
   * @param reader The script.
   */
  public void loadScript( Reader reader )
  {
    // Loads the script from the stream into the window, then applies its title.
    sgWindow.loadScript( reader );
    makeVisible();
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
  public boolean changeCurrentPanel( String newPanelStart )
  {
    return sgWindow.changeCurrentPanel( newPanelStart) ;
  }

  /**
   * Sets the next panel to the start of the one we want to go to.
   * @param aNewPanel String
   */
  public void setNextPanel(String aNewPanel)
  {
    sgWindow.setNextPanel( aNewPanel );
  }

  /**
   * Sets the image of the current panel. 
   * If 'name' is blank/null, blank the current image.
   * @param name
   */
  public void setImage(String name)
  {
    sgWindow.setImage( name );
  }

  /**
   * Executes the given action.
   * @param act The action to perform
   * @param a1  1st parameter to the action
   * @param a2  2nd parameter to the action
   */
  public void doAction( int act, String a1, String a2 )
  {
    sgWindow.doAction( act, a1, a2);
  }

  /**
   * Provide information about the Applet to a request from the browser.
   * @return The applet information string.
   */
  public String getAppletInfo()
  {
    return sgWindow.getAppletInfo();
  }

  /**
   * Returns a string of the persistence information.
   * @return java.lang.String
   */
  public String getScriptState()
  {
    return sgWindow.getScriptState();
  }

  /**
   * Returns the title of the smart guide.
   * @return java.lang.String
   */
  public String smartGuideTitle()
  {
    return sgWindow.smartGuideTitle();
  }

  /**
   * Add a named object to the TaskGuide window.
   * @param name String Name of the object
   * @param obj Object The base java object
   */
  public void addObject( String name, Object obj )
  {
    sgWindow.addObject(name, obj);
  }

  /**
   * Return a list of objects.
   * @return java.util.Hashtable List of objects
   */
  public Hashtable objects()
  {
    return sgWindow.objects();
  }

  /**
   * Return the VariableSet for this guide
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
   * Set the debug flag.
   * @param flag
   */
  public void setDebugFlag(boolean flag)
  {
    sgWindow.setDebugFlag(flag);
  }


  /**
   * From java.lang.Object.
   * Return a text representation of this class.
   * @return String
   */
  public String toString()
  {
    return sgWindow.toString();
  }

  /**
   * Writes values back to taskguide variables.
   */
  public void writeValues()
  {
    sgWindow.writeValues();
  }

  /**
   * Reads values from taskguide variables.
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
    sgWindow.setState( aTrace );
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
   * Shows messages using message name to look up the message.
   * @param titleStr Identifies unique name in panel.xxx of title string.
   * @param msgStr Identifies unique name in panel.xxx of message string.
   */
  public void showMessage( String titleStr, String msgStr )
  {
    sgWindow.showMessage(titleStr, msgStr);
  }

  /**
   * Show the help panel for the given topic.
   */
  public void showHelp(String topic)
  {
    sgWindow.showHelp(topic);
  }

  /**
   * Returns the element with the given name from the current panel.
   */
  public XElement elementWithName(String name)
  {
    return sgWindow.elementWithName(name);
  }

  /**
   * If we are currently an applet, this wouldn't be null
   */
  public AppletContext getAppletContext()
  {
    return sgWindow.getAppletContext();
  }

  /**
   * Returns the document base of the smart guide window.
   * @return java.net.URL
   */
  public URL getDocumentBase()
  {
    return sgWindow.getDocumentBase();
  }

  /**
   * Returns the code base of the smart guide window.
   * @return java.net.URL
   */
  public URL getCodeBase()
  {
    return sgWindow.getCodeBase();
  }

  /**
   * Returns the value of a parameter as typed on the &lt;APPLET&gt; tag.
   * @return java.lang.String The value of the named parameter
   * @param name java.lang.String
   */
  public String getParameter( String name )
  {
    return sgWindow.getParameter(name);
  }


  /**
   * Add a TaskGuideListener.
   * @param listener TaskGuideListener
   */
  public void addTaskGuideListener(TaskGuideListener listener)
  {
    sgWindow.addTaskGuideListener(listener);
  }

  /**
   * Remove a TaskGuideListener.
   * @param listener TaskGuideListener
   */
  public void removeTaskGuideListener(TaskGuideListener listener)
  {
    sgWindow.removeTaskGuideListener(listener);
  }


  /**
   * Add a PropertyChangeListener for the named property.
   */
  public void addPropertyChangeListener( String propertyName,
                                         PropertyChangeListener listener )
  {
    sgWindow.addPropertyChangeListener( propertyName, listener );
  }

  /**
   * Remove a PropertyChangeListener for the named property.
   */
  public void removePropertyChangeListener( String propertyName,
                                            PropertyChangeListener listener)
  {
    sgWindow.removePropertyChangeListener( propertyName, listener );
  }


  /**
   * Returns <b>true</b> if the attribute exists.
   * @param name The attribute name.
   * @return True if the attribute exists, otherwise false.
   */
  public boolean attributeExists(String name)
  {
    return sgWindow.attributeExists( name );
  }


  /**
   * Returns value of the attribute, or "", if not found.
   * @param name The attribute name.
   * @return Value of the attribute.
   */
  public String attributeValue(String name)
  {
    return sgWindow.attributeValue( name );
  }


  /**
   * Add or replace the attribute 'name'. Returns true if added, false if replaced.
   * @param name The attribute name.
   * @param value The value of the attribute.
   * @return True if added, false if replaced.
   */
  public boolean addOrReplaceAttribute(String name, String value)
  {
    return sgWindow.addOrReplaceAttribute( name,  value );
  }


  /**
   * Add or replace the attribute 'name'. Returns true if added, false if replaced.
   * @param name The attribute name.
   * @return True if added, false if replaced.
   */
  public boolean addOrReplaceAttribute(String name)
  {
    return sgWindow.addOrReplaceAttribute( name);
  }


  /**
   * Replace or add the attributes.
   * @param attr The attribute name
   * @return True if attr was replaced, false if added.
   */
  public boolean addOrReplaceAttribute(XAttribute attr)
  {
    return sgWindow.addOrReplaceAttribute( attr );
  }


  /**
   * Remove the attribute 'name'.
   * @param name The attribute name.
   * @return Returns true if removed, false if not there.
   */
  public boolean removeAttribute( String name )
  {
    return sgWindow.removeAttribute( name );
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
  public void copyAttributes( XAttributeSet attrs )
  {
    sgWindow.copyAttributes( attrs );
  }

}
