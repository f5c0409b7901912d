/*
 * A text field whose minimum size can be pinned per axis, with its preferred size always equal to
 * that minimum, so layouts size it by the pinned values; an axis that is reset or never set keeps
 * the JTextField default.
 */
package alririo;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * Implementation of user entry field
 */
public class XEntryField extends JTextField {

	/**
        A constant containing copyright statement. 
        */      
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Corp. 1996-2001.  All rights reserved.\n\n";

	private XEntryElement entry = null;
	private int minWidth = 0;
	private int minHeight = 0;
	/**
	 * These flags, not the stored values, decide whether minWidth and minHeight apply, so a reset
	 * keeps the old number but ignores it.
	 */
	private boolean bWidthSet = false;
	private boolean bHeightSet = false;


    public XEntryField (XEntryElement entry, int columns) {
    	super(columns);
    	this.entry = entry;
    }


    public XEntryField (XEntryElement entry) {
    	super();
    	this.entry = entry;
    }
	
	public void setMinimumSize(Dimension value) 
	{

		minWidth = value.width;
		minHeight = value.height;
		bWidthSet = true;
		bHeightSet = true;
	}
	
	public void setMinimumWidth(int value)
	{
		this.minWidth = value;
		this.bWidthSet = true;
	}
	
	public void setMinimumHeight(int value)
	{
		this.minHeight = value;
		this.bHeightSet = true;
	}
	
	public void resetMinimumSize()
	{		
		this.bHeightSet = false;
		this.bWidthSet = false;
	}

	public void resetMinimumWidth()
	{		
		this.bWidthSet = false;
	}
	
	public void resetMinimumHeight()
	{		
		this.bHeightSet = false;
	}
	
	public Dimension getMinimumSize()
	{
		// An unpinned axis keeps its default: with only the width pinned to 80, the result is 80
		// wide at the field's usual height.
		Dimension dim = super.getMinimumSize();
		
		if (bWidthSet)
			dim.width = minWidth;
			
		if (bHeightSet)
			dim.height = minHeight;
			
		return dim;
	}

	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}

}
