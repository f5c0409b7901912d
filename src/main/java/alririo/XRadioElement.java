package alririo;

import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class XRadioElement extends XChoiceElement
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

   /**
    * Stays null until setParentList is called; itemStateChanged and mouseReleased both use it.
    */
   private XSelectListElement parentList = null;

   public XRadioElement()
   {
   }

   public XRadioElement( XElement parent )
   {
      super( parent );
   }

   //RadioButtons overriddes the createToggleButton in XChoiceElement
   public JToggleButton createToggleButton()
   {
      return new JRadioButton();
   }


   public String getCurrentValue()
   {
      // Returns null before the toggle exists, and "" when there is no fill-in field.
      if ( toggle == null )
         return null;
      String out = "";
      if ( SGFunctions.isAttributeTrue( parent, this, "fill-in" ) )
         out = textField.getText();
      return out;
   }

   //Sets the text of the fill in field, if there is one.
   public boolean setCurrentValue( String value )
   {
      if ( toggle == null )
         return true;
      if ( SGFunctions.isAttributeTrue( parent, this, "fill-in" ) )
         textField.setText( value );
      return true;
   }

   public void setGroup( ButtonGroup group )
   {
      // Has no effect before the toggle is created.
      if ( toggle != null )
         group.add( toggle );
   }

   // Called when the item state of the radio button changes.
   public void itemStateChanged( ItemEvent ie )
   {
      // Let the parent list handle the selection of this button.
      parentList.handleSelection( this );

      // Let XChoiceElement method handle the action performed on the toggle button
      // such as setting the selection and performing the actions.
      handleStateChange( true );

      // If this button has a fill in field, then set focus to the fill in field.
      //
      if ( toggle.isSelected() && SGFunctions.isAttributeTrue( parent, this, "fill-in" ) )
      {
         textField.requestFocus();
      }
   }

   public void setParentList( XSelectListElement pList )
   {
      parentList = pList;
   }

   public boolean setFocus()
   {
      // Only the selected, enabled button in a group takes focus.
      if ( toggle.isEnabled() && isSelected() )
      {
         toggle.requestFocus();
         return true;
      }
      return false;
   }

   public JRadioButton getJRadioButton()
   {
      // The cast holds because createToggleButton always makes a JRadioButton.
      return (JRadioButton) toggle;
   }

   //Selects this radio button in its parent list, unless the
   //click activated a hyperlink.
   public void mouseReleased(MouseEvent me)
   {
      // A release that activated a hyperlink only clears the flag, so the next release selects the
      // button.
      if (!hyperlinkActivated)
      {
         parentList.handleSelection( this );
         select( true );
         toggle.requestFocus();
      }
      else
         hyperlinkActivated = false;
   }
}
