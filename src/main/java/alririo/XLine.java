package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

/******************************************************************************

XLine
=========
Creates a line for use as a component in smartguides

*******************************************************************************/

public class XLine extends Component {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 1996-2001.  All rights reserved.\n\n";

    private Color background;

    // compoment size 
    private int minWidth = 0;
    private int minHeight = 0;

    private boolean bWidthSet = false;
    private boolean bHeightSet = false;

    /**
     * Creates a new <code>XLine</code> instance.
     *
     */
    public XLine(Color theColor)  {
        // The background field is written but never read. Painting uses getBackground().
        background = theColor;
        setBackground(theColor);
        // This calls the override below, so the line's minimum size starts at 1x1.
        setMinimumSize(new Dimension(1, 1));
    }

    public XLine() {
       this(Color.black);
    }

    /**
     * Fills the component with its background color.
     *
     * @param g graphics to use as backdrop
     */
    public void paint(Graphics g) {
        // get the component width/height
        Dimension d = getSize();

        // prepare backgroud
        g.setColor(getBackground());
        g.fillRect(0, 0, d.width, d.height);
    }

    public void setMinimumSize(Dimension d) {
        minWidth = d.width;
        minHeight = d.height;
        bWidthSet = true;
        bHeightSet = true;
    }

    public void setMinimumWidth(int width) {
        minWidth = width;
        bWidthSet = true;
    }

    public void setMinimumHeight(int height) {
        minHeight = height;
        bHeightSet = true;
    }

    public void resetMinimumSize() {
        bHeightSet = false;
        bWidthSet = false;
    }

    public void resetMinimumWidth() {
        bWidthSet = false;
    }

    public void resetMinimumHeight() {
        bHeightSet = false;
    }

    public Dimension getMinimumSize() {
        // The value from super is changed only on the sides that have been set, so a cleared side
        // falls back to the default minimum.
        Dimension d = super.getMinimumSize();
        
        // modify sizes as necessary
        if (bWidthSet)
            d.width = minWidth;
        
        if (bHeightSet)
            d.height = minHeight;

        return d;
    }
    
    /**
     * The preferred size equals the minimum size, so a layout gives the line its set thickness
     * unless it stretches it.
     */
    public Dimension getPreferredSize() { return getMinimumSize(); }

}
