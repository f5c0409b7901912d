/*
 * A Swing button that every constructor makes non-opaque through init, and that isDefaultCapable
 * keeps from ever acting as a window's default button.
 */
package alririo;

import javax.swing.Icon;
import javax.swing.JButton;

public class XButton extends JButton
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 1996-2001.  All rights reserved.\n\n";

	public XButton()
	{
		super();
		init();
	}
	public XButton(String text)
	{
		super(text);
		init();
	}
	public XButton(Icon icon)
	{
		super(icon);
		init();
	}
	public void init()
	{
		setOpaque(false);
	}
	public boolean isDefaultCapable()
	{
		return(false);
	}
}
