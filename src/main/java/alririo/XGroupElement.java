package alririo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * The group element.
 */
public class XGroupElement extends XCompoundElement {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Works 1996-2001.  All rights reserved.\n\n";

    public XGroupElement() {
        super();
    }

    public XGroupElement(XElement node) {
        super(node);
    }

    //---------------------------------------------------------//
    // Method implementation required to handle the drawing
    // of a group element
    //---------------------------------------------------------//
    public void draw(JPanel panel, int x, int y, int deltaX, boolean bLimitedSpace) {
        if ( isEndingElement() ) {
            return;
        }

        int nGroupSpace = 5;
        // Leaves room for the two margin columns and 4 pixels of border; for example deltaX 300
        // gives 300-4-10 = 286.
        int nWidth = deltaX - 4 - (nGroupSpace * 2);


        String sText = SGFunctions.processSymbols(text(), variableSet(), objectSet());

        int nSpace = nGroupSpace;

        // create a container object for containing all of
        // the other components that are contained within this extent.
        JPanel c = new JPanel();
        registerComponent( c );
        c.setOpaque(false);
        c.setBackground( parent.getBackground() );

        // figure out if a title is defined for this group;
        // if so, use it.
        // Visually apply a border to our container panel.
        if ( sText.trim().length() > 0 ) {
            TitledBorder tb = new TitledBorder(sText);
            tb.setBorder(new EtchedBorder(Color.white, Color.darkGray));
            tb.setTitleColor(parent.getForeground() );
            tb.setTitleFont( parent.getFont() );
            c.setBorder(tb);
        } else {
            c.setBorder(new EtchedBorder());
        }

        GridBagLayout oLayout = new GridBagLayout();
        c.setLayout( oLayout );

        // if this element is not in limited space
        // then we will pad it with extra spacing
        int j = 0;
        // A tighter layout uses 5 pixels between children instead of 15.
        int nPadSpace = (bLimitedSpace == true) ? 5 : 15;

        // set the default constraints to apply for the controls
        // within this panel.
        GridBagConstraints c1 = new GridBagConstraints();
        c1.gridx = 0;
        c1.gridy = j;
        c1.gridwidth = 1;
        c1.gridheight = 1;
        c1.fill = GridBagConstraints.NONE;
        c1.anchor = GridBagConstraints.WEST;
        c1.weightx = 0.0;
        c1.weighty = 0.0;
        c1.insets = new Insets( 0, 0, 0, 0 );

        // add place holder column 0
        XPlaceHolder oPlace = new XPlaceHolder( nGroupSpace, 0 );
        oLayout.setConstraints(oPlace, c1);
        c.add(oPlace);

        // add place holder column 3
        c1.gridx = 3;
        oPlace = new XPlaceHolder( nGroupSpace, 0 );
        oLayout.setConstraints(oPlace, c1);
        c.add(oPlace);

        // make sure the layout shows at least one row.
        c1.gridx = 1;
        // Post-increment puts this spacer on row 0, so the first child lands on row 1.
        c1.gridy = j++;
        c1.gridwidth = 1;
        c1.gridheight = 1;
        // The width holder in column 1 keeps the group at least nWidth wide even with no children.
        oPlace = new XPlaceHolder( nWidth, nSpace );
        oLayout.setConstraints(oPlace, c1);
        c.add(oPlace);

        Enumeration e = childElements.elements();
        while ( e.hasMoreElements() ) {
            XElement n = (XElement)e.nextElement();
            n.draw(c, 1, j++, nWidth, bLimitedSpace);

            // before drawing a new element, room needs to be
            // allocated
            if ( e.hasMoreElements() ) {
                XPlaceHolder spaceCon = new XPlaceHolder( 0, nPadSpace );
                // Spacers are registered with the child they follow, so they are handled along
                // with that child.
                n.registerComponent(spaceCon);
                c1.gridy = j++;
                oLayout.setConstraints(spaceCon, c1);
                c.add(spaceCon);
            }
        }

        c1.gridy = j++;
        // A bottom margin row equal to the side margins.
        oPlace = new XPlaceHolder(0, nGroupSpace);
        oLayout.setConstraints(oPlace, c1);
        c.add( oPlace );

        // add all of the controls previously defined to the panel
        // to be displayed by the dialog at some point later. delta x
        // and delta y, specifically delta x will control how long the actual
        // displayed component will be in physical dimensions.
        c1.gridx = x;
        c1.gridy = y;
        c1.gridwidth = 1;
        c1.gridheight = 1;
        c1.fill = GridBagConstraints.HORIZONTAL;
        c1.anchor = GridBagConstraints.WEST;
        c1.weightx = 1.0;
        c1.weighty = 0.0;
        c1.insets = new Insets( 0, 0, 0, 0 );
        ((GridBagLayout)(panel.getLayout())).setConstraints( c, c1 );
        panel.add( c );
    }
}
