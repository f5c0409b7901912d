package alririo;

public class XAttribute
{
	private String sAttributeName;
	private String sAttributeValue;

	/** 
	  * XAttribute constructor
	  */
	public XAttribute()
	{
		sAttributeName  = new String();
		sAttributeValue = new String();
	}

	/** 
	  * XAttribute constructor - attribute name only
	  */
	public XAttribute(String name)
	{
		sAttributeName  = new String(name);
		sAttributeValue = new String();
	}

	/** 
	  * XAttribute constructor - attribute name and value provided
	  */
	public XAttribute(String name, String value)
	{
		sAttributeName  = new String(name);
		sAttributeValue = new String(value);
	}

	/** 
	  * Method 'setName()' records the attribute name
	  *@param sAttributeName - the name of the attribute to store
	  */
    public void setName(String sAttributeName)
    {
        this.sAttributeName = sAttributeName;
    }

    /** 
      * Method 'name()' returns the attribute name
      */
    public String name()
    {
        return sAttributeName;
    }
    
    /**
      * Method 'setValue()' records the value of the attribute value
      */	
    public void setValue(String sAttributeValue)
    {
    	// Warns on a non-empty value lacking surrounding double quotes but stores it anyway.
    	if ( !SGFunctions.isStringEmpty(sAttributeValue) &&
    		 !(sAttributeValue.startsWith("\"") && sAttributeValue.endsWith("\"")) ) 
        {
        	SGFunctions.handleWarning("Attribute values such as " + "'" + sAttributeName + "=" + sAttributeValue + "'" + " must start and end with \""); 
        }
        this.sAttributeValue = sAttributeValue;
    }
    
    /**
      * Method 'addToValue()' appends to the attribute value, separated by a space
      */	
    public void addToValue(String sAttributeValue)
    {
    	// now the basics are considered - like the current value
    	// already existing, and another one being added to it
    	if (this.sAttributeValue.length() > 0)
    	{
    		this.sAttributeValue += " ";
    	}
    	this.sAttributeValue += sAttributeValue;
    }

	/**
	  * Method 'value()' returns the value of the attribute value
	  */    
	public String value()
	{
		return sAttributeValue;
	}

	/** 
	  * Method 'clearValues()' empties the name and value of the attribute.
	  */
	public void clearValues()
	{
		sAttributeName  = "";
		sAttributeValue = "";
	}
    
    public String toString()
    {
    	// start with the key
        String sAttString = this.name();
 		
		// if we have a value, add that as well
		if (value().length() > 0)
		{
			// The value is wrapped in quotes unless setValue was given it quoted already.
			if (value().length() > 1 && value().startsWith("\"") && value().endsWith("\""))
				sAttString += "=" + value();
			else
				sAttString += "=\"" + value() + "\"";
		}
           
        // return the formatted string
        return sAttString;
    }
}
