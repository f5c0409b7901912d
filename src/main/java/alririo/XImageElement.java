package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/******************************************************************************

XImageElement
============
Extends the XElement class to display images in JLabels.
    
*******************************************************************************/

public class XImageElement extends XElement {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 1996-2001.  All rights reserved.\n\n";

    // the image to draw lives in a label
    JLabel label;


    public XImageElement() {
        super();
    }

    public XImageElement(XElement e) {
        super(e);
    }

    /**
     * Nothing is drawn for an ending element. The content goes into its own three-column panel:
     * column 0 or 2 holds a stretching spacer and column 1 holds the image.
     */
    public void draw(JPanel p, int x, int y, int c, boolean e) {
        if (!isEndingElement()) {
            JPanel localPanel = new JPanel();
            registerComponent(localPanel);
            localPanel.setLayout(new GridBagLayout());
            localPanel.setOpaque(false);
            GridBagConstraints gc = new GridBagConstraints();

            //
            // if indented or aligned left or right, put a place holder beside the image
            // so that the image is pushed to the other side
            // 
            boolean indented = SGFunctions.isIndented(parent, this, false);
            if (SGFunctions.isAttributeTrue(parent, this, "left") || SGFunctions.isAttributeTrue(parent, this, "right") || indented) {
                // put a one cell place holder beside the image
                XPlaceHolder cb = new XPlaceHolder();
                // For "right" the spacer takes the left column, which pushes the image right.
                // Otherwise it takes the right column, which pushes the image left.
                if (SGFunctions.isAttributeTrue(parent, this, "right"))
                    gc.gridx = 0;
                else 
                    gc.gridx = 2;
                gc.gridy = 1;
                gc.gridwidth = 1;
                gc.gridheight = 1;
                gc.fill = GridBagConstraints.HORIZONTAL;
                gc.anchor = GridBagConstraints.WEST;
                gc.weightx = 1.0;
                gc.weighty = 0.0;
                ((GridBagLayout)localPanel.getLayout()).setConstraints(cb,gc);
                localPanel.add(cb);
            }

            
            // get the reference to the image and display it
            Image i = null;
            if (attributeExists("image-file")) {
                String s = SGFunctions.valueFromExit(attributeValue("image-file"), variables, exitObjects);
                i = SGFunctions.getImage(s, parent);
            }

            // The image wasn't found. Load the default not found image
            if (i == null) {
                // If the "notfound.gif" resource cannot be loaded either, i stays null.
                i = SGFunctions.getImageFromClass("notfound.gif", SmartGuideWindow.class);
            }

            // scale the image if it was loaded and at least one of the dimensions were defined
            if (i != null && (attributeExists("image-width")  || attributeExists ("image-height")) ) {
                // A missing size attribute is assumed to parse as 0. That dimension then keeps the
                // image's own size.
                int width = SGFunctions.strToInt(attributeValue("image-width"));
                int height = SGFunctions.strToInt(attributeValue("image-height"));

                // if either attribute was not set we can use the default which is 0
                if (width == 0)
                    width = i.getWidth(null);

                if (height == 0)
                    height = i.getHeight(null);

                // SCALE_FAST is used for better performance
                i = i.getScaledInstance(width, height, java.awt.Image.SCALE_FAST);
            }
            
            // When no image could be loaded, this passes a null Image to the ImageIcon
            // constructor.
            label = new JLabel(new ImageIcon(i));
            SGFunctions.setTip(label, parent, this);
            registerComponent(label);
            label.setOpaque(false);
            gc.gridx = 1;
            gc.gridy = 1;
            gc.gridwidth = 1;
            gc.gridheight = 1;
            gc.fill = GridBagConstraints.NONE;
            gc.anchor = GridBagConstraints.WEST;
            gc.weightx = 0.0;
            gc.weighty = 0.0;
            ((GridBagLayout)localPanel.getLayout()).setConstraints(label,gc);
            localPanel.add(label);

            // The cell is placed at the grid position given by the caller and fills it in both
            // directions. The c and e arguments are not used.
            gc.gridx = x;
            gc.gridy = y;
            gc.gridwidth = 1;
            gc.gridheight = 1;
            gc.fill = GridBagConstraints.BOTH;
            gc.anchor = GridBagConstraints.WEST;
            gc.weightx = 1.0;
            gc.weighty = 1.0;
            gc.insets = new Insets(0, 0, 0, 0);
            ((GridBagLayout)p.getLayout()).setConstraints(localPanel,gc);
            p.add(localPanel);
        }
    }


    /*****************************************************************************
        getJLabel()

        Debug/Utility method added
    *****************************************************************************/

    public JLabel getJLabel() { return  label; }


}
