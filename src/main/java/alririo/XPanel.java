/*
 * Holds one page of a window: attributes copied from a <panel> element, the page's markup text in
 * contents, and the XElement list drawn from it. draw hands contents and this panel to a fresh
 * XParser, then lays out whatever is in elements, one per GridBagLayout row, with spacer rows
 * between them. erase writes each element's text back into contents and clears the list, so a
 * later draw rebuilds the page from the current state. Most other methods walk elements in order
 * for focus, defaults, undo, save/restore, validation, name lookup and actions.
 */
package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;

public class XPanel implements XAttributeSetInterface
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

   private int tabNumber;                 // location of panel in notebook
   /**
    * Set by setFocus to the index of the first element that accepted focus; the constructors start
    * it at 0.
    */
   int focusIndex = -1;                   // index of element which should receive focus
   String sName = "";                     // name of panel : name of panel is required.
   /**
    * Initial capacity 12, growing by 12.
    */
   Vector elements = new Vector(12, 12);  // Elements contained in this panel
   Vector buttonList = new Vector();
   XAttributeSet attributes = new XAttributeSet();
                                          // all of its attributes
   private SmartGuideWindow parent;       // Parent window
   final static int SG_BUTTONS = -99;

   /**
    * While false, hasBlankRequiredFields reports no blanks; draw sets it and erase clears it.
    */
   boolean bIsDrawn = false;              // Is panel currently drawn?
   /**
    * Markup text of the page, which is rebuilt from the elements on erase and parsed again on
    * draw.
    */
   StringBuffer contents = new StringBuffer();
   private String sClassName = this.getClass().getName() + " : ";

   public XPanel()
   {
      tabNumber = -1;
      focusIndex = 0;
   }

   //Creates a panel from a <panel> element
   public XPanel( XElement parent )
   {
      tabNumber = -1;
      focusIndex = 0;
      setupPanel( parent );
   }

   public String name()
   {
      return sName;
   }

   public void setName( String s )
   {
      sName = s;
   }


   //Sets up the panel from the attributes of the passed in element
   private void setupPanel( XElement panelInfo )
   {
      // Only this constructor path sets parent; the no-argument constructor leaves it null, and
      // draw passes parent to XParser and the spacing lookup.
      parent = panelInfo.parentWindow();

      //copy the attributes from the passed in node
      copyAttributes( panelInfo.attributeSet() );

      // When the name is missing, the error goes to SGFunctions.handleError and sName stays "".
      if ( attributeExists( "name" ) )
      {
         String panelName = attributeValue( "name" );
         setName( panelName );
         if ( SGFunctions.bDebug )
              System.out.println(sClassName+"setupPanel() : name "+panelName );
      }
      else
         SGFunctions.handleError( "<panel> tag is missing the required name attribute.", sClassName+"setupPanel()" );
   }

   public synchronized void setContents( String contents )
   {
      if ( SGFunctions.bDebug )
           System.out.println(sClassName+"setContents() : "+contents );
      // Replaces the buffer rather than clearing it; synchronized like draw and erase so contents
      // can't change in the middle of either.
      this.contents = new StringBuffer( contents );
   }

   public synchronized void addToContents( String moreContents )
   {
      if ( SGFunctions.bDebug )
           System.out.println(sClassName+"addToContents() : "+moreContents );
      contents.append( moreContents );
   }

   public synchronized String getContents()
   {
      return contents.toString();
   }

   //The is used to put elements contained within the panel
   //tags onto the panel.
   public synchronized void addElement( XElement element )
   {
      elements.addElement( element );
   }

   //Whether the panel has any elements.
   public boolean hasElements()
   {
      return elements.size() > 0;
   }

   //Determine if any elements don't have values for required
   //elements.
   public boolean hasBlankRequiredFields()
   {
      int size = 0;
      XElement element;
      boolean bHasBlankRequiredFields = false;

      // Scanning stops at the first element that reports blank required fields.
      if ( !bIsDrawn )
         return false;

      int i = 0;
      size = elements.size();
      while ( i < size && !bHasBlankRequiredFields )
      {
         element = (XElement)elements.elementAt(i);
         bHasBlankRequiredFields = element.hasBlankRequiredFields();
         i++;
      }
      return bHasBlankRequiredFields;
   }

   public synchronized void draw( JPanel panel, int recommendedWidth )
   {
      if ( SGFunctions.bDebug )
           System.out.println(sClassName+"draw() : recommendedWidth = "+recommendedWidth );
      XParser xparser = null;

      if ( SGFunctions.bDebug )
           System.out.println(sClassName+"draw() : contents = "+contents.toString() );

      // A new parser is made on each draw and is given this panel along with the current contents.
      xparser = new XParser( parent );
      xparser.parseString( contents.toString(), null, this, null, null );
      int x = 0, y = 0;
      // single_spaced is the negation of the panel's double-space setting, which defaults to true;
      // it picks a 5-pixel spacer gap instead of 15.
      boolean single_spaced = !SGFunctions.isPanelAttributeTrue( parent, parent,
                                                                  "double-space",
                                                                  "single-space",
                                                                  true, this );
      int vspace = single_spaced ? 5 : 15;

      GridBagLayout gbl = (GridBagLayout)panel.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      // x stays 0, so every element gets its own row in column 0.
      gbc.gridx = x;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.insets = new Insets( 0, 0, 0, 0 );
      gbc.gridy = y++;

      //make panel as wide as possible
      XPlaceHolder fillWidth = new XPlaceHolder (recommendedWidth, 0);
      gbl.setConstraints( fillWidth, gbc );
      panel.add( fillWidth );

      int nNumElements = elements.size();
      if ( SGFunctions.bDebug )
           System.out.println(sClassName+"draw() : elements = "+nNumElements );
      XElement element;
      for ( int i=0; i<nNumElements; i++ )
      {
         element = (XElement)elements.elementAt(i);
         // With three elements, they take rows 1, 3 and 5, spacers take rows 2 and 4, and the
         // final filler takes row 6.
         element.draw( panel, x, y++, recommendedWidth, single_spaced );
         if (i < nNumElements -1)
         {
            XPlaceHolder vertSpace = new XPlaceHolder( 0, vspace );

            //give it a parent element so that it will be
            //erased when the panel is erased
            element.registerComponent( vertSpace );
            gbc.gridy = y++;
            gbl.setConstraints( vertSpace, gbc );
            panel.add( vertSpace );
         }
      }

      // The last filler has weighty 1, so it takes up all the spare height and keeps the content
      // at the top.
      gbc.fill = GridBagConstraints.VERTICAL;
      gbc.weighty = 1;
      XPlaceHolder nullComp = new XPlaceHolder( 0, 0 );
      gbc.gridy = y++;
      gbl.setConstraints( nullComp, gbc );
      panel.add( nullComp );
      bIsDrawn = true;
      if ( SGFunctions.bDebug )
           System.out.println(sClassName+"draw() : done!" );
   }

   //erases all components from the panel
   public synchronized void erase( JPanel content )
   {
      bIsDrawn = false;
      // Contents are rebuilt from each element's toString before that element is erased, so the
      // next draw reproduces the page as it stands.
      setContents( "" );
      int size = 0;
      XElement current;
      size = elements.size();
      for ( int i=0; i<size; i++ )
      {
         current = (XElement)elements.elementAt(i);
         addToContents( current.toString() );
         current.erase( content );
      }
      // Clearing the list here matters because draw adds the elements again after parsing.
      elements.removeAllElements();

      if ( SGFunctions.bDebug )
           System.out.println(sClassName+"erase() : contents : "+contents );
   }

   public String toString()
   {
      // Wraps the attribute text and contents in panel tags.
      String s = new String();
      s += "<panel ";
      s += attributes.toString();
      s += ">\n";
      s += contents.toString();
      s += "\n</panel>\n";

      return s;
   }

   //This method is called if user hits undo:
   //loops thru all elements and resets their fields
   //with their original values
   public void processUndoAction()
   {
      int size = elements.size();
      int i;

      for (i=0; i<size; i++)
         ((XElement)elements.elementAt(i)).resetCurrentValue();
      // After the reset, focus returns to the first element that accepts it.
      setFocus();
   }

   //Control goes to the first element that setFocus returns
   //TRUE for.
   public boolean setFocus()
   {
      int i = 0;
      boolean bTabFound = false;
      XElement element;

      int size = elements.size();
      // If no element accepts focus, focusIndex keeps its old value and false is returned.
      while( i<size && !bTabFound )
      {
         element = (XElement)elements.elementAt(i);
         if ( element.setFocus() )
         {
            focusIndex = i;
            bTabFound = true;
         }
         i++;
      }
      if ( SGFunctions.bDebug )
           System.out.println(sClassName+"setFocus() : focus : "+bTabFound );
      return bTabFound;
   }

   public boolean setDefault()
   {
      int i = 0;
      boolean bDefaultPushFound = false;
      XElement element;

      int size = elements.size();
      // Stops at the first element whose setDefault returns true.
      while( i<size && !bDefaultPushFound )
      {
         element = (XElement)elements.elementAt(i);
         bDefaultPushFound = element.setDefault();
         i++;
      }
      return bDefaultPushFound;
   }

   public boolean saveCurrentValues()
   {
      boolean bValuesAreValid = true;

      // Saving is all or nothing: if any element is invalid, no element is saved and false is
      // returned.
      if ( SGFunctions.valuesAreValid( elements ) )
      {
         int size = elements.size();
         for ( int i=0; i<size; i++ )
         {
            ((XElement)elements.elementAt(i)).saveCurrentValueNoCheck();
         }
      }
      else
      {
         bValuesAreValid = false;
      }
      return bValuesAreValid;
   }

   public boolean restoreCurrentValues()
   {
      int size = elements.size();
      for ( int i = 0; i < size; i++ )
      {
         ((XElement)elements.elementAt(i)).restoreCurrentValue();
      }
      // Always returns true.
      return true;
   }

   //search thru all elements and all elements sets for an element with
   //the passed in name
   public XElement elementWithName( String srcName )
   {
      XElement found = null;

      Enumeration elementsEnum = elements.elements();
      // Each element's own elementWithName does the matching; the first match in list order wins,
      // and the result is null if nothing matches.
      while ( elementsEnum.hasMoreElements() && found == null )
      {
         found = ( (XElement) elementsEnum.nextElement() ).elementWithName( srcName );
      }
      return found;
   }

   public void setTabNumber( int i )
   {
      tabNumber = i;
   }

   public int tabNumber()
   {
      return tabNumber;
   }

   public void doAction( int action, String attribute, String value )
   {
      if ( SGFunctions.bDebug )
           System.out.println(sClassName+"doAction() : actionID "+action+" attr "+attribute+" attr val"+value );
      XElement element;
      int nNumElements = elements.size();
      // The action is passed to every element, in list order.
      for ( int i=0; i<nNumElements; i++ )
      {
         element = (XElement)elements.elementAt(i);
         element.doAction( action, attribute, value );
      }
   }

   public Vector buttons()
   {
      return buttonList;
   }

   public Vector elements() // Returns a vector of XElement objects
   {                        // which actually has the panel
      // Returns the panel's own Vector, so changes made by callers change the panel.
      return elements;
   }

   // XAttributeSetInterface methods
   // returns a flag if the attribute exists
   public boolean attributeExists( String name )
   {
      // This and the following interface methods delegate to the attributes field.
      return attributes.attributeExists( name );
   }

   // returns the value of the attribute
   public String attributeValue( String name )
   {
      return attributes.attributeValue( name );
   }

   public boolean addOrReplaceAttribute( String name, String value )
   {
      return attributes.addOrReplaceAttribute( name, value );
   }

   public boolean addOrReplaceAttribute( String name )
   {
      return attributes.addOrReplaceAttribute( name );
   }

   public boolean addOrReplaceAttribute( XAttribute attribute )
   {
      return attributes.addOrReplaceAttribute( attribute );

   }
   public boolean removeAttribute( String name )
   {
      return attributes.removeAttribute( name );
   }

   public Hashtable attributes()
   {
      return attributes.attributes();
   }

   public XAttributeSet attributeSet()
   {
      return attributes;
   }

   public void copyAttributes( XAttributeSet attributes )
   {
      // The parameter shadows the field, so this.attributes is the set being copied into.
      this.attributes.copyAttributes( attributes );
   }
}
