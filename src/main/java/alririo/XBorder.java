/*
 * Draws a raised border. Each side is drawn only when its flag is set: the bottom and right in
 * dark gray, the top and left in white. Each side's inset is set once in the constructor from a
 * margin and that side's flag.
 */
package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

public class XBorder extends AbstractBorder 
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Co. 1996-2001.  All rights reserved.\n\n";
	
	boolean top = true, left = true, bottom = true, right = true;
 	protected int l, r, t, b;

	public XBorder ()
	{
		this(1);
	}

	public XBorder (int margin)
	{
		r = margin;
	    // A plain margin applies to all four sides, and all four edges stay drawn.
	    l = r;
		b = r;
		t = r;
	}


	public XBorder (
		boolean newTop, 
		boolean newLeft, 
		boolean newBottom, 
		boolean newRight)
	{
		// A drawn side reserves exactly one pixel and an undrawn side reserves none.
		t = newTop ? 1 : 0;
	 	l = newLeft ? 1 : 0;
		b = newBottom ? 1 : 0;
	    r = newRight ? 1 : 0;
		
		// remember for paintBorder how to draw things
		top = newTop;
		left = newLeft;
		bottom = newBottom;
		right = newRight;
	}
	
	public XBorder(
	int margin,
	boolean newTop, 
	boolean newLeft, 
	boolean newBottom, 
	boolean newRight)
	{
		 
		// A drawn side adds two pixels to the margin: margin 3 gives t = 5 with newTop set, else
		// 3.
		t = margin + (newTop ? 2 : 0);
	    l = margin + (newLeft ? 2 : 0);
		b = margin + (newBottom ? 2 : 0);
		r = margin + (newRight ? 2 : 0);
		
		// remember for paintBorder how to draw things
		top = newTop;
		left = newLeft;
		bottom = newBottom;
		right = newRight;
		 
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
	{
		g.setColor(Color.darkGray);
		// Coordinates start at 0,0 and span w and h.
		if (bottom) g.drawLine(0, h - 1, w - 1, h - 1);
		if (right) g.drawLine(w - 1, h - 1, w - 1, 0);
		g.setColor(Color.white);
		if (top) g.drawLine(0, 0, w - 1, 0);
		if (left) g.drawLine(0, 0, 0, h - 1);
	}

	public Insets getBorderInsets (Component c)
	{
			return new Insets(t, l, b, r);
	}
	
	public Insets getBorderInsets (Component c, Insets insets)
	{
		insets.left = l;
		insets.top = t;
		insets.right = r;
		insets.bottom = b;
		return insets;
	}

	public boolean isBorderOpaque() 
	{ 
    	return true; 
	}
}
