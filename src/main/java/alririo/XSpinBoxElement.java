package alririo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.JPanel;

public class XSpinBoxElement extends XListElement implements ItemListener
{
/**
 * Static string defining the copyright notice for this class 
 */
public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

private TextField textField;
private XElement lastSelected;
private XSpinner spinner;

public XSpinBoxElement()
{
}

public XSpinBoxElement(XVariableSet variableSet)
{
   super(variableSet);
}

public XSpinBoxElement(XElement e)
{
   super(e);
}

public String getCurrentData(boolean findValues)
{
   if (spinner == null)
   {
      return "";
   }

   int i;

   // A negative index means nothing is selected yet, and the result is empty rather than an
   // exception from childElements.
   if ((i = spinner.getSelectedIndex()) < 0)
   {
      return "";
   }

   // Spinner items and childElements are kept in the same order, so the spinner index also indexes
   // the child element.
   XElement xe = (XElement) childElements.elementAt(i);

   String cs = spinner.getText();

   // With findValues, a child's "value" attribute (after symbol processing) replaces the shown
   // text; without it the displayed text is returned.
   if (findValues && xe.attributeExists("value"))
   {
      cs = SGFunctions.processSymbols(xe.attributeValue("value"),
         variableSet(),objectSet());
   }
   return cs;
}

public String getCurrentValue()
{
   return getCurrentData(true);
}

public String getCurrentText()
{
   return getCurrentData(false);
}

public void saveCurrentValueNoCheck()
{
   super.saveCurrentDataNoCheck(true);
}

public boolean setCurrentValue(String cs)
{
   int i;
   boolean found = false;

   if (spinner == null)
   {
      return true;
   }

   // The match compares the same string getCurrentData would return: the processed "value"
   // attribute if present, else the item text.
   for (i = 0; !found && i<spinner.getItemCount(); i++)
   {
      XElement xe = (XElement) childElements.elementAt(i);

      String cs2 = spinner.getItem(i);

      if (xe.attributeExists("value"))
      {
         cs2 = SGFunctions.processSymbols(xe.attributeValue("value"),
            variableSet(),objectSet());
      }

      if (cs.equals(cs2))
      {
         // Reselecting the item already current does not fire deselect/select again on the parent.
         if (xe != lastSelected)
         {
            spinner.select(i);
            itemStateChanged(null);
         }
         found = true;
      }
   }

   // On an editable spinner an unmatched non-empty value is typed into the text field and counts
   // as found; an empty value is never forced in.
   if (SGFunctions.isAttributeTrue(parent, this, "editable") && !found && (!cs.equals("")))
   {
      spinner.setText(cs);
      found = true; // no scrolling to do
   }
   return found;
}

/*
 *
 * XSpinBoxElement::draw()
 *    Draw the spinboxelement. 
 *
 */
public void draw(JPanel panel,int xoffset,int yoffset,int width,boolean drawing)
{
   int x = 0;

   // do nothing for ending fields
   if (isEndingElement())
   {
      return;
   }

   // if we have been told that we are indented, then indent by 25 pixels
   if (SGFunctions.isIndented(parent, this, true))
   {
      x += SGTags.INDENT_SIZE;
   }

   // if we have been told to build the list from the last element backwards
   boolean buildFromEnd = false;

   Image up = null;
   Image down = null;

  // Process graphics
  
   if (this.attributeExists("up-image-file"))
   {
      up = SGFunctions.getImage(this.attributeValue("up-image-file"), parent);    
   }
  
   if (this.attributeExists("down-image-file"))
   {
      down = SGFunctions.getImage(this.attributeValue("down-image-file"), parent);  
   }

   GridBagConstraints constraints = new GridBagConstraints();
	   constraints.gridx = 0;
	   constraints.gridy = 0;
	   constraints.gridwidth = 1;
	   constraints.gridheight = 1;
	   constraints.fill = GridBagConstraints.NONE;
	   constraints.anchor = GridBagConstraints.WEST;
	   constraints.weightx = 1.0;
	   constraints.weighty = 0.0;
      constraints.insets = new Insets(0,x,0,0);
      
      if(up==null&&down==null)
         {
         spinner = new XSpinner();
         }
         else
         {
         spinner = new XSpinner(up,down);
         }   
      
      SGFunctions.setTip(spinner, parent, this);
      registerComponent(spinner);
      spinner.addItemListener(this);
      spinner.setFont(parent.getFont());
      if (SGFunctions.isAttributeTrue(parent, this, "wrappable"))
      {
         spinner.setWrappable(true);
      }
      
      if (SGFunctions.isAttributeTrue(parent, this, "editable"))
      {
         spinner.setEditable(true);
      }
      
      
         if (this.attributeExists("range"))
         {
            String csRange = this.attributeValue("range");
            int start,end;

            // The range must be "start,end" with text after the comma; a malformed or reversed
            // range adds no items.
            int i = csRange.indexOf(",");
            if (i>=0 && i < (csRange.length()-1))
            {
               start = SGFunctions.strToInt(csRange.substring(0,i));
               end = SGFunctions.strToInt(csRange.substring(i+1));
            
               if (end >= start)
               {
                  String csSeparator = "|";
                  int increment = 0;

                  if (this.attributeExists("separator"))
                  {
                     csSeparator = this.attributeValue("separator");
                  }
                  if (this.attributeExists("interval"))
                  {
                     increment = SGFunctions.strToInt(this.attributeValue("interval"));
                  }
                  // A missing, zero or negative interval becomes 1 so the loop always advances. "1,10"
                  // with interval 3 gives "1|4|7|10"; the separator is left off after the last value.
                  if (increment <= 0) {
                     increment = 1; }
                  StringBuffer csList = new StringBuffer();
                  for(i = start;i<=end;i+=increment)
                  {
                     csList.append(i);
                     if (i+increment <= end)
                     {
                        csList.append(csSeparator);
                     }
                  }
                  fillListFromString(csList.toString());
               }
            }
         } else {
       fillList(); }   

   // reset our last selected value
   lastSelected = null;
   int index = -1;
   int val = 0;

   // now go through each of the child elements and add them to the list
   Enumeration e = childElements.elements();
   while (e.hasMoreElements())
   {
      XElement xe = (XElement) e.nextElement();
      String cs = SGFunctions.processSymbols(xe.text().trim(),
         variableSet(),objectSet());

      spinner.addItem(cs);

      if (SGFunctions.isAttributeTrue(parent, xe, "selected"))
      {
         index = val;
         // The "selected" marker is removed once used, so a redraw does not reselect that child
         // over the user's choice.
         xe.removeAttribute("selected");
      }
      val++;
   }	
	  
    int w = width - x;

     Dimension dim = spinner.getPreferredSize();
   if (attributeExists("width"))
   {
         val = SGFunctions.strToInt(SGFunctions.valueFromExit(attributeValue("width"),variables,exitObjects));
      val = SGFunctions.textWidth(val, parent);
      // A "width" attribute narrows the spinner only when its text width is positive and below the
      // space left after indenting; otherwise the full space is used.
      if (val > 0 && val < w)
         {
         w = val;
      }
      spinner.setMinimumWidth(w);
   } else if (dim.width > w) {
      spinner.setMinimumWidth(w);
   }
      constraints.gridx = xoffset;
	   constraints.gridy = yoffset;
	   ((GridBagLayout)panel.getLayout()).setConstraints(spinner, constraints);
	   panel.add(spinner);
 
 

if (!this.attributeExists("init") && !this.attributeExists("reinit"))
   {
      String csName = this.attributeValue("name");
      // When a named variable already exists and no child is marked selected, selection waits for
      // setCurrentValue with that variable's value.
      if (csName.length() != 0 && variableSet().variableExists(csName) &&
         index < 0)
      {
         // we will not call itemStateChanged yet; the variable has a value so
         // we will wait until that value is received
         return;
      }

      if (index < 0)
      {
         if (buildFromEnd)
         {
            index = spinner.getItemCount()-1;
         } else {
            index = 0;
         }
      }
      if (childElements.size() > 0)
      {
         spinner.select(index);
         itemStateChanged(null);
      }
      return;
   }

   // if there is a reinit or init value, set the value; remember that, in
   // order to support reinitializing, we have to process symbols each time.
   String cs = "";
   if (this.attributeExists("reinit"))
   {
      cs = this.attributeValue("reinit");
   }
   // If both are present, "init" wins over "reinit" because it is read second.
   if (this.attributeExists("init"))
   {
      cs = this.attributeValue("init");
   }
   cs = SGFunctions.valueFromExit(cs,variables,exitObjects);

   // The literal "[empty]" is how an attribute asks for an empty current value.
   if (cs.trim().equals("[empty]"))
   {
      cs = "";
   }

   // remove the init attribute in case there is a reinit attribute (so this
   // won't be called again next time and erase the reinit value)
   this.removeAttribute("init");


   setCurrentValue(cs);
}

public void itemStateChanged(ItemEvent evt)
{
   // the selection has changed (either because of an event or because it
   // has been initialized) so tell the parent about it.

   if (spinner.getItemCount() == 0)
      return;

   // Deselect on the old child runs before select on the new, and lastSelected is updated last so
   // the next change can deselect this one.
   XElement xe = (XElement) childElements.elementAt(spinner.getSelectedIndex());

   if (lastSelected != null)
   {
      parent.performDeselected(lastSelected, xe);
   }

   if (xe != null)
   {
      parent.performSelected(xe);
   }
   lastSelected = xe;
}

public void doAction(int action,String csAttribute,String csWhere)
{
   String csNone = "";

   // ACTION_DO_LINK re-issues link actions for children matching csAttribute (any value when
   // csWhere is empty): ACTION_ENABLE for the selected child, ACTION_DISABLE for the rest.
   if (action == SGTags.ACTION_DO_LINK)
   {
      for (int i=0;i<childElements.size();i++)
      {
         XElement xe = (XElement) childElements.elementAt(i);
         if (xe.attributeExists(csAttribute) &&
            (xe.attributeValue(csAttribute).equals(csWhere) ||
            csWhere.length() == 0))
         {
            if (xe.attributeExists("link-name"))
            {
               String linkedGuide = xe.attributeValue("link-name");
               if (linkedGuide.length() > 0)
               {
                  if (xe == lastSelected)
                  {
                     parent.doAction(SGTags.ACTION_ENABLE, "link-to", linkedGuide);
                  } else {
                     parent.doAction(SGTags.ACTION_DISABLE, "link-to", linkedGuide);
                  }
               }
            }
         }
      }
      return;
   }

   // let the base processing do it
   baseDoAction(action,csAttribute,csWhere);
}

public void enable()
{
   setEnabled(true);
}

public void disable()
{
   setEnabled(false);
}

public void setEnabled(boolean b)
{
   if (spinner != null)
   {
      spinner.setEnabled(b);
      int i = spinner.getSelectedIndex();
      if (i >= 0)
      {
         XElement xe = (XElement) childElements.elementAt(i);
         if (xe != null)
         {
            if (xe.attributeExists("link-name"))
            {
               String linkedGuide = xe.attributeValue("link-name");
               if (linkedGuide.length() > 0)
               {
                  // Enabling issues ACTION_ENABLE and disabling issues ACTION_DISABLE for the linked
                  // guide of the selected child.
                  if (b)
                  {
                     parent.doAction(SGTags.ACTION_ENABLE, "link-to", linkedGuide);
                  } else {
                     parent.doAction(SGTags.ACTION_DISABLE, "link-to", linkedGuide);
                  }
               }
            }
         }
      }
   }
}

public XSpinner getXSpinner()
{
   return spinner;
}
}
