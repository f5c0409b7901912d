/*
 * A plain AWT Panel with an empty superPaint method and no state of its own.
 */
package alririo;

import java.awt.Panel;

public class XPaintPanel extends Panel
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

   public XPaintPanel()
   {
      super();
   }

   public void superPaint()
   {
   }
}
