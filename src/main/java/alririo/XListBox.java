package alririo;

import java.awt.Dimension;
import java.awt.List;

/** extend the list box so that the minimum and preferred sizes can be set.

 <p>Once a minimum width or height is set, it is used for both the minimum 
 and the preferred size of the list.
*/
public class XListBox extends List 

{
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor 1996-2001.  All rights reserved.\n\n";
  private String sClassName = this.getClass().getName() + 
      " : ";
  private int minWidth = 0;
  private int minHeight = 0; 
  /**
   * These flags decide whether the stored sizes are used; the stored values stay when the flags
   * are cleared.
   */
  private boolean bWidthSet = false; 
  private boolean bHeightSet = false; 

  public XListBox(int rows, boolean multipleMode)
  {
    super(rows, multipleMode); 
  } // end of constructor 

  /** set the minimum and preferred size for this list.*/
  public void setMinimumSize(Dimension d)
  {
    // Setting the whole size turns on both overrides, even when one of the dimensions is zero.
    this.minWidth = d.width; 
    this.minHeight = d.height; 
    
    // set both flags 
    this.bHeightSet = true; 
    this.bWidthSet = true; 
  } // end of setMinimumSize

  /** set the minimum and preferred width for this list.*/
  public void setMinimumWidth(int w)
  { 
    this.minWidth = w;
    this.bWidthSet = true; 
  }

  /** set the minimum and preferred height for this list.*/
  public void setMinimumHeight(int h)
  { 
    this.minHeight = h;
    this.bHeightSet = true; 
  }

  /** stop using the minimum and preferred sizes.*/
  public void resetMinimumSize()
  { 
    this.bHeightSet = false; 
    this.bWidthSet = false; 
  }
  
  /** stop using the minimum and preferred width.*/
  public void resetMinimumWidth()
  { 
    this.bWidthSet = false; 
  }

  /** stop using the minimum and preferred height.*/
  public void resetMinimumHeight()
  { 
    this.bHeightSet = false; 
  }

  /** get the minimum size for this list */
  public Dimension getMinimumSize()
  { Dimension d = super.getMinimumSize(); 

    // A dimension with no override keeps the value that List itself computes.
    if (bWidthSet == true) 
      d.width = minWidth; 
      
    if (bHeightSet == true) 
      d.height = minHeight; 
    
    return(d); 
  } 

  /** get the preferred size for this list, which is the same as its minimum size.
   @return The Dimension object for this list. */
  public Dimension getPreferredSize()
  { 
    // The preferred size is the minimum size, so set overrides fix the list's layout size.
    return(this.getMinimumSize());
  }
}
