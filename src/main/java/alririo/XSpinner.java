/*
 * Implements a spin box as a panel holding a text field, read-only unless made editable, with up
 * and down image buttons stacked to its right. The items are kept in listItems and the selected
 * index in currentItem. Every change to the list or the selection ends in redraw, which selects
 * item 0 if nothing is selected and copies the selected item into the text field. Button presses
 * arrive through actionPerformed, which steps the index, wraps or clamps it, and notifies the
 * registered item listeners. Minimum and preferred size both come from the layout's minimum, with
 * width or height replaced when one has been set explicitly.
 */
package alririo;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class XSpinner extends JPanel implements ItemSelectable,
   ActionListener
{
/**
 * Static string defining the copyright notice for this class 
 */
public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

private JTextField textField;
private XImageButton up;
private XImageButton down;
private Vector listItems;
private Vector itemListeners;
/**
 * Stays -1 only while nothing has been selected; redraw changes it to 0 once the list holds items.
 */
private int currentItem = -1;
private boolean wrap = false;
private int minWidth = 0;
private int minHeight = 0;
/**
 * While a flag is true, getMinimumSize puts minWidth or minHeight in place of the layout's value;
 * the reset methods clear the flags.
 */
private boolean bWidthSet = false;
private boolean bHeightSet = false;

public XSpinner()
{
   this(null,null);
}

/**
 * A null image is replaced by the spinup.gif or spindown.gif resource found relative to this
 * class.
 */
public XSpinner(Image upImg,Image downImg)
{

   MediaTracker tracker ;
   if (upImg == null)
   {
      upImg = SGFunctions.getImageFromClass("spinup.gif", getClass());
   }

   if (downImg == null)
   {
      downImg = SGFunctions.getImageFromClass("spindown.gif", getClass());
   }

    tracker = new MediaTracker(this);
    tracker.addImage(upImg, 0);
    tracker.addImage(downImg, 1);

 
   listItems = new Vector();

   GridBagLayout gridbag = new GridBagLayout();
   GridBagConstraints c = new GridBagConstraints();
   setLayout(gridbag);
   setOpaque(false); // if transparent background is required

   textField = new JTextField();
   textField.setEditable(false);
   c.insets = new Insets(0,0,0,0);
   // The text field in column 0 takes all the horizontal weight and stretches, while the button
   // column gets none and only fills vertically.
   SGFunctions.buildConstraints(c,0,0,1,1,1,0,
      GridBagConstraints.HORIZONTAL,
      GridBagConstraints.WEST);
   gridbag.setConstraints(textField, c);
   add(textField);

   GridBagLayout bgb = new GridBagLayout();
   GridBagConstraints bc = new GridBagConstraints();
   Container buttons = new JPanel(bgb);

   up = new XImageButton(upImg);
   up.addActionListener(this);
   up.setActionCommand("up");
   up.setNotifyWhilePressed(true);
   up.setRepeatDelay(100);
   up.setZoomCount(20);
   up.setMargin(new Insets(0,0,0,0));
   SGFunctions.buildConstraints(bc,0,0,1,1,1,1,
      GridBagConstraints.BOTH,
      GridBagConstraints.WEST);
   bgb.setConstraints(up, bc);
   buttons.add(up);

   down = new XImageButton(downImg);
   down.addActionListener(this);
   down.setActionCommand("down");
   down.setNotifyWhilePressed(true);
   down.setRepeatDelay(100);
   down.setZoomCount(20);
   down.setMargin(new Insets(0,0,0,0));
   SGFunctions.buildConstraints(bc,0,1,1,1,1,1,
      GridBagConstraints.BOTH,
      GridBagConstraints.WEST);
   bgb.setConstraints(down, bc);
   buttons.add(down);

   SGFunctions.buildConstraints(c,1,0,1,1,0,1,
      GridBagConstraints.VERTICAL,
      GridBagConstraints.WEST);
   gridbag.setConstraints(buttons, c);
   add(buttons);
}

/**
 * Puts the item into the text field so that the layout's preferred width reflects it, and keeps
 * the largest width seen; the caller's redraw then restores the selected item's text.
 */
private void updateMinWidth(String item)
{

   setText(item);
   // Calls super rather than this class's getPreferredSize, which would return the stored minimum
   // instead of a measured width.
   Dimension dim = super.getPreferredSize();
   if (dim.width > minWidth)
   {
      minWidth = dim.width;
      bWidthSet = true; // if bWidthSet is false, call super.getMinimumSize()

   }
}

/**
 * Appending leaves currentItem alone, except that an empty selection of -1 becomes 0 in redraw.
 */
public void add(String item)
{
   listItems.addElement(item);
   updateMinWidth(item);
   redraw();
}

public void add(String item, int index)
{
   // Vector rejects an index greater than the size with an exception, and nothing is changed in
   // that case.
   listItems.insertElementAt(item, index);
   // Inserting at or before the current item shifts it right, so the index is bumped to keep the
   // same item selected.
   if (index <= currentItem)
   {
      currentItem++;
   }
   updateMinWidth(item);
   redraw();
}

public void addItem(String item)
{
   add(item);
}

public void addItem(String item, int index)
{
   add(item, index);
}

public void remove(int index)
{
   listItems.removeElementAt(index);

   // Removing before the current item shifts it left, so the index follows it.
   if (index < currentItem)
   {
      currentItem--;
   }
   // move the current item if necessary
   if (currentItem >= listItems.size())
   {
      currentItem = listItems.size() - 1;
   }
   redraw();
}

public void remove(String item)
{
   // Removes only the first equal entry. Removing the selected entry also decrements the index:
   // with a,b,c selected at b, remove("b") selects a.
   for(int i=0; i < listItems.size(); i++)
   {
      if (((String)listItems.elementAt(i)).equals(item))
      {
         listItems.removeElementAt(i);
         if (i <= currentItem)
         {
            currentItem--;
         }
         redraw();
         return;
      }
   }
}

public void removeAll()
{
   listItems.removeAllElements();
   currentItem = -1;
   redraw();
}

/**
 * Clamps the index: select(-5) gives 0, and select(10) on 3 items gives 2, but an empty list ends
 * at -1. Listeners are not notified here.
 */
public void select(int index)
{
   if (index < 0)
   {
      index = 0;
   }

   if (index >= listItems.size())
   {
      index = listItems.size() - 1;
   }
   currentItem = index;
   redraw();
}

public String getItem(int index)
{
   if (index < 0 || index >= listItems.size())
   {
      return null;
   }
   return (String)listItems.elementAt(index);
}

public String[] getItems()
{
   String[] ret = new String[listItems.size()];
   for (int i=0; i < listItems.size(); i++)
   {
      ret[i] = new String(getItem(i));
   }
   return ret;
}

public int getItemCount()
{
   return listItems.size();
}

public int getSelectedIndex()
{
   return currentItem;
}

public String getSelectedItem()
{
   // The -1 check avoids elementAt(-1) on an empty selection.
   if (currentItem == -1)
   {
      return "";
   }
   return (String)listItems.elementAt(currentItem);
}

public boolean isIndexSelected(int index)
{
   return (index == currentItem);
}

public void setWrappable(boolean value)
{
   wrap = value;
}

public boolean getWrappable()
{
   return wrap;
}

public void setEditable(boolean value)
{
   textField.setEditable(value);
}

public boolean getEditable()
{
   return textField.isEditable();
}

public void setText(String cs)
{
   textField.setText(cs);
}

public String getText()
{
   return textField.getText();
}

protected void redraw()
{
   if (currentItem == -1 && listItems.size() > 0)
   {
      currentItem = 0;
   }
   textField.setText(getSelectedItem());
}

/**
 * Each listener receives the same ITEM_STATE_CHANGED/SELECTED event carrying the selected item's
 * text; the vector is created lazily by addItemListener.
 */
private void informItemListeners()
{
   if (itemListeners == null)
      return;

   ItemEvent e;

   e = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getSelectedItem(), ItemEvent.SELECTED);
   Enumeration en = itemListeners.elements();
   while (en.hasMoreElements())
   {
      ((ItemListener)en.nextElement()).itemStateChanged(e);
   }
}

/**
 * Enables or disables the text field and both buttons; the panel's own enabled flag is left
 * unchanged.
 */
public void setEnabled(boolean value)
{
   textField.setEnabled(value);
   up.setEnabled(value);
   down.setEnabled(value);
}

public void setFont(Font f)
{
   // Can be called while the superclass constructor runs, before textField has been assigned.
   if (textField != null)
   {
      textField.setFont(f);
   }
}

public void setMinimumSize(Dimension d)
{
   minWidth = d.width;
   minHeight = d.height;
   bHeightSet = bWidthSet = true;
}

public void setMinimumWidth(int w)
{
   minWidth = w;
   bWidthSet = true;
}

public void setMinimumHeight(int h)
{
   minHeight = h;
   bHeightSet = true;
}

public void resetMinimumSize()
{
   bWidthSet = bHeightSet = false;
}

public void resetMinimumWidth()
{
   bWidthSet = false;
}

public void resetMinimumHeight()
{
   bHeightSet = false;
}

/**
 * Example: with a layout minimum of 120x22 and setMinimumWidth(80), the result is 80x22.
 */
public Dimension getMinimumSize()
{
   Dimension dim;

   dim = super.getMinimumSize();
   if (bWidthSet)
   {
      dim.width = minWidth;
   }

   if (bHeightSet)
   {
      dim.height = minHeight;
   }
   return dim;
}

public Dimension getPreferredSize()
{
   // Returning the minimum makes explicitly set sizes govern the preferred size too.
   return getMinimumSize();
}

/**
 * Up increments the index and down decrements it. With 3 items at index 2, pressing up gives 0
 * with wrap on and an event; with wrap off the index stays at 2 and no event is sent. An empty
 * list ignores presses.
 */
public void actionPerformed(ActionEvent e)
{
   boolean bInform = true;

   if (listItems.size() == 0)
   {
      return;
   }

   if (e.getActionCommand().equals(up.getActionCommand()))
   {
      currentItem++;
      if (currentItem >= listItems.size())
      {
         if (wrap)
         {
            currentItem = 0;
         } else {
            currentItem = listItems.size()-1;
            bInform = false;
         }
      }
      select(currentItem);
      if (bInform)
      {
         informItemListeners();
      }

   } else if (e.getActionCommand().equals(down.getActionCommand())) {
      currentItem--;
      if (currentItem < 0)
      {
         if (wrap)
         {
            currentItem = listItems.size()-1;
         } else {
            currentItem = 0;
            bInform = false;
         }
      }
      select(currentItem);
      if (bInform)
      {
         informItemListeners();
      }
   }
}

public void addItemListener(ItemListener l)
{
   if (itemListeners == null)
   {
      itemListeners = new Vector();
   }
   itemListeners.addElement(l);
}

public void removeItemListener(ItemListener l)
{
   // Needs an earlier addItemListener call, since the vector is only created there.
   itemListeners.removeElement(l);
}

/**
 * Returns a one-element array holding the selected text, or "" when nothing is selected.
 */
public Object[] getSelectedObjects()
{
   String[] objs = new String[1];
   objs[0] = getSelectedItem();
   return objs;
}
}
