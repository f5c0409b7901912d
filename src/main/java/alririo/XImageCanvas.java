/*
 * A label that shows one image as its icon, accepting an Image, an ImageIcon or a URL; every form
 * ends in the ImageIcon overload.
 */
package alririo;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class XImageCanvas extends  JLabel {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 1996-2001.  All rights reserved.\n\n";


    public XImageCanvas() {
    }


    public XImageCanvas(Image img) {
        super();
        setBackground(Color.lightGray);
        setImage(img);
    }


    /**
     * A null image clears the icon rather than wrapping null in an ImageIcon.
     */
    public void setImage(Image img) {
        if(img == null) {
            setImage((ImageIcon)null);
        } else {
            setImage(new ImageIcon(img));
        }
    }


    public void setImage(ImageIcon img) {
        setIcon(img);
    }


    public void setImage(URL imageURL) {
        setImage(Toolkit.getDefaultToolkit().getImage(imageURL));
    }

}
