package alririo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/** 
 Cell renderer used by the XListBoxElement class.

 <p>The renderer is a JLabel that shows the text of each list item and 
 marks the item's element as selected or not selected.

 @see XListBoxElement
*/

class XListBoxCellRenderer extends JLabel implements ListCellRenderer 
{
  /** name to use in message and debug output */ 
  private String sClassName = getClass().getName() + 
      " : ";
  
  // the list element using this renderer 
  private XListBoxElement listBoxElement = null; 

  private Color selectForegroundColor = Color.white;
  
  private Color selectBackgroundColor = new Color(128, 128, 200); 
  
  public XListBoxCellRenderer(XListBoxElement element) 
  {
    // set the list element that is making use of this renderer 
    this.listBoxElement = element; 
    
  } // end of constructor 
  
  /** allow an object to set the XListBoxElement to use */ 
  public void setListBoxElement(XListBoxElement element)  
  {
    // set the list element that is making use of this renderer 
    this.listBoxElement = element; 
    
  } // end of setListBoxElement
   
  /*******
   * ==================================================
   * Set the needed information for this item in the list.
   * @param list The JList to which the object belongs.
   * @param value The XElement for this element of the list.
   * @param index Where in the list the value is located.
   * @param isSelected <i>true</i> if this cell is currently 
   * highlighted in the JList.  <i>false</i> otherwise.
   * @param cellHasFocus <i>true</i> when this item has focus 
   * on the keyboard at the same time.
   * 
   */  
  public Component getListCellRendererComponent
      ( JList list, 
        Object value, int index, 
        boolean isSelected, 
        boolean cellHasFocus
      ) 
  {
    try 
    { 
      // take in the object and cast it into an element 
      XElement element = (XElement) value;
      
      // get the font
      setFont(list.getFont());
      
      // set this as opaque 
      setOpaque( true );

      // Rendering writes the list's selection state back into the item: selected items gain a
      // "selected" attribute and the rest lose it, also when the list only measures its cells.
      if ( list.isSelectedIndex(index) )
      { 
        // Other code reads this attribute later, for example when the list is drawn again or when
        // linked components are enabled.
        element.addOrReplaceAttribute
          ( "selected" );
        setForeground(selectForegroundColor);
        setBackground( selectBackgroundColor );
      }
      else
      {
        element.removeAttribute( "selected" );
        setBackground ( list.getBackground() );
        setForeground ( list.getForeground() );
      } 
      
      // With an owning element, its setEnabled also enables or disables the components linked to
      // the items.
      if ( null != this.listBoxElement )
      {
        // let the list element handle the enabled state 
        this.listBoxElement.setEnabled(list.isEnabled()); 
      } 
      else
      {
        // the enable should belong directly to this renderer
        setEnabled( list.isEnabled() ); 
      } 

      setText
        ( element.text().trim() );
    }
    catch ( Exception e ) 
    {
      // Any failure, such as a value that is not an XElement, is handled here and the label is
      // still returned.
      SGFunctions.handleException
        ( e,  sClassName + 
              "getListCellRendererComponent()" ); 
    }

    return this;
  } // end of getListCellRendererComponent

} // end of class XListBoxCellRenderer
