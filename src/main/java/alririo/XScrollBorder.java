package alririo;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JScrollPane;
import javax.swing.border.AbstractBorder;

/**
 * A one-pixel border without a title around a scroll pane, drawn a shade
 * darker than the scroll pane's background.
 */
public class XScrollBorder extends AbstractBorder
{
	protected JScrollPane scroller;

	public XScrollBorder(JScrollPane scroller)
	{
		this.scroller = scroller;
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
	{
		// The colour is read at each paint, so it follows later background changes of the scroll
		// pane.
		g.setColor(scroller.getBackground().darker());
		// w - 1 and h - 1 keep the one-pixel outline inside the insets of 1.
		g.drawRect(x, y, w - 1, h - 1);
	}

	public Insets getBorderInsets(Component c)
	{
		return new Insets(1, 1, 1, 1);
	}

	public Insets getBorderInsets(Component c, Insets insets)
	{
		// Fills the Insets it is given and returns it.
		insets.left = insets.top = insets.right = insets.bottom = 1;
		return insets;
	}
}
