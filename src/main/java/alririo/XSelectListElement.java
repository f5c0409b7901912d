package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

/**
 * Represents a selection list.
 * Items are check elements if several is specified, else radio elements.
 **/
public class XSelectListElement extends XListElement
{
   static public final String COPYRIGHT =
      "\n\n(C) Copyright Sample Software 1996-2001.  All rights reserved.\n\n";

   private JPanel localPanel;  // panel to hold all of the components
   private ButtonGroup group;  // button group to ensure only one radio button may be selected
   private int lastItemSelected = -1; // holds the index of the last item selected among the items in my childElements vector
                   // -1 means nothing has been selected
   private String sClassName = this.getClass().getName()+" : ";

   /**
    * Default constructor
    * Calls base class constructor
    **/
   public XSelectListElement()
   {
      super();
   }

   /**
    * Constructor takes a ref to VariableSet, superclass
    * @param vs VariableSet
    **/
   public XSelectListElement(XVariableSet vs)
   {
      super(vs);
   }

   /**
    * Copy constructor, superclass
    * @param el element to copy
    **/
   public XSelectListElement(XElement el)
   {
      super(el);
   }

   /**
    * Add an element to the list, superclass
    * @param el add this element
    **/
   public void addElement(XElement el)
   {
      // Elements that are already choices are passed to the base class unchanged; only plain <li>
      // items are wrapped here.
      if ((el instanceof XCheckElement) || (el instanceof XRadioElement))
      {
         super.addElement(el);
      }
      else
      {
         if (el.name().equals("li"))
         {
            // items are either radio or check
            // define which by looking at whether the several attribute
            // was specified or not
            if (SGFunctions.isAttributeTrue(parent,this,"several",false))
            {
               XCheckElement newItem = new XCheckElement(el);

               childElements.addElement(newItem);
            }
            else
            {
               XRadioElement newItem = new XRadioElement(el);
               // set the current list as the parent of this new choice
               // this enables the choice to call the SelectListElement's handleSelection() method
               newItem.setParentList(this);
               childElements.addElement(newItem);
            }
         }
         else
            super.addElement(el);
      }
   }

   /**
    * Get Current choice value as string
    * Only looks for a RadioElement
    * @param bGetValue true for value, false for label
    * @return string containing the value if it's there, else the label
    **/
   private String getCurrentData(boolean bGetValue)
   {
      XElement    el;
      String      value = null;
      boolean     found = false;

      // Returns the first selected radio item's data, or null when none is selected or the list
      // holds only check items.
      for (int i = 0; i < childElements.size() && !found; i++)
      {
         if (childElements.elementAt(i) instanceof XRadioElement)
         {
            el = (XElement) childElements.elementAt(i);
            if (((XRadioElement) el).isSelected())
            {
               found = true;
               if (SGFunctions.isAttributeTrue(parent,el,"fill-in",false))
               {
                  value = ((XRadioElement) el).getCurrentValue();
               }
               else
               {
                  // use the text as label; if a value is wanted and the choice
                  // has a value attribute, use that instead
                  value = SGFunctions.processSymbols(
                     el.text().trim() /* string to do substitution in */,
                     variableSet(),
                     objectSet());
                  // The label is always computed; a value attribute replaces it only when
                  // bGetValue is true.
                  if (bGetValue && el.attributeExists("value"))
                  {
                     value = SGFunctions.processSymbols(
                     el.attributeValue("value") /* string to do substitution in */,
                     variableSet(),
                     objectSet());
                  }
               }
               // Without a selection, value is null here, but this runs only inside the found
               // branch, so replace is never called on null.
               if (SGFunctions.isAttributeTrue(parent,this,"convert-spaces",false))
               {
                  value = value.replace(' ', '_');
               }
            }
         }
      }

      if (SGFunctions.bDebug)
      {
         System.out.println(sClassName+"getCurrentData() : "+value);
      }

      return value;
   }

   /**
    * Get Current choice value as string for return value of variable
    * If several specified, base class logic
    * If several NOT specified, we do our thing
    * Only looks for a RadioElement
    * @return string containing the value if it's there else the text
    **/
   public String getCurrentValue()
   {
      if (SGFunctions.isAttributeTrue(parent,this,"several",false))
         return super.getCurrentValue(); // handles several
      else
         return getCurrentData(true);
   }

   /**
    * Get Current choice text as string
    * If several specified, base class value
    * If several NOT specified, the text of the selected radio element
    * @return string containing the text
    **/
   public String getCurrentText()
   {
      if (SGFunctions.isAttributeTrue(parent,this,"several",false))
         return super.getCurrentValue(); // handles several
      else
         return getCurrentData(false);
   }

   /**
    * Save current value for restoration by a cancel, etc
    * Uses base class logic
    **/
   public void saveCurrentValueNoCheck()
   {
      super.saveCurrentDataNoCheck(true);   // true, getValue
   }

   /**
    * Set Selection Status of the choice that has the given text
    * For use in restoring current values and setting default selections
    * If several specified, base class logic
    * If several NOT specified, we do our thing
    * @param str string containing the guy to check on
    * eg 'on' 'off'
    * @return true if the matching choice was already selected, else false
    **/
   public boolean setCurrentValue(String str)
   {
      XRadioElement el;
      boolean  found = false;

      // This method tests only whether the attributes exist, while getCurrentValue tests whether
      // "several" is true, so several="false" still takes the base-class path here.
      if (attributeExists("several"))
      {
         return super.setCurrentValue(str); // handles several
      }
      else
      {
         if (attributeExists("convert-spaces"))
         {
            // Reverses the space-to-underscore change made in getCurrentData, for example
            // "New_York" is matched against "New York".
            str = str.replace('_',' ');
         }
         
         // look for a radio button whose value, fill-in value or text
         // exactly matches the given string
         for (int i=0; i<childElements.size(); i++)
         {
            if (childElements.elementAt(i) instanceof XRadioElement)
            {
               el = (XRadioElement)childElements.elementAt(i);
               // check value first
               if(el.attributeExists("value"))
               {
                  // The value attribute takes priority, so an item with a value is never matched
                  // by its text.
                  if(el.attributeValue("value").equals(str))
                  {
                     if(el.isSelected())
                     {
                        // Returns true as soon as the match is already selected. After a new
                        // selection the loop keeps going, so a later match can take the selection
                        // over.
                        return true;
                     }
                     else
                     {
                        // unselect last item selected
                        if(lastItemSelected >= 0 && i != lastItemSelected)
                        {
                           ((XRadioElement)(childElements.elementAt(lastItemSelected))).select(false);
                        }
                        // select item that now matches value specified
                        el.select();
                        lastItemSelected = i;
                     }
                  }
               }
               // now check for a fill-in
               else if(el.attributeExists("fill-in"))
               {
                  // restore the XRadioElement's saved current value
                  el.restoreCurrentValue();

                  // now ask XRadioElement for its current value and see if it matches
                  if(el.getCurrentValue().equals(str))
                  {
                     if(el.isSelected())
                     {
                        return true;
                     }
                     else
                     {
                        // unselect last item selected
                        if(lastItemSelected >= 0 && i != lastItemSelected)
                        {
                           ((XRadioElement)(childElements.elementAt(lastItemSelected))).select(false);
                        }
                        // select item that now matches value specified
                        el.select();
                        lastItemSelected = i;
                     }
                  }
               }
               else  // no value or fill-in attribute: have to match up with the text only
               {
                  String choiceString = SGFunctions.processSymbols(
                     el.text().trim() /* string to do substitution in */,
                     variableSet(),
                     objectSet());
                  // The accelerator marker is removed before comparing, so "&accel;Yes" matches
                  // "Yes".
                  if (SGFunctions.strChange(choiceString, "&accel;", "").equals(str))
                  {
                     if(el.isSelected())
                     {
                        return true;
                     }
                     else
                     {
                        // unselect last item selected
                        if(lastItemSelected >= 0 && i != lastItemSelected)
                        {
                           ((XRadioElement)(childElements.elementAt(lastItemSelected))).select(false);
                        }
                        // select item that now matches value specified
                        el.select();
                        lastItemSelected = i;
                     }
                  }
               }
            }
         } // end of for loop
         // found is never set, so this returns false whenever the match was not already selected.
         return found;
      }
   }

   /**
    * Handle selection of member RadioButton by a User
    * @param el indicates which radio element the user has selected
    **/
   public void handleSelection(XElement el)
   {
      boolean  found = false;

      for (int i=0; i<childElements.size() && !found; i++)
      {
         XElement child = (XElement)childElements.elementAt(i);
         // If it is the right object, unselect the last one selected
         // and set lastItemSelected
         if (child == el && child instanceof XRadioElement)
         {
            // Clears the previous radio item by hand, since ButtonGroup alone does not update
            // lastItemSelected.
            if(lastItemSelected >= 0 && i != lastItemSelected)
            {
               ((XRadioElement)(childElements.elementAt(lastItemSelected))).select(false);
            }
            // set array index of the selected item within the childElements vector
            lastItemSelected = i;
            found = true;
         }
      }
   }

   /**
    * Blindly Draw the whole list
    * It's ugly: there's a new button group every time...
    * @param p  parent panel
    * @param gx x coordinate
    * @param gy y coordinate
    * @param width amount of space allowed
    * @param singleSpacing true for no spacing between rows
    **/
   public void draw(JPanel p, int gx, int gy, int width, boolean singleSpacing)
   {
      String          msg = sClassName+"draw() : ";
      XElement        e;
      GridBagLayout          gridbag;
      GridBagConstraints     c;
      Enumeration            enm;    // to enumerate my child elements

      if (SGFunctions.bDebug)
         System.out.println(msg + "start");

      if (!isEndingElement())
      {
         try
         {
            int itemsPerRow = 1;      // number of items per row
            int spacing = 5;
            boolean bPack = false;    // default is not to pack items
            int col;                  // counter used to keep track of columns when itemsPerRow > 1 (used to create placeholders correctly)
            int row;                  // counter used to keep track of rows (used to create placeholders correctly)
            Insets insets;
            if (singleSpacing)
            {
               if (SGFunctions.bDebug)
               {
                  System.out.println(sClassName+"draw() single spacing");
               }
               spacing = 0;
            }
            insets = new Insets(spacing,0,0,0); // vertical spacing on top
            Insets insets0 = new Insets(0,0,0,0);
            int indent = 0;  // indent (left spacing)
            if (SGFunctions.isIndented(parent,this,true))
               indent = SGTags.INDENT_SIZE;

            if (this.attributeExists("items-per-row"))
            {
               String itemAttValue = this.attributeValue("items-per-row");
               itemsPerRow = SGFunctions.strToInt(itemAttValue);
               // Values below one, such as 0 or a negative number, are raised to one column.
               if (itemsPerRow < 1) itemsPerRow = 1;
            }

            if (this.attributeExists("pack"))
            {
               String val = this.attributeValue("pack");
               // A bare pack attribute (empty value) also turns packing on; any other value except
               // TRUE leaves it off.
               if (val.equalsIgnoreCase("TRUE"))
                  bPack = true;
               else if (val.equals(""))
                  bPack = true;
            }

            localPanel = new JPanel();
            registerComponent(localPanel);

            // grid positions start at one, not zero
            row = col = 1;
            int which = 0;          // way to keep track of items as we stuff them into the gridbag

            gridbag = new GridBagLayout();
            
            localPanel.setLayout(gridbag);
            localPanel.setOpaque(false);

            c = new GridBagConstraints();

            SGFunctions.buildConstraints(
                                         c /* GridBagConstraint obj we're config 'ing */,
                                         col /* grid x */,
                                         row /* grid y */,
                                         1 /* grid width */,
                                         1 /* grid height */,
                                         0 /* weightx */,
                                         0 /* weighty */,
                                         0 /* padding x (pixels) */,
                                         GridBagConstraints.NORTHWEST /* anchor */);

            // fill the normal list element
            fillList();

            // A new group on each draw replaces the one from an earlier draw; radio items are
            // moved into it as they are drawn.
            group = new ButtonGroup();  // if there's a new list association, then we know to make a new button group

            // Loop through child elements and draw a button.
            enm = childElements.elements();

            while (enm.hasMoreElements())
            {
               c.insets = insets0;

               e = (XElement) (enm.nextElement());
               if ((e instanceof XChoiceElement))
               {
                  ((XChoiceElement)e).draw( localPanel,
                                            col++,
                                            row,
                                            (width-indent)/itemsPerRow,
                                            singleSpacing,
                                            bPack);

                  if (e instanceof XRadioElement)
                     ((XRadioElement) e).setGroup(group);

               }
               else
                  e.draw( localPanel,
                          col++,
                          row,
                          (width-indent)/itemsPerRow,
                          singleSpacing);

               // if we have hit the max number of items per row,
               // then reset the col number to 1 to start a new row, and increment the row number
               if (col > itemsPerRow)
               {
                  col = 1;
                  ++row;

                  // Place a place-holder in the gridbag if there is
                  // another item to be drawn.
                  if (enm.hasMoreElements())
                  {
                     // add a place holder for spacing
                     XPlaceHolder ph = new XPlaceHolder();
                     c.gridy = row;
                     ++row;
                     c.insets = insets; // Put some space between rows
                     gridbag.setConstraints(ph, c);
                     localPanel.add(ph);
                  }
               }

               ++which;
            } // end of while loop

            // If list isn't several, we want to set the one with the checked attribute;
            // else, we look to the list's init attribute to select values for the choices.
            // Select the one with the checked attribute (or select the first one if none are checked)
            if (!this.attributeExists("several"))
            {
               // initialize() runs before the scan, so the selection state read below already
               // reflects it.
               initialize();
           
               XChoiceElement xEl;
               boolean found = false;
               // initialize the lastItemSelected variable to the first one selected or
               // if none are selected, to the first one in the childElements vector
               int defaultSelection = -1;
               for (int i = 0; i < childElements.size() && !found; i++)
               {
                  if (childElements.elementAt(i) instanceof XRadioElement)
                  {
                     xEl = (XRadioElement) childElements.elementAt(i);
                     if (defaultSelection==-1)
                     {
                        defaultSelection = i;
                     }
                     if (xEl.isSelected())
                     {
                        found = true;
                        lastItemSelected = i;
                        xEl.select(true); // this makes sure the item is selected in gui!
                     }
                  }
               }
               if (found==false && defaultSelection >= 0)
               {
                  // If the named variable already exists, no radio button is selected;
                  // otherwise the first radio button is selected.
                  String radioVar = this.attributeValue("name");
                  // A name whose variable already exists leaves every item unselected; an empty or
                  // unset name falls through and selects the first radio item.
                  if (radioVar.length() != 0 && variableSet().variableExists(radioVar))
                  {
                     SGFunctions.handleWarning("<select> tag is missing the required name attribute.");
                  }
                  else
                  {
                     ((XRadioElement)(childElements.elementAt(defaultSelection))).select(true);
                     lastItemSelected = defaultSelection;
                  }
               }
            }
            else   // deal with the list being several
            {
               String initString = "";
               if (attributeExists("init") || attributeExists("reinit"))
               {
                  // init takes precedence over reinit
                  if (attributeExists("reinit"))
                     initString = attributeValue("reinit");

                  if (attributeExists("init"))
                     initString = attributeValue("init");

                  initString = SGFunctions.valueFromExit(initString,variables,exitObjects);

                  // if delivered back with [empty], treat it as the empty string
                  if (initString.trim().equals("[empty]"))
                     initString = "";

                  // Remove init so the next time the default comes from the
                  // variable's value.  reinit is not removed.
                  removeAttribute("init");

                  // Process the init string: select each check item whose
                  // text matches one of the separated items.
                  if (initString.length() > 0)
                  {
                     String separator = "|";
                     int firstItemIndex = 0;    // index where the item starts at
                     int endItemIndex = 0;      // index where the item ends at
                     int start = 0;
                     if (attributeExists("separator"))
                        separator = attributeValue("separator");

                     String selectedItem;
                     XCheckElement selectedItemXEl;

                     endItemIndex = initString.indexOf(separator);

                     while (start >= 0)
                     {
                        // With no separator left, the item runs to the end of the string. For
                        // "a|b" and "|", the items are "a" and then "b".
                        if (endItemIndex < 0)
                        {
                           endItemIndex = initString.length();
                        }
                        // Empty items, as in "a||b", are skipped.
                        if (endItemIndex > start)
                        {
                           selectedItem = initString.substring(start,endItemIndex);
                           // Go to the beginning of the childElements vector, do a string comparison
                           // to the selectedItem and set that item to selected
                           boolean found = false;
                           String choiceItem;
                           for (int i = 0; i < childElements.size() && !found; i++)
                           {
                              if (childElements.elementAt(i) instanceof XCheckElement)
                              {
                                 selectedItemXEl = (XCheckElement) childElements.elementAt(i);
                                 choiceItem = SGFunctions.processSymbols(
                                                                         selectedItemXEl.text() /* string to do substitution in */,
                                                                         variableSet(),
                                                                         objectSet());

                                 // if a child of the list has the convert-spaces attribute,
                                 // spaces in its text are compared as underscores
                                 if (selectedItemXEl.attributeExists("convert-spaces"))
                                 {
                                    choiceItem = SGFunctions.strChange(choiceItem,
                                                                       " ",
                                                                       "_");
                                 }
                                 // Only the first matching check item is selected; check items are
                                 // never cleared here, so earlier selections remain.
                                 if (choiceItem.equals(selectedItem))
                                 {
                                    selectedItemXEl.select();
                                    found = true;
                                 }
                              }
                           }
                        }
                        if (endItemIndex >= initString.length())
                        {
                           start = -1;
                        }
                        else
                        {
                           start = endItemIndex+separator.length();
                           endItemIndex = initString.indexOf(separator,start);
                        }
                     } // end while loop
                  }
               }
            }

            // tack the list onto the parent panel
            c.gridx = gx;
            c.gridy = gy;
            c.insets = new Insets(0,indent,0,0);

            // Add the list to the parent grid bag panel.
            gridbag = (GridBagLayout) p.getLayout();
            gridbag.setConstraints(localPanel, c);
            p.add(localPanel);
         }
         catch (Exception ex)
         {
            SGFunctions.handleException(ex, msg);
         }
      }

      if (SGFunctions.bDebug)
         System.out.println(msg + "end");

   }

   /**
    * Checks for blank fields
    * Overridden version
    * @return true == has blank required fields, else false
    **/
   public boolean hasBlankRequiredFields()
   {
      boolean bHasBlank = false;
      Enumeration enumr;

      // if several, look specially for required
      if (attributeExists("several") && attributeExists("required"))
      {
         // if several required then no checked item will cause an error
         String reqValue = attributeValue("required");
         reqValue = SGFunctions.processSymbols(
                                               reqValue /* string to do substitution in */,
                                               variableSet(),
                                               objectSet());

         // Any value other than the literal "false", after symbol substitution, makes the list
         // require at least one checked item.
         if (!reqValue.equals("false"))
         {
            bHasBlank = true;

            // blank until a check item with a value is found
            for (enumr = childElements.elements(); enumr.hasMoreElements() && bHasBlank;)
            {
               XElement child = (XElement) (enumr.nextElement());

               // only check check's
               if (child instanceof XCheckElement)
               {
                  XCheckElement xce = (XCheckElement) child;

                  // An item counts as checked when its current value is non-empty.
                  if (xce.getCurrentValue().length() > 0)
                     bHasBlank = false;
               }
            }
         }
      }

      // if not already blank, check the non-check children
      if (!bHasBlank)
      {
         // Check items were handled above, so only the other children are asked; the first blank
         // one ends the scan.
         for (enumr = childElements.elements(); enumr.hasMoreElements() && !bHasBlank;)
         {
            XElement child = (XElement) (enumr.nextElement());

            if (child instanceof XCheckElement)
            {
               // check items are skipped here
            }
            else
            {
               bHasBlank = child.hasBlankRequiredFields();
            }
         }
      }


      if (SGFunctions.bDebug)
         System.out.println(sClassName+"hasBlankRequiredFields()"+bHasBlank);

      return bHasBlank;
   }

}
