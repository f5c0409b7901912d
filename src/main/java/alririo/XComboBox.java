/*
 * An AWT Choice whose minimum size can be overridden one axis at a time. The setters store a width
 * or height and raise its flag, the reset methods lower the flags, and getMinimumSize replaces
 * only the flagged axes of the default size. The preferred size always equals this minimum.
 */
package alririo;

import java.awt.Choice;
import java.awt.Dimension;

public class XComboBox extends Choice
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 1996-2001.  All rights reserved.\n\n";
	private int minWidth = 0;
	private int minHeight = 0;
	private boolean bWidthSet = false;
	private boolean bHeightSet = false;
	public void setMinimumSize(Dimension m)
	{
		minWidth = m.width;
		minHeight = m.height;
		bWidthSet = true;
		bHeightSet = true;
	}
	public void setMinimumWidth(int width)
	{
		minWidth = width;
		bWidthSet = true;
	}
	public void setMinimumHeight(int height)
	{
		minHeight = height;
		bHeightSet = true;
	}
	public void resetMinimumSize()
	{
		bWidthSet = false;
		bHeightSet = false;
	}
	public void resetMinimumWidth()
	{
		bWidthSet = false;
	}
	public void resetMinimumHeight()
	{
		bHeightSet = false;
	}
	public Dimension getMinimumSize()
	{
		Dimension ret = super.getMinimumSize();
		if (bWidthSet)
			ret.width = minWidth;
		if (bHeightSet)
			ret.height = minHeight;
		return(ret);
	}
	public Dimension getPreferredSize()
	{
		return(getMinimumSize());
	}
}
