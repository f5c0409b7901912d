package alririo;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;

//===========================================================================
/**
 * This class defines the characteristics of an element that contains other
 * elements.
 */
//---------------------------------------------------------------------------

public class  XCompoundElement  extends XElement {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 1996-2001.  All rights reserved.\n\n";


//---------------------------------------------------------------------------
// Private class data definitions
//---------------------------------------------------------------------------

// A vector to contain child XElements.

protected Vector  childElements;

// The index of the child element that took the focus in setFocus().

protected int  focusIndex = -1;

// Prefix used in debug output.

private String  sClassName = this.getClass().getName() + " : ";


//--------------------------------------------------------------------------
/**
 * Initializes an XCompoundElement object.
 */
//----------------------------------------

public  XCompoundElement()  {

    // Call the abstract class constructor, then create the vector.

    childElements    = new Vector( 12, 12 );
}


//--------------------------------------------------------------------------
/**
 * Initializes an XCompoundElement object with a variable set
 * and an empty vector for child elements.
 *
 * @param vstack  a local variable set
 */
//--------------------------------------------------------------------------

public  XCompoundElement( XVariableSet  vstack )  {

    // Call the abstract class constructor, then create the vector.

    super( vstack );
    // Initial capacity 12, growing by 12 slots each time it fills; the same sizing is used by
    // every constructor.
    childElements    = new Vector( 12, 12 );
}


//--------------------------------------------------------------------------
/**
 * Initializes an XCompoundElement object as the copy of the specified
 * XElement object except the child elements.
 *
 * @param  xCopy  the XElement object to be copied
 */
//--------------------------------------------------------------------------

public  XCompoundElement( XElement  xCopy )  {

    // Call the abstract class constructor, then create the vector.

    super( xCopy );
    // The children of xCopy are not carried over; this element starts with no children.
    childElements    = new Vector( 12, 12 );
}


//--------------------------------------------------------------------------
/**
 * Returns the vector containing the child elements.
 */
//--------------------------------------------------------------------------

public Vector  childElements() {
    // Returns the live vector, so callers that add or remove entries change this element's
    // children directly.
    return childElements;
}


//--------------------------------------------------------------------------
/**
 * This method adds an XElement object to the vector of child elements.
 */
//---------------------------------------------------------------------------

public void  addElement( XElement  newElement ) {

    childElements.addElement( newElement );
    return;
}


//--------------------------------------------------------------------------
/**
 * This method calls the erase method of all of its child elements
 * and of the super class.
 *
 * @param  parent  JPanel to be used to draw the element.
 */
//--------------------------------------------------------------------------

public void  erase( JPanel  parent ) {

    // Children are erased before this element erases itself.
    XElement  element;

    // Let each of the child elements erase themselves.

    Enumeration enumerator   = childElements.elements();
    while( enumerator.hasMoreElements() ) {
        element            = (XElement) enumerator.nextElement();
        element.erase( parent );
    }

    super.erase( parent );
    return;
}


//--------------------------------------------------------------------------
/**
 * Enables the specified element and all its child elements.
 */
//--------------------------------------------------------------------------

public void  enable() {

    // Let itself enable itself.

    super.enable();

    // Let all the child elements enable themselves.

    Enumeration enumerator   = childElements.elements();
    while( enumerator.hasMoreElements() ) {
        XElement element   = (XElement) enumerator.nextElement();
        element.enable();
    }
    return;
}


//--------------------------------------------------------------------------
/**
 * This validates the current values in the child elements through
 * SGFunctions.valuesAreValid().
 *
 * @return  true if the current value is valid
 */
//--------------------------------------------------------------------------

public boolean  currentValueIsValid() {

    // Only the child elements are checked here; this element's own value is not part of the
    // result.
    boolean  valid;
    valid = SGFunctions.valuesAreValid( childElements );
    return valid;
}

//--------------------------------------------------------------------------
/**
 * Disables the element and all its child elements.
 */
//--------------------------------------------------------------------------

public void  disable() {

    // First, disable itself.

    super.disable();

    // Next, disable the child elements.

    Enumeration enumerator   = childElements.elements();
    while( enumerator.hasMoreElements() ) {
        XElement element   = (XElement) enumerator.nextElement();
        element.disable();
    }
    return;
}


//--------------------------------------------------------------------------
/**
 * This method resets the current value of itself and its
 * child elements to the loaded value.
 *
 * @return  true, when completed successfully.
 */
//--------------------------------------------------------------------------

public boolean  resetCurrentValue() {

    // First let all the child elements reset its own current value.

    Enumeration enumerator    = childElements.elements();
    // Children are reset before this element, the reverse of the save and restore order.
    while( enumerator.hasMoreElements() ) {
        XElement element    = (XElement) enumerator.nextElement();
        element.resetCurrentValue();
    }

    // Then let itself reset its own current value.

    if( attributeExists("name") )
        super.resetCurrentValue();
    // Always returns true; the results of the child resets are ignored, and this element resets
    // its own value only when it has a "name" attribute.
    return true;
}


//--------------------------------------------------------------------------
/**
 * This method saves the current value of itself and its child elements.
 * This element saves its own value first, then the child elements save
 * theirs.  Returns false if any of the saves fails.
 */
//--------------------------------------------------------------------------

public boolean  saveCurrentValue() {

    // First save the value of itself.

    boolean  bSuccess  = super.saveCurrentValue();

    // Then let all the child elements save their own current value.
    // If this is an XRichTextElement the child elements are skipped.

    if ( !(this instanceof XRichTextElement) ) {
        // Every child is saved even after one fails, so a single failure does not leave later
        // children unsaved; the failure is only recorded in bSuccess.
        Enumeration enumerator    = childElements.elements();
        while( enumerator.hasMoreElements() ) {
            XElement element    = (XElement) enumerator.nextElement();
            if( !element.saveCurrentValue() )
                bSuccess       = false;
        }
    }
    return bSuccess;
}


//--------------------------------------------------------------------------
/**
 * This method saves the current value of itself and its child elements
 * like the method saveCurrentValue(), but doesn't return any value.
 */
//--------------------------------------------------------------------------

public void  saveCurrentValueNoCheck() {

    // First save the value of itself.

    super.saveCurrentValueNoCheck();

    // Then let all the child elements save their own current value.
    // If this is an XRichTextElement the child elements are skipped.

    if ( !(this instanceof XRichTextElement) ) {
        // Same traversal as saveCurrentValue(), with no success tracking.
        Enumeration enumerator    = childElements.elements();
        while( enumerator.hasMoreElements() ) {
            XElement element    = (XElement) enumerator.nextElement();
            element.saveCurrentValueNoCheck();
        }
    }
    return;
}


//--------------------------------------------------------------------------
/**
 * This method saves the current data of itself and its child elements,
 * passing the flow control flag on to each of them.
 */
//--------------------------------------------------------------------------

public void  saveCurrentDataNoCheck( boolean  isFlowControl ) {

    // First save the data of itself.

    super.saveCurrentDataNoCheck( isFlowControl );

    // Then let all the child elements save their own data.
    // If this is an XRichTextElement the child elements are skipped.

    if ( !(this instanceof XRichTextElement) ) {
        // The same isFlowControl flag is passed unchanged to every child.
        Enumeration enumerator    = childElements.elements();
        while( enumerator.hasMoreElements() ) {
            XElement element    = (XElement) enumerator.nextElement();
            element.saveCurrentDataNoCheck( isFlowControl );
        }
    }
    return;
}


//--------------------------------------------------------------------------
/**
 * This method restores the current value of itself and its child elements.
 * This element restores its own value first, then the child elements
 * restore theirs.
 *
 * @return  true, when completed successfully.
 */
//--------------------------------------------------------------------------

public boolean  restoreCurrentValue() {

    // Let itself restore its own current value.

    super.restoreCurrentValue();

    // Then let all the child elements restore their own current value.
    // If this is an XRichTextElement the child elements are skipped.

    if ( !(this instanceof XRichTextElement) ) {
        // Child results are ignored; the method always returns true.
        Enumeration enumerator    = childElements.elements();
        while( enumerator.hasMoreElements() ) {
            XElement element    = (XElement) enumerator.nextElement();
            element.restoreCurrentValue();
        }
    }

    return true;
}


//--------------------------------------------------------------------------
/**
 * Performs an action on itself and its child elements. The action is
 * applied first to itself, then to its child elements.
 *
 * @param  action  the action to perform
 * @param  name    the name attribute of the XElement object for which an
 *                 action is performed
 * @param  option  the option passed on with the action
 */
//--------------------------------------------------------------------------

public void  doAction( int  action, String  name, String  option ) {

    // All three arguments go unchanged to this element and to every child, so each element decides
    // for itself whether name refers to it.
    if( SGFunctions.bDebug )
        System.out.println( sClassName + "doAction : " + action +
         " attr : " + name + " value : " + option );

    // First, let itself perform the action.

    super.doAction( action, name, option );

    // Then, let all the child elements perform the action.

    Enumeration enumerator    = childElements.elements();
    while( enumerator.hasMoreElements() ) {
        XElement element    = (XElement) enumerator.nextElement();
        element.doAction( action, name, option );
    }
    return;
}


//--------------------------------------------------------------------------
/**
 * Returns true if this element or one of its child elements has a
 * blank data field that is required, or false otherwise.
 *
 * @return  true if there is at least one required field that is blank.
 */
//---------------------------------------------------------------------------

public boolean  hasBlankRequiredFields() {

    // Let itself check the required fields condition first.

    boolean hasBlankField = super.hasBlankRequiredFields();

    // If none of its own data fields matches the condition,
    // transverse through its child elements.  The loop exits
    // when hasBlankField becomes true.

    if( !hasBlankField ) {
        Enumeration  children = childElements.elements();
        // Stops at the first child that reports a blank required field; later children are not
        // asked.
        while( children.hasMoreElements() && !hasBlankField ) {
            XElement  element   = (XElement)  children.nextElement();
            hasBlankField     = element.hasBlankRequiredFields();
        }
    }
    return hasBlankField;
}


//--------------------------------------------------------------------------
/**
 * This method sets the cursor focus on one of the child elements of
 * this element.  The element that has the focus is saved in focusIndex.
 */
//--------------------------------------------------------------------------

public boolean  setFocus() {

    // Set default variables.

    boolean    hasFocus       = false;
    // Counts the children visited so far, so it equals the index of the child being tried when
    // that child takes the focus.
    int        numberOfChildElements= 0;

    // Transverse in the child elements, and each of the child sets the
    // focus.  If a child successfully sets the focus, there is no need
    // to continue, and focusIndex is set to that index.

    Enumeration enumerator   = childElements.elements();
    // Only the first child that accepts the focus gets it; later children are not asked.
    while( enumerator.hasMoreElements() && !hasFocus ) {
        XElement element   = (XElement) enumerator.nextElement();
        if( element.setFocus() ) {
            hasFocus       = true;
            // For example, if children 0 and 1 refuse and child 2 accepts, focusIndex becomes 2.
            // If no child accepts, focusIndex keeps its previous value, starting at -1.
            focusIndex     = numberOfChildElements;
        }
        numberOfChildElements++;
    }

    return hasFocus;
}


//---------------------------------------------------------------------------
/**
 * Calls the setDefault() method for each of the child elements.
 * When one child element successfully sets a default button,
 * returns true, otherwise false.
 *
 * @return  true if the setDefault() is eventually invoked successfully
 */
//---------------------------------------------------------------------------

public boolean  setDefault() {

    // With no children this stays false.
    boolean    buttonSet      = false;

    Enumeration enumerator   = childElements.elements();
    // Stops at the first child that sets a default button.
    while( enumerator.hasMoreElements() && !buttonSet ) {
        XElement element   = (XElement) enumerator.nextElement();
        buttonSet          = element.setDefault();
    }

    return buttonSet;
}


//---------------------------------------------------------------------------
/**
 * Returns a reference to the element with the specified name.
 *
 * @param   name  the specified name
 */
//---------------------------------------------------------------------------

public XElement  elementWithName( String  name ) {

    // A match on this element wins over any child. Otherwise children are searched depth first, in
    // insertion order, and the first match is returned; null if none matches.
    XElement  element    = super.elementWithName( name );

    Enumeration  enumerator = childElements.elements();
    // The loop condition ends the search as soon as a child subtree returns a match.
    while( enumerator.hasMoreElements() && element==null )
        element            = ((XElement) enumerator.nextElement()).
                             elementWithName( name );
    return element;
}


//---------------------------------------------------------------------------
/**
 * Returns a string representation of this XCompoundElement object:
 * its own element string, the strings of its child elements and
 * the closing tag.
 */
//---------------------------------------------------------------------------

public String  toString() {

    // The result nests the children between this element's own string and a closing tag, so each
    // child string appears inside "<name ...>" and "</name>".
    StringBuffer  XCompoundElementString;

    // First, get the XElement part of this object.

    XCompoundElementString = new StringBuffer( super.toString() );

    // Then append each of the child elements and the closing tag.

    Enumeration enumerator = childElements.elements();
    while( enumerator.hasMoreElements() ) {
        XElement  element = (XElement)  enumerator.nextElement();
        XCompoundElementString.append( element.toString() );
    }
    XCompoundElementString.append( "</" );
    XCompoundElementString.append( name() );
    XCompoundElementString.append( ">" );

    return XCompoundElementString.toString();
}


}
