package alririo;

import java.awt.Component;

import javax.swing.JSplitPane;

/**
 * The XSplitPane holds the table of contents beside the panel.
 */
public class XSplitPane extends JSplitPane
{
	public XSplitPane(int orientation, Component left, Component right)
	{
		super(orientation, left, right);
		// Not opaque, so the container's background shows through.
		setOpaque(false);
	}
}
