package alririo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class XHelpWindow extends JFrame implements ActionListener, WindowListener, KeyListener {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 1996-2001.  All rights reserved.\n\n";

    JButton okButton = null;
	  SmartGuideWindow smartGuide = null;
    JScrollPane scroller = null;
    XPanel helpPanel = null;
    JPanel localPanel = null;
    Label title = null;
    Font textFont;



    /*****************************************************************************

    Constructor for Help Window
    ===========================
    The constructor creates the basic environment for the help window.  All components
    are defined and then added to the window.  Listeners are created for the appropriate
    events.  When individual panels are loaded into the window the text/graphics specific to
    these panels are added to the basic environment.

    Parameters
    ===========================
        p             - the panel to display
        theSmartGuide - pointer to SmartGuideWindow instance

    *****************************************************************************/

    public XHelpWindow(XPanel p, SmartGuideWindow theSmartGuide) {

        // The frame title starts as the generic help title with the guide's title put in for
        // "{1}". setPanel() replaces it with the panel's "title-bar" attribute when that is not
        // blank.
        super(SGFunctions.strChange(SGFunctions.getTranslatedString("HELP_TITLE"), "{1}", theSmartGuide.getSmartGuideTitle()));
        addWindowListener(this);

        Container contentPane = getContentPane();
        try {
            // Any failure while copying the guide's icon is ignored, so the help window then opens
            // with the default icon.
            setIconImage(theSmartGuide.getIconImage());
        } catch (Exception e) { }
        contentPane.setBackground(Color.white);
        smartGuide = theSmartGuide;

        textFont = new Font(smartGuide.textFont(), Font.PLAIN, smartGuide.textSize());
        Font titleFont = new Font(smartGuide.titleFont(), Font.BOLD, smartGuide.titleSize());

        // create a panel that only listens for key events
        JPanel keyPanel = new JPanel();
        keyPanel.setBackground(Color.white);

        // create the OK button
        okButton = new XButton(SGFunctions.stripMnemonic(SGFunctions.getTranslatedString("OK")));

        // set the layout manager to grid bag layout
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();
        contentPane.setLayout (gb);

        // create the title and add it to the top left of the window
        title = new Label();
        title.setFont(titleFont);
        title.setForeground(new Color(0,0,200));
        gc.insets= new Insets(5, 10, 0, 10);
        SGFunctions.buildConstraints(gc,0,0,1,1,0,0,GridBagConstraints.NONE,GridBagConstraints.NORTHWEST);
        gb.setConstraints(title,gc);
        contentPane.add(title);

        // add scrolling capability
        scroller = new JScrollPane();
        scroller.setBackground(Color.white);
        scroller.setBorder(new XScrollBorder(scroller));  // set border without title


        // One scroll-bar step is the text line height plus 3 pixels. For a font 15 pixels high,
        // one click moves 18 pixels.
        FontMetrics fm = getFontMetrics(new Font(smartGuide.textFont(), Font.PLAIN, smartGuide.textSize()));
        scroller.getVerticalScrollBar().setUnitIncrement(fm.getHeight() + 3);

        gc.insets = new Insets(5, 20, 0, 10);
        SGFunctions.buildConstraints(gc,0,1,1,1,1,1,GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST);
        gb.setConstraints(scroller,gc);
        contentPane.add(scroller);

        // add the OK button to the bottom of the window
        gc.insets = new Insets(5,5,5,5);
        SGFunctions.buildConstraints(gc,0,2,1,1,0,0,GridBagConstraints.NONE,GridBagConstraints.CENTER);
        gb.setConstraints(okButton,gc);
        contentPane.add(okButton);

        // add listeners
        okButton.addActionListener(this);
        okButton.addKeyListener(this);
        // keyPanel is never added to the window, so its listener only fires if another part of the
        // program places it.
        keyPanel.addKeyListener(this);
        scroller.addKeyListener(this);
        title.addKeyListener(this);

        // load the desired panel to the view area of the window
        setPanel(p);

    }

    /*****************************************************************************

    setPanel()
    ===========================
    Draws the desired panel into the window.

    Parameters
    ===========================
        p - pointer to an XPanel

    *****************************************************************************/

    public void setPanel(XPanel p) {
        // erase if the panel is already set
        if (helpPanel != null) {
            // The old panel is erased from the old localPanel before localPanel is replaced below.
            // After the replacement, the old panel would no longer have its own container.
            helpPanel.erase(localPanel);
        }

        // get the size of the window
        Rectangle r = frameSize(p);
        int w = r.width;
        int h = r.height;

        // set the new panel
        helpPanel = p;

        // delete content from local panel
        if (localPanel != null) {
            localPanel.removeAll();
            localPanel.setVisible(false);
        }

        // set the local panel containing all the content from a panel
        localPanel = new JPanel();
        localPanel.setBackground(Color.white);
        localPanel.setFont(textFont);

        // set the layout as grid bag layout
        localPanel.setLayout(new GridBagLayout());

        // Associate this localPanel with the scroller for this window
        scroller.setViewportView(localPanel);
        // Keys typed inside the content go to the guide window's listener, not to this help
        // window.
        localPanel.addKeyListener(smartGuide);

        // draw the panel narrower than the window to prevent a horizontal
        // scroll bar
        p.draw(localPanel,(w-60));

        String t =  "";
        if (p.attributeExists("title-bar"))
            t = p.attributeValue("title-bar");

        // Exit values in the text are substituted before the blank check, so a value that resolves
        // to blank also falls back to the default title.
        t = SGFunctions.valueFromExit(t, smartGuide.variables(), smartGuide.objects());

        if (t.trim().length() == 0)
            t = SGFunctions.strChange(SGFunctions.getTranslatedString("HELP_TITLE"),"{1}", smartGuide.getSmartGuideTitle());
        setTitle(t);


        if (p.attributeExists("title")) {
            t = SGFunctions.valueFromExit(p.attributeValue("title"), smartGuide.variables(), smartGuide.objects());
            t = SGFunctions.processSymbols(t, smartGuide.variables(), smartGuide.objects());
            title.setText(t);
            title.setVisible(true);
        } else {
            title.setVisible(false);
        }
        // Only the width and height from frameSize() are used. Its centred x and y are never
        // applied to the window.
        setSize(w,h);

        setVisible(true);
        // Each new panel brings the window to the front and gives the OK button focus, so Enter
        // closes the help.
        setFocus();
    }

    /*****************************************************************************

    dispose()
    ===========================
    * Use this method when exiting the help window 
    *****************************************************************************/

    public synchronized void dispose() {
        // This assumes a panel has been set. The constructor always sets one, so helpPanel is not
        // null here.
        helpPanel.erase(localPanel);
        super.dispose();
    }

    /*****************************************************************************

    Convenience Methods
    ===========================
        panel()     - returns the currently set panel
        setFocus()  - gives the foreground focus to the window

    *****************************************************************************/

    public XPanel panel() {
        return helpPanel;
    }

    public void setFocus() {
        toFront();
        okButton.requestFocus();
    }

    /*****************************************************************************

    actionPerformed()
    ===========================
    Implementation of ActionListener interface.  Handles user interaction from the
    OK button.

    *****************************************************************************/

    public void actionPerformed(ActionEvent evt) {
       // Closing goes through the guide window, not through dispose() here, so the guide can track
       // its help window.
       smartGuide.closeHelp();
    }

    

    /*****************************************************************************

    windowXXX()
    ===========================
    Implementation of WindowListener interface.  Closing the window closes the help.

    *****************************************************************************/

    public void windowClosing(WindowEvent e) {
        smartGuide.closeHelp();
    }
    
    public void windowActivated(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowOpened(WindowEvent e) {}

    /*****************************************************************************

    frameSize()
    ===========================
    Determines the size of the help window that will display the desired panel.

    Parameters
    ===========================
        p - pointer to an XPanel

    *****************************************************************************/

    public Rectangle frameSize(XPanel p) {
        // get the dimensions of the screen
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

        // the default size is defined as proportional to the screen size
        String defaultSize = new String("(.5, .75)");
        

        // limit the screen size used for the calculation, then pick the
        // high, med, or low res size of the panel
        if (screen.width > 1024) {
            screen.width = 1024;
        }

        if (screen.height > 768) {
            screen.height = 768;
        }

        // Screens at exactly 800 wide or 600 high, or with only one side below those values, use
        // the medium size.
        if ( (screen.width > 800) && (screen.height > 600 ) ) {
            if (p.attributeExists("high-res-size"))
                defaultSize = p.attributeValue("high-res-size");
        } else if ( (screen.width < 800) && (screen.height < 600) ) {
            if (p.attributeExists("low-res-size"))
                defaultSize = p.attributeValue("low-res-size");
        } else {
            if (p.attributeExists("med-res-size"))
                defaultSize = p.attributeValue("med-res-size");
        }

        // A size string without a comma makes the second nextToken() call throw
        // NoSuchElementException, and nothing here catches it.
        StringTokenizer st = new StringTokenizer(defaultSize, ",");
        Float wF = new Float(0.75f);
        Float hF = new Float(0.75f);

        // get the first token which should be the width
        String wTxt = st.nextToken();
        if (wTxt.startsWith("(")) wTxt = wTxt.substring(1);
        try {
            // Float.valueOf trims whitespace, so " .75" is parsed. Text that cannot be parsed
            // falls back to 0.75.
            wF = Float.valueOf(wTxt);
        } catch (NumberFormatException e)  { wF = new Float(.75f); }


        // get the second token which should be the height
        String hTxt = st.nextToken();
        if (hTxt.endsWith(")")) hTxt = hTxt.substring(0, hTxt.length() -1 );
        try {
            hF = Float.valueOf(hTxt);
        } catch (NumberFormatException e)  { hF = new Float(.75f); }

        // values above 1 are absolute sizes, others are fractions of the screen
        int w = 0;
        // A value of exactly 1 counts as a fraction, so it means the full (capped) screen size.
        // With "(.5, .75)" on a 1024x768 screen the result is 512x576.
        if (wF.floatValue() > 1)
            w = wF.intValue();
        else
            w = (int) (screen.width * wF.floatValue());
        
        int h = 0;
        if (hF.floatValue() > 1)
            h = hF.intValue();        
        else
            h = (int)(screen.height * hF.floatValue());
        
        // set the location for the new window as centered on the screen
        int x,y;
        // When an absolute size is larger than the capped screen, x or y becomes negative.
        x = (screen.width - w) / 2;
        y = (screen.height - h) / 2;

        return new Rectangle(x, y, w, h);
    }



    /*****************************************************************************

    keyReleased()
    =============
    Implementation of KeyListener interface. Handles keyboard input.

    *****************************************************************************/

    public void keyPressed(KeyEvent e) {}


    /**
     * Enter is handled on release, not on press, so the same key press does not also act on the
     * component that has focus after the window closes.
     */
    public void keyReleased(KeyEvent e) {
        int k = e.getKeyCode();

        if (k == KeyEvent.VK_ENTER)
            smartGuide.closeHelp();
        
    }

    public void keyTyped(KeyEvent e) {}


}
