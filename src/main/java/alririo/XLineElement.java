package alririo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/** 
 Draw a horizontal line made of a gray line above a white line.

 <p>The "align" attribute chooses left, right or center placement and the
 "width" attribute gives the length as a percentage, as a fraction of the
 panel width or as a number of pixels.

 @see XElement
*/
public class XLineElement extends XElement

{
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor 1996-2001.  All rights reserved.\n\n";

  /** create a completely from scratch */ 
  public XLineElement()
  { }

  /** create a more complete element from an XElement object.  */ 
  public XLineElement(XElement ele) 
  { super(ele);
  } 

  /** add the components needed to draw a line to the panel.
   <p>
   The two lines are placed into their own panel, which is then placed into the
   given panel at the given column and row.
   @param jp the panel that this element's components will be placed into at the given column 
   and row.
   @param col for GridBagLayout, the column to start drawing at
   @param row for GridBagLayout, the row to start drawing at
   @param pnlWidth the GuidePanel's window width measured in pixels 
   @param bMessage is true if the spot calling this method can not allow user input. 
   @see SGFunctions#buildConstraints( GridBagConstraints, int, int, int, int, int, int, int, int )
   */
  public void draw(JPanel jp, int col, int row, int pnlWidth, boolean bMessage) 
  { // used as the panel in the dialog 
    GridBagLayout gblPanel = new GridBagLayout(); 
    GridBagConstraints gbcs = new GridBagConstraints(); 
    gbcs.insets = new Insets(0, 0, 0, 0);

    JPanel pnlLine = new JPanel(gblPanel); 
    registerComponent(pnlLine);
    pnlLine.setOpaque(false);

    // draw two lines 
    XLine xln1 = new XLine(Color.gray); 
    registerComponent(xln1);
    XLine xln2 = new XLine(Color.white); 
    registerComponent(xln2);

    int anchor = GridBagConstraints.CENTER;
    String strAlign = "center";
    String strWidth = "100%";

    if (attributeExists("align"))
      strAlign = SGFunctions.processSymbols
          (attributeValue("align").trim().toLowerCase(),
          variableSet(), objectSet()
          );

    if (attributeExists("width"))
      strWidth = SGFunctions.processSymbols
          (attributeValue("width").trim(),
          variableSet(), objectSet()
          );

    // Any other value, including an empty one, falls back to centered placement.
    if (strAlign.equals("left")) 
      anchor = GridBagConstraints.WEST;
    else if (strAlign.equals("right")) 
      anchor = GridBagConstraints.EAST;
    else
      anchor = GridBagConstraints.CENTER;

    int right;
    // A trailing "%" is a percentage of the panel width: "50%" with a 600 pixel panel gives 300
    // pixels.
    if (strWidth.endsWith("%")) 
    {
      // percentage 
      right = (int) 
         ( SGFunctions.strToDouble(strWidth.substring(0, strWidth.length() - 1)) 
         / 100.0 * pnlWidth 
         );
    } else 
    {
      double val = SGFunctions.strToDouble(strWidth); 
      // Values below 1.0 are fractions of the panel width, so 0.25 with a 600 pixel panel gives
      // 150; 1.0 and above are taken as pixels.
      if (val < 1.0)
      { // smaller than 1 means relative to screen width
        right = (int) (val * pnlWidth);  // use screen width
      } else { 
        right = (int) val;
      }
    } // end if-else for percent vs. width
    
    // A zero result, such as "0" or a fraction too small to reach one pixel, draws the line across
    // the whole panel.
    if (right == 0) { 
      // default to drawing line to right margin
      right = pnlWidth; 
    }

    // Both lines get the same width so the gray and white strokes stay the same length.
    xln1.setMinimumWidth(right);
    xln2.setMinimumWidth(right);

    // The gray line sits in row 0 and the white line in row 1, so the gray one is drawn above the
    // white one.
    SGFunctions.buildConstraints(gbcs, 0, 0, 1, 1, 1, 0, 0, anchor);
    gblPanel.setConstraints(xln1, gbcs);
    pnlLine.add(xln1);
    SGFunctions.buildConstraints(gbcs, 0, 1, 1, 1, 1, 0, 0, anchor);
    gblPanel.setConstraints(xln2, gbcs);
    pnlLine.add(xln2);
    
    // add line to parent panel
    gbcs.insets = new Insets(0, 0, 0, 0);
    // The holder panel fills its cell horizontally while the lines inside it keep the chosen
    // anchor.
    SGFunctions.buildConstraints(gbcs, col, row, 1, 1, 1, 0, 
      GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST);
    // The parent panel must use a GridBagLayout or this cast throws ClassCastException.
    GridBagLayout gblPar = (GridBagLayout)jp.getLayout(); 
    gblPar.setConstraints(pnlLine, gbcs);
    jp.add(pnlLine); 
  }
} // end of class XLineElement
