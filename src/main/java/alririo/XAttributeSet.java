package alririo;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The XAttributeSet is used to hold all of the attributes for a given element.
 * It is implemented as a Hashtable so that the access to the attributes is
 * as fast as possible.
 */
public class XAttributeSet implements XAttributeSetInterface
{
	
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Co. 1996-2001.  All rights reserved.\n\n";
	// storage for all of the attributes is in a hash table for speed of access
	private Hashtable attributes;

	// simple class name string used for debugging
	private String sClassName = this.getClass().getName() + " : ";


	/**
	 * Constructor of attribute set
	 */
	public XAttributeSet()
	{
		// the initial size of the hash table can be pretty small to start off
		// with, since it will likely grow on the fly anyway
		attributes = new Hashtable(12, 0.5f);
	} 
	
	public XAttributeSet(XAttributeSet anotherAttributeSet)
	{
		 attributes = new Hashtable(12, 0.5f);
		 copyAttributes(anotherAttributeSet);
	}

	/**
	 * 'attributeExists' tests the attribute set to see if the named
	 * attribute is already recorded there.
	 * 
	 * @param  name       the name of the attribute to look for
	 * @return boolean    return true if the attribute is in the set, false otherwise 
	 *
	 */
	public boolean attributeExists(String name)
	{
		// then, we return whether or not the name has been mapped already
		return attributes.containsKey(name);
	}
	
	/** 
	  * @return the value of the attribute in the table
	  */
	public String attributeValue(String name)
	{
		// An absent name yields the empty string, never null.
		String value = new String();
		
		// Runtime failures are reported and the empty string returned.
		try
		{
			if ( attributes.containsKey(name) )
			{
				value = ((XAttribute)(attributes.get(name))).value();
			}
		}
		catch (RuntimeException e)
		{
			SGFunctions.handleException(e, sClassName + " attributeValue()");
		}

		return value;
	}
	
	/**
	 * 'addOrReplaceAttribute' is used to record a new attribute string and value in
	 * the set of attributes associated with the element.  If there is something
	 * already associated with the current attribute, the previous attribute is 
	 * destroyed.
	 * 
	 * @param name       - string: the name of the attribute
	 * @param value      - string: the value associated with the attribute name
	 * @return boolean   - always true 
	 * 
	 */
	public boolean addOrReplaceAttribute(String name, String value)
	{
		XAttribute attribute = new XAttribute(name, value);
		
		// we just remap the string to the value tied to it
		attributes.put(name, attribute);
				
		// and success is returned
		return true;
	}

	public boolean addOrReplaceAttribute(String name)
	{
		XAttribute attribute = new XAttribute(name, "");
		
		// we just remap the string to the value tied to it
		attributes.put(name, attribute);
				
		// and success is returned
		return true;
	}
		
	public boolean addOrReplaceAttribute(XAttribute attribute)
	{
		// we just remap the string to the value tied to it
		attributes.put(attribute.name(), attribute);
				
		// and success is returned
		return true;
	}


	/**
	 * 'removeAttribute' test to see the name is in the attribute list, and if
	 * found, removes the attribute from the list.
	 * 
	 * @param name      - string:the name of the attribute
	 * @return boolean  - always true 
	 * 
	 */
	public boolean removeAttribute(String name)
	{
		// Always returns true, whether or not the name was present.
		if ( attributes.containsKey(name) )
		{
			// we just remove the string and it's value - nothing fancy here
			attributes.remove(name);
		}
		
		return true;
	}
	
	/**
	 * 'attributes()' returns a handle to the attribute set
	 * 
	 * @return Hashtable	the current attributes
	 * 
	 */
	public Hashtable attributes()
	{
		// The live table is returned, so changes made through it alter this set.
		return attributes;
	}

	/**
	 * Method 'attributeSet()' returns the actual XAttributeSet of attributes for this object
	 */
	public XAttributeSet attributeSet()
	{
		return this;
	}

	/**
	 * Operator 'size()' returns the number of attributes for the current element object.
	 */
	public int size()
	{
		return attributes.size();
	}

    /**
     * The XAttribute objects are shared, not copied, so a later setValue shows in both sets; same
     * names overwrite.
     */
    public void copyAttributes(XAttributeSet anotherAttributeSet)
    {
    	Enumeration e = anotherAttributeSet.attributes().elements();
    	while (e.hasMoreElements() )
    	{
    		 XAttribute a = (XAttribute)e.nextElement();
    		 attributes.put(a.name(), a);
    	}
    }

	/**
	 * Rebuilds the text for the attributes in printable format that
	 * can be used for identification of them on the UI.
	 *
	 */
    public String toString()
    {
		String text = new String();
		// now spin through all of the attributes
		Enumeration attrs = attributes.elements();
		// Order follows the Hashtable, not insertion; each attribute is prefixed by a space, as in
		// ' a="1" b'.
		while ( attrs.hasMoreElements() )
		{
			// every attribute is preceded by a space for separation
			text += " ";
			
			// now we just add the tag and attribute
			XAttribute attr = (XAttribute)attrs.nextElement();
			text += attr.toString();
		}
		
		return text;
    }
}
