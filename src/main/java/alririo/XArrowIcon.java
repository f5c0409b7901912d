package alririo;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * XArrowIcon is a simple little triangle icon used within the table of
 * contents.
 */
public class XArrowIcon implements Icon {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Co. 1996-2001.  All rights reserved.\n\n";
	/**
	 * Whether the arrow should point left or right.
	 */
	private boolean left = true;
	
	public XArrowIcon (boolean bLeft) {
		left = bLeft;
	}
	
	/**
	 * Size is 5 by 9, the span of the drawn triangle.
	 */
	public int getIconHeight() {
		return 9;
	}
	public int getIconWidth() {
		return 5;
	}
	
	/**
	 * Paints a left or right pointing arrow.
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {
		if (c.isEnabled()) 
			g.setColor(c.getForeground());
		 else 
			g.setColor(UIManager.getColor("Label.disabledForeground"));
		 
		 // for painting the region.  Easier than doing 2 drawlines.
		 int xP[] = new int[3];
		 int yP[] = new int[3];
		 // Left points at (x, y+4) from a base at x+4; right puts the base at x and the tip at
		 // (x+4, y+4).
		 if (left) {
		 	xP[0] = x;
		 	yP[0] = y + 4;
		 	xP[1] = x + 4;
		 	yP[1] = y;
		 	xP[2] = x + 4;
		 	yP[2] = y + 8;				 	
		 } else {
		 	xP[0] = x;
		 	yP[0] = y;
		 	xP[1] = x + 4;
		 	yP[1] = y + 4;
		 	xP[2] = x;
		 	yP[2] = y + 8;
		 }
		 g.fillPolygon(xP, yP, 3);
	}
	
}
