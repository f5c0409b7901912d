package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.BreakIterator;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.UIManager;
import javax.swing.text.StyleContext;

public class XMultiLineLabel extends JComponent implements MouseListener, MouseMotionListener {

    private static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Works Ltd. 1996-2001.  All rights reserved.\n\n";

    protected Vector styleStrings;   // There might be diffent styles in one string
    protected Vector rectangles;     // All hyperlink rectangles

    protected int minWidth = 0;      // Width and height we need at least
    protected int minHeight = 40;
    protected int maxWidth = 0;      // Width of largest line printed
    protected int oldMinWidth = -1;  // At which minWidth was the rectangle calculated for?

    protected boolean enabled = true;          // Are we enabled ?
    protected Dimension myMinSize = null;      // Our minimum size

    protected boolean bEnabled = true;         // are we enabled ?
    protected boolean showFocus = false;       // show that control has the focus
    protected Font defaultFont = null;         // The default text font
    protected Color defaultColor = null;       // The default text color
    protected Color disabledColor = UIManager.getColor("Label.disabledForeground"); // Disabled text color
    protected Color focusColor = UIManager.getColor("RadioButton.focus");            // Focus color
    protected Color hyperLinkColor = Color.blue;
    protected Color visitedHyperLinkColor = new Color(128, 0, 128);
    protected Color bgColor = Color.lightGray;
    protected Vector actionListeners;          // registered for hyperlink
    protected String lastActionCommand = "";
    protected XMultiLineLabelRectangle mouseDownInRect = null;
    protected XMultiLineLabelRectangle mouseMoveRect = null;

    protected double width = 0;                // > 1 (as int) use this as line width if 0 < width < 1 it is a percentage value of window
    protected int fudge = 0;                   //> 0 width is smaller

    protected Image img = null;                // To paint with
    protected boolean colorSet = false;        // Background color has been set?
    protected boolean opaque = true;           // Paint on offscreen image
    public boolean bCanBeNative = true;

    public XMultiLineLabel() {
        styleStrings = new Vector(3, 5);
        rectangles = new Vector(3, 5);
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    public Dimension getPreferredSize() {
    return getMinimumSize();
    }

    public Dimension getMinimumSize() {
    Dimension minSize;
    if (myMinSize == null)
      minSize = calcSize();
    else
      minSize = myMinSize;
    if (minSize == null)
      minSize = new Dimension(0, 0);
    return minSize;
    }

    public void addString(String newstring) {
    // Allways default style
    styleStrings.addElement(new XTextStyleString(newstring, new XTextStyle()));
    myMinSize = null;
    if (styleStrings.size() > 1)
      bCanBeNative = false;
    }

    public void addString(String newstring, XTextStyle style) {
    styleStrings.addElement(new XTextStyleString(newstring, style));
    myMinSize = null;
    // Any second string or any non-default style attribute makes the label unable to be shown
    // natively.
    if ((styleStrings.size() > 1) ||
        style.bold ||
        style.italic ||
        style.underlined ||
        style.newLine ||
        style.preformatted ||
        style.newParagraph ||
        style.hyperlinkActionString != null ||
        style.fontName != null ||
        style.fontSize != 0 ||
        style.foreground != -1)
      bCanBeNative = false;
    }

    public void setText(String newstring) {
    clearStrings();
    addString(newstring);
    revalidate();
    }

    public void clearStrings() {
    styleStrings.removeAllElements();
    myMinSize = null;
    oldMinWidth = 0;
    }

    public void setOpaque(boolean bOpaque) {
    opaque = bOpaque;
    super.setOpaque(bOpaque);
    }

    public void setFont(Font newFont) {
    super.setFont(newFont);
    // The next pass measures and paints with the new font.
    defaultFont = null;
    oldMinWidth = -1;
    }

    public void setForeground(Color newColor) {
    super.setForeground(newColor);
    // The next pass paints with the new color.
    defaultColor = null;
    oldMinWidth = -1;
    }

    public void setBackground(Color newColor) {
    bgColor = newColor;
    super.setBackground(newColor);
    colorSet = true;
    }

    public boolean canBeNative() {
    return bCanBeNative;
    }

    public void showFocus(boolean flag) {
    if (flag != showFocus) {
      showFocus = flag;
      repaint();
    }
    }

    public void addNotify() {
    super.addNotify();

    /*
     * Unless a background color was set explicitly, take it from
     * the nearest opaque JComponent ancestor.
     */
    if (!colorSet) {
      // Stops at the first opaque JComponent ancestor; if none is found bgColor stays light gray
      // and colorSet stays false.
      Component myParent = getParent();
      while (myParent != null) {
        if (myParent instanceof JComponent)
          if (((JComponent) myParent).isOpaque()) {
            bgColor = myParent.getBackground();
            colorSet = true;
            return; // We have a color
          }
        myParent = myParent.getParent();
      }
    }
    }


/****************************************************************************************
 * 
 * O V E R R I D D E N   M E T H O D S
 * 
 **************************************************************************************** */

    public void update(Graphics g) {
    paint(g);
    }

    public void paint(Graphics g) {
    if (opaque) {
      if (img == null)
        prepareImage(getSize());

      if (img != null)
        g.drawImage(img, 0, 0, this);
    } else // paint directly on screen
      drawText(g);

    if (showFocus) {
      Dimension us = getSize();
      g.setColor(focusColor);
      g.drawRect(0, 1, Math.min(maxWidth, us.width) - 1, us.height - 2);  // we don't want to draw over the edges of the container
    }
    }

    public Dimension calcSize() {
    // Width above 1 is a fixed pixel width; 0 < width <= 1 is a fraction of the parent's width
    // minus 10, e.g. parent 410 and width 0.5 give 200; 0 uses the full parent width minus 10.
    if (width > 1)
      minWidth = (int) width;
    else {
      Component parentComp = getParent();
      if (parentComp == null)
        return new Dimension(0, 0);
      else
        minWidth = parentComp.getSize().width - 10;
      if (width > 0)
        minWidth *= width;
    }

    if (fudge != 0)
      minWidth = minWidth - fudge;

    // A cached size is reused only while the effective width is unchanged and no string was added
    // since; setEnabled and clearStrings reset oldMinWidth so the next call recomputes.
    if (minWidth == oldMinWidth && myMinSize != null)  // nothing needs to be done
      return myMinSize;
    oldMinWidth = minWidth;

    if (minWidth <= 0)
      return new Dimension(0, 0);

    // With a null Graphics drawText only measures: it fills myMinSize and the hyperlink rectangles
    // without painting.
    Dimension d = drawText(null);

    if (opaque)       // create a new image with d size
      prepareImage(d);

    // Only a parent-relative width can change the height, so the enclosing layout is validated
    // again.
    if (width <= 1)   // width follows the parent: lay out again
      doAreaLayout();

    return d;
    }

    public void doAreaLayout() {
    Container container = getParent();
    if (container != null) {
      Container parent = container;
      // Walks up to the last container below the JLayeredPane so the whole content area gets laid
      // out again.
      while ((parent != null) && !(parent instanceof JLayeredPane)) {
        container = parent;
        parent = parent.getParent();
      }
      invalidate();  // we have to get layed out especially if we are in the last container
      container.validate();
      repaint();
    }
    }

    public void prepareImage(Dimension d) {
    try {
      img = createImage(d.width, d.height);
    } catch (Throwable t) {
      // If no offscreen image can be made, painting falls back to direct drawing for the rest of
      // the component's life.
      img = null; // couldn't create image - paint directly from now on
      opaque = false;
      repaint();
      return;
    }
    if (img != null) {
      Graphics g = img.getGraphics();
      drawText(g);
      g.dispose();
    }
    }

/****************************************************************************************
 * 
 * D R A W   E M   A L L 
 * 
 * draws all the Strings on the Graphics
 * calculates the boundary rectangles
 * and returns the new size
 * 
 * @see paint()
 * @see calcSize()
 * @see setSize()
 * 
 **************************************************************************************** */

    public Dimension drawText(Graphics g) {
    int x, y;
    int lineWidth = 0; // how wide is the line we print
    boolean bUnderlined;
    XTextStyleString xs;
    Font f;
    String fontName;
    int fontSize, stringWidth;
    String s, strPart;

    Rectangle clRec = null;
    if (g != null) {
      clRec = g.getClipBounds();
      if (opaque) { // for offscreen image
    g.setColor(bgColor);
    // Fills using the cached size from the previous measuring pass, so myMinSize must be set
    // before drawing on the offscreen image.
    g.fillRect(0, 0, myMinSize.width, myMinSize.height);

      }
    }

    if (defaultFont == null)
      defaultFont = getFont(); // default the font that was set by the user
    if (defaultColor == null)
      defaultColor = getForeground(); // ditto for the default color


    x = 0;
    lineWidth = 0;
    maxWidth = 0;

    FontMetrics fm = StyleContext.getDefaultStyleContext().getFontMetrics(defaultFont);
    fontName = defaultFont.getName();
    fontSize = defaultFont.getSize();

    int lineCount = 0;
    rectangles.removeAllElements();

    y=fm.getAscent();

    int lineP;
    int stringNumber = 1;
    int rectY = 0, rectWidth = 0, rectX = 0;
    boolean inHyperlink = false;
    int rectRectHeight = 0;

    Enumeration e = styleStrings.elements();
    while (e.hasMoreElements()) {
      xs = (XTextStyleString) e.nextElement();
      fontName = defaultFont.getName();
      fontSize = defaultFont.getSize();
      if (xs.fontName != null)
        fontName = xs.fontName;
      if (xs.fontSize != 0)
        fontSize = xs.fontSize;
      f = new Font(fontName, xs.getFontStyle(), fontSize);
      fm = StyleContext.getDefaultStyleContext().getFontMetrics(f);
      if (g != null)
        g.setFont(f);
      bUnderlined = xs.underlined;
      // A new paragraph always moves down one line, and one more if the current line already holds
      // text, which leaves a blank line.
      if (xs.newParagraph) {
        y += fm.getHeight();
        if (lineCount > 0)
          y += fm.getHeight();
        x = 0;
        lineWidth = 0;
        lineCount = 0;
      } else if (xs.newLine) {
        // A new line is ignored when nothing has been printed on the current line yet, so empty
        // lines are never stacked.
        if (lineCount > 0) {
          y += fm.getHeight();
          x = 0;
          lineWidth = 0;
          lineCount = 0;
        }
      }
      s = xs.text;
      if (xs.hyperlinkActionString != null) {
        inHyperlink = true;
        rectX = x;
        rectRectHeight = fm.getHeight();
        // The hit rectangle starts 3 pixels below the line top, measured from the baseline y.
        rectY = y - rectRectHeight + 3;
      }
      if (g != null) {
        if (!bEnabled)
          g.setColor(disabledColor);
        else {
          if (xs.foreground != -1)
            g.setColor(new Color(xs.foreground));
          else {
            if (inHyperlink)
          if (xs.hyperlinkActionString.startsWith("*"))
            g.setColor(visitedHyperLinkColor);
          else
            g.setColor(hyperLinkColor);
            else
          g.setColor(defaultColor);
          }
        }
      }
// The text is printed word by word (line break opportunity by line break opportunity)
      BreakIterator it = BreakIterator.getLineInstance();
      it.setText(s);
      int len = it.last();
      lineP = it.first();
      int lineP1 = it.next();
      while (lineP1 != BreakIterator.DONE) {
        strPart = s.substring(lineP, lineP1);
        lineP = lineP1;
        // No-break and preformatted text joins every remaining piece of the string into one part,
        // so it is never wrapped inside itself.
        if ((xs.noBreak || xs.preformatted) && (lineP1 != len)) { //if my style wants no break => print more than one word
          do {
            lineP1 = it.next();
            if (lineP1 != BreakIterator.DONE) {
              strPart = strPart + s.substring(lineP, lineP1);
              lineP = lineP1;
            }
          } while ((lineP1 != len) && (lineP1 != BreakIterator.DONE));
        }

        stringWidth = fm.stringWidth(strPart);
        lineWidth += stringWidth;

        // A part that overflows is moved to the next line only if the line already holds
        // something; a single part wider than minWidth stays on its line and widens maxWidth.
        if (lineWidth > minWidth) {
          if (lineCount > 0) {

            if (inHyperlink) {
              // A hyperlink that wraps is split: the part on the old line is stored as a
              // rectangle, and a new one starts at x 0 on the next line.
              rectWidth = x - rectX + 2;
              // Rectangles 4 pixels wide or less are dropped so empty hyperlink fragments can't be
              // clicked.
              if (rectWidth > 4) {
                XMultiLineLabelRectangle hp = new XMultiLineLabelRectangle(rectX, rectY, rectWidth, rectRectHeight, stringNumber, xs.hyperlinkActionString);
                rectangles.addElement(hp);
              }
              rectX = 0;
              rectY = y + 3;
              rectRectHeight = fm.getHeight();
            }

    bCanBeNative = false;
            y += fm.getHeight();
            x = 0;
            lineCount = 0;
            if (strPart.startsWith(" "))
              strPart = trimStart(strPart);
            lineWidth = fm.stringWidth(strPart);
          }
        }

        if (lineWidth > maxWidth)
          maxWidth = lineWidth;

        if ((g != null) && ((clRec == null) ||
                ((y >= clRec.y) && (y <= (clRec.y + clRec.height + fm.getHeight())))))
        {
          g.drawString(strPart, x, y);
          if (bUnderlined || inHyperlink)
            g.drawLine(x, y + 1, lineWidth - 1, y + 1);
        }
        lineCount++;
        x = lineWidth; // new starting position for further printing on that line
        lineP1 = it.next();
      }
      if (inHyperlink) {
        rectWidth = x - rectX + 2;
        if (rectWidth > 4) {
          XMultiLineLabelRectangle hp = new XMultiLineLabelRectangle(rectX, rectY, rectWidth, rectRectHeight, stringNumber, xs.hyperlinkActionString);
          rectangles.addElement(hp);
        }
        inHyperlink = false;
      }
      stringNumber++;
    }
    minHeight = y + fm.getDescent();
    // The result is never narrower than the available width, even when the text is shorter.
    minWidth = Math.max(maxWidth, minWidth);
    myMinSize = new Dimension(minWidth, minHeight);
    return myMinSize;
    }

    public void setTextWidth(double w) {
    width = w;
    }

    public double getTextWidth() {
    return width;
    }

    public void setFudge(int f) {
    fudge = f;
    }

    public void setHyperLinkColor(Color c) {
    hyperLinkColor = c;
    }

    public Color getHyperlinkColor() {
        return hyperLinkColor;
    }

    public void setVisitedHyperLinkColor(Color c) {
    visitedHyperLinkColor = c;
    }

    public Color getVisitedHyperLinkColor() {
        return visitedHyperLinkColor;
    }

    /**
     * Strips only leading spaces; a string of spaces alone becomes empty.
     */
    protected String trimStart(String s) {
    int tp = indexOfNonBlank(s, 0);
    if (tp < 0)
      return "";
    return s.substring(tp);
    }

    protected int indexOfNonBlank(String s, int st) {
    int sLen = s.length();
    for (int i = st; i < sLen; ++i) {
      if (s.charAt(i) != ' ')
        return i;
    }
    return -1;
    }


/****************************************************************************************
 * 
 * M A N I P U L A T I O N 
 * 
 **************************************************************************************** */

    public void setEnabled(boolean b) {
    if (b != bEnabled) {
      bEnabled = b;
      if (!bEnabled)
        setCursor(Cursor.getDefaultCursor());
      // Forces a new measuring pass so the disabled color is applied to the offscreen image.
      oldMinWidth = -1;
      calcSize();
      repaint();
    }
    super.setEnabled(b);
    }

   // get the rectangle with the event's mouse inside
    protected XMultiLineLabelRectangle getRectWithMouseEvent(MouseEvent e) {
    Enumeration ee = rectangles.elements();
    XMultiLineLabelRectangle hp;
    while (ee.hasMoreElements()) {
      hp = (XMultiLineLabelRectangle) ee.nextElement();
      if (hp.rect.contains(e.getX(), e.getY()))
        return hp;
    }
    return null;
    }

    public void setSize(Dimension shape) {
    super.setSize(shape);
    calcSize();
    }

    public void setSize(int w, int h) {
    super.setSize(w, h);
    calcSize();
    }

    public void setBounds(Rectangle rec) {
    super.setBounds(rec);
    calcSize();
    }

    public void setBounds(int x, int y, int w, int h) {
    super.setBounds(x, y, w, h);
    calcSize();
    }

    public void destroy() {
    img = null;
    }


    public void addActionListener(ActionListener l) {
    if (actionListeners == null)
      actionListeners = new Vector();
    actionListeners.addElement(l);
    }

    public void removeActionListener(ActionListener l) {
    if (actionListeners != null)
      actionListeners.removeElement(l);
    }

    public String getActionCommand() {
        return lastActionCommand;
    }

    public void informActionListeners() {
    ActionEvent ae;
    if (actionListeners == null)
      return;
    ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand());
    Enumeration e = actionListeners.elements();
    while (e.hasMoreElements())
      ((ActionListener) e.nextElement()).actionPerformed(ae);
    }


/****************************************************************************************
 * 
 * M O U S E   A C T I O N S 
 * 
 **************************************************************************************** */

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    if (bEnabled)
      mouseDownInRect = getRectWithMouseEvent(e);
    }

    public void mouseReleased(MouseEvent e) {
    if (bEnabled) {
      XMultiLineLabelRectangle rec = getRectWithMouseEvent(e);
      // An action fires only when press and release fall in rectangles of the same string, so
      // dragging from one link to another does nothing.
      if ((mouseDownInRect != null) && (rec != null) &&
          (rec.stringNumber == mouseDownInRect.stringNumber)) {
        lastActionCommand = rec.string;
        if (lastActionCommand.startsWith("*")) {
          lastActionCommand = lastActionCommand.substring(1);
        }
        informActionListeners();
      }
      mouseDownInRect = null;
    }
    }

    public void mouseMoved(MouseEvent e) {
    // nur Pointer setzen
    if (bEnabled) {
      XMultiLineLabelRectangle rec = getRectWithMouseEvent(e);
      // The cursor changes only when moving into or out of any hyperlink, not between two links.
      if (rec == null) {
        if (mouseMoveRect != null)
          setCursor(Cursor.getDefaultCursor());
      } else {
        if (mouseMoveRect == null)
          setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
      }
      mouseMoveRect = rec;
    }
    }

    public void mouseDragged(MouseEvent e) {
    }

}
