package alririo;

import javax.swing.JScrollPane;

/**
 * The XScrollPane scrolls the text area of the guide.
 */
public class XScrollPane extends JScrollPane
{
	/**
	 * Starts with no view; the caller sets the viewport's view.
	 */
	public XScrollPane()
	{
		super();
	}
}
