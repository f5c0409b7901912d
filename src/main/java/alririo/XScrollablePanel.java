package alririo;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/**
 * Easier Scrolling
 * By overriding this, we let the scroll pane know our preferences in scrolling.
 **/
public class XScrollablePanel extends JPanel implements Scrollable
{
   static public final String COPYRIGHT =
      "\n\n(C) Copyright Sample Software 1996-2001.  All rights reserved.\n\n";

   /**
    * Constructor
    * Calls base class constructor
    **/
   public XScrollablePanel()
   {
      super();
   }

   /**
    * Scrollable
    * One unit is 20 pix
    **/
   public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
   {
      // A fixed 20-pixel step in both directions, whatever the visible area.
      return 20;
   }

   /**
    * Scrollable
    * block is a visible screen
    **/
   public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
   {
      // A block scroll moves one full visible width or height, with no overlap.
      if (orientation==SwingConstants.HORIZONTAL)
         return visibleRect.width;

      return visibleRect.height;
   }

   /**
    * Scrollable
    * we never track the width
    **/
   public boolean getScrollableTracksViewportWidth()
   {
      // Returning false in both methods means the viewport never stretches or shrinks the panel,
      // so scroll bars appear when the preferred size is larger.
      return false;
   }

   /**
    * Scrollable
    * we never track the height
    **/
   public boolean getScrollableTracksViewportHeight()
   {
      return false;
   }

   /**
    * Scrollable
    * the viewport wants our preferred size
    **/
   public Dimension getPreferredScrollableViewportSize()
   {
      return getPreferredSize();
   }
}
