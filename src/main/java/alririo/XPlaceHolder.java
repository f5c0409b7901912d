/*
 * An empty AWT container used as a spacer: its reported minimum and preferred size is the
 * container's own minimum size, raised to any width or height set on it.
 */
package alririo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

//Used simply as a place holder so that you can set it's minimum
//size.
public class XPlaceHolder extends Container
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

   /**
    * The stored width and height only take effect while the matching flag is true.
    */
   private int minWidth = 0;
   private int minHeight = 0;
   private boolean bWidthSet = false;
   private boolean bHeightSet = false;

   public XPlaceHolder()
   {
      super();
   }
   public XPlaceHolder( Component C )
   {
      super();
      // Takes the other component's minimum width, with a height of 1.
      setMinimumSize( new Dimension( C.getMinimumSize().width, 1 ) );
   }
   public XPlaceHolder( int width, int height )
   {
      super();
      setMinimumSize( new Dimension( width, height ) );
   }
   public void setMinimumSize( Dimension d )
   {
      minWidth = d.width;
      minHeight = d.height;
      // A size of 0 still counts as set, though it can never raise the base size.
      bHeightSet = true;
      bWidthSet = true;
   }
   public void setMinimumWidth( int i )
   {
      minWidth = i;
      bWidthSet = true;
   }
   public void setMinimumHeight( int i )
   {
      minHeight = i;
      bHeightSet = true;
   }
   public void resetMinimumSize()
   {
      // The stored values are kept but ignored until they are set again.
      bHeightSet = false;
      bWidthSet = false;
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
      // Minimum and preferred size are always the same.
      return getPreferredSize();
   }
   public Dimension getPreferredSize()
   {
      // Sizes only grow: a base of 0x0 with a width of 200 set gives 200x0, and a base wider than
      // minWidth stays as it is.
      Dimension d = super.getMinimumSize();
      if ( bWidthSet && minWidth > d.width )
      {
         d.width = minWidth;
      }
      if ( bHeightSet && minHeight > d.height )
      {
         d.height = minHeight;
      }
      return d;
   }
}
