package alririo;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
* This class is the Task Guide parent and contains all the functionality
* needed to load and display a Task Guide.
*/
public class SmartGuideWindow extends JPanel implements SmartGuideInterface,
   XAttributeSetInterface, ActionListener, KeyListener, FocusListener,
   TaskGuideValueSaver
{
   public final static String COPYRIGHT = "\n\n(C) Copyright Acme Software Ltd. 1996-2001.  All rights reserved.\n\n";

   public static final int ID_GOTO_PANEL   = 9000;
   public static final int ID_UPDATE_BUTTONS = 9001;

   private String sClassName = getClass().getName() + " : ";

   private boolean isAnApplet = false;
   private boolean inAFrame = false;
   private boolean inAnInternalFrame = false;
   private boolean inADialog = false;
   private boolean inANotebook = false;
   private boolean bUpdateEnabled = true;
   private volatile boolean screenEnabled = true;

   public String scriptFileName = "";
   public BufferedReader scriptReader = null;
   private String scriptBase = null;          // For use in loading images.
                                              // Does not include scriptFileName.

   private String firstPanel = "";
   private String sgTitle = "";

   private XAttributeSet attributes;

   // Data Structure used to hold the SmartGuide

   private Vector elements;
   public Hashtable panels;
   private Hashtable exitObjects = new Hashtable(12, .5f);
   private Vector tgListeners = null;
   private Vector enterListeners = null;
   private XEnterListener enterListener = null;
   private XVariableSet variables = null;
   private XVariableSet parmVars = null; // These are the vars
                                         // from the command-line
   private XClassLoader classLoader = null;

   private Stack panelsSeen;

   private Stack dialogs;

   public Vector buttonList = null;

   private boolean bExitSystem = false;

   private String textFont;
   private int textSize;
   private int tocWidth;
   private String titleFont;
   private int titleSize = 14;
   private XHelpWindow helpWindow = null;
   private Object parseLock = new Object();  // to synchronize
                                             // access to the
                                             // scriptParser
   private Object paintLock = new Object();  // to synchronize
                                             // access to the
                                             // panels
   private Object tocLock = new Object();    // to synchronize TOC messed with
   private SGUtilityThread utilityThread = null;
   public XParser scriptParser = null;
   private Rectangle sgRect;
   private String errorSymbol = "?";
   protected Color navBgColor = Color.lightGray;
   protected Color bgColor = Color.lightGray;
   protected Color fgColor = Color.black;
   public int os = SGFunctions.UNKNOWN_TYPE;
   private String encoding = null;
   private TaskGuideValueSaver valueSaver = null;
   private boolean needsRefresh = false;
   public boolean doneWithParse = false;
   public boolean firstDraw = true;
   public static ImageIcon notFoundIcon = null;

   // Just one JPanel in the applet
   public JPanel tgPanel;

   // Everything in the tgPanel or the tabPanel
   private XTitle title;
   private XScrollPane scroller;
   private XScrollablePanel textPanel; // everthing on the panel
                                       // except the title
   private JPanel contentPanel;
   public XTabPanel tabPanel;
   public XTableOfContents toc;
   public JSplitPane splitter;

   // Button Panel in the contentPanel
   private JPanel buttonPanel;
   private XNavButton
      exit = null,
      help = null,
      undo = null,
      previous = null,
      next = null,
      finish = null,
      extra = null;
   private XPlaceHolder
      phExit,
      phHelp,
      phUndo,
      phPrevious,
      phNext,
      phExtra,
      phFinish;

   // Image in its own XImageCanvas in the contentPanel
   private XImageCanvas imageArea;
   private Icon
      backIcon = null,
      nextIcon = null;
   private Image defaultImage = null;
   private Image iconImage = null;

   // These point to the current panel instance
   protected XPanel currentPanel = null;

   private JFrame parentFrame = null;
   private Dialog parentDialog = null;
   private Applet parentApplet = null;

   boolean buttonWidthSet = false;
   boolean bannerDisplayed = false;
   private GridBagLayout gridbag;
   private GridBagConstraints mainGbc;
   private boolean bSubstitutionsNeeded = false;
   private ResourceBundle sgsStrings = null;

   private String savedPanelName = "";
   private String savedValuesFileName = "";
   public String lookAndFeel = "";

   // For storing the wait Cursor
   private Cursor waitCursor = null;

   /**
    * Constructs an SmartGuideWindow.
    */
   public SmartGuideWindow()
   {
      // The platform type is read once when the window is built.
      os = SGFunctions.getOSType();
      scriptParser = new XParser(this);
      backIcon = new XArrowIcon(true);
      nextIcon = new XArrowIcon(false);
      // The shared not-found icon is reloaded by every new window.
      notFoundIcon = new ImageIcon(SGFunctions.getImageFromClass("notfound.gif", SmartGuideWindow.class));
   }

   /**
    * Initializes the applet.
    */
   public void init()
   {

   }

   /**
    * Start the applet.
    */
   public void start()
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "start()");
      loadScript("");
   }

   /**
    * Stop the applet.
    */
   public void stop()
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "stop()");
      exit();
   }

   /**
    * Sets the size of the applet's window.  Caluculates the size and location
    * of the applet on the screen.
    */
   public void setSize(int width, int height)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "setSize() width : " + width +
            " height : " + height);
      super.setSize(width, height);
      // Before the first frameSize() call, sgRect is null and nothing is recentred. After that,
      // resizing recentres it, and a change of width redraws the panel so the text wraps again.
      if(sgRect != null)
      {
         int previousWidth = sgRect.width;
         // Sanity Check
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

         sgRect = new Rectangle((screenSize.width - width)/2,
            (screenSize.height - height)/2, width, height);
         if(sgRect.width != previousWidth)
            refreshCurrentPanel();
      }
   }

   /**
    * Sets the size of the applet's window.  Caluculates the size and location
    * of the applet on the screen.
    */
   public void setSize(Dimension dimension)
   {
      setSize(dimension.width, dimension.height);
   }

   /**
    * Load the script out of a reader.
    * @param reader the stream contacting the script.
    */
   public void loadScript(Reader reader)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "loadScript()");
      scriptFileName = "[reader]";
      scriptBase = "";
      if(!(reader instanceof BufferedReader))
         reader = new BufferedReader(reader);
      doLoadScript((BufferedReader) reader);
   }

   /**
    * Load the script out of a file.
    * @param fileName the name of the file containing the script.
    */
   public void loadScript(String fileName)
   {
      String sFunctionName = sClassName + " loadScript() : ";
      if( SGFunctions.bDebug )
         System.out.println(sFunctionName + "fileName = " + fileName);
      // An application defaults to the platform file encoding. An applet leaves the encoding unset
      // so the script's encoding attribute forces a reparse.
      if(encoding == null && !isAnApplet)
         setEncoding(System.getProperty("file.encoding"));
      if(isAnApplet)
      {
         // Applets with no explicit name take the script from the "filename" applet parameter. A
         // missing parameter becomes the empty name.
         if(fileName.trim().length() == 0)
         {
            fileName = getParameter("filename");
            if(fileName == null)
               fileName = "";
         }
      }
      // Actual file loading is done in doLoadScript()
      BufferedReader reader = scriptParser.getReaderForFile(fileName);
      // A missing or unreadable script is replaced by generated error markup, so the load always
      // has something to parse.
      if(reader == null)
         reader = new BufferedReader(new StringReader(
            SGFunctions.getScriptNotFoundSGML(fileName)));
      // A blank name keeps the earlier scriptFileName, so "sg-scriptname" and the saved-values
      // name still refer to the last real file.
      if(fileName.trim().length() != 0)
      {
         // Another script takes its own saved-values name; a start-over keeps the current one.
         if(scriptFileName.length() > 0 && !scriptFileName.equals(fileName))
            savedValuesFileName = "";
         scriptFileName = fileName;
      }
      if(SGFunctions.bDebug)
         System.out.println(sFunctionName + scriptFileName);
      doLoadScript(reader);
   }

   /**
    * Loads a script from a reader.
    * @param reader access to the script.
    */
   public void doLoadScript(BufferedReader reader)
   {
      String sFunctionName = sClassName + " doLoadScript() : ";

      if(SGFunctions.bDebug)
         System.out.println(sFunctionName + " reader: " + reader);
      textFont = "SansSerif";
      textSize = 12;

      titleFont = textFont;

      attributes = new XAttributeSet();
      panels = new Hashtable(12, .5f);
      variables = new XVariableSet();
      elements = new Vector(12, 12);
      attributes = new XAttributeSet();
      panelsSeen = new Stack();
      classLoader = new XClassLoader();
      buttonList = new Vector();
      dialogs = new Stack();
      boolean mainParsedRest = false;
      currentPanel = null;
      sgRect = null;
      inANotebook = false;
      enterListener = new XEnterListener(this);

      this.scriptReader = reader;

      // The duplicate-key message is stored as a variable before parsing, so scripts can refer to
      // it while they are being read.
      String msg = SGFunctions.getTranslatedString("DUPLICATEKEY");
      variables.addOrReplaceVariable("sg-dupkey-msg", msg);

      // Any earlier utility thread is told to stop before a new one starts, so a reloaded script
      // is not served by two threads.
      if(utilityThread != null)
         utilityThread.setStop(true);
      utilityThread = new SGUtilityThread(this);
      utilityThread.start();

      // Try to get our default banner image

      try
      {
         defaultImage = SGFunctions.getImageFromClass("default.gif", SmartGuideWindow.class);
         if(SGFunctions.bDebug)
            System.out.println(sFunctionName + " image : " + defaultImage);
      }
      catch (Exception e) {}

      // Create the containers and parse the headers

      removeAll();
      // The old panels are hidden and dropped before the rebuild. A reload therefore starts from
      // an empty window.
      if(tgPanel != null)
         tgPanel.setVisible(false);
      tgPanel = null;
      if(tabPanel != null)
         tabPanel.setVisible(false);
      tabPanel = null;
      buttonWidthSet = false;

      tgPanel = new JPanel();
      tgPanel.setLayout(new BorderLayout());
      tgPanel.setOpaque(true);

      // Add ourselves as a pseudo-object so that the SG can be referenced
      // from the script (e.g. exit script)

      addObject("sg-smartguide", this);

      // Define system variables

      defineSystemVariables();

      // Parse the <alririo> tag

      if(SGFunctions.bDebug)
         System.out.println(sFunctionName + "parsing the <alririo> tag");
      scriptParser.parseRootTag(scriptReader, variables);
      // The banner is printed at most once per window, even across reloads, unless the script sets
      // no-banner.
      if(!bannerDisplayed &&
         !SGFunctions.isAttributeTrue(this, this, "no-banner", false))
         System.out.println(getAppletInfo());
      bannerDisplayed = true;
      boolean reparse = false;

      // Check to see if we need to reparse the <alririo> tag in the correct resource bundle

      if(attributeExists("resource-bundle"))
      {
         try
         {
            if(SGFunctions.bDebug)
               System.out.println(sFunctionName + "resource : " +
                  attributeValue("resource-bundle"));
            // A missing bundle is reported but not fatal. sgsStrings then keeps its previous
            // value, which may be null.
            sgsStrings = ResourceBundle.getBundle(attributeValue("resource-bundle"),
               Locale.getDefault());
         }
         catch(MissingResourceException e)
         {
            SGFunctions.handleException(e, sFunctionName);
         }
         if(sgsStrings != null)
         {
            bSubstitutionsNeeded = true;
            reparse = true;
         }
      }

      // See if we need to reset the encoding

      if(attributeExists("encoding"))
      {
         String newEncoding = attributeValue("encoding");
         if( SGFunctions.bDebug)
            System.out.println(sFunctionName + "Current encoding: " +
               getEncoding() + " New encoding: " + newEncoding);

         // Applets always reparse once the script names an encoding, because their initial reader
         // did not use it. Applications reparse only when the encoding changes.
         if( isAnApplet || !newEncoding.equals(getEncoding() ) )
         {
            if( SGFunctions.bDebug)
               System.out.println(sFunctionName + "Tossing <alririo> tag and attributes!");
            setEncoding(newEncoding);
            reparse = true;
         }
      }

      // Reparse if necessary

      if(reparse)
      {
         if(SGFunctions.bDebug)
            System.out.println(sFunctionName + "REparsing the <alririo> tag");
         // A file is reopened from the start, so the new encoding and the substitutions take
         // effect. A caller-supplied reader cannot be reopened, so it is only wrapped and reading
         // continues after its root tag.
         if(scriptFileName.length() > 0 && !scriptFileName.equals("[reader]"))
         {
            try
            {
               scriptReader.close();
            }
            catch(IOException e) {}
            scriptReader = scriptParser.getReaderForFile(scriptFileName);
            scriptParser.parseRootTag(scriptReader, variables);
         }
         else
            scriptReader = new BufferedReader(scriptReader);
      }

      if(attributeExists("icon-image-file"))
         setIconImage(SGFunctions.getImage(
            SGFunctions.valueFromExit(attributeValue("icon-image-file"), variables, exitObjects), this));
      else
      {
         try
         {
            setIconImage(SGFunctions.getImageFromClass("sgicon.gif", SmartGuideWindow.class));
         }
         catch(Exception e) {}
      }

      // Exit-class caching follows the script's cache-exits attribute and is switched off by
      // default.
      XClassLoader.enableReuseClasses(SGFunctions.isAttributeTrue(this,
         this, "cache-exits", false));

      // Check for the Value Saver

      if(valueSaver == null && attributeExists("value-saver"))
      {
         Object instanceOfClass = SGFunctions.getInstanceOfClass(
            SGFunctions.valueFromExit(attributeValue("value-saver"), variables, exitObjects));
         if(instanceOfClass instanceof TaskGuideValueSaver)
         {
            valueSaver = (TaskGuideValueSaver) instanceOfClass;
            valueSaver.init(this);
         }
      }

      // Without a value saver from the script, save the values ourselves
      if(valueSaver == null)
         valueSaver = this;

      // Set the look and feel, if specified in the <alririo> tag

      lookAndFeel = "";
      if(attributeExists("look-and-feel"))
      {
         String lookAndFeelClass;

         lookAndFeel = SGFunctions.valueFromExit(attributeValue("look-and-feel"), variables, exitObjects);
         // The cross-platform look and feel is the default. "native" selects the system look and
         // feel, "classic" keeps the default but changes the content layout below, and any other
         // value is matched by name or class name against the installed looks, falling back to the
         // default when nothing matches.
         lookAndFeelClass = UIManager.getCrossPlatformLookAndFeelClassName();
         if(lookAndFeel.equalsIgnoreCase("native"))
            lookAndFeelClass = UIManager.getSystemLookAndFeelClassName();
         else if(!lookAndFeel.equalsIgnoreCase("classic"))
         {
            // Check to see if the look and feel is installed

            UIManager.LookAndFeelInfo installedLookAndFeels[];
            installedLookAndFeels = UIManager.getInstalledLookAndFeels();

            for(int i = 0; i < installedLookAndFeels.length; i++)
            {
               if((installedLookAndFeels[i].getName().equalsIgnoreCase(lookAndFeel))
                  || (installedLookAndFeels[i].getClassName().equalsIgnoreCase(lookAndFeel)))
               {
                  lookAndFeelClass = installedLookAndFeels[i].getClassName();
                  break;
               }
            }
         }
         try
         {
            UIManager.setLookAndFeel(lookAndFeelClass);
         }
         catch(Exception e) {}
         // The component tree is refreshed so that components which already exist pick up the new
         // look and feel.
         SwingUtilities.updateComponentTreeUI(this);
      }

      if(SGFunctions.bDebug)
         System.out.println(sFunctionName + "look and feel " + lookAndFeel);

      setFonts();

      if(attributeExists("background"))
         bgColor = SGFunctions.strToColor(attributeValue("background"));
      if(attributeExists("foreground"))
         fgColor = SGFunctions.strToColor(attributeValue("foreground"));
      setBackground(bgColor);
      setForeground(fgColor);
      tgPanel.setBackground(bgColor);
      tgPanel.setForeground(fgColor);

      // Set the error symbol attribute

      if(attributeExists("error-button-symbol"))
      {
         errorSymbol = attributeValue("error-button-symbol");
         errorSymbol = SGFunctions.valueFromExit(errorSymbol, variables, exitObjects);
         // The error symbol is cut to its first character. An empty value is kept as it is.
         if(errorSymbol.length() > 1)
            errorSymbol = errorSymbol.substring(0, 1);
      }

      if(inAFrame)
      {
         parentFrame.setBackground(bgColor);
         if(SGFunctions.isAttributeTrue(this, this, "fixed-size", false))
            parentFrame.setResizable(false);
      }
      else if(inADialog)
      {
         parentDialog.setBackground(bgColor);
         if(SGFunctions.isAttributeTrue(this, this, "fixed-size", false))
            parentDialog.setResizable(false);
      }

      // Create the Title

      setLayout(new BorderLayout());
      title = new XTitle(this);

      // Create the TaskGuide window and tabPanel (if any)
      if(SGFunctions.isAttributeTrue(this, this, "notebook", false))
      {
         inANotebook = true;
         tabPanel = new XTabPanel(this);
         // The notebook receives the panels table now. With quick start skipped in notebook mode,
         // the table is already complete at this point.
         tabPanel.addPanels(panels);
         add(tabPanel, BorderLayout.CENTER);
      }
      else
         add(tgPanel, BorderLayout.CENTER);

      // Create the NavButtons now

      exit = new XNavButton(this, "cancel-button");
      help = new XNavButton(this, "help-button");
      undo = new XNavButton(this, "undo-button");
      previous = new XNavButton(this, "back-button");
      next = new XNavButton(this, "next-button");
      finish = new XNavButton(this, "finish-button");
      extra = new XNavButton(this, "extra-button");

      // The text sits left of the icon so a trailing ">" arrow appears after the Next label.
      next.setHorizontalTextPosition(SwingConstants.LEFT);

      // Row 1 of each button column holds a zero-size placeholder under the button, keeping the
      // grid rows in step when a button is hidden.
      phHelp = new XPlaceHolder(0, 0);
      phUndo = new XPlaceHolder(0, 0);
      phExtra = new XPlaceHolder(0, 0);
      phPrevious = new XPlaceHolder(0, 0);
      phNext = new XPlaceHolder(0, 0);
      phFinish = new XPlaceHolder(0, 0);
      phExit = new XPlaceHolder(0, 0);

      GridBagLayout bagLayout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();

      // Create the button panel

      buttonPanel = new JPanel(bagLayout);
      buttonPanel.setBorder(new XBevelBorder());
      buttonPanel.setOpaque(false);

      // Set navigation button background color

      if(attributeExists("nav-background"))
      {
         String navBackground = attributeValue("nav-background");
         if(navBackground.equalsIgnoreCase("none"))
            buttonPanel.setOpaque(false);
         else
         {
            buttonPanel.setOpaque(true);
            navBgColor = SGFunctions.strToColor(navBackground, navBgColor);
         }
      }
      buttonPanel.setBackground(navBgColor);

      int index = 0;

      SGFunctions.buildConstraints(constraints, index++, 0, 1, 1, 0, 0, 0,
         GridBagConstraints.WEST);
      constraints.insets = new Insets(0, 0, 0, 5);
      bagLayout.setConstraints(help, constraints);
      buttonPanel.add(help);
      constraints.gridy = 1;
      bagLayout.setConstraints(phHelp, constraints);
      buttonPanel.add(phHelp);

      SGFunctions.buildConstraints(constraints, index++, 0, 1, 1, 0, 0, 0,
         GridBagConstraints.WEST);
      constraints.insets = new Insets(0, 0, 0, 5);
      bagLayout.setConstraints(undo, constraints);
      buttonPanel.add(undo);
      constraints.gridy = 1;
      bagLayout.setConstraints(phUndo, constraints);
      buttonPanel.add(phUndo);

      // These spacer cells have x weight 1 and take up the spare width. Help and Undo stay at the
      // left, Extra sits in the middle, and Back, Next, Finish and Cancel sit at the right.
      XPlaceHolder ph1 = new XPlaceHolder();
      SGFunctions.buildConstraints(constraints, index++, 0, 1, 1, 1, 0, 0,
         GridBagConstraints.WEST);
      constraints.insets = new Insets(0, 0, 0, 0);
      bagLayout.setConstraints(ph1, constraints);
      buttonPanel.add(ph1);

      SGFunctions.buildConstraints(constraints, index++, 0, 1, 1, 0, 0, 0,
         GridBagConstraints.WEST);
      constraints.insets = new Insets(0, 0, 0, 0);
      bagLayout.setConstraints(extra, constraints);
      buttonPanel.add(extra);
      constraints.gridy = 1;
      bagLayout.setConstraints(phExtra, constraints);
      buttonPanel.add(phExtra);

      XPlaceHolder ph2 = new XPlaceHolder();
      SGFunctions.buildConstraints(constraints, index++, 0, 1, 1, 1, 0, 0,
         GridBagConstraints.WEST);
      constraints.insets = new Insets(0, 0, 0, 0);
      bagLayout.setConstraints(ph2, constraints);
      buttonPanel.add(ph2);

      SGFunctions.buildConstraints(constraints, index++, 0, 1, 1, 0, 0, 0,
         GridBagConstraints.EAST);
      constraints.insets = new Insets(0, 5, 0, 0);
      bagLayout.setConstraints(previous, constraints);
      buttonPanel.add(previous);
      constraints.gridy = 1;
      bagLayout.setConstraints(phPrevious, constraints);
      buttonPanel.add(phPrevious);

      SGFunctions.buildConstraints(constraints, index++, 0, 1, 1, 0, 0, 0,
         GridBagConstraints.WEST);
      constraints.insets = new Insets(0, 5, 0, 0);
      bagLayout.setConstraints(next, constraints);
      buttonPanel.add(next);
      constraints.gridy = 1;
      bagLayout.setConstraints(phNext, constraints);
      buttonPanel.add(phNext);

      SGFunctions.buildConstraints(constraints, index++, 0, 1, 1, 0, 0, 0,
         GridBagConstraints.WEST);
      constraints.insets = new Insets(0, 5, 0, 0);
      bagLayout.setConstraints(finish, constraints);
      buttonPanel.add(finish);
/*
***
** Note: show-finish controls visibility AND existence of the finish button.
*/
      if(SGFunctions.isAttributeTrue(this, this, "show-finish", false) ||
         !SGFunctions.isAttributeTrue(this, this, "hide-finish", true))
      {
         constraints.gridy = 1;
         bagLayout.setConstraints(phFinish, constraints);
         buttonPanel.add(phFinish);
      }

      SGFunctions.buildConstraints(constraints, index++, 0, 1, 1, 0, 0, 0,
         GridBagConstraints.WEST);
      constraints.insets = new Insets(0, 5, 0, 0);
      bagLayout.setConstraints(exit, constraints);
      buttonPanel.add(exit);
      constraints.gridy = 1;
      bagLayout.setConstraints(phExit, constraints);
      buttonPanel.add(phExit);

      // Create the content Panel.  This panel holds the title, the text,
      // the image and the buttons.

      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      contentPanel = new JPanel(gbl);
      contentPanel.setOpaque(false);
      contentPanel.setForeground(fgColor);

      title.addTitleToContainer(gbc, gbl, contentPanel);

      scroller = new XScrollPane();
      scroller.setOpaque(false);
      scroller.getViewport().setOpaque(false);

      // Set the unit increment so that arrow steps are just about one line
      FontMetrics fm = getFontMetrics(new Font(textFont, Font.PLAIN, textSize));
      // The scroll step is one line of body text plus 3 pixels. For a 12-point font with a
      // 15-pixel line height, this gives 18 pixels.
      scroller.getVerticalScrollBar().setUnitIncrement(fm.getHeight() + 3);

      // The "classic" look puts the image at the left (column 0) and the text at the right. Every
      // other look does the reverse.
      if (lookAndFeel.equalsIgnoreCase("classic"))
         SGFunctions.buildConstraints(gbc, 1, 1, 1, 1, 1, 1, GridBagConstraints.BOTH,
            GridBagConstraints.EAST);
      else
         SGFunctions.buildConstraints(gbc, 0, 1, 1, 1, 1, 1, GridBagConstraints.BOTH,
            GridBagConstraints.WEST);
      gbc.insets = new Insets(10, 10, 10, 10);
      gbl.setConstraints(scroller, gbc);
      contentPanel.add(scroller);

      imageArea = new XImageCanvas();
      imageArea.setOpaque(false);

      if (lookAndFeel.equalsIgnoreCase("classic"))
      {
         SGFunctions.buildConstraints(gbc, 0, 1, 1, 1, 0, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST);
         gbc.insets = new Insets(10, 10, 10, 0);
      }
      else
      {
         SGFunctions.buildConstraints(gbc, 1, 1, 1, 1, 0, 1,
            GridBagConstraints.NONE, GridBagConstraints.EAST);
         gbc.insets = new Insets(10, 0, 10, 10);
      }
      gbl.setConstraints(imageArea, gbc);
      contentPanel.add(imageArea);
      SGFunctions.buildConstraints(gbc, 0, 2, 2, 1, 1, 0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST);

      // Zero out the insets, so that the navigation buttons fill the panel
      gbc.insets = new Insets(0, 0, 0, 0);

      gbl.setConstraints(buttonPanel, gbc);
      contentPanel.add(buttonPanel);

      // Setup the TOC if needed

      if(SGFunctions.isAttributeTrue(this, this, "toc", false))
      {
         toc = new XTableOfContents(this);
         toc.addPanels(panels);
         toc.setReadOnly(SGFunctions.isAttributeTrue(this, this, "toc-read-only", false));
         // The content is given a small minimum and preferred width so the split pane lets the
         // divider, not the content, decide the widths.
         contentPanel.setMinimumSize(new Dimension(100, 0));
         contentPanel.setPreferredSize(new Dimension(100, 0));
         splitter = new XSplitPane(JSplitPane.HORIZONTAL_SPLIT, toc, contentPanel);
         splitter.setDividerSize(4);
         splitter.setBorder(null);
         tgPanel.add(splitter, BorderLayout.CENTER);
         // frameSize() is called for its side effect of computing tocWidth before the divider is
         // placed.
         frameSize();
         splitter.setDividerLocation(tocWidth);
      }
      else
         tgPanel.add(contentPanel, BorderLayout.CENTER);

      // Parse the panels and determine the first panel

      String name = "";
      boolean usingSavedValues = useSavedValues();
      if(attributes.attributeExists("first-panel"))
         name = attributes.attributeValue("first-panel");
      // Quick start applies only when no first panel is forced from outside or by the script, no
      // saved state is being restored, and the window is not a notebook. In that case only the
      // first panel is parsed now (mode 2), and the utility thread parses the rest later.
      if(firstPanel.trim().length() <= 0 && name.trim().length() <= 0 &&
         !usingSavedValues && !inANotebook)
      {
         // Parse the first panel
         if(SGFunctions.bDebug)
            System.out.println(sFunctionName +
               "quick parsing the first panel");
         try
         {
            // PARSE_FIRST_PANEL stops after the first panel so the window can appear before the
            // whole script has been read.
            scriptParser.parseReader(scriptReader, null, null, panels, variables,
               XParser.PARSE_FIRST_PANEL);
         }
         catch(Exception e)
         {
            SGFunctions.handleError("Error parsing the first panel: " + e,
               sFunctionName);
         }
      }
      else    // Parse all panels
      {
         if(SGFunctions.bDebug)
            System.out.println(sFunctionName +
               "parsing the rest of the panels (main thread)");
         // We don't want parse errors being posted yet...
         try
         {
            // PARSE_COMPLETE_SCRIPT parses every panel. Parse errors are swallowed here so they are
            // not posted before the window exists.
            scriptParser.parseReader(scriptReader, null, null, panels, variables,
               XParser.PARSE_COMPLETE_SCRIPT);
         }
         catch(Exception e) {}
         mainParsedRest = true;
         // Substitution is needed only while the script is parsed. Once every panel is in, it is
         // switched off.
         bSubstitutionsNeeded = false;
         if(usingSavedValues)
         {
            valueSaver.readValues();
            name = savedPanelName;
         }
         // A first panel set by the caller overrides both the script's first-panel attribute and
         // the panel saved in the state file.
         if(firstPanel.trim().length() > 0)
            name = firstPanel;
         name = SGFunctions.valueFromExit(name, variables, exitObjects);
         // An unknown name leaves currentPanel null. drawCurrentPanel then shows the "no panels"
         // content instead.
         if(panels.containsKey(name))
            currentPanel = (XPanel) panels.get(name);
         if(inANotebook)
           tabPanel.addChangeListener(tabPanel);
      }

      // At this point, if there are no panels, tear down:

      if(panels.size() == 0)
      {
         SGFunctions.handleError("No panels were found. " +
            "Display the 'Usage' error panel.", sFunctionName);
         scriptParser.parseString(SGFunctions.getUsageSGML(),
            null, null, panels, variables);
      }

      // Perform any <sguid> wide action.

      if(attributes.attributeExists("action"))
      {
         name = SGFunctions.valueFromExit(attributes.attributeValue("action"), variables, exitObjects);
         int k = 1;
         while(attributes.attributeExists("action-" + k))
         {
            name = SGFunctions.valueFromExit(
               attributes.attributeValue("action-" + k), variables, exitObjects);
            k++;
         }
      }

      // When only the first panel was parsed, the PARSE task asks the utility thread to parse the
      // rest in the background.
      if(!mainParsedRest)
      {
         if(SGFunctions.bDebug)
            System.out.println(sFunctionName +
               "utility thread will parse the rest of the panels");
         utilityThread.doTask(SGUtilityThread.PARSE, "", "");
      }
      else if(SGFunctions.bDebug)
         System.out.println(sClassName + sFunctionName + "" +
            toString());

      // Set the title

      if(attributeExists("title"))
         setSmartGuideTitle(SGFunctions.processSymbols(
            attributeValue("title"), variables, exitObjects));
      else
         setSmartGuideTitle(SGFunctions.getDriverBanner());

      // firstDraw stays true during this first draw, so setImage skips an extra layout of the
      // content panel while it is still being built.
      drawCurrentPanel();
      firstDraw = false;
      tgPanel.addKeyListener(this);
      buttonPanel.addKeyListener(this);
      scroller.addKeyListener(this);
      title.addKeyListener(this);
      imageArea.addKeyListener(this);
      // F1 and Esc reach keyPressed from whichever part of the guide has the focus
      ActionListener keys = new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            keyPressed(new KeyEvent(SmartGuideWindow.this, KeyEvent.KEY_PRESSED, 0, 0,
               e.getActionCommand().equals("F1") ? KeyEvent.VK_F1 : KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
         }
      };
      registerKeyboardAction(keys, "F1", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      registerKeyboardAction(keys, "Esc", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      validate();
      if(SGFunctions.bDebug)
         System.out.println(sFunctionName + "done!");
   }

   public void setVisible(boolean value)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "setVisible() : " + value);
      super.setVisible(value);
      if(value)
      {
         setDefaultButton();
         setFocus();
      }
   }

   /**
    * Returns the toc (if one exists)
    * @return the toc
    */
   public XTableOfContents getToc()
   {
      return toc;
   }

   /**
    * Processes the parameters passed in to the actual script:
    * main() - command-line
    * applet - param=value
    */
   public void processParameters(String parameters)
   {
      if( SGFunctions.bDebug)
         System.out.println( sClassName + "processParameters() : " + parameters);

      int index = 0;
      int equalIndex = 0;
      String name = "";
      String value = "";

      parmVars = new XVariableSet();

      while( parameters.length() > 0)
      {
         index = parameters.indexOf(" ");
         // If -1, make the parameters temporarily end with a space
         if(index == -1)
         {
            index = parameters.length();
            parameters = parameters + " ";
         }

         // Each parameter is either name=value or a bare name with an empty value. Parameters are
         // separated by spaces, and a value may be quoted to include spaces. For example, a="x y"
         // b c=1 gives a="x y", b="" and c="1".
         equalIndex = parameters.substring(0,index).indexOf("=");
         if( equalIndex >= 0)
         {
            // Process a var=val
            name = parameters.substring(0,equalIndex);
            String rest = parameters.substring(equalIndex+1);

            // A value with no closing quote takes the rest of the line, opening quote included.
            if(rest.substring(0,1).equals("\""))
            {
               index = rest.indexOf("\"", 1);
               if(index == -1)
               {
                  value = rest.trim();
                  parameters = "";
               }
               else
               {
                  value = rest.substring(1, index);
                  if(index == rest.length() - 1)
                     parameters = "";
                  else
                  {
                     index = SGFunctions.strIndexOfAnyBut(rest, " ", index + 1);
                     if(index == -1)
                        parameters = "";
                     else
                        parameters = rest.substring(index).trim();
                  }
               }
            }
            else
            {
               index = rest.indexOf(" ");
               if(index == -1)
               {
                  value = rest.trim();
                  parameters = "";
               }
               else
               {
                  value = rest.substring(0, index);
                  index = SGFunctions.strIndexOfAnyBut(rest, " ", index + 1);
                  if(index == -1)
                     parameters = "";
                  else
                     parameters = rest.substring(index).trim();
               }
            }
         }
         else
         {
            // no equal sign = just process a var
            name = parameters.substring(0, index);
            value = "";
            index = SGFunctions.strIndexOfAnyBut(parameters, " ", index + 1);
            if(index == -1)
               parameters = "";
            else
               parameters = parameters.substring(index).trim();
         }
         // A parameter with an empty name, such as "=x", is dropped. A repeated name keeps the
         // last value.
         if(name.length() > 0)
         {
            parmVars.addOrReplaceVariable(name, value);
            if( SGFunctions.bDebug)
               System.out.println( sClassName + "processParameters() : added var = " +
                  name + "=" + value);
         }
      }
   }

   /**
    * Sets the fonts for the current applet, including setting the default applet font.
    */
   private void setFonts()
   {
      if(attributes.attributeExists("text-font"))
         setTextFont(attributes.attributeValue("text-font"));
      if(attributes.attributeExists("text-size"))
         setTextSize(attributes.attributeValue("text-size"));
      if(attributes.attributeExists("title-font"))
         setTitleFont(attributes.attributeValue("title-font"));
      if(attributes.attributeExists("title-size"))
         setTitleSize(attributes.attributeValue("title-size"));

      // The text size is read after the attributes have been applied, so the window's default font
      // follows the script.
      setFont(new Font(textFont(), Font.PLAIN, textSize()));
   }

   /**
    * Returns a rectangle representing the height and width of the applet frame.
    * @return The rectangle that is this applet's size.
    */
   public Rectangle frameSize()
   {
      Float pxWidth = new Float(500);
      Float pxHeight = new Float(400);

      if(SGFunctions.bDebug)
         System.out.println(sClassName + "frameSize() : sgRect: " + sgRect);
      // The rectangle is computed once and cached. doLoadScript clears it, and setSize replaces
      // it.
      if(sgRect == null)
      {
         boolean cancelRect = false;
         if(inAFrame || inADialog || inAnInternalFrame)
         {
            Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
            String pixelString = new String("(" + pxWidth + ", " + pxHeight +
               ")");
            // The screen is capped at 1024x768 before sizes are chosen. That keeps fractional
            // sizes and the resolution class from growing with very large screens.
            if( size.width > 1024)
               size.width = 1024;
            if( size.height > 768)
               size.height = 768;
            // The resolution class picks which size attribute applies. High needs both sides over
            // 800x600, low needs both under, and anything else, such as 800x600 exactly or one
            // side over, is medium.
            if(size.width > 800 && size.height > 600)
            {
               if(attributes.attributeExists("high-res-size"))
               {
                  pixelString = attributes.attributeValue("high-res-size");
                  cancelRect = true;
               }
            }
            else if(size.width < 800 && size.height < 600)
            {
               if(attributes.attributeExists("low-res-size"))
               {
                  pixelString = attributes.attributeValue("low-res-size");
                  cancelRect = true;
               }
            }
            else
            {
               if(attributes.attributeExists("med-res-size"))
               {
                  pixelString = attributes.attributeValue("med-res-size");
                  cancelRect = true;
               }
            }
            // The size is given as "(w, h)". The surrounding parentheses are removed from the
            // first and last tokens. A value that will not parse keeps the default 500x400. A
            // value with no comma makes the second nextToken throw NoSuchElementException.
            StringTokenizer st = new StringTokenizer(pixelString, ",");
            Float width = pxWidth;
            Float height = pxHeight;
            String pxString = st.nextToken();
            if(pxString.startsWith("("))
               pxString = pxString.substring(1);
            try
            {
               width = Float.valueOf(pxString);
            }
            catch( NumberFormatException e) {}
            pxString = st.nextToken();
            if(pxString.endsWith(")"))
               pxString = pxString.substring(0, pxString.length() - 1);
            try
            {
               height = Float.valueOf(pxString);
            }
            catch(NumberFormatException e) {}
            int pixelWidth = 0, pixelHeight = 0;

            // If using floats, convert to pixels.

            if(width.floatValue() > 1.0)
               pixelWidth = width.intValue();
            else
               pixelWidth = (int)(size.width * width.floatValue());

            if(height.floatValue() > 1.0)
               pixelHeight = height.intValue();
            else
               pixelHeight = (int)(size.height * height.floatValue());

            // Position and size the applet window

            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

            // The rectangle is centred on the real screen, not on the capped size.
            sgRect = new Rectangle((screenSize.width - pixelWidth)/2,
               (screenSize.height - pixelHeight)/2, pixelWidth, pixelHeight);
            if(SGFunctions.bDebug)
               System.out.println(sClassName + "frameSize() : changed sgRect: " + sgRect);
         }
         else
         {
            if(isAnApplet)
            {
               int pixelWidth = parentApplet.getSize().width;
               int pixelHeight = parentApplet.getSize().height;

               // An applet not yet laid out reports width 0. Its width and height parameters are
               // used instead.
               if(pixelWidth == 0)
               {
                  // Try again with the parameters
                  String widthString = getParameter("width");
                  String heightString = getParameter("height");
                  if(widthString != null)
                     pixelWidth = SGFunctions.strToInt(widthString);
                  if(heightString != null)
                     pixelHeight = SGFunctions.strToInt(heightString);
               }
               sgRect = new Rectangle(pixelWidth, pixelHeight);
               if(SGFunctions.bDebug)
                  System.out.println(sClassName + "frameSize() : applet sgRect: " +
                     sgRect);
            }
            else
               sgRect = new Rectangle(getSize());
            // For embedded and applet use the rectangle is final. The TOC takes part of it rather
            // than widening it.
            cancelRect = true;
            // In an embedded or applet frame, button widths are set here because the TOC branch
            // below cannot change this rectangle. The TOC takes a quarter of it.
            if(!buttonWidthSet && sgRect.width > 0)
            {
               buttonWidthSet = true;
               setButtonWidth((sgRect.width - (SGFunctions.isAttributeTrue(this, this, "toc", false) ?
                  sgRect.width / 4 : 0))/8);
            }
         }

         // Make room for the TOC

         if(SGFunctions.isAttributeTrue(this, this, "toc", false))
         {
            // A computed default size is widened by the TOC, width/3.5, and centred again. An
            // explicit or embedded size gives a quarter of its width to the TOC instead. For 500
            // pixels, that is 142 added, making 642, or 125 taken out of the 500.
            if(!cancelRect)
            {
               tocWidth = (int)(sgRect.width / 3.5);
               sgRect.width += tocWidth;
               sgRect.setLocation((Toolkit.getDefaultToolkit().getScreenSize().width -
                  sgRect.width)/2, sgRect.y);
            }
            else
               tocWidth = sgRect.width / 4;
         }
         if(!buttonWidthSet && sgRect.width > 0)
         {
            buttonWidthSet = true;
            // Each button gets an eighth of the width left over after the TOC, and this happens
            // only once per load. For 642 - 142 = 500, each button is 62 pixels wide.
            setButtonWidth((sgRect.width - tocWidth)/8);
         }
      }
      return sgRect;
   }

   private void setButtonWidth(int width)
   {
      help.setPreferredWidth(width);
      undo.setPreferredWidth(width);
      extra.setPreferredWidth(width);
      previous.setPreferredWidth(width);
      next.setPreferredWidth(width);
      finish.setPreferredWidth(width);
      exit.setPreferredWidth(width);
   }

   /**
    * Sets the font to be used by the text area.
    */
   public void setTextFont(String name)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "setTextFont() : " + name);
      textFont = name;
   }

   /**
    * Returns the current text font.
    */
   public String textFont()
   {
      return textFont;
   }

   /**
    * Sets the font size to be used by the text area.
    */
   public void setTextSize(int size)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "setTextSize() : " + size);
      textSize = size;
   }

   /**
    * Sets the font size to be used by the text area.
    */
   public void setTextSize(String size)
   {
      setTextSize(SGFunctions.strToInt(size));
   }

   /**
    * Returns the font size currently being used by the text area.
    */
   public int textSize()
   {
      return textSize;
   }

   /**
    * Sets the font to be used by the title in the title area.
    */
   public void setTitleFont(String name)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "setTitleFont() : " + name);
      titleFont = name;
   }

   /**
    * Returns the current title font.
    */
   public String titleFont()
   {
      return titleFont;
   }

   /**
    * Sets the font size to be used by the title in the title area.
    */
   public void setTitleSize(int size)
   {
      titleSize = size;
   }

   /**
    * Sets the font size to be used by the title in the title area.
    */
    private void setTitleSize(String size)
   {
      setTitleSize(SGFunctions.strToInt(size));
   }

   /**
    * Returns the font size currently being used by the title area.
    */
   public int titleSize()
   {
      return titleSize;
   }

   public boolean changePanelTitle()
   {
      return changePanelTitle(currentPanel, title);
   }

   /**
    * Gets the title to be displayed in the allotted space (the frame's title
    * if the <sguid> is in a frame or just the SG title otherwise).
    */
   protected String getFrameTitle(XPanel pPanel)
   {
      String frameTitle = "";

      if(pPanel.attributeExists("title-bar"))
         frameTitle = pPanel.attributeValue("title-bar");

      // Calculate the frame title for the toc window

      frameTitle = SGFunctions.processSymbols(
         SGFunctions.valueFromExit(
            frameTitle, variables, exitObjects), variables, exitObjects);
      if(frameTitle.trim().length() == 0)
         frameTitle = getSmartGuideTitle();
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "getFrameTitle() : " + frameTitle);
      return frameTitle;
   }

   /**
    * Changes the title of the current panel, if it exists.
    * @return True if changed.
    */
   protected boolean changePanelTitle(XPanel pPanel, XTitle pTitle)
   {
      boolean bChanged = false;

      // Set the Panel Title

      if(pPanel.attributeExists("title"))
      {
         if(SGFunctions.bDebug)
            System.out.println(sClassName + "changePanelTitle() : " +
               pTitle.getPreferredSize());

         pTitle.setText(SGFunctions.processSymbols(
            SGFunctions.valueFromExit(
               pPanel.attributeValue("title"),
               variables, exitObjects), variables, exitObjects));
         bChanged = true;
         pTitle.setVisible(true);
         pTitle.revalidate();
      }
      else
      {
         pTitle.setText("");
         pTitle.setVisible(false);
      }
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "changePanelTitle() : " + bChanged);
      return bChanged;

   }

   public boolean changeCurrentPanel(String target)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "changeCurrentPanel() : " + target);

      boolean bResult = true;

      // The window is disabled at once to show the wait cursor. The utility thread carries out the
      // change, and the draw, or an early return in changeCurrentPanelPrivate, re-enables it.
      setEnabled(false);

      try
      {
         // The CHANGE_PANEL task asks the utility thread to change panels. The thread's priority
         // is restored to normal in case an earlier background parse lowered it.
         utilityThread.doTask(SGUtilityThread.CHANGE_PANEL, target, "");
         if(utilityThread.getPriority() != Thread.NORM_PRIORITY)
            utilityThread.setPriority(Thread.NORM_PRIORITY);
      }
      catch(Exception e)
      {
         // The change could not be handed on, so the window is enabled again and false returned.
         setEnabled(true);
         SGFunctions.handleException(e, sClassName + "changeCurrentPanel()");
         bResult = false;
      }
      // Otherwise this returns true. The result of the change itself is not known while it runs
      // asynchronously.
      return bResult;
   }

   /**
    * Changes the current panel, handling all special cases, such as those tags
    * that do not have actual panels associated with them (<sg-nop>, <sg-quit>, etc.)
    */
   public boolean changeCurrentPanelPrivate(String target)
   {
      String sFunctionName = sClassName + "changeCurrentPanelPrivate() : ";
      if(SGFunctions.bDebug)
         System.out.println(sFunctionName + target);

      boolean bResult = false;

      String rawTarget = target;
      boolean bValidated = true;
      String gotHereBy = "";

      if(variables.variableExists("sg-got-here-by"))
         gotHereBy = variables.variableValue("sg-got-here-by");
      try
      {
         // Values are not saved when cancelling or when leaving a dialog panel, so invalid input
         // cannot block either of those exits.
         if(!gotHereBy.equals("cancel") && !gotHereBy.equals("dialog-panel"))
            bValidated = currentPanel.saveCurrentValues();
         // Invalid data blocks every move except back and cancel. The message's "{1}" placeholder
         // is replaced with the error button symbol.
         if(!bValidated && !gotHereBy.equals("back") && !gotHereBy.equals("cancel"))
         {
            String msg = SGFunctions.getTranslatedString("INVALIDDATA");
            msg = SGFunctions.strChange(msg, "{1}", errorSymbol);
            showMessage(SGFunctions.getTranslatedString("INVALIDDATA_TITLE"), msg);
            setEnabled(true);
            setFocus();
            return false;
         }

         // Entering and leaving the monitor at once blocks until any parse running on another
         // thread holds the lock no longer, so the panel lookups below see a finished table.
         synchronized(getParseLock())
         {
            // Wait for any parse in progress to release the lock
         }

         // A listener that consumes PANEL_CHANGING vetoes the move, and the window is re-enabled so
         // the user can carry on.
         if(!informListeners(TaskGuideEvent.PANEL_CHANGING))
         {
            setEnabled(true);
            return false;
         }
         String targetPanel = SGFunctions.valueFromExit(rawTarget, variables, exitObjects);

         // Dynamic Parsed Panel?

         int bracket, closeBracket;
         bracket = targetPanel.indexOf("[");
         closeBracket = targetPanel.indexOf("]");
         // A bracketed suffix names a panel that is parsed on demand. Both brackets must be
         // present, and at least one character must lie between them. For "p1[file.sgf]reload",
         // the panel name is "p1", the source is "file.sgf" and the trailing word is "reload".
         if(bracket >= 0 && closeBracket > 0 && closeBracket > bracket + 1)
         {
            String dynString = targetPanel.substring(bracket + 1, closeBracket).trim();
            String repColor = "";

            // Text after the closing bracket (e.g. "reload")
            if(closeBracket < targetPanel.length() - 1)
               repColor = targetPanel.substring(closeBracket + 1).trim();

            // Strip out bracket info
            targetPanel = targetPanel.substring(0, bracket).trim();
            // The source is parsed only when the panel is absent or "reload" follows the closing
            // bracket, so a panel that is already loaded is reused as it stands.
            if(repColor.equals("reload") || !panels.containsKey(targetPanel))
            {
               // Panel not loaded yet or reload requested: parse it
               StringTokenizer tok = new StringTokenizer(dynString);
               try
               {
                  String type;
                  // The first word of the bracketed text picks the kind of parse. Blank brackets
                  // make nextToken throw, and the empty catch below turns that into a plain
                  // navigation to the bare panel name.
                  type = tok.nextToken();
                  // Java or CGI special parse
                  if(type.equals("java") || type.equals("cgi"))
                  {
                     scriptParser.parseString(SGFunctions.valueFromExit(
                        dynString, variables, exitObjects),
                           null, null, // elements, attrs
                           panels, variables);
                  }
                  else
                  {
                     String oldResource = "";
                     if(sgsStrings != null)
                        oldResource = attributeValue("resource-bundle");
                     // Any other source is a script path resolved against the script base, so
                     // images and scripts are found relative to the same directory.
                     dynString = getScriptBase() + dynString;
                     scriptParser.parseRootTag(dynString, variables);
                     // The dynamic script's root tag may name a different resource bundle. The
                     // bundle is reloaded only when its name differs from the one that was active
                     // before the parse.
                     if(attributeExists("resource-bundle"))
                     {
                        bSubstitutionsNeeded = true;

                        // Load the new resource bundle if it changed

                        if(!oldResource.equals(attributeValue("resource-bundle")))
                        {
                           try
                           {
                              sgsStrings = ResourceBundle.getBundle(attributeValue("resource-bundle"),
                                 Locale.getDefault());
                           }
                           catch(MissingResourceException e)
                           {
                              SGFunctions.handleException(e, sFunctionName);
                           }
                           if(sgsStrings == null)
                              bSubstitutionsNeeded = false;
                        }
                     }
                     scriptParser.parseFile(dynString, null, null, panels, variables,
                        XParser.PARSE_COMPLETE_SCRIPT);
                     // Substitution stays on only while this script is being parsed. It is turned
                     // off again so that later parses are not translated with the bundle.
                     bSubstitutionsNeeded = false;
                  }
               }
               catch(java.util.NoSuchElementException e) {}
            }
         }

         // Check for special cases (e.g. no panel tags)

         if(targetPanel.equals("sg-nop"))
         {
            setEnabled(true);
            return false;
         }
         // Unlike "sg-nop", this target leaves the window disabled, because setEnabled(true) is
         // never called on this path.
         if(targetPanel.equals("sg-nop-disable"))
            return false;

         if(targetPanel.equals("sg-start-over"))
         {
            // resetScript reloads the whole script, so nothing further applies to the panel that
            // was being left.
            resetScript();
            return false;
         }
         if(targetPanel.equals("sg-quit"))
         {
            exit();
            // Nothing was actually done, so reset cursor
            setEnabled(true);
            return false;
         }

         if(targetPanel.equals("sg-quit-no-confirm"))
         {
            exit(false);
            // Nothing was actually done, so reset cursor
            setEnabled(true);
            return false;
         }

         if(panels.containsKey(targetPanel))
         {
            XPanel pPanelTarget = (XPanel)panels.get(targetPanel);
            // Help panels and dialog panels open in separate windows. The main panel, history and
            // sg-last-panel are left untouched.
            if(SGFunctions.isAttributeTrue(this, pPanelTarget, "help-panel", false))
            {
               setEnabled(true);   // Nothing done with main SG: Reset wait cursor
               showHelp(pPanelTarget);
               return true;
            }
            else if(SGFunctions.isAttributeTrue(this, pPanelTarget, "dialog-panel", false))
            {
               // Unlike the help case, the window is not re-enabled here. showDialog disables it,
               // and popDialog enables it again when the dialog closes.
               showDialog(pPanelTarget);
               return true;
            }
         }

         // A last-seen target is valid only when there is history to pop. Otherwise it falls
         // through to the "panel not found" message. Because && binds tighter than ||, a known
         // panel name always succeeds.
         if(panels.containsKey(targetPanel) ||
            SGFunctions.gotoLastSeenPanel(targetPanel)  && panelsSeen.size() > 0)
         {
            // If going to the last panel seen, pop it off the stack.  Otherwise,
            // push this panel on the stack.
            if(SGFunctions.gotoLastSeenPanel(targetPanel))
               targetPanel = (String) panelsSeen.pop();
            else
            {
               // Check attributes to determine whether panel should
               // be part of the history

               if(!SGFunctions.isAttributeTrue(this, currentPanel, "error-panel", false) &&
                  !SGFunctions.isAttributeTrue(this, this, "not-in-history", false) &&
                  !gotHereBy.equals("back") && !gotHereBy.equals("cancel"))
                  panelsSeen.push(currentPanel.name());

               // If we are using the back button, we want to pop the last
               // panel seen off the call stack when we are done.  This is
               // so the user can toggle between a few panels with the back
               // button without filling the stack with a bunch of duplicates.
               if(gotHereBy.equals("back") || gotHereBy.equals("cancel"))
                  if(!SGFunctions.isAttributeTrue(this, currentPanel, "error-panel", false) &&
                     panelsSeen.size() > 0)
                     panelsSeen.pop();
            }
            // sg-last-panel is set before the swap, while currentPanel still refers to the panel
            // being left.
            variables.addOrReplaceVariable("sg-last-panel", currentPanel.name());

            // Final copies are needed because the Runnable runs later on the event thread.
            // textPanel is captured now because drawCurrentPanel replaces that field.
            final String targetPanelCopy = targetPanel;
            final XScrollablePanel textPanelCopy = textPanel;

            // The erase and redraw are queued on the Swing event thread because this method is
            // normally reached from the utility thread.
            SwingUtilities.invokeLater(new Runnable()
            {
               public void run()
               {
                  currentPanel.erase(textPanelCopy);
                  currentPanel = (XPanel) panels.get(targetPanelCopy);
                  if(SGFunctions.bDebug)
                     System.out.println(sFunctionName + "run " + targetPanelCopy);
                  drawCurrentPanel();
               }
            });

            // bResult is still false here, so a queued navigation reports false even though the
            // change will happen.
            return bResult;
         }
         else
         {
            showMessage(SGFunctions.getTranslatedString("ALRIRIO_ERROR"),
               SGFunctions.getTranslatedString("PANEL_NOT_FOUND") + targetPanel);
            bResult = false;
            setEnabled(true);

            if(!currentPanel.setDefault())
               setDefaultButton();
            setFocus();
         }
      }
      catch(Exception e)
      {
         bResult = false;
         SGFunctions.handleException(e, sFunctionName);
      }
      if(SGFunctions.bDebug)
         System.out.println(sFunctionName + bResult);
      return bResult;
   }

   /**
    * Redraws the current panel.
    */
   public void refreshCurrentPanel()
   {
      if(currentPanel != null)
      {
         currentPanel.erase(textPanel);
         drawCurrentPanel();
      }
   }

   /**
    * Refreshes the panel on the screen.
    * @return true if panel was drawn, false otherwise.
    */
   public boolean drawCurrentPanel()
   {
      String logPrefix = sClassName + "drawCurrentPanel() : ";
      if(SGFunctions.bDebug)
         System.out.println(logPrefix + SGFunctions.timeIt());

      boolean retval = false;
      // Drawing runs disabled with the wait cursor. The matching setEnabled(true) comes after the
      // reflow.
      setEnabled(false);

      if(currentPanel != null)
      {
         variables.addOrReplaceVariable("sg-current-panel", currentPanel.name());
         // Layout updates stay suspended while components are added, then resume before the
         // reflow.
         enableUpdate(false);

         if(textPanel != null)
         {
            textPanel.setVisible(false);
            textPanel.removeAll();
         }

         // Perform any Panel Action here
         String str = "";
         if(currentPanel.attributeExists("action"))
         {
            str = SGFunctions.valueFromExit(
               currentPanel.attributeValue("action"), variables, exitObjects);
            int k = 1;
            while(currentPanel.attributeExists("action-" + k))
            {
               str = SGFunctions.valueFromExit(
                  currentPanel.attributeValue("action-" + k), variables, exitObjects);
               k++;
            }
         }
         // Update the image area

         str = "";
         // A panel's no-image hides its image. A global no-image hides it only on panels that do
         // not name their own image-file.
         if(SGFunctions.isAttributeTrue(this, currentPanel, "no-image", false) ||
            (SGFunctions.isAttributeTrue(this, this, "no-image", false) &&
               !currentPanel.attributeExists("image-file") ) )
            str = "SG_NOIMAGE";
         else
         {
            if(currentPanel.attributeExists("image-file"))
               str = currentPanel.attributeValue("image-file");
            // if none on panel, see if it's on <sguid>
            else if(attributes.attributeExists("image-file"))
               str = attributeValue("image-file");
            else
               str = null;
         }

         // If the image file is set, then process it
         if(str != null && !str.equals(""))
         {
            str = SGFunctions.valueFromExit(str, variables, exitObjects);
            if(SGFunctions.isPanelAttributeTrue(this, this, "image-search",
               "no-image-search", false, currentPanel))
               str = "&locale;" + str; // Now process &locale;image-file
         }
         setImage(str);

         // Set the panel title (if any)

         if(parentFrame instanceof Frame)
            parentFrame.setTitle(getFrameTitle(currentPanel));
         changePanelTitle(currentPanel, title);

         // Draw the panel

         textPanel = new XScrollablePanel();
         textPanel.setOpaque(false);
         textPanel.setForeground(fgColor);
         textPanel.setLayout(gridbag = new GridBagLayout());
         textPanel.addKeyListener(this);

         // Set the nav button labels

         setNavButtonText(currentPanel);
         if( SGFunctions.bDebug)
            System.out.println( logPrefix + "recommendedWidth = " +
               textWidth());

         // Drawing comes before value restore, so the restored values have controls to go into.
         currentPanel.draw(textPanel, textWidth());

         currentPanel.restoreCurrentValues();
         // ACTION_DO_LINK tells the panel it has just been drawn, so links can update their state.
         doAction(SGTags.ACTION_DO_LINK, "link-name", "");
         retval = true;

         // Show tab (if one exists)

         if(inANotebook && currentPanel.tabNumber() >= 0)
            tabPanel.showPage(currentPanel.name());
         if(toc != null && currentPanel.tabNumber() >= 0)
            toc.hilightPage(currentPanel.name());
         scroller.setViewportView(textPanel);
      }
      else
      {
         help.setEnabled(false);
         undo.setEnabled(false);
         previous.setEnabled(false);
         next.setEnabled(false);

         if(parentFrame instanceof Frame)
            parentFrame.setTitle(SGFunctions.getTranslatedString("TITLE_PANEL_DEFAULT_TEXT"));
         // With no current panel, the built-in "no panels" content is parsed and drawing runs
         // again. This assumes that content leaves a current panel set.
         scriptParser.parseString(SGFunctions.getNoPanelsSGML(scriptFileName),
            null, null, panels, variables);
         drawCurrentPanel();
      }
      enableUpdate(true);
      if(isAnApplet)
         scroller.invalidate();

      reflowPanel();
      setEnabled(true);

      // Handle post-draw items, after the panel has been drawn and the navigation
      // buttons have been setup.

      if(currentPanel != null)
      {
         String str = "";
         if(currentPanel.attributeExists("post-draw-action"))
         {
            str = SGFunctions.valueFromExit(
               currentPanel.attributeValue("post-draw-action"), variables, exitObjects);
            int k = 1;
            while(currentPanel.attributeExists("post-draw-action-" + k))
            {
               str = SGFunctions.valueFromExit(
                  currentPanel.attributeValue("post-draw-action-" + k), variables, exitObjects);
               k++;
            }
         }
         // save-values-often writes the state after every panel is shown, not only on exit.
         if(SGFunctions.isAttributeTrue(this, this, "save-values-often", false))
            valueSaver.writeValues();
         // A panel with a goto attribute moves on at once after it is drawn, making it a
         // pass-through step.
         if(currentPanel.attributeExists("goto"))
            changeCurrentPanelPrivate(currentPanel.attributeValue("goto"));
         if(!currentPanel.setDefault())
            setDefaultButton();
         setFocus();
      }
      if(SGFunctions.bDebug)
         System.out.println(logPrefix + "done at " + SGFunctions.timeIt());
      return retval;
   }

   /**
    * Returns the applet information (banner and copyright information).
    */
   public String getAppletInfo()
   {
      return SGFunctions.getDriverBanner() + " " +
         SGFunctions.getTranslatedString("COPYRIGHT");
   }

   /**
    * Tells the tgPanel that it is running in a frame.
    */
   public void setFrame(JFrame frame)
   {
      parentFrame = frame;
      inAFrame = true;
   };

   public void setInAnInternalFrame(boolean inAnInternalFrame)
   {
      this.inAnInternalFrame = inAnInternalFrame;
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "setInAnInternalFrame() " +
            this.inAnInternalFrame);

   }

   /**
    * Tells the tgPanel that it is running in a dialog.
    */
   public void setParentDialog(Dialog dialog)
   {
      parentDialog = dialog;
      inADialog = true;
   };

   public Dialog getParentDialog()
   {
      return parentDialog;
   }

   /**
    * Whether or not the SmartGuideWindow is being used in a Dialog
    */
   public boolean isInADialog()
   {
      return inADialog;
   }

   /**
    * Tells the tgPanel that it is running in an applet.
    */
   public void setApplet(Applet applet)
   {
      parentApplet = applet;
      setIsAnApplet(true);
   };

   /**
    * Sets the name of the script file from which the tgPanel will load the script.
    */
   public void setScriptFileName(String fileName)
   {
      scriptFileName = fileName;
   }

   /**
    * Returns the name of the script file from which the tgPanel will load the script.
    */
   public String scriptFileName()
   {
      return scriptFileName;
   }

   public void setFirstPanel(String panelID)
   {
      firstPanel = panelID;
   }

   /**
    * Sets a flag to enable system.exit() to be called (use in the main() method of an application).
    */
   public void enableSystemExit(boolean bSet)
   {
      bExitSystem = bSet;
   }

   /**
    * Sets a flag to enable system.exit() to be called (use in the main() method of an application).
    */
   public void enableSystemExit()
   {
      enableSystemExit(true);
   }

   /**
    * Sets a flag to allow the panel to lay itself out.
    */
   public void enableUpdate(boolean bSet)
   {
      bUpdateEnabled = bSet;
   }

   /**
    * Reformats the panel to reposition all the components (e.g. after
    * adding or removing from the methodPanel).
    */
   public void reflowPanel()
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "reflowPanel() ");

      synchronized(getPaintLock())
      {
         tgPanel.validate();
      }
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "reflowPanel() : done!");
   }

   /**
    * Sets the labels on the navigation buttons.
    */
   private void setNavButtonText(XPanel pPanel)
   {
      // Calculate the label on the help button
      setNavButtonText("help-button", "sg-help", "HELP", "Help", help, pPanel);

      // Calculate the label on the undo button
      setNavButtonText("undo-button", "sg-undo", "UNDO", "Undo", undo, pPanel);

      // Calculate the label on the extra button
      setNavButtonText("extra-button", "sg-extra", "EXTRA", "Extra", extra, pPanel);

      // Calculate the label on the back button
      setNavButtonText("back-button", "sg-back", "BACK", "Back", previous, pPanel);

      // Calculate the label on the next button
      setNavButtonText("next-button", "sg-next", "NEXT", "Next", next, pPanel);

      // Calculate the label on the finish button
      setNavButtonText("finish-button", "sg-finish", "FINISH", "Finish",
         finish, pPanel);

      // Calculate the label on the cancel button
      setNavButtonText("cancel-button", "sg-cancel", "CANCEL", "Cancel",
         exit, pPanel);
   }

   /**
    * Sets the text of a button, examining the attributes and strings.
    */
   protected void setNavButtonText(String attrName, String varName,
      String stringTag, String defaultText, XNavButton button, XPanel pPanel)
   {
      String str = "";
      // The panel's label wins, then the global attribute, then the translated string, then the
      // built-in default.
      if(pPanel.attributeExists(attrName))
         str = pPanel.attributeValue(attrName);
      if(attributes.attributeExists(attrName) && str.trim().length() == 0)
         str = attributes.attributeValue(attrName);
      if(str.trim().length() == 0)
      {
         if(stringTag.trim().length() != 0)
            str = SGFunctions.getTranslatedString(stringTag);
         if(str.trim().length() == 0)
            str = defaultText;
      }

      // Get the mnemonic for the text
      char mnemonic = SGFunctions.getMnemonic(str);

      // Replace the variables in the text
      str = SGFunctions.processSymbols(str, variables, exitObjects).trim();
      if(button != null)
      {
         if(button == previous)
         {
            // A leading "<" on Back or a trailing ">" on Next is replaced by an arrow icon.
            // Without it, any earlier icon is removed.
            if(str.startsWith("<"))
            {
               str = str.substring(1).trim();
               button.setIcon(backIcon);
            }
            else
               button.setIcon(null);
         }
         else if(button == next)
         {
            if(str.trim().endsWith(">"))
            {
               str = str.substring(0, str.length() - 1).trim();
               button.setIcon(nextIcon);
            }
            else
               button.setIcon(null);
         }
         button.setText(str);
         if(mnemonic != '\0')
            button.setMnemonic(mnemonic);
      }
      variables.addOrReplaceVariable(varName, str.trim());
   }

   /**
    * Process any main-level attributes to determine which nav buttons to show.
    */
   protected void updateNavigationButtons()
   {
      // Determine if the next button should be shown
      boolean show = SGFunctions.isButtonAttributeTrue(this, this, "next", "show", "hide",
         true, currentPanel);
      // Next's visibility must be set before checkRequiredFields, which decides its enabled state.
      next.setVisible(show);

      // Do this after the next button's visibility is set
      checkRequiredFields();

      // Determine if the finish button should be shown
      show = SGFunctions.isButtonAttributeTrue(this, this, "finish", "show", "hide",
         false, currentPanel);
      finish.setVisible(show);

      // Determine if the back button should be shown
      String nextPtr = currentPanel.attributeValue("back");
      show = currentPanel.attributeExists("back");
      // A Back that returns to the last seen panel is hidden while the history is empty.
      if(SGFunctions.gotoLastSeenPanel(nextPtr) && panelsSeen.size() == 0)
         show = false;
      updateNavButton(previous, "back", true, show, currentPanel);

      // Determine if the cancel button should be shown
      updateNavButton(exit, "cancel", true, true, currentPanel);

      // Determine if the Help button should be shown
      updateNavButton(help, "help", false, false, currentPanel);

      // Determine whether the Undo button should be shown
      updateNavButton(undo, "undo", false, true, currentPanel);

      // Determine whether the Extra button should be shown
      updateNavButton(extra, "extra", false, false, currentPanel);
      // The whole button bar is hidden when no button is visible.
      if( !help.isVisible() && !undo.isVisible() && !extra.isVisible() &&
         !previous.isVisible() && !next.isVisible() && !finish.isVisible() &&
          !exit.isVisible())
      {
         buttonPanel.setVisible(false);
      }
      else
         buttonPanel.setVisible(true);
   }

   /**
    * Sets the enabled status of the nav buttons based on panel and
    * main-level attributes.
    */
   protected void updateNavButton(XNavButton button, String name,
      boolean defaultShow, boolean defaultEnable, XPanel panel)
   {
      // Make sure that the button is visible

      XElement definedButton = getDefinedButton(
         name + "-button", panel);
      // A button defined on the panel or globally defaults to shown and enabled. Explicit show,
      // hide, enable or disable attributes still override that default.
      boolean show = SGFunctions.isButtonAttributeTrue(this, this, name, "show", "hide",
         definedButton != null || defaultShow, panel);
      button.setVisible(show);

      // Now take care of the enabled attribute

      boolean enable = SGFunctions.isButtonAttributeTrue(this, this, name, "enable", "disable",
         definedButton != null || defaultEnable, panel);
      button.setEnabled(enable);
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "updateNavButton() " + "button : " + name +
            " visible : " + show +
            " enabled : " + enable);
   }

   /**
    * Checks the current panel for required fields that are blank and
    * disables the appropriate buttons.
    */
   public void checkRequiredFields()
   {
      // While a dialog is open, the required-field check goes to the top dialog instead of the
      // main panel.
      if(!dialogs.isEmpty())
         ((XDialogInterface) dialogs.lastElement()).checkRequiredFields();
      else
      {
         boolean isEnabled = !currentPanel.hasBlankRequiredFields();
         if(tabPanel != null)
            tabPanel.setEnabled(isEnabled);
         if(toc != null)
            toc.setEnabled(isEnabled);

         // Take care of enabling and disabling the Next button
         if(SGFunctions.isButtonAttributeTrue(this, this, "next", "enable", "disable", true, currentPanel))
         {
            boolean hasNext = currentPanel.attributeExists("next") ||
               currentPanel.attributeExists("dynamic-next");
            XElement buttonOnPanel = getDefinedButton("next-button", currentPanel);
            // Next is disabled while required fields are blank, or when it has neither a target
            // nor a defined button to act on.
            if(!isEnabled || (buttonOnPanel == null && !hasNext))
               next.setEnabled(false);
            else
               next.setEnabled(true);
         }
         else
            next.setEnabled(false);

         // Decide if the finish button should be enabled based on errors
         if(SGFunctions.isButtonAttributeTrue(this, this, "finish", "enable", "disable",
            getDefinedButton("finish-button", currentPanel) != null, currentPanel))
         {
            if(isEnabled)
               finish.setEnabled(true);
            else
               finish.setEnabled(false);
         }
         else
            finish.setEnabled(false);
      }
   }

   /**
    * Sets the "next" panel dynamically, rather than statically through
    * the alririo.xml.
    */
   public void setNextPanel(String nextPanel)
   {
      // A null argument removes the dynamic next, so the static next attribute applies again.
      if(nextPanel == null)
         currentPanel.removeAttribute("dynamic-next");
      else
         currentPanel.addOrReplaceAttribute("dynamic-next", nextPanel);
      checkRequiredFields();
   }

   /**
    * Get the current panel
    */
   public XPanel getCurrentPanel()
   {
      return currentPanel;
   }

   /**
    * Shows the named image in the image area, or the default image
    * if the name is null.
    */
   public void setImage(String name)
   {
      Image image = null;

      if(SGFunctions.bDebug)
         System.out.println(sClassName + "setImage() : name = " + name);
      if(name != null)
      {
         if(name.equals("SG_NOIMAGE"))
            imageArea.setImage((Image) null);
         else
         {
            // Now load the image and wait until it's loaded before processing
            image = SGFunctions.getImage(name, this);
            if(image == null)
               image = defaultImage;
            else
            {
               // The image is loaded fully before use, so its width and height are known for
               // scaling and layout.
               MediaTracker tracker = new MediaTracker(this);
               tracker.addImage(image, 0);
               try
               {
                  tracker.waitForAll();
               }
               catch (InterruptedException ie) {}

               // Scaling applies only when a size attribute is present. A missing or zero
               // dimension keeps the image's own size, so only the other side is scaled.
               boolean bWidth = currentPanel.attributeExists("image-width");
               boolean bHeight = currentPanel.attributeExists("image-height");
               if(bWidth || bHeight)
               {
                  int scaledWidth = SGFunctions.strToInt(currentPanel.attributeValue("image-width"));
                  int scaledHeight = SGFunctions.strToInt(currentPanel.attributeValue("image-height"));
                  if(scaledWidth == 0)
                     scaledWidth = image.getWidth(null);
                  if(scaledHeight == 0)
                     scaledHeight = image.getHeight(null);
                  image = image.getScaledInstance(scaledWidth, scaledHeight, Image.SCALE_FAST);
               }
            }
            imageArea.setImage(image);
         }
      }
      else
      {
         if(SGFunctions.bDebug)
            System.out.println(sClassName + "setImage() : default = " + defaultImage);
         imageArea.setImage(defaultImage);
      }
      if(!firstDraw)
         contentPanel.doLayout();
   }

   /**
    * Perform an action on the current pane with the specified action ID.
    * Assumes the actionID, name, and value are set
    * @param actionID The ID to set
    * @param name The name to set
    * @param value The attribute value to set
    */
   public void doAction(int actionID, String name, String value)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "doAction() : actionID " + actionID +
            " attr " + name + " attr val" + value);

      int startAt = 0;
      // If the top dialog passes actions to its parent, that dialog is skipped and the one below
      // it, or the main panel when there is none, handles the action.
      if(!dialogs.isEmpty())
         if(((XDialogInterface) dialogs.elementAt(dialogs.size() - 1)).performActionOnParent())
            startAt = 1;
      if(dialogs.size() > startAt)
         ((XDialogInterface) dialogs.elementAt(dialogs.size() - (1 + startAt))).doAction(
            actionID, name, value);
      else
         currentPanel.doAction(actionID, name, value);
      if(needsRefresh())
      {
         setEnabled(true);
         reflowPanel();
         setNeedsRefresh(false);
      }
   }

   public void setNeedsRefresh(boolean refresh)
   {
      needsRefresh = refresh;
   }

   public boolean needsRefresh()
   {
      return needsRefresh;
   }

   // The Listener Code

   public void actionPerformed( ActionEvent e)
   {
      String targetPanel = "";

      if(SGFunctions.bDebug)
         System.out.println(sClassName + "actionPerformed(): " + e.getActionCommand());

      // While the window is disabled, button clicks only beep. This stops a second navigation
      // starting while one is in progress.
      if(!getEnabled())
      {
         if(SGFunctions.bDebug)
            System.out.println(sClassName + "actionPerformed(): screenEnabled false");
         Toolkit.getDefaultToolkit().beep();
         return;
      }
      if( e.getActionCommand().equals(exit.getActionCommand()))
      {
         if(exit.isVisible() && exit.isEnabled())
         {
            variables.addOrReplaceVariable("sg-got-here-by", "cancel-button");
            processCancel();
         }
      }
      else if( e.getActionCommand().equals(next.getActionCommand()))
      {
         if(next.isVisible() && next.isEnabled())
         {
            variables.addOrReplaceVariable("sg-got-here-by", "next");
            if(!performButtonAction("next-button"))
            {
               // A dynamic next set by a link or by setNextPanel takes priority over the panel's
               // static next attribute.
               if(currentPanel.attributeExists("dynamic-next"))
                  targetPanel = currentPanel.attributeValue("dynamic-next");
               else if(currentPanel.attributeExists("next"))
                  targetPanel = currentPanel.attributeValue("next");

                  // The change is requested even when no next target is known. The empty name then
                  // reaches the "panel not found" handling.
                  changeCurrentPanel(targetPanel);
            }
         }
      }
      else if( e.getActionCommand().equals(previous.getActionCommand()))
      {
         if(previous.isVisible() && previous.isEnabled())
         {
            variables.addOrReplaceVariable("sg-got-here-by", "back");
            if(!performButtonAction("back-button"))
            {
               if(currentPanel.attributeExists("back"))
                  targetPanel = currentPanel.attributeValue("back");
               changeCurrentPanel(targetPanel);
            }
         }
      }
      else if( e.getActionCommand().equals(finish.getActionCommand()))
      {
         if(finish.isVisible() && finish.isEnabled())
         {
            variables.addOrReplaceVariable("sg-got-here-by", "finish-button");
            performButtonAction("finish-button");
         }
      }
      else if( e.getActionCommand().equals(help.getActionCommand()))
      {
         if(help.isVisible() && help.isEnabled())
         {
            variables.addOrReplaceVariable("sg-got-here-by", "help-button");
            processHelp();
         }
      }
      else if( e.getActionCommand().equals(undo.getActionCommand()))
      {
         if(undo.isVisible() && undo.isEnabled())
         {
            variables.addOrReplaceVariable("sg-got-here-by", "undo-button");
            if(!performButtonAction("undo-button"))
               currentPanel.processUndoAction();
         }
      }
      else if( e.getActionCommand().equals(extra.getActionCommand()))
      {
         if(extra.isVisible() && extra.isEnabled())
         {
            variables.addOrReplaceVariable("sg-got-here-by", "extra-button");
            performButtonAction("extra-button");
         }
      }
      else
      {
         // Commands that match no button are synthetic events told apart by their ID: one moves to
         // a panel named by the command string, the other refreshes the buttons.
         switch(e.getID())
         {
            case ID_GOTO_PANEL:
               if(SGFunctions.bDebug)
                  System.out.println(sClassName + "actionPerformed() : ID_GOTO_PANEL = " + targetPanel);
               changeCurrentPanelPrivate(e.getActionCommand());
               break;
            case ID_UPDATE_BUTTONS:
               updateNavigationButtons();
               break;
         }
      }
   }

   public XEnterListener enterListener()
   {
      return enterListener;
   }

   /**
    * If the enter key is pressed on a control on a panel,
    * the default button is "clicked" for the user.
    */
   public void processEnter(Component controlUsingListener)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "processEnter():");

      // Enter inside the main window clicks the root pane's default button. Inside the help window
      // it closes help. Otherwise it goes to the enter listener that contains the control.
      if(this.isAncestorOf(controlUsingListener))
      {
         AbstractButton button = getRootPane().getDefaultButton();
         if(null != button)
            button.doClick();
      }
      else if(helpWindow != null && helpWindow.isAncestorOf(controlUsingListener))
         closeHelp();
      else if(null != enterListeners)
      {
         // The event is created in code with a zero ID and time, and it is sent only to listeners
         // that are containers holding the control.
         KeyEvent pseudoEvent = new KeyEvent(controlUsingListener, 0, 0, 0, KeyEvent.VK_ENTER);
         Enumeration els = enterListeners.elements();
         KeyListener l = null;
         Container cont = null;
         while(els.hasMoreElements())
         {
            l = (KeyListener) els.nextElement();
            if(l instanceof Container)
            {
               cont = (Container) l;
               if(cont.isAncestorOf(controlUsingListener))
                  l.keyReleased(pseudoEvent);
            }
         }
      }
   }

   public void processHelp()
   {
      if(!performButtonAction("help-button"))
      {
         // Determine if there is a help page to show
         if(currentPanel.attributeExists("help-URL"))
         {
            // Load the page in a browser window
            String urlName = currentPanel.attributeValue("help-URL");
            if( urlName.length() > 0)
            {
               URL url = SGFunctions.createURL(urlName, this);
               if(url != null)
               {
                  String frame = new String("_self");
                  if(currentPanel.attributeExists("help-frame"))
                     frame = currentPanel.attributeValue("help-frame");
                  // "_self" shows the help page in the applet's own browser frame unless
                  // help-frame names another. Outside an applet there is no browser to show it.
                  if(isAnApplet)
                     getAppletContext().showDocument(url, frame);
               }
            }
         }
      }
   }

   public void processCancel()
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "processCancel():");
      if(!performButtonAction("cancel-button"))
         exit();
   }

   public void processKill()
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "processKill():");
      // A kill is a cancel with no confirmation: the cancel button's "quit" is replaced by
      // "quit-no-confirm". Without a defined cancel button the guide exits without confirmation.
      XElement element = getDefinedButton("cancel-button", currentPanel);
      if(element == null)
      {
         exit(false);
         return;
      }
      element.removeAttribute("quit");
      element.addOrReplaceAttribute("quit-no-confirm");
      if(!performButtonAction("cancel-button")) {}
   }

   // Method defined in KeyListener interface
   public void keyPressed( KeyEvent e)
   {
      if(!isEnabled())
         return;
      if(e.getKeyCode() == KeyEvent.VK_F1)
         processHelp();
      else if( e.getKeyCode() == KeyEvent.VK_ESCAPE)
         processCancel();
   }

   // Method defined in KeyListener interface
   public void keyTyped( KeyEvent e) {}

   // Method defined in KeyListener interface
   public void keyReleased( KeyEvent e) {}

   public String getScriptState()
   {
      String state = "";

      Enumeration variableList = variables.variables();
      while(variableList.hasMoreElements())
      {
         XVariableInterface var = (XVariableInterface)variableList.nextElement();
         // Each variable is written as a <variable> element. Newlines, "<" and ">" in values
         // become the "&crlf.", "&lt." and "&gt." escapes so the state can be parsed again. Empty
         // values are written as self-closing tags.
         String varString = state + "<" + "variable name=" + "\"" + var.getVarName() + "\"";
         varString = varString + " type=\"" + var.type();
         if(var.parameters().length() > 0)
            varString = varString + " " + var.parameters();
         String value = var.value();
         if(value.length() != 0)
         {
            value = SGFunctions.strChange(value, "\n", "&crlf.");
            value = SGFunctions.strChange(value, "<", "&lt.");
            value = SGFunctions.strChange(value, ">", "&gt.");
            varString = varString + "\"" + ">" + value + "</" + "variable" + ">" +
               "\n";
         }
         else
         {
            varString = varString + "\"" + "/>" + value + "\n";
         }
         state = varString;
      }
      // dont-save-place leaves out the current panel and the history, so a restore starts at the
      // normal first panel.
      if(!SGFunctions.isAttributeTrue(this, this, "dont-save-place", false))
      {
         state = state + "<current-panel>" + currentPanel.name() + "</" + "current-panel" +
            ">" + "\n";
         for(int i = 0; i < panelsSeen.size(); i++)
         {
            if(((String)panelsSeen.elementAt(i)).length() != 0)
               state = state + "<viewed-panel>" + (String)panelsSeen.elementAt(i) +
                  "</" + "viewed-panel" + ">" + "\n";
         }
      }
      return state;
   }

   public int textWidth()
   {
      int recommendedWidth = 0;
      // Before the first layout, the scroller has zero width. The text width is then estimated as
      // the frame width minus the image, 65 pixels of margins, and the TOC plus a 10-pixel gap.
      // Once laid out, 25 pixels are kept back for the scroll bar.
      if( scroller.getSize().width == 0)
      {
         int imageWidth = imageArea.getPreferredSize().width;
         recommendedWidth = frameSize().width - imageWidth - 65;
         if(toc != null)
         {
            // The TOC's actual width is used once it has been laid out. Before that, the computed
            // tocWidth is used.
            int tocWidth = toc.getSize().width;
            if(tocWidth <= 0)
               tocWidth = this.tocWidth;
            recommendedWidth -= tocWidth + 10;
         }
      }
      else
         recommendedWidth = scroller.getSize().width - 25;
      return recommendedWidth;
   }

   /**
    * Get the SmartGuide title
    */
   public String getSmartGuideTitle()
   {
      return sgTitle;
   }

   /**
    * Set the SmartGuide title
    */
   public void setSmartGuideTitle(String title)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + " setSmartGuideTitle() " + title);
      sgTitle = title;
   }

   /**
    * Return the TaskGuide title
    * Also see getSmartGuideTitle()
    */
   public String smartGuideTitle()
   {
      // If there is a current panel, return ITS panel title

      if(null != currentPanel)
         return getFrameTitle(currentPanel);
      else
      {
         if(SGFunctions.bDebug)
            System.out.println(sClassName + " smartGuideTitle() " + sgTitle);
         return sgTitle;
      }
   }

   /**
    * Adds a non-serialized object to the objects list that can be
    * referenced when executing exit scripts.
    * @param key the string used to identify the object
    * @param object the object reference
    */
   public void addObject(String key, Object object)
   {
      exitObjects.put(key, object);
   }

   /**
    * Returns the non-serialized objects as a Hashtable.
    */
   public Hashtable objects()
   {
      return exitObjects;
   }

   /**
    * Returns the global and local variables set.
    */
   public XVariableSet variables()
   {
      return variables;
   };

   /**
    * Returns the list of global buttons.
    */
   public Vector buttons()
   {
      return buttonList;
   };

   /**
    * Returns whether the tgPanel is running as an applet.
    */
   public boolean isAnApplet()
   {
      return isAnApplet;
   };

   public void setIsAnApplet(boolean value)
   {
      isAnApplet = value;
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "isAnApplet() " + isAnApplet);
   };

   public boolean isDebug()
   {
      return SGFunctions.bDebug;
   }

   public void setDebugFlag(boolean value)
   {
      SGFunctions.bDebug = value;
   }

   protected void setDebug(boolean value)
   {
      SGFunctions.bDebug = value;
   }

   /**
    * Returns the <alririo> tag and all attributes.
    */
   public String toString()
   {
      XPanel panel;

      String str = new String();

      // Now do the Attributes
      str = str +  "<" + "alririo";
      if(attributes.size() > 0)
         str = str + attributes.toString();
      str = str + ">" + "\n";

      // Now do the Panels
      Enumeration panelsEnum = panels.elements();
      while( panelsEnum.hasMoreElements() )
      {
         panel = (XPanel)panelsEnum.nextElement();
         str = str + panel.toString();
      }
      // Now close the </alririo> tag
      str = str + "</" + "alririo" + ">";
      return str;
   }

   /**
    * Sets focus for the TaskGuide
    */
   public void setFocus()
   {
      if(null != currentPanel &&
         !SGFunctions.isAttributeTrue(this, this, "dont-set-focus", false))
      {
         final XPanel panel = currentPanel;
         SwingUtilities.invokeLater(new Runnable()
         {
            public void run()
            {
               // If the current panel has no focusable components added to
               // it, give focus to the default button

               if(!panel.setFocus())
               {
                  JComponent button = getRootPane().getDefaultButton();
                  if(null != button)
                     button.requestFocus();
               }
            }
         });
      }
   }

    private JButton buttonFromIndex(int index)
    {
      JButton button = null;
      switch(index)
      {
          case 0:
            button = help;
            break;
         case 1:
            button = undo;
            break;
         case 2:
            button = extra;
            break;
         case 3:
            button = previous;
            break;
         case 4:
            button = next;
            break;
         case 5:
            button = exit;
            break;
      }
      return button;
   }

   /**
    * Sets the default button for the current window.
    */
   public void setDefaultButton()
   {
      if(getRootPane() != null)
      {
         if(currentPanel != null)
         {
            // The default button is the first visible one with somewhere to go, in the order Next,
            // Finish, Back. When none qualifies, Next is used.
            if(next.isVisible() && (currentPanel.attributeExists("next") ||
               currentPanel.attributeExists("dynamic-next") ||
               getDefinedButton("next-button", currentPanel) != null))
            {
               getRootPane().setDefaultButton(next);
            }
            else if(finish.isVisible() && (currentPanel.attributeExists("finish") ||
               getDefinedButton("finish-button", currentPanel) != null))
               getRootPane().setDefaultButton(finish);
            else if(previous.isVisible() && (currentPanel.attributeExists("back") ||
               getDefinedButton("back-button", currentPanel) != null))
               getRootPane().setDefaultButton(previous);
            else
               getRootPane().setDefaultButton(next);
         }
         else
            getRootPane().setDefaultButton(next);
      }
   }

   /**
    * Shows a message to the user.
    */
   public void showMessage(String title, String message)
   {
      showMessage(title, message, JOptionPane.INFORMATION_MESSAGE, true);
   }

   public int showMessage(String title, String message, int type)
   {
      return showMessage(title, message, type, true);
   }

   public int showMessage(String title, String message, int type, boolean yield)
   {
      return showMessage(title, message, type, yield, null);
   }

   public int showMessage(String title, String message, int type, boolean yield,
      Component parent)
   {
      // Get the top-level frame
      Frame currentFrame = null;
      // Outside a frame, the dialog's owner is found by walking up the parents to the nearest
      // Frame.
      if(!inAFrame)
      {
         Component currentWindow = this;
         while(currentFrame == null && currentWindow != null)
         {
            if(currentWindow instanceof Frame)
               currentFrame = (Frame) currentWindow;
            else
            {
               currentWindow = currentWindow.getParent();
            }
         }
      }
      else
         currentFrame = parentFrame;

      // 1 = yes, 2 = no, 0 = anything else
      int result = 0;
      if(type == JOptionPane.INFORMATION_MESSAGE)
         JOptionPane.showMessageDialog(currentFrame, message, title, JOptionPane.INFORMATION_MESSAGE, null);
      else
      {
         int jOptResult = JOptionPane.showConfirmDialog(currentFrame,
            message, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
         if(jOptResult == JOptionPane.YES_OPTION)
            result = 1;
         else if(jOptResult == JOptionPane.NO_OPTION)
            result = 2;
         else
            result = 0;
      }
      return result;
   }

   /**
    * Return the Current Status.
    */
   public synchronized boolean getEnabled()
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "getEnabled() : " + screenEnabled);
      return screenEnabled;
   }

   /**
    * Controls whether the TaskGuide is in a "locked" state.  If
    * it is locked, the cursor can't get out or into the main panel.
    * Not synchronized: it takes the AWT tree lock, and a resize that holds that lock calls it
    * from another thread.
    */
   public void setEnabled(boolean enable)
   {
      String sFunctionName = sClassName + "setEnabled() : ";
      if(SGFunctions.bDebug)
         System.out.println(sFunctionName + "current : " + screenEnabled +
            " set : " + enable);
      // The cursor and enabled state change only on a real transition. The nav buttons are updated
      // on every call.
      if(screenEnabled != enable)
      {
         if(enable)
         {
            if(SGFunctions.bDebug)
               System.out.println(sFunctionName + "setEnabled() default cursor");
            super.setEnabled(true);
            setCursor(Cursor.getDefaultCursor());
            if(null != buttonPanel)
               buttonPanel.setCursor(Cursor.getDefaultCursor());
            if(null != imageArea)
               imageArea.setCursor(Cursor.getDefaultCursor());
            if(inAFrame)
               parentFrame.setCursor(Cursor.getDefaultCursor());
         }
         else
         {
            if(SGFunctions.bDebug)
               System.out.println(sFunctionName + "setEnabled() wait cursor");
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if(null != buttonPanel)
               buttonPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if(null != imageArea)
               imageArea.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if(inAFrame)
               parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            super.setEnabled(false);
         }
         screenEnabled = enable;
      }
      if(null != next)
      {
         // Enabling recomputes every button's visibility and enabled state. Disabling turns the
         // buttons off but leaves Finish and Cancel as they are.
         if(enable)
         {
            // Before the first panel is drawn there is nothing to base the buttons on.
            if(currentPanel != null)
               updateNavigationButtons();
         }
         else
         {
            help.setEnabled(false);
            undo.setEnabled(false);
            previous.setEnabled(false);
            next.setEnabled(false);
            extra.setEnabled(false);
         }
      }
      if(SGFunctions.bDebug)
         System.out.println(sFunctionName + "setEnabled() exit : " +
            screenEnabled);
   }

   /**
    * Performs the supplied actions on the SGUtilityThread and returns the Thread
    * @param actionString the actions to perform on the utility thread
    * @return the SGUtilityThread that performed the supplied action
    */
   public SGUtilityThread performActionOnThread(String actionString)
   {
      setEnabled(false);
      utilityThread.doTask(SGUtilityThread.PERFORM_ACTION, actionString, "");
      return utilityThread;
   }

   public boolean performAction(XAttributeSetInterface element)
   {
      boolean bPerformed = false;
      String name = "";

      if(SGFunctions.bDebug)
         System.out.println(sClassName + "performAction()");

      if(element.attributeExists("action"))
      {
         // SAVE_VALUES is queued before the PERFORM_ACTION tasks so it runs first on the utility
         // thread.
         utilityThread.doTask(SGUtilityThread.SAVE_VALUES, "", "");
         performActionOnThread(element.attributeValue("action"));
         bPerformed = true;

         // See if there are any additional actions and execute them here

         int k = 1;
         // Numbered follow-up actions, "action-1", "action-2" and so on, are queued until the
         // first missing number.
         while(element.attributeExists("action-" + k))
         {
            performActionOnThread(element.attributeValue("action-" + k));
            k += 1;
         }
      }
      if(element.attributeExists("goto"))
      {
         name = element.attributeValue("goto");
         // A goto on a button marked cancel is treated as a cancel, so the current panel's values
         // are neither validated nor saved.
         if(element.attributeExists("cancel"))
            variables.addOrReplaceVariable("sg-got-here-by", "cancel");
         else
            variables.addOrReplaceVariable("sg-got-here-by", "goto");
         changeCurrentPanel(name);
         bPerformed = true;
      }
      // Both quit forms are carried out by the QUIT task on the utility thread. The argument
      // "quit-no-confirm" skips the confirmation.
      if(SGFunctions.isAttributeTrue(this, element, "quit", false))
      {
         utilityThread.doTask(SGUtilityThread.QUIT, "", "");
         bPerformed = true;
      }
      if(SGFunctions.isAttributeTrue(this, element, "quit-no-confirm", false))
      {
         utilityThread.doTask(SGUtilityThread.QUIT, "quit-no-confirm", "");
         bPerformed = true;
      }
      return bPerformed;
   }

   /**
    * Performs link actions.
    */
   public void performSelected(XElement element)
   {
      if(element != null)
      {
         if(element.attributeExists("set-next"))
            setNextPanel(element.attributeValue("set-next"));
         if(element.attributeExists("set-image"))
            setImage(element.attributeValue("set-image"));
         if(element.attributeExists("link-name"))
         {
            String str = element.attributeValue("link-name");
            if(str.length() > 0)
               doAction(SGTags.ACTION_ENABLE, "link-to", str);
         }
      }
   }

   /**
    * Performs unlink actions.
    */
   public void performDeselected(XElement element, XElement selectedElement)
   {
      if(element != null)
      {
         if(element.attributeExists("set-next"))
            setNextPanel(null);
         // The image is reset only when the newly selected element does not set one itself, so it
         // does not flicker back to the default.
         if(element.attributeExists("set-image") && (selectedElement == null ||
            !selectedElement.attributeExists("set-image")))
            setImage("default.gif");
         if(element.attributeExists("link-name"))
         {
            String str = element.attributeValue("link-name");
            if(str.length() > 0)
               doAction(SGTags.ACTION_DISABLE, "link-to", str);
         }
      }
   }

   /**
    * Process a button action if it exists.
    * @param buttonName the name of the button.
    */
   private boolean performButtonAction(String buttonName)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "performButtonAction(): " + buttonName);
      boolean done = false;

      // Look up the button on the panel or among the global buttons

      XElement element = getDefinedButton(buttonName, currentPanel);
      if(element != null)
         done = performAction(element);
      return done;
   }

   protected XElement getDefinedButton(String buttonName, XPanel classPanel)
   {
      // The panel's buttons are copied before the global buttons are added, so the panel's own
      // list is not changed. Panel buttons come first and win over a global button with the same
      // name.
      Vector buttons = (Vector)classPanel.buttons().clone();
      String whichButton = "";
      XElement element = null;

      for (int i = 0; i < buttonList.size(); i++)
         buttons.addElement(buttonList.elementAt(i));

      for(int i = 0; i < buttons.size()&& element == null; i++)
      {
         XElement currentElement = (XElement)buttons.elementAt(i);
         if(currentElement.attributeExists("name"))
            whichButton = currentElement.attributeValue("name");
         // A button matches either by element name or by its "name" attribute in upper case.
         // whichButton keeps the last value seen, but it is only used when the current element has
         // a name attribute.
         if(currentElement.name().equals(buttonName) ||
            currentElement.attributeExists("name") &&
            (whichButton.toUpperCase()).equals(buttonName))
         {
            element = currentElement;
         }
      }
      return element;
   }

   /**
    * Returns true or false indicating whether or not to use any saved values.
    */
   private boolean useSavedValues()
   {
      boolean retval = false;

      if(valueSaver.savedValuesExist())
      {
         // If the "use-saved-values" attribute for the applet
         // exists, do not prompt the user
         if(SGFunctions.isAttributeTrue(this, this, "use-saved-values", false))
            retval = true;
         else
         {
            int status = showMessage("TaskGuide",
               SGFunctions.getTranslatedString("OLD_DATA_EXISTS"), 2);
            // Anything other than an explicit "No", including closing the dialog, keeps the saved
            // values.
            retval = (status != 2);
         }
         // If the user does NOT want to use the data, delete the file
         if(!retval && valueSaver == this)
         {
            File file = new File(savedValuesFileName);
            file.delete();
         }
      }
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "useSavedValues() : " + retval);
      return retval;
   }

   public void setState(String state)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "setState() : " + state);
      Vector tmpElements = new Vector();
      savedPanelName = "";
      // Variables in the state are restored by the parse. The current and viewed panel entries are
      // collected and handled below.
      scriptParser.parseString(state, tmpElements, null, null, variables);
      XElement element;
      for(Enumeration els = tmpElements.elements(); els.hasMoreElements();)
      {
         element = (XElement)els.nextElement();
         if(element.name().equals("current-panel"))
            savedPanelName = element.text().trim();
         else if(element.name().equals("viewed-panel"))
            panelsSeen.push(element.text().trim());
      }
   }

   public void resetScript()
   {
      loadScript(getScriptFileName());
      setEnabled(true);
      setFocus();
   }

   /**
    * Define all the system variables for the standard buttons.
    */
   private void defineSystemVariables()
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "defineSystemVariables()");
      if(isAnApplet)
         variables.addOrReplaceVariable("sg-is-in-applet", "true");
      else
         variables.addOrReplaceVariable("sg-is-in-applet", "false");

      variables.addOrReplaceVariable("sg-scriptname", getScriptFileName());

      // Setup the nav button text
      variables.addOrReplaceVariable("sg-cancel", SGFunctions.getTranslatedString("CANCEL"));
      variables.addOrReplaceVariable("sg-finish", SGFunctions.getTranslatedString("FINISH"));
      variables.addOrReplaceVariable("sg-extra", SGFunctions.getTranslatedString("EXTRA"));
      variables.addOrReplaceVariable("sg-help", SGFunctions.getTranslatedString("HELP"));
      variables.addOrReplaceVariable("sg-undo", SGFunctions.getTranslatedString("UNDO"));

      variables.addOrReplaceVariable("sg-scriptname", scriptFileName);

      // Take out < and > from back and next buttons

      String strBack = SGFunctions.getTranslatedString("BACK");
      // The "<" and ">" arrow markers are removed from the Back and Next labels stored as
      // variables. On the buttons themselves they become icons instead.
      if(strBack.startsWith("<"))
         strBack = strBack.substring(1).trim();
      variables.addOrReplaceVariable("sg-back", strBack);

      String strNext = SGFunctions.getTranslatedString("NEXT");
      if(strNext.endsWith(">"))
         strNext = strNext.substring(0, strNext.length() - 1).trim();
      variables.addOrReplaceVariable("sg-next", strNext);

      // Add the parm vars, if any
      if(parmVars != null)
         variables.copy(parmVars);
   }

   /**
    * Quits the run and exits the applet.
    */
   public void exit()
   {
      exit(true);
   }

   /**
    * Quits the run and exits the applet.
    * @param confirmCancel whether a cancel message should be issued
    * to the user
    */
   public void exit(boolean confirmCancel)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "exit(): " + confirmCancel);
      // Before a script is drawn, or once the thread has already stopped, exit does nothing.
      if(currentPanel == null || utilityThread == null)
      {
         if(SGFunctions.bDebug)
            System.out.println(sClassName + "exit(): currentPanel " +
               currentPanel);
         return;
      }
      if(confirmCancel)
      {
         // Confirm the Cancel
         boolean bCancel = false;

         // A panel's confirm-cancel always asks. The global one asks unless the panel sets
         // dont-confirm-cancel.
         if(currentPanel.attributeExists("confirm-cancel"))
            bCancel = true;
         else if(attributeExists("confirm-cancel"))
            bCancel = !SGFunctions.isAttributeTrue(this, currentPanel,
                 "dont-confirm-cancel", false);
         if(bCancel)
         {
            String str = "";
            if(currentPanel.attributeExists("confirm-cancel"))
               str = currentPanel.attributeValue("confirm-cancel");
            else if(attributeExists("confirm-cancel"))
               str = attributeValue("confirm-cancel");
            str = SGFunctions.valueFromExit(str, variables, exitObjects);
            if(str.trim().length() == 0)
               str = SGFunctions.getTranslatedString("CONFIRM_CANCEL");
            
            // We must have a title for the showMessageDialog
            String title = "";
            if(currentPanel.attributeExists("confirm-cancel-title"))
               title = currentPanel.attributeValue("confirm-cancel-title");
            else if(attributeExists("confirm-cancel-title"))
               title  = attributeValue("confirm-cancel-title");
            title = SGFunctions.valueFromExit(title, variables, exitObjects);
            if(title.trim().length() == 0)
               title = getSmartGuideTitle();
            // Anything other than "Yes", including closing the dialog, cancels the exit.
            if(showMessage(title, str, 2) != 1)
               return;
         }
      }
      // A listener can veto WINDOW_CLOSING by consuming the event. WINDOW_CLOSED is sent at the end
      // of every exit path.
      if(!informListeners(TaskGuideEvent.WINDOW_CLOSING))
         return;

      if(SGFunctions.isPanelAttributeTrue(this, this, "save-values-on-exit",
         "dont-save-values-on-exit", false, currentPanel))
      {
         currentPanel.saveCurrentValues();
         valueSaver.writeValues();
      }

      // The utility thread is stopped only for stand-alone applications, where the window does not
      // come back. Applets and internal frames keep it.
      if(!isAnApplet && !inAnInternalFrame)
      {
         utilityThread.setStop(true);
         utilityThread = null;
      }

      // Perform any exit action here

      String str;

      if( attributeExists("exit-action"))
         str = SGFunctions.valueFromExit(attributeValue("exit-action"),
            variables, exitObjects);

      // A stand-alone applet moves the browser to the cancelURL parameter, if one is given,
      // instead of closing a window.
      if(!inAFrame && !inADialog && isAnApplet )
      {
         // Must be an applet. Jump to the cancel URL, if one exists.
         String cancelURL = "";

         try
         {
            cancelURL = getParameter("cancelURL");
         }
         catch(Exception e) {}
         if(cancelURL != null && cancelURL.length() > 0)
         {
            URL url = SGFunctions.createURL(cancelURL, this);
            if(url != null)
               getAppletContext().showDocument(url, "_self");
         }
         informListeners(TaskGuideEvent.WINDOW_CLOSED);
      }
      else if(inADialog)
      {
         if(SGFunctions.bDebug)
            System.out.println(sClassName + "exit(): in a dialog " + inADialog);
         informListeners(TaskGuideEvent.WINDOW_CLOSED);
         parentDialog.setVisible(false);
      }
      else if(inAFrame)
      {
         if(SGFunctions.bDebug)
            System.out.println(sClassName + "exit(): in a frame " + inAFrame);
         informListeners(TaskGuideEvent.WINDOW_CLOSED);
         parentFrame.dispose();
         // System.exit is called only when the caller enabled it for an application's main window.
         if(bExitSystem) // For applications (not applets or components).
         {
            if(SGFunctions.bDebug)
               System.out.println(sClassName + "exit(): system exit");
            System.exit(0);
         }
      }
      else
         informListeners(TaskGuideEvent.WINDOW_CLOSED);
   }

   /**
    * Displays a dialog to the user, based on the supplied panel object
    * @param panel the panel to display in the dialog
    */
   public void showDialog(XPanel panel)
   {
      setEnabled(false); // Will be re-enabled when the dialog goes away
      showDialogPrivate(panel);
   }

   public void showDialogPrivate(XPanel panel)
   {
      // Show the panel in a dialog.
      Frame adjustedFrame = null;
      if(inAFrame)
         adjustedFrame = parentFrame;
      else
      {
         // Cycle up through the window's parents to find which frame we belong to
         Component currentWindow = this;
         // The nearest Frame ancestor owns the dialog. When there is none, it gets a null owner.
         while(currentWindow != null && !(currentWindow instanceof Frame))
            currentWindow = currentWindow.getParent();
         if(currentWindow != null)
            adjustedFrame = (Frame) currentWindow;
      }
      XDialogWindow dialog = new XDialogWindow(panel, this, adjustedFrame, false);

      pushDialog(dialog);
      dialog.showPanel();
      setEnabled(false); // Parsing the dialog's panel enabled the guide again
   }

   /**
    * Displays a separate help window to the user.
    * @param helpPanel the panel to show
    */
   public void showHelp(XPanel helpPanel)
   {
      // Only one help window exists. Asking again for the same panel focuses it, and a different
      // panel replaces its content.
      if(helpWindow == null)
         helpWindow = new XHelpWindow(helpPanel, this);
      else if(helpWindow.panel() == helpPanel)
         helpWindow.setFocus();
      else
         helpWindow.setPanel(helpPanel);
   }

   /**
    * Displays a separate help window to the user.  If the specified
    * panel doesn't exist, nothing is shown.
    * @param panelID name of the panel to show
    */
   public void showHelp(String panelID)
   {
      if(panels.containsKey(panelID))
         showHelp((XPanel) panels.get(panelID));
   }

   /**
    * Closes the help window.
    */
   public void closeHelp()
   {
      if(helpWindow != null)
      {
         helpWindow.dispose();
         helpWindow = null;
         requestFocus();
      }
   }

   /**
    * Adds a new dialog to the stack and disables the previous dialog (if any).
    */
   public void pushDialog(XDialogInterface window)
   {
      // Make sure to disable parent
      if(!dialogs.empty())
         ((Component) dialogs.lastElement()).setEnabled(false);
      dialogs.push(window);
   }

   /**
    * Removes the top dialog from the stack and enables the parent Dialog (if any).
    */
   public XDialogInterface popDialog()
   {
      Object dialog = dialogs.pop();

      // Enable the parent Dialog and request focus for it, if it exists

      if(!dialogs.empty())
      {
         ((Component) dialogs.lastElement()).setEnabled(true);
         ((Component) dialogs.lastElement()).requestFocus();
      }
      else
      {
         setEnabled(true);
         requestFocus();
      }
      return (XDialogInterface) dialog;
   }

   public Stack getDialogs()
   {
      return dialogs;
   }

   public Image getIconImage()
   {
      return iconImage;
   }

   public void setIconImage(Image iconImage)
   {
      this.iconImage = iconImage;
   }

   public void setTocWidth(int tocWidth)
   {
      this.tocWidth = tocWidth;
      if(attributeExists("toc") && toc != null)
         toc.setMinimumWidth(tocWidth);
   }

   public int getTocWidth()
   {
      return tocWidth;
   }

   /**
    * Appends a TaskGuideListener to the SmartGuideWindow
    * @param listener the listener to add
    */
   public void addTaskGuideListener(TaskGuideListener listener)
   {
      if(tgListeners == null)
         tgListeners = new Vector();
      tgListeners.addElement(listener);
   }

   /**
    * Removes a TaskGuideListener to the SmartGuideWindow
    * @param listener the listener to remove
    */
   public void removeTaskGuideListener(TaskGuideListener listener)
   {
      tgListeners.removeElement(listener);
   }

   /**
    * Adds a KeyListener for usage in Dialogs or other aspects of interest
    * to developers wishing to know when a user presses the Enter key on
    * a component.
    * @param listener
    */
   public void addEnterListener(KeyListener listener)
   {
      if(enterListeners == null)
         enterListeners = new Vector();
      enterListeners.addElement(listener);
   }

   /**
    * Removes a KeyListener previously added to the SmartGuideWindow
    * @param listener
    */
   public void removeEnterListener(KeyListener listener)
   {
      enterListeners.removeElement(listener);
   }

   /**
    * Adds a PropertyChangeListener to the variables
    * @param property the variable name to watch for changes
    * @param listener the PropertyChangeListener
    */
   public void addPropertyChangeListener(String property, PropertyChangeListener listener)
   {
      variables.addPropertyChangeListener(property, listener);
   }

   /**
    * Removes a PropertyChangeListener from the variables
    * @param property the variable name to watch for changes
    * @param listener the PropertyChangeListener
    */
   public void removePropertyChangeListener(String property, PropertyChangeListener listener)
   {
      variables.removePropertyChangeListener(property, listener);
   }

   /**
    * Informs all listeners that an event has taken place
    * @param eventID the ID of the event that just occurred
    * @return whether or not to proceed
    */
   public boolean informListeners(int eventID)
  {
      TaskGuideEvent tge = new TaskGuideEvent(this, eventID);
      TaskGuideListener listener;

      // With no listeners, every event proceeds.
      if(tgListeners == null)
         return true;
      Enumeration els = tgListeners.elements();
      while(els.hasMoreElements())
      {
         listener = (TaskGuideListener) els.nextElement();
         // Only PANEL_CHANGING and WINDOW_CLOSING can be vetoed. The first listener that consumes
         // one stops the loop, so later listeners are not told.
         switch(tge.getID())
         {
            case TaskGuideEvent.PANEL_CHANGING:
               listener.panelChanging(tge);
               if(tge.isConsumed())
                  return false;
               break;
            case TaskGuideEvent.WINDOW_CLOSING:
               listener.windowClosing(tge);
               if(tge.isConsumed())
                  return false;
               break;
            case TaskGuideEvent.WINDOW_CLOSED:
               listener.windowClosed(tge);
               break;
         }
      }
      return true;
   }

   public String getErrorButtonSymbol()
   {
      return errorSymbol;
   }

   public String getScriptFileName()
   {
      return scriptFileName;
   }

    public void setScriptBase(String base)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "setScriptBase() : base = " + base);
      scriptBase = base;
   }

   public String getScriptBase()
   {
      return scriptBase;
   }

   public XElement elementWithName(String name)
   {
      XElement returnElement = null;

      if(currentPanel != null)
         returnElement = currentPanel.elementWithName(name);
      return returnElement;
   }

   /** FocusListener methods */
   public void focusGained(FocusEvent e)
   {
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "focusGained() : SmartGuideWindow GOT focus");
   }

   public void focusLost(FocusEvent e)
   {
   }

   /**
    * Request that the current panel be given focus (i.e. set default
    * button and first component on first panel)
    */
   public void requestFocus()
   {
      // Common code to set focus to the default button and request
      // focus to the first component on the panel

      if(SGFunctions.bDebug)
         System.out.println(sClassName + "requestFocus()");

      setDefaultButton();
      setFocus();
   }

   /**
    * Set the encoding to use for the script
    * @param encoding Must be a Java Encoding
    */
   public void setEncoding(String encoding)
   {
      this.encoding = encoding;
   }

   /**
    * Return the encoding being used for scripts
    */
   public String getEncoding()
   {
      return encoding;
   }

   /**
    * Set the background color
    * @param color The background color for the SmartGuide
    */
   public void setBackground(Color color)
   {
      super.setBackground(color);
      bgColor = color;
      if(SGFunctions.bDebug)
      {
         System.out.println(sClassName + "setBackground() : " +
            bgColor.toString());
      }
   }

   /**
    * Get the background color
    */
   public Color getBackground()
   {
      return bgColor;
   }

   /**
    * Set the foreground color
    * @param color The foreground color for the SmartGuide
    */
   public void setForeground(Color color)
   {
      super.setForeground(color);
      fgColor = color;
   }

   /**
    * Get the foreground color being used by the SmartGuide
    */
   public Color getForeground()
   {
      return fgColor;
   }

   /**
    * See if the stores attribute exists
    * @param attribute The attribute to search for
    */
   public boolean attributeExists(String attribute)
   {
      return attributes.attributeExists(attribute);
   }

   /**
    * Get the value of the specified attribute
    * @param attribute The attribute whose value is needed
    */
   public String attributeValue(String attribute)
   {
      return attributes.attributeValue(attribute);
   }

   /**
    * Update the value of the specified attribute
    * @param attribute The attribute to change
    * @param value The new velue of the attribute
    */
   public boolean addOrReplaceAttribute(String attribute, String value)
   {
      return attributes.addOrReplaceAttribute(attribute, value);
   }

   public boolean addOrReplaceAttribute(String attribute)
   {
      return attributes.addOrReplaceAttribute(attribute);
   }

   /**
    * Set a XAttribute in the attributes store
    * @param attribute The XAttribute to set
    */
   public boolean addOrReplaceAttribute(XAttribute attribute)
   {
      return attributes.addOrReplaceAttribute(attribute);
   }

   /**
    * Remove a specified attribute if it exists
    * @param attribute Name of attribute to remove
    */
   public boolean removeAttribute(String attribute)
   {
      return attributes.removeAttribute(attribute);
   }

   /**
    * Returns a hash of attribute name->values
    */
   public Hashtable attributes()
   {
      return attributes.attributes();
   }

   /**
    * Returns a reference to the attribute set
    */
   public XAttributeSet attributeSet()
   {
      return attributes;
   }

   /**
    * Copies all attributes from the specified attribute set
    * to this panel's attributes
    * @param source Attributes to copy
    */
   public void copyAttributes(XAttributeSet source)
   {
      attributes.copyAttributes(source);
   }

   public boolean isActive()
   {
      if(isAnApplet())
         return parentApplet.isActive();
      return false;
   }

   public URL getDocumentBase()
   {
      if(isAnApplet())
         return parentApplet.getDocumentBase();
      return null;
   }

   public URL getCodeBase()
   {
      if(isAnApplet())
         return parentApplet.getCodeBase();
      return null;
   }

   public String getParameter(String name)
   {
      if(isAnApplet())
         return parentApplet.getParameter(name);
      return "";
   }

   public AppletContext getAppletContext()
   {
      if(isAnApplet)
         return parentApplet.getAppletContext();
      return null;
   }

   public boolean substitutionsNeeded()
   {
      return bSubstitutionsNeeded;
   }

   public String getString(String key)
   {
      String str = null;
      try
      {
         // sgsStrings is null when no bundle was loaded. The resulting NullPointerException is not
         // caught here, and a missing key returns null.
         str = sgsStrings.getString(key);
      }
      catch(MissingResourceException e) {}
      return str;
   }

   public Object getParseLock()
   {
      return parseLock;
   }

   public Object getPaintLock()
   {
      return paintLock;
   }

   public Object getTocLock()
   {
      return tocLock;
   }

   /** TaskGuideValueSaver Methods */

   /**
    * Initialize the saver by giving it a reference to the
    * class making this call
    */
   public void init(SmartGuideWindow sgw) {}

   /**
    * Gets a "file name" - could be identifier in a database.
    * Will be stored in the savedValuesFileName after this call
    */
   public String getSavedValuesFileName()
   {
      // The name is worked out once from the script name, with any leading "!" removed and the
      // last extension replaced by ".sgd". For example, "!guide.sgf" becomes "guide.sgd", and
      // "guide" becomes "guide.sgd".
      if(0 == savedValuesFileName.length())
      {
         // Same name as script except w/.sgd extension and no leading !
         savedValuesFileName = getScriptFileName();
         if(savedValuesFileName.startsWith("!"))
            savedValuesFileName = savedValuesFileName.substring("!".length(),
               savedValuesFileName.length());
         if(savedValuesFileName.lastIndexOf(".") >= 0)
            savedValuesFileName = savedValuesFileName.substring(0,
               savedValuesFileName.lastIndexOf("."));
         savedValuesFileName = savedValuesFileName + ".sgd";
      }
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "getSavedValuesFileName() " + savedValuesFileName);
      return savedValuesFileName;
   }

   /** Give the value saver a "file name" */
   public void setSavedValuesFileName(String savedValuesFileName)
   {
      this.savedValuesFileName = savedValuesFileName;
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "setSavedValuesFileName() " + this.savedValuesFileName);
   }

   /**
    * Check to see if data has been saved, i.e. whether the saved values
    * file exists (never when running as an applet)
    */
   public boolean savedValuesExist()
   {
      boolean bExists = false;
      File file = new File(getSavedValuesFileName());
      // Applets never report saved values, so they are never restored.
      if(!isAnApplet)
         bExists = file.exists();
      if(SGFunctions.bDebug)
         System.out.println(sClassName + "savedValuesExist() " + bExists);
      return bExists;
   }

   /** Write values to the storage location */
   public void writeValues()
   {
      if(!isAnApplet)
      {
         String str = getScriptState();
         try
         {
            File file = new File(getSavedValuesFileName());
            FileWriter out = new FileWriter(file);
            out.write(str);
            out.close();
         }
         catch(IOException ioe)
         {
            if(SGFunctions.bDebug)
               System.out.println(sClassName + "writeValues() couldn't write to " + savedValuesFileName);
            SGFunctions.handleException(ioe, sClassName + " writeValues()");
         }
      }
   }

   /** Read values from the storage location */
   public void readValues()
   {
      try
      {
         File file = new File(getSavedValuesFileName());
         BufferedReader in = new BufferedReader(new FileReader(file));
         StringBuffer buffer = new StringBuffer();
         // Lines are joined without newlines. Escaped newlines written as "&crlf." survive.
         for(String str = in.readLine(); str != null; str = in.readLine())
            buffer.append(str);
         in.close();
         // The file is deleted once it has been read, so the saved state is used only once.
         file.delete();
         setState(buffer.toString());
      }
      catch(IOException ioe)
      {
         SGFunctions.handleException(ioe, sClassName + " readValues()");
      }
   }
}
