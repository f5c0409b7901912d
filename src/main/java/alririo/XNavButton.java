package alririo;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.JButton;

/**
 * The navigation button to be displayed on the SmartGuideWindow. 
 */
public class XNavButton extends JButton {
	
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Works Ltd. 1996-2001.  All rights reserved.\n\n";

	// The preferred width of this button
	int preferredWidth = 0;
	SmartGuideWindow alririo = null;	

	/**
	 * Constructor.
	 */
	public XNavButton(SmartGuideWindow sg) {
		super();
		setOpaque(false);
		setFont(sg.getFont());
		setForeground(sg.getForeground());	
		setMargin(new Insets(2,2,2,2));
		addActionListener(sg);
		alririo = sg;
	}
	
	public XNavButton(SmartGuideWindow sg, String actionCommand) {
		this(sg);
		setActionCommand(actionCommand);
	}
	
	/**
	 * This constructor doesn't store the window, so destroy() has no window listener to remove.
	 */
	public XNavButton(SmartGuideWindow sg, ActionListener al, KeyListener ke, String actionCommand) {
		super();
		setOpaque(false);
		setFont(sg.getFont());
		setForeground(sg.getForeground());	
		setActionCommand(actionCommand);
		addActionListener(al);
		addKeyListener(ke);	
	}
	
	/**
	 * Sets the preferred width of this button.
	 */
	public void setPreferredWidth(int pw) {
		preferredWidth = pw;
	}

	/**
	 * Keeps the default height and fixes the width, also as the minimum size.
	 */
	public void setWidth( int pw) {
		Dimension dim = super.getPreferredSize();
		preferredWidth = pw;
		dim.width = preferredWidth;
		this.setPreferredSize( dim);
		this.setMinimumSize( dim);
	}
		
	/**
	 * Gets the minimum size of this button.
	 */
	public Dimension getMinimumSize() {
		return super.getMinimumSize();
	}
	
	/**
	 * Gets the preferred size of this button.
	 */
	public Dimension getPreferredSize() {
		// Width is never below the value set through setPreferredWidth or setWidth; 0 keeps the
		// default width.
		Dimension dim = super.getPreferredSize();
		// use the largest of the components preferred size and
		// the user defined preferred size 
		dim.width = Math.max( dim.width, preferredWidth);
		return dim;
	} 
	

	public void destroy() {
		// Removes the window as listener so the button holds no reference to it.
		removeActionListener( alririo);
		removeKeyListener( alririo);
		alririo = null;
	}
}
