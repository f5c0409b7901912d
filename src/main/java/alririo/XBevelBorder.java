/*
 * Paints a two-tone bevel. A gray polyline traces the left and top edges and a white polyline
 * traces the right and bottom edges, each set in from the component bounds by outsideMargin. The
 * reported insets reserve that margin, the one-pixel line and insideMargin on every side.
 */
package alririo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * A simple beveled border with a gray top-left and a white bottom-right edge.
 */
public class XBevelBorder extends AbstractBorder 
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Co. 1996-2001.  All rights reserved.\n\n";
    
	protected int outsideMargin;
	protected int insideMargin;

	public XBevelBorder ()
	{
		this(1,5);
	}

	public XBevelBorder (int outsideMargin, int insideMargin)
	{
		this.outsideMargin = outsideMargin;
		this.insideMargin  = insideMargin;
	}
	
	/**
	 * Gray top and left edges with white bottom and right, inset by outsideMargin.
	 */
	public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
	{
		int [] xP = new int[3];
		int [] yP = new int[3];
		
		// Starts at the bottom-left corner, rises to the top-left and runs across to the
		// top-right.
		xP[0] = x + outsideMargin;
		yP[0] = y + h - outsideMargin - 1; 
		xP[1] = x + outsideMargin; 
		yP[1] = y + outsideMargin;
		xP[2] = x + w - outsideMargin;
		yP[2] = y + outsideMargin;

		g.setColor(Color.gray);
		g.drawPolyline(xP, yP, 3);

		// Starts at the top-right, drops to the bottom-right and returns to the bottom-left; the
		// -1 keeps the line inside w and h.
		xP[0] = x + w -outsideMargin - 1;
		yP[0] = y + outsideMargin;
		xP[1] = x + w - outsideMargin - 1;
		yP[1] = y + h - outsideMargin - 1;
		xP[2] = x + outsideMargin;
		yP[2] = y + h - outsideMargin - 1;

		g.setColor(Color.white);
		g.drawPolyline(xP, yP, 3);
	}
	
	public Insets getBorderInsets (Component c)
	{
		// The defaults give 1 + 5 + 1 = 7 pixels on each side.
		int inset = outsideMargin + insideMargin + 1;
		return new Insets(inset, inset, inset, inset);
	}
		
	public Insets getBorderInsets (Component c, Insets insets)
	{
		int inset = outsideMargin + insideMargin + 1;
		// Fills and returns the caller's Insets instead of allocating a new one.
		insets.left = insets.top = insets.right = insets.bottom = inset;
		return insets;
	}

	public boolean isBorderOpaque()
	{ 
    		return true; 
	}
}
