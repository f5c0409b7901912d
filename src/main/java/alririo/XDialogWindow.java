/*
 * Shows one task-guide panel inside a Swing dialog with a style-dependent row or column of
 * navigation buttons. Button presses, the Enter key and window closing become saves, panel
 * navigation and a result code. The constructor settles the style and builds the title, an
 * optional image, a scrolling content area and the button panel, then registers this object with
 * the owning guide; showPanel sizes the window, draws the panel, labels and sizes the buttons and
 * makes it visible. Each press first tries an action defined for that button through the guide and
 * falls back to the built-in ok, yes, no, apply or cancel handling. dispose undoes the
 * registrations once, lowers the shared open-dialog count that offsets window positions, and pops
 * the dialog from the guide's stack.
 */
package alririo;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class XDialogWindow  extends JDialog implements ActionListener , WindowListener, KeyListener, XDialogInterface, TaskGuideListener {


    public final static String  COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor Ltd. 1996-2001.  All rights reserved.\n\n";

	/**
	 * Style codes; a recognised dialog-style attribute on the panel overrides the one passed to
	 * the constructor (see setDialogStyle). The style decides which buttons go into the button
	 * panel, which button is the default and how Enter is handled.
	 */
	public final static int DEFAULT_DIALOG = 0;
    public final static int OK_DIALOG = 1;
    public final static int YES_NO_DIALOG = 2;
	/**
	 * The waiting style shows no buttons and closes when the guide reports a panel change or a
	 * window close, instead of reacting to Enter.
	 */
	private final static int  WAITING_DIALOG = 3;

    /**
     * Result codes read back through getResult. OK_RESULT and YES_RESULT share the value 1, so a
     * caller can tell them apart only by the dialog style.
     */
    public final static int DEFAULT_RESULT = 0;
    public final static int OK_RESULT = 1;
    public final static int YES_RESULT = 1;
    public final static int NO_RESULT = 2;
	/**
	 * Stays DEFAULT_RESULT until a handler sets it; windowClosing sets NO_RESULT only for the
	 * yes/no style, so closing any other style keeps whatever value was already there.
	 */
	int iResult = DEFAULT_RESULT;
	private int dialogStyle = DEFAULT_DIALOG;

	private XNavButton okButton = null;
    private XNavButton cancelButton = null;
    private XNavButton applyButton = null;
    private XNavButton helpButton = null;
	private XNavButton yesButton = null;
	private XNavButton noButton = null;
    /**
     * Owning guide: supplies colours, fonts, variables, attribute fallbacks and button
     * definitions, and holds the dialog stack that dispose pops.
     */
    private SmartGuideWindow guide = null;


	/**
	 * Starts hidden; showPanel shows it only when the panel names an image-file, and its preferred
	 * width then feeds imgWidth.
	 */
	private XImageCanvas imgCanvas = null;


	private JScrollPane scroller = null;

	/**
	 * Panel being shown; replaced through setPanel and drawn into localPanel by showPanel and
	 * refreshCurrentPanel.
	 */
	private XPanel currentPanel = null;
	/**
	 * showPanel and refreshCurrentPanel each replace this with a new JPanel, so any reference to
	 * an earlier instance no longer points at what is displayed.
	 */
	private JPanel localPanel = null;
	private JPanel buttonPanel = null;

	private XTitle title;
	private Font  textFont;
	private Frame frame = null;
    /**
     * Width taken from the panel's drawing width: the image width set in showPanel, plus the label
     * width that setButtons adds when the buttons sit on the right.
     */
    private int  imgWidth = 0;
	private boolean buttonsOnRight = false;
	/**
	 * True only while handleApply is saving and refreshing; reported through
	 * performActionOnParent.
	 */
	private boolean applying = false;
	/**
	 * Lets the cleanup in dispose run once, even though cancel, sg-finish, window closing and
	 * guide events can each call dispose.
	 */
	private boolean disposed = false;
    // number of open dialogs, used to offset their positions
    static  int  instanceCount = 0;


	private XVariableSet variables = null;

	/**
	 * Prefix for the debug traces printed when SGFunctions.bDebug is set.
	 */
	private String	sClassName = getClass().getName()+" : ";




	// ******************** CONSTRUCTOR with DEFAULT STYLE *******************
	public XDialogWindow(XPanel panel, SmartGuideWindow guide, Frame  frame)
	{
		// Delegates with modal true and the default style, which the panel's dialog-style
		// attribute may still override.
		this(panel,guide,frame,true,DEFAULT_DIALOG);
	}





	// ******************** CONSTRUCTOR with DEFAULT STYLE *******************
	public XDialogWindow(XPanel panel, SmartGuideWindow guide, Frame  frame, boolean modal)
	{
		this(panel,guide,frame,modal,DEFAULT_DIALOG);
	}





    // ******************** MAIN CONSTRUCTOR **********************************
    public XDialogWindow(XPanel panel, SmartGuideWindow guide, Frame  frame, boolean modal, int style)
	{
        // The frame becomes the owner; with modal true, showing the dialog blocks the caller until
        // the dialog is hidden.
        super (frame,modal);

		this.guide = guide;
		// The variable set is fetched once from the guide; label processing and navigation below
		// write into this same set.
		this.variables = guide.variables();
		this.frame = frame;

		addWindowListener(this);
        // Counted before showPanel runs, so the first dialog already gets an offset of (1+1)*20 =
        // 40 pixels in frameSize.
        instanceCount++;
		if (SGFunctions.bDebug) System.out.println(sClassName +"constructor() : "+ instanceCount);

		setBackground(this.guide.getBackground());
		setForeground(this.guide.getForeground());
        this.textFont = new Font(this.guide.textFont(), Font.PLAIN, this.guide.textSize());
	    setFont(this.textFont);

		// The style must be settled before any buttons are created and placed, because the default
		// button, the button placement and the listener registration below all branch on it.
		setDialogStyle(panel,style);

		localPanel = new JPanel();
		localPanel.setBackground(this.guide.getBackground());
		localPanel.setForeground(this.guide.getForeground());

		// All six buttons are always created so later code can query any of them, but only those
		// belonging to the current style are added to the button panel.
		okButton = new  XNavButton(this.guide, this, this, "ok-button");
        cancelButton = new  XNavButton(this.guide, this, this, "cancel-button");
        applyButton = new  XNavButton(this.guide, this, this, "apply-button");
        helpButton = new  XNavButton(this.guide, this, this, "help-button");
		yesButton = new  XNavButton(this.guide, this, this, "yes-button");
		noButton = new  XNavButton(this.guide, this, this, "no-button");

		// Only the yes/no, ok and default styles get a default button; the waiting style has none.
		if(dialogStyle == YES_NO_DIALOG)
			getRootPane().setDefaultButton(yesButton);
		else if(dialogStyle == DEFAULT_DIALOG || dialogStyle == OK_DIALOG)
			getRootPane().setDefaultButton(okButton);

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		getContentPane().setLayout(gridbag);
        getContentPane().setBackground(this.guide.getBackground());

		title = new XTitle(this.guide);
		title.addTitleToContainer(c,gridbag,getContentPane());

		c.gridx = 1;
        c.insets  = new Insets(0,0,0,0);
		XPlaceHolder borderElem = new XPlaceHolder(0,10); // borders on local panels
        gridbag.setConstraints(borderElem, c);
		getContentPane().add(borderElem);



		imgCanvas = new XImageCanvas();
		imgCanvas.setVisible(false);
		SGFunctions.buildConstraints(c,0,1,1,1,0,0,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST);
		c.insets  = new Insets(0,10,0,0);
        gridbag.setConstraints(imgCanvas, c);
		getContentPane().add(imgCanvas);

		SGFunctions.buildConstraints(c,1,1,1,1,1,1,GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);
        c.insets  = new Insets(10,10,10,10);
        scroller = new JScrollPane();
        scroller.setBorder(null);
        scroller.setBackground(this.guide.getBackground());
        gridbag.setConstraints(scroller, c);
		getContentPane().add(scroller);

		// The background starts as the guide's navigation colour. A nav-background of none leaves
		// the panel transparent; any other value makes it opaque and is parsed by strToColor, with
		// the guide colour as fallback.
		buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
	    Color navBgColor =  this.guide.navBgColor;
	    if (panel.attributeExists("nav-background")){
       		String str = panel.attributeValue("nav-background");
        	if (str.equalsIgnoreCase("none"))
                buttonPanel.setOpaque(false);
		    else {
                buttonPanel.setOpaque(true);
		    	navBgColor = SGFunctions.strToColor(str, navBgColor);
            }
		}
		buttonPanel.setBackground(navBgColor);
        // button-layout chooses placement: right-top gives a vertical column to the right of the
        // content. Anything else gives a bevelled row across the bottom, aligned left for
        // bottom-left, centred for bottom-center and right otherwise.
        String str = panel.attributeValue("button-layout");

        if (str.equalsIgnoreCase("right-top"))
		{
			SGFunctions.buildConstraints(c,2,1,1,1,0,0,GridBagConstraints.NONE, GridBagConstraints.NORTH);
            c.insets  = new Insets(5,0,5,5);
			gridbag.setConstraints(buttonPanel, c);
			getContentPane().add(buttonPanel);
			GridBagLayout gridbagbtns = new GridBagLayout();
			buttonPanel.setLayout(gridbagbtns);

			// Buttons stack downward, with gridy raised by one for each button added.
			SGFunctions.buildConstraints(c,0,0,1,1,0,0,GridBagConstraints.NONE, GridBagConstraints.NORTH);
	        c.insets  = new Insets(5,0,0,0);
			if(dialogStyle == YES_NO_DIALOG)
			{
				gridbagbtns.setConstraints(yesButton, c);
		   		buttonPanel.add(yesButton);
				c.gridy++;
				gridbagbtns.setConstraints(noButton, c);
			   	buttonPanel.add(noButton);
			}
			else if(dialogStyle == OK_DIALOG)
			{
				gridbagbtns.setConstraints(okButton, c);
		   		buttonPanel.add(okButton);
			}
			else if(dialogStyle == DEFAULT_DIALOG)
			{
				gridbagbtns.setConstraints(okButton, c);
			   	buttonPanel.add(okButton);
				c.gridy++;
				gridbagbtns.setConstraints(cancelButton, c);
		   		buttonPanel.add(cancelButton);
				c.gridy++;
				gridbagbtns.setConstraints(applyButton, c);
			   	buttonPanel.add(applyButton);
				c.gridy++;
				gridbagbtns.setConstraints(helpButton, c);
		   		buttonPanel.add(helpButton);
			}
			else if (dialogStyle ==  WAITING_DIALOG)
			{
				buttonPanel.setVisible(false);
			}
			// Recorded so setButtons reserves the button column's width out of the content drawing
			// width.
			buttonsOnRight = true;
		}
        else
		{
        	buttonPanel.setBorder(new XBevelBorder());
			// Spans three columns of row 2, so the bottom bar runs under the image, the content
			// and the right-hand column.
			SGFunctions.buildConstraints(c,0,2,3,1,1,0,GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
            c.insets  = new Insets(0,0,0,5);
			gridbag.setConstraints(buttonPanel, c);
			getContentPane().add(buttonPanel);
			if (str.equalsIgnoreCase("bottom-left"))
				buttonPanel.setLayout(new  FlowLayout(FlowLayout.LEFT));
			else if (str.equalsIgnoreCase("bottom-center"))
            	buttonPanel.setLayout(new  FlowLayout(FlowLayout.CENTER));
 			else
                buttonPanel.setLayout(new  FlowLayout(FlowLayout.RIGHT));


			if(dialogStyle == YES_NO_DIALOG)
			{
				buttonPanel.add(yesButton);
				buttonPanel.add(noButton);
			}
			else if(dialogStyle == OK_DIALOG)
			{
			 	buttonPanel.add(okButton);
			}
			else if(dialogStyle == DEFAULT_DIALOG)
			{
			   	buttonPanel.add(okButton);
			   	buttonPanel.add(cancelButton);
			   	buttonPanel.add(applyButton);
			   	buttonPanel.add(helpButton);
			}
			else if (dialogStyle ==  WAITING_DIALOG)
			{
				buttonPanel.setVisible(false);
			}
		}

		addKeyListener(this);
		localPanel.addKeyListener(this);
    	scroller.addKeyListener(this);
		title.addKeyListener(this);
		// Waiting dialogs listen for guide events so they can close themselves; the other styles
		// receive Enter from the guide instead. dispose removes whichever listener was added here,
		// so both places must branch on the same style test.
		if (dialogStyle == WAITING_DIALOG)
        {
            this.guide.addTaskGuideListener(this);
        }
   		else
        {
            buttonPanel.addKeyListener(this);
            this.guide.addEnterListener(this);
        }


	   	FontMetrics fm = getFontMetrics(textFont);
   		// One scroll step equals one text line plus 3 pixels; for example, a 16-pixel font height
   		// scrolls 19 pixels.
   		scroller.getVerticalScrollBar().setUnitIncrement(fm.getHeight()+3);

		// Only records the panel; nothing is drawn until showPanel.
		setPanel(panel);
    }


	/**
	 * Erases the previous panel's components from localPanel before switching, so the old panel
	 * stops drawing into the shared content area; the new panel is drawn only by showPanel or
	 * refreshCurrentPanel.
	 */
	public void  setPanel(XPanel panel)
	{
		if (SGFunctions.bDebug) System.out.println(sClassName + "setPanel()" );
		if (this.currentPanel != null)
		{
			this.currentPanel.erase(localPanel);
		}
		this.currentPanel = panel;
	}



	/*
	 * <p>Defines system variables</p>
	 */
	private void  defineSystemVariables()
	{
	    // Writes a translated OK label and a fixed Apply label into the variable set under sg-ok
	    // and sg-apply, replacing any earlier values.
	    variables.addOrReplaceVariable("sg-ok",  SGFunctions.getTranslatedString("OK") );
        variables.addOrReplaceVariable("sg-apply", "Apply" );
	}




	/*
	 * <p>Sets the width of all the visible buttons in the panel and
	 * hides the button panel when no button is visible</p>
	 */
	private void  setButtons()
	{
		if (SGFunctions.bDebug) System.out.println(sClassName + "setButtons()" );

		// Visibility must be settled first, since only visible buttons count toward the common
		// width.
		updateNavigationButtons();


        Font font = getFont();
		// wd becomes the widest visible label plus 10 pixels of padding on each side; for example,
		// labels measuring 40 and 55 pixels give 75.
		int  wd = 0;
		if (yesButton.isVisible())
		{
		    if (SGFunctions.bDebug) System.out.println(sClassName + "yes visible : " + yesButton.getText() );
        	wd = Math.max(wd,SGFunctions.textWidth(yesButton.getText(),font)+2*10);
		}

		if (noButton.isVisible())
		{
		    if (SGFunctions.bDebug) System.out.println(sClassName + "no visible : " + noButton.getText() );
        	wd = Math.max(wd,SGFunctions.textWidth(noButton.getText(),font)+2*10);
		}

		if (okButton.isVisible())
		{
	        if (SGFunctions.bDebug) System.out.println(sClassName + "ok visible : " + okButton.getText() );
        	wd = Math.max(wd,SGFunctions.textWidth(okButton.getText(),font)+2*10);
		}

		if (cancelButton.isVisible())
		{
		    if (SGFunctions.bDebug) System.out.println(sClassName + "cancel visible : " + cancelButton.getText() );
        	wd = Math.max(wd,SGFunctions.textWidth(cancelButton.getText(),font)+2*10);
		}

		if (applyButton.isVisible())
		{
		    if (SGFunctions.bDebug) System.out.println(sClassName + "apply visible : " + applyButton.getText() );
        	wd = Math.max(wd,SGFunctions.textWidth(applyButton.getText(),font)+2*10);
		}

		if (helpButton.isVisible())
		{
		    if (SGFunctions.bDebug) System.out.println(sClassName + "help visible : " + helpButton.getText() );
        	wd = Math.max(wd,SGFunctions.textWidth(helpButton.getText(),font)+2*10);
		}

		if (SGFunctions.bDebug) System.out.println(sClassName + "max width "+ wd);
		// Each button gets a further 20 pixels, so 75 becomes 95, and every button of the style is
		// set to that same width.
		setButtonWidth(wd+20);
		// With buttons on the right, the label width without the extra 20 is added to imgWidth.
		// showPanel has already drawn by this point, so the narrower drawing width first applies
		// in refreshCurrentPanel.
		if (buttonsOnRight)
            imgWidth += wd;

		// Hides the whole panel when no button is visible, so an empty bar takes no space.
		if (helpButton.isVisible() || okButton.isVisible() || yesButton.isVisible() || noButton.isVisible() || cancelButton.isVisible() || applyButton.isVisible())
		{
			buttonPanel.setVisible(true);
		}
		else
		{
			buttonPanel.setVisible(false);
		}
	}


	/*
	 * <p>Sets the button labels for the nav buttons by resolving the expression </p>
	 *
	 * <p>NavButtons are: HELP OK APPLY CANCEL YES NO </p>
	 *
	 */
	private void  setNavButtonText()
	{
		if (SGFunctions.bDebug) System.out.println(sClassName + "setNavButtonText()" );

		String  value,key,origLabel;

        // Each button follows the same two steps. processLabel resolves a panel or guide attribute
        // named after the button and stores it as a variable of that name. The guide then sets the
        // button's text from the key, the upper-case label and the fallback value.
        key = "sg-help";
        origLabel = "HELP";
        value = "Help";
		processLabel(key,"help-button");
   	    guide.setNavButtonText("help-button",key,origLabel,value,helpButton,currentPanel);

        key = "sg-ok";
        origLabel = "OK";
        value = "Ok";
		processLabel(key,"ok-button");
        guide.setNavButtonText("ok-button",key,origLabel,value,okButton,currentPanel);

        key = "sg-apply";
        // Apply is the only button passed an empty upper-case label.
        origLabel = "";
        value = "Apply";
		processLabel(key,"apply-button");
	    guide.setNavButtonText("apply-button",key,origLabel,value,applyButton,currentPanel);

        key = "sg-cancel";
        origLabel = "CANCEL";
        value = "Cancel";
		processLabel(key,"cancel-button");
	    guide.setNavButtonText("cancel-button",key,origLabel,value,cancelButton,currentPanel);

        key = "sg-yes";
        origLabel = "YES";
        value = "Yes";
		processLabel(key,"yes-button");
	    guide.setNavButtonText("yes-button",key,origLabel,value,yesButton,currentPanel);

        key = "sg-no";
        origLabel = "NO";
        value = "No";
		processLabel(key,"no-button");
	    guide.setNavButtonText("no-button",key,origLabel,value,noButton,currentPanel);

	}


	/**
	 * A panel attribute wins over a guide attribute. The chosen text has its symbols resolved
	 * against the variables and guide objects and is stored as a variable named after the
	 * attribute, for example ok-button. When neither has the attribute, nothing is written and
	 * value holds the key only for the debug trace.
	 */
	private void processLabel(String key,  String attribute)
	{
		String value = key;

		if (currentPanel.attributeExists(attribute))
		{
		    value = currentPanel.attributeValue(attribute);
			value = SGFunctions.processSymbols(value, variables , guide.objects());
			variables.addOrReplaceVariable(attribute,value);
		}
		else if (guide.attributeExists(attribute))
		{
		    value = guide.attributeValue(attribute);
			value = SGFunctions.processSymbols(value, variables , guide.objects());
			variables.addOrReplaceVariable(attribute,value);
		}

        if (SGFunctions.bDebug) System.out.println(sClassName + "processLabel() : "+value );
	}






	/**
	 * Lets the guide set the state of the buttons that belong to the current style; help is the
	 * only one passed false flags. The waiting style instead hides every button and the button
	 * panel itself.
	 */
	private void  updateNavigationButtons()
	{
		if(dialogStyle == YES_NO_DIALOG)
		{
			guide.updateNavButton(yesButton,"yes",true,true,currentPanel);
			guide.updateNavButton(noButton,"no",true,true,currentPanel);
			}
		else if(dialogStyle == OK_DIALOG)
		{
		   	guide.updateNavButton(okButton,"ok",true,true,currentPanel);
		}
		else if(dialogStyle == DEFAULT_DIALOG)
		{
			guide.updateNavButton(okButton,"ok",true,true,currentPanel);
		   	guide.updateNavButton(cancelButton,"cancel",true,true,currentPanel);
		   	guide.updateNavButton(applyButton,"apply",true,true,currentPanel);
		   	guide.updateNavButton(helpButton,"help",false,false,currentPanel);
		}
		else if (dialogStyle ==  WAITING_DIALOG)
		{
			okButton.setVisible(false);
			cancelButton.setVisible(false);
			applyButton.setVisible(false);
			helpButton.setVisible(false);
			yesButton.setVisible (false);
			noButton.setVisible(false);
			buttonPanel.setVisible(false);

		}
	}



	/*
	 * <p>Set the width of buttons</p>
	 *
	 */
	private void  setButtonWidth(int wd)
	{
        // Widens the panel's preferred size only when it is narrower than one button, so a
        // right-hand column is at least wd wide; a wider panel is left as it is.
        Dimension dim = buttonPanel.getPreferredSize();
		if (dim.width < wd)
		{
           	if (SGFunctions.bDebug) System.out.println(sClassName + "setButtonWidth() : panel " + dim.width);
            dim.width = wd;
    		buttonPanel.setPreferredSize(dim);
		}
		// The waiting style sets no widths, since it shows no buttons.
		if(dialogStyle == YES_NO_DIALOG)
		{
			yesButton.setWidth(wd);
		   	noButton.setWidth(wd);
		}
		else if(dialogStyle == OK_DIALOG)
		{
		   	okButton.setWidth(wd);
		}
		else if(dialogStyle == DEFAULT_DIALOG)
		{
		   	okButton.setWidth(wd);
		   	cancelButton.setWidth(wd);
		   	applyButton.setWidth(wd);
		   	helpButton.setWidth(wd);
		}
	}



	/**
	 * True when the panel has code1-key, or when the guide has code1-key and the panel does not
	 * override it with code2-key. For key ok: disable-ok on the panel gives true; disable-ok on
	 * the guide with enable-ok on the panel gives false; neither attribute gives false.
	 */
	private boolean  getStatus(String key, String code1, String code2)
	{
		String str1 = code1+"-"+key;
		String str2 = code2+"-"+key;

		return (currentPanel.attributeExists(str1) || (guide.attributeExists(str1) && !currentPanel.attributeExists(str2)));
	}





	/**
	 * The disabled flag makes the cleanup run once: erase the panel's components, drop the
	 * listeners added in the constructor, lower the shared count and pop this dialog from the
	 * guide's stack. super.dispose runs on every call, and synchronized stops two callers from
	 * both passing the flag check.
	 */
	public synchronized void  dispose()
	{
		if (SGFunctions.bDebug) System.out.println(sClassName + "dispose() : "+ disposed);
		if (!disposed )
		{
			this.currentPanel.erase(localPanel);
			if (SGFunctions.bDebug) System.out.println(sClassName + "dispose() : remove listeners");
			this.removeWindowListener(this);
			this.removeKeyListener(this);
			if (dialogStyle == WAITING_DIALOG)
            {
            	guide.removeTaskGuideListener(this);
            }
			else
			{
                guide.removeEnterListener(this);
			}

			instanceCount--;

			guide.popDialog();
			disposed = true;
		}
		super.dispose();
	}






	public XPanel panel()
	{
		return (currentPanel);
	}




	/**
	 * Focuses the window first, then lets the panel move focus to its own component.
	 */
	public void  requestFocus()
	{

		super.requestFocus();
		currentPanel.setFocus();
    }




	// ******************* Private method used to handle YES ******************
	private void handleYes()
	{


		if (SGFunctions.bDebug) System.out.println(sClassName + "handleYes()" );
		// The result is recorded before saving, so it stays YES_RESULT even when the save fails
		// and the dialog stays open.
		iResult = YES_RESULT;
		if (handleApply())  dispose();
	}





	// ******************* Private method used to handle NO ******************
	private void handleNo()
	{


		if (SGFunctions.bDebug) System.out.println(sClassName + "handleNo()" );
		// As with yes, NO_RESULT is kept even if the save fails and the dialog remains open.
		iResult = NO_RESULT;
		if (handleApply())  dispose();
	}






	// ******************* Private method used to handle OK ******************
	private void handleOk()
	{


		if (SGFunctions.bDebug) System.out.println(sClassName + "handleOk()" );
		// The dialog closes only when handleApply reports a successful save.
		iResult = OK_RESULT;
		if (handleApply())  dispose();
	}




	// ******************* Private method used to handle APPLY ******************
	private boolean handleApply()
	{


        // applying is raised for the save and refresh so that performActionOnParent reports true
        // while they run; it is lowered on both the failure path and the success path.
        applying = true;
		if (!saveValues()) {
			applying = false;
			return false;
		}


		// Refreshes the entry just below the last one in the guide's dialog list, or the guide's
		// own current panel when the list holds one entry or none, so the window underneath shows
		// the saved values.
		Vector dialogs = guide.getDialogs();
		if (SGFunctions.bDebug) System.out.println(sClassName + "handleApply() : dialogs = "+dialogs.size());
		if (dialogs.size() > 1)
			((XDialogInterface)(dialogs.elementAt(dialogs.size()-2))).refreshCurrentPanel();
		else
			guide.refreshCurrentPanel();
		applying = false;
		return true;
	}






	// *************** Private method used to test for exit attributes ********
	private boolean  performButtonAction(String str)
	{
		boolean handled = false;
		String  val = "";

		if (SGFunctions.bDebug) System.out.println(sClassName + "performButtonAction() : "+ str );
        XElement  attributeSet = null;
		// getDefinedButton looks up a definition for the named button on the current panel; with
		// none found, the press counts as unhandled and the caller runs the built-in handler.
		attributeSet  = guide.getDefinedButton(str,currentPanel);
		if (attributeSet != null)
			handled = performAction(attributeSet);

		if (SGFunctions.bDebug) System.out.println(sClassName + "performButtonAction() : "+ handled);
		return (handled);
	}




	/**
	 * Returns true when the attribute set handles the press, so the caller skips its built-in
	 * handler. The action and goto attributes are each resolved through valueFromExit, and a
	 * result of sg-default-action hands the press back to the built-in handler.
	 */
	public boolean performAction(XAttributeSetInterface attributeSet)
	{
		boolean   handled = false;


        if (SGFunctions.bDebug) System.out.println(sClassName + "performAction()" );


        //
		//  ACTION
		//
        if(attributeSet.attributeExists("action"))
		{


            if (SGFunctions.bDebug) System.out.println(sClassName + "performAction() : ACTION=" );


            /*
			 * <p>Save data</p>
			 */
			if (!saveValues())
            {
				// Returning true after a failed save stops the caller from running its default
				// handler; saveValues has already shown the invalid-data message.
				return(true);
            }


			String val = attributeSet.attributeValue("action");
			handled = true;
			val = SGFunctions.valueFromExit(val, guide.variables(), guide.objects());
			if (val.equals("sg-default-action")) handled = false;


			// Numbered attributes action-1, action-2 and so on are resolved in order until the
			// first missing number; any one that resolves to sg-default-action makes the press
			// unhandled.
			for (int i = 1; attributeSet.attributeExists("action-"+i); i++)
			{
				val = attributeSet.attributeValue("action" + "-" + i);
				val = SGFunctions.valueFromExit(val, guide.variables(), guide.objects());
				if (val.equals("sg-default-action")) handled = false;
			}
		}



		//
		//  GOTO
		//
        if(attributeSet.attributeExists("goto"))
		{


            if (SGFunctions.bDebug) System.out.println(sClassName + "performAction() : GOTO=" );

			/*
			 * <p>Save data</p>
			 */
			if (!saveValues())
            {
				return(true);
            }


			String val = attributeSet.attributeValue("goto");
			handled = true;
			val = SGFunctions.valueFromExit(val, guide.variables(), guide.objects());
			if (SGFunctions.bDebug) System.out.println(sClassName + "performAction() : result = "+val);
			if (val.equals("sg-default-action"))
			{
				handled = false;
			}
			else
			if (val.equals("sg-finish"))
			{
				// sg-finish closes this dialog without changing panels, and handled stays true.
				dispose();
			}
			else
			{

				// Records how the next panel was reached: cancel when the definition also carries
				// a cancel attribute, otherwise goto.
				if (attributeSet.attributeExists("cancel"))
				{
	                guide.variables().addOrReplaceVariable("sg-got-here-by","cancel");
				}
				else
                {
	                guide.variables().addOrReplaceVariable("sg-got-here-by","goto");
                }

				// Any other resolved value is taken as the name of the panel to switch to.
				String  nextPanelName  = val;
				guide.changeCurrentPanel(nextPanelName);
				XPanel nextPanel = ( XPanel)(guide.panels.get(nextPanelName));
				// the last open dialog closes when the next panel is not a dialog panel
				if ((instanceCount ==1)  && (!SGFunctions.isAttributeTrue(guide,nextPanel,"dialog-panel",false)))
					dispose();
    		}
    	}


		if (SGFunctions.bDebug) System.out.println(sClassName + "performAction() : handle = "+handled);
		return(handled);
	}





	// ******************* Private method used to save values ******************
	private boolean saveValues()
	{
		// A null panel counts as a successful save. On failure, the translated INVALIDDATA text
		// has {1} replaced by ? and is shown with this dialog as owner, and false tells callers to
		// keep the dialog open.
		if (currentPanel != null)
		{
		    boolean saveOk = currentPanel.saveCurrentValues();
			if (SGFunctions.bDebug) System.out.println(sClassName + "saveValues() : "+saveOk);
			if (!saveOk)
			{
            	String  str  = SGFunctions.getTranslatedString("INVALIDDATA");
				str = SGFunctions.strChange(str,"{1}", "?");
				guide.showMessage(SGFunctions.getTranslatedString("INVALIDDATA_TITLE"),str,1,true,this);
				return(false);
			}
       	}
		return (true);
   	}





    /**
     * Shows a wait cursor while the press is handled and restores the default cursor once handling
     * returns. The ok and yes checks are separate ifs, while no, cancel, apply and help form one
     * chain; in every case a definition found by performButtonAction takes precedence over the
     * built-in handler.
     */
    public void  actionPerformed(ActionEvent ev)
	{
		if (SGFunctions.bDebug) System.out.println(sClassName + "actionPerformed() "+ ev);
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		localPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));


		if (ev.getActionCommand().equals(okButton.getActionCommand()) && !performButtonAction("ok-button"))
		{
			handleOk();
		}

		if (ev.getActionCommand().equals(yesButton.getActionCommand()) && !performButtonAction("yes-button"))
		{
			handleYes();
		}

		if (ev.getActionCommand().equals(noButton.getActionCommand()))
		{
			if (!performButtonAction("no-button"))handleNo();
    	}
   	    else if (ev.getActionCommand().equals(cancelButton.getActionCommand()))
		{
			// Cancel with no definition just closes the dialog and leaves iResult unchanged.
			if (!performButtonAction("cancel-button"))dispose();
    	}
        else if (ev.getActionCommand().equals(applyButton.getActionCommand()))
		{
			if (!performButtonAction("apply-button"))handleApply();
    	}
        else if (ev.getActionCommand().equals(helpButton.getActionCommand()))
		{
			// Help does nothing unless the panel or guide defines a help-button action.
			if (!performButtonAction("help-button")) {}
    	}


		localPanel.setCursor(Cursor.getDefaultCursor());
		setCursor(Cursor.getDefaultCursor());
   	}





	//  ******************* Method to handle <ENTER> ******************
	public void keyReleased (KeyEvent ev)
	{
	  	// Enter clicks the first visible choice. For the yes/no style that is yes, then no.
	  	// Otherwise it is ok, then apply, then cancel, where apply and cancel also have to be
	  	// enabled.
	  	if (ev.getKeyCode() == KeyEvent.VK_ENTER)
		{
	  		if (dialogStyle == YES_NO_DIALOG)
			{
	      		if (yesButton.isVisible())
				{
	        		yesButton.doClick();
	      		}
				else if (noButton.isVisible())
 				{
				  	noButton.doClick();
				}
			}
			else
			{
				if (okButton.isVisible())
				{
				   okButton.doClick();
				}
				else if (applyButton.isVisible() && applyButton.isEnabled())
				{
				    applyButton.doClick();
           		}
   				else if (cancelButton.isVisible() && cancelButton.isEnabled())
				{
				    cancelButton.doClick();
           		}
      		}
	   	}
   	}





   	public void  keyPressed(KeyEvent ev) { }
	public void  keyTyped(KeyEvent ev)   { }




    // ******************* Windows Events ******************
	public void  windowClosing(WindowEvent ev)
	{
		// Closing a yes/no dialog from the window control counts as No; the other styles close
		// with their current result.
		if (dialogStyle == YES_NO_DIALOG)
		{
			iResult = NO_RESULT;
		}
		dispose();
	}


   	public void  windowActivated(WindowEvent ev){}
	public void  windowClosed(WindowEvent ev){}
	public void  windowDeactivated(WindowEvent ev){}
	public void  windowDeiconified(WindowEvent ev){}
	public void  windowIconified(WindowEvent ev){}
	public void  windowOpened(WindowEvent ev){}






    // ******************* Task Guide Events ******************
    public void  panelChanging(TaskGuideEvent ev)
	{
		// Registered only for waiting-style dialogs, which close as soon as the guide changes
		// panel or closes its window.
		if (SGFunctions.bDebug) System.out.println(sClassName + "panelChanging() : ");
		dispose();
	}
    public void  windowClosing(TaskGuideEvent ev)
	{
		dispose();
	}
    public void  windowClosed(TaskGuideEvent ev){}





	/**
	 * Computes bounds from a (width, height) pair in the panel's high-res-size, med-res-size or
	 * low-res-size attribute, defaulting to (.5, .6). The band is chosen from the screen size
	 * capped at 1024x768: 1280x1024 picks high-res, while exactly 800x600 or 1024x600 meets
	 * neither strict test and picks med-res. Values up to 1 are fractions of the screen and larger
	 * values are pixels. They apply only to the default style or to panels with an image; other
	 * dialogs get 350 by 225.
	 */
	public Rectangle   frameSize(XPanel panel)
	{
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		String     defaultSize = new String("(.5, .6)");
		Float      rwidth  = new Float(.5);   // default calculated width.
		Float      rheight = new Float(.6);   // default calculated height.

        // sizes are computed against a screen of at most 1024x768
		if (screenSize.width > 1024)   screenSize.width = 1024;
        if (screenSize.height > 768)   screenSize.height = 768;



		// determine the size based on the current screen screenSize.
		if(screenSize.width > 800 && screenSize.height > 600)
		{
			defaultSize = (panel.attributeExists("high-res-size")) ?
										panel.attributeValue("high-res-size") : defaultSize;
		}
		else if(screenSize.width < 800 && screenSize.height < 600) {

			defaultSize = (panel.attributeExists("low-res-size")) ?
										panel.attributeValue("low-res-size") : defaultSize;

		}
		else
		{
			defaultSize = (panel.attributeExists("med-res-size")) ?
										panel.attributeValue("med-res-size") : defaultSize;
		}


		// now extract the width and height.
		StringTokenizer  st = new StringTokenizer(defaultSize,",");


		// get the ratio of the frame to the total screen resolution.
		String  token = st.nextToken();
		// Parentheses are stripped from the first and last tokens, and Float.valueOf ignores
		// surrounding spaces, so (.5, .6) yields 0.5 and 0.6.
		if (token.startsWith("("))
			token = token.substring(1);
		try
		{
			rwidth   = Float.valueOf(token);
		}
		catch (NumberFormatException e)
		{
			// An unreadable width falls back to 0.75 of the screen.
			rwidth = new Float(.75f);
		}
		token = st.nextToken();
		if (token.endsWith(")"))
			token = token.substring(0, token.length()-1);
		try
		{
			rheight  = Float.valueOf(token);
		}
		catch (NumberFormatException e)
		{
			// An unreadable height becomes -1, which makes the computed height negative; showPanel
			// treats a height of zero or less as a request to size the window from its content.
			rheight  = new Float(-1f);
		}


		int  width  = 350;
		int  height = 225;

		// now we set the actual size from the deltas.
		if( dialogStyle == DEFAULT_DIALOG || panel.attributeExists("image-file"))
		{
			// values above 1 are absolute sizes, others are fractions of the screen
			width   = (rwidth.floatValue() > 1.0) ? rwidth.intValue() : (int)(screenSize.width*rwidth.floatValue());
			height  = (rheight.floatValue() > 1.0) ? rheight.intValue() : (int)(screenSize.height*rheight.floatValue());
        }

		// offset each dialog to prevent exact positioning.
		int  offset = (instanceCount+1)*20;
		// Centring uses the uncapped screen. Example: (.5, .6) on a 1280x1024 screen sizes against
		// 1024x768, giving 512 by 460. With one dialog open the offset is 40, so x =
		// (1280-512)/2+40 = 424 and y = (1024-460)/2+40 = 322.
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
   		return new Rectangle(((dim.width-width)/2)+offset,((dim.height-height)/2)+offset,width,height);
	}






	/**
	 * Order matters here. The content panel is rebuilt before drawing, labels are set before
	 * setButtons measures them, values are restored after drawing, required fields are checked
	 * once the buttons exist, and bounds are applied before setVisible. For a modal dialog,
	 * setVisible blocks until the dialog is hidden, so the focus and goto steps after it run only
	 * then.
	 */
	public void showPanel()
	{
		if (SGFunctions.bDebug) System.out.println(sClassName + "showPanel()" );
		if (localPanel != null)
		{
			localPanel.removeAll();
            localPanel.setVisible(false);
     	}

		Rectangle    bounds   = frameSize(currentPanel);
		int width  = bounds.width;
		int height = bounds.height;


		// Set the image data.
    	Image image = null;
		if (currentPanel.attributeExists("image-file")) {
			image = SGFunctions.getImage( currentPanel.attributeValue("image-file"), guide );
		}
		imgCanvas.setImage(image);
		if(image == null) {
		    imgWidth = 0;
			imgCanvas.setVisible(false);
		} else {
			// imgWidth is reset here on every call, which drops any button width that setButtons
			// added earlier.
			imgWidth = imgCanvas.getPreferredSize().width;
            imgCanvas.setVisible(true);
		}

		localPanel = new JPanel();
		localPanel.setFont(textFont);
		localPanel.setLayout(new GridBagLayout());
		localPanel.setBackground(guide.getBackground());
		scroller.setViewportView(localPanel);
		// The guide, not this dialog, listens for keys on the new content panel.
		localPanel.addKeyListener(guide);

		// The panel's action attribute, then action-1, action-2 and so on until a number is
		// missing, are resolved through valueFromExit before drawing.
		if (currentPanel.attributeExists("action"))
		{
		    String  str = SGFunctions.valueFromExit(currentPanel.attributeValue("action"), guide.variables(), guide.objects());
			for (int i = 1; currentPanel.attributeExists("action-"+i); i++)
			{
		 	    str = SGFunctions.valueFromExit(currentPanel.attributeValue("action" + "-" + i), guide.variables(), guide.objects());
   			}
      	}

	 	setNavButtonText();
        currentPanel.setFocus();
		// The drawing width leaves 55 pixels of margin plus the image width; for example, a
		// 512-wide dialog with a 100-pixel image draws at 357.
		currentPanel.draw(localPanel,width-55-imgWidth);
		currentPanel.restoreCurrentValues();
		setButtons();
        // notify the panel of the link change
        doAction(SGTags.ACTION_DO_LINK,"link-name","");
     	setTitle(guide.getFrameTitle(currentPanel));
        guide.changePanelTitle(currentPanel, title);

		if (SGFunctions.bDebug) System.out.println(sClassName + "showPanel() : frameHeight = "+height + "     recHeight = "+localPanel.getPreferredSize().height);
        if (SGFunctions.bDebug) System.out.println(sClassName + "showPanel() : minHeight = "+localPanel.getMinimumSize().height+ "    scrollerHeight = "+scroller.getSize().height);

		checkRequiredFields();


        // set appropriate frame height
        if( bounds.height <= 0 )
        {
             // Content-driven height: the preferred height plus 30, re-centred with the same
             // offset, capped at 90% of the screen and kept on screen. For example, a 900-pixel
             // preference on a 768-pixel screen gives 930, so y = (768-930)/2+40 = -41; the height
             // is then capped to 691 and y is moved to 0.
             bounds.height = getPreferredSize().height + 30;
      		 int  offset = (instanceCount+1)*20;
       		 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
             bounds.y = ((screenSize.height- bounds.height)/2)+offset;
            if( bounds.height > screenSize.height*0.9)
               bounds.height = (int)(screenSize.height*0.9);
            if( bounds.y < 0)
               bounds.y = 0;
		    if( bounds.y + bounds.height > screenSize.height)
               bounds.y = screenSize.height -  bounds.height;
         }


		setBounds(bounds);
		setVisible(true);
		currentPanel.setFocus();
        if (currentPanel.attributeExists("goto"))
        {
		    // A goto on the panel itself is followed through the guide's private panel change
		    // after the dialog has been shown.
		    String linkName = currentPanel.attributeValue("goto");
    		guide.changeCurrentPanelPrivate(linkName);
        }
	}




	/*
	 *  <p>Check the required fields on the panel.
	 *     and sets the state of the buttons accordingly to the state of required fields</p>
	 *
	 *
	 */
	public void  checkRequiredFields()
	{
		// Ok and apply are enabled only when no required field is blank. When getStatus finds a
		// disable attribute governing a button, that button is left as it is.
		boolean requiredFieldBlank = currentPanel.hasBlankRequiredFields();
		if(dialogStyle == YES_NO_DIALOG)
		{
		  	getStatus("yes","disable","enable");
		  	getStatus("no","disable","enable");
		}
		else if(dialogStyle == OK_DIALOG)
		{
			if (!getStatus("ok","disable","enable"))
			 	okButton.setEnabled(!requiredFieldBlank);
		}
		else if(dialogStyle == DEFAULT_DIALOG)
		{
			boolean disableOk = getStatus("ok","disable","enable");
			boolean disableApply = getStatus("apply","disable","enable");
			if (!disableOk)
			 	okButton.setEnabled(!requiredFieldBlank);


			if (!disableApply)
			  	applyButton.setEnabled(!requiredFieldBlank);
		}
	}






	/**
	 * Redraws the panel into a fresh content panel at the dialog's current width minus 40 and
	 * imgWidth, then restores values, lays out again and rechecks required fields. handleApply
	 * calls this on the dialog below so it shows the values saved by the dialog above.
	 */
	public void  refreshCurrentPanel()
	{
		if (SGFunctions.bDebug) System.out.println(sClassName + "refreshCurrentPanel()" );
		currentPanel.erase(localPanel);
		localPanel.setVisible(false);
		localPanel.removeAll();

		localPanel = new   JPanel();
		localPanel.setLayout(new  GridBagLayout());
		localPanel.setBackground(guide.getBackground());
		currentPanel.draw(localPanel,getSize().width-40-imgWidth);
		currentPanel.restoreCurrentValues();
		scroller.setViewportView(localPanel);
		validate();
		checkRequiredFields();
	}




	/**
	 * True only during handleApply's save and refresh.
	 */
	public boolean  performActionOnParent()
	{
		return (applying);
	}






	/**
	 * Forwards to the current panel; showPanel uses it to send the link action with an empty
	 * value.
	 */
	public void  doAction(int ActionID , String attributeName,String attributeValue)
	{
		if (SGFunctions.bDebug) System.out.println(sClassName + "doAction() : actionID "+ActionID+" attr "+attributeName+" attr val"+attributeValue);
		currentPanel.doAction( ActionID, attributeName , attributeValue);
	}





	// local method for processing style attribute ********************
	private void  setDialogStyle(XPanel panel, int style)
	{
		// A recognised dialog-style name, in any letter case, overrides the style argument; any
		// other value keeps the argument.
		String st = panel.attributeValue("dialog-style");
		if (SGFunctions.bDebug) System.out.println(sClassName + "setDialogStyle() : "+ st);
		if (st.equalsIgnoreCase("yes-no-style"))
	        dialogStyle = YES_NO_DIALOG;
    	else if (st.equalsIgnoreCase("ok-style"))
        	dialogStyle = OK_DIALOG;
    	else if (st.equalsIgnoreCase("default-style"))
        	dialogStyle = DEFAULT_DIALOG;
    	else if (st.equalsIgnoreCase("waiting-style"))
        	dialogStyle =  WAITING_DIALOG;
        else
	        dialogStyle = style;
		if (SGFunctions.bDebug) System.out.println(sClassName + "setDialogStyle() : "+ dialogStyle);
   	}





	/**
	 * OK_RESULT and YES_RESULT both read as 1, so the style is needed to interpret the value.
	 */
	public int   getResult()
	{
        return(iResult);
    }
}
