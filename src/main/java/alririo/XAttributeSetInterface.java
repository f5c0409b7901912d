package alririo;

import java.util.Hashtable;

/**
 * The XAttributeSet is used to hold all of the attributes for a given element.
 */
public interface XAttributeSetInterface
{
	/**
	 * 'attributeExists' tests the attribute set to see if the named
	 * attribute is already recorded there.
	 * 
	 * @param  name       the name of the attribute to look for
	 * @return boolean    return true if the attribute is in the set, false otherwise 
	 *
	 */
	public boolean attributeExists(String name);
	
	/** 
	  * @return the value of the attribute in the table
	  */
	public String attributeValue(String name);
	
	/**
	 * 'addOrReplaceAttribute' is used to record a new attribute string and value in
	 * the set of attributes associated with the element.  If there is something
	 * already associated with the current attribute, the previous attribute is 
	 * destroyed.
	 * 
	 * @param name       - string: the name of the attribute
	 * @param value      - string: the value associated with the attribute name
	 * @return boolean   - return true if attribute is added successfully, false otherwise 
	 * 
	 */
	public boolean addOrReplaceAttribute(String name, String value);

	/**
	 * 'addOrReplaceAttribute' is used to record a new attribute with an empty
	 * value in the set of attributes associated with the element.  If there is
	 * something already associated with the current attribute, the previous
	 * attribute is destroyed.
	 * 
	 * @param name       - string: the name of the attribute
	 * @return boolean   - return true if attribute is added successfully, false otherwise 
	 * 
	 */
	public boolean addOrReplaceAttribute(String name);

	/**
	 * Stores the attribute under its own name, replacing any with that name.
	 */
	public boolean addOrReplaceAttribute(XAttribute attribute);

	/**
	 * 'removeAttribute' test to see the name is in the attribute list, and if
	 * found, removes the attribute from the list.
	 * 
	 * @param name      - string:the name of the attribute
	 * @return boolean  - return true if attribute is removed successfully, false otherwise 
	 * 
	 */
	public boolean removeAttribute(String name);
	
	/**
	 * 'attributes()' returns a handle to the attribute set
	 * 
	 * @return Hashtable	the current attributes
	 * 
	 */
	public Hashtable attributes();

	/**
	 * Method 'attributeSet()' returns the actual XAttributeSet of attributes for this object
	 */
	public XAttributeSet attributeSet();

    /**
     * Adds every attribute of a into this set, overwriting those already present with the same
     * names.
     */
    public void copyAttributes(XAttributeSet a);

}
