package alririo;

import java.util.Locale;

/**
 * Accepts upper or lower case letters and digits only; min and max are never read here.
 */
public class XAlphaNumVariable extends XVariable
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Co. 1996-2001.  All rights reserved.\n\n";
	private int min = 0;
	private int max = 0;
	
	public XAlphaNumVariable(String varName, String varValue, String parameters)
	{
		setVarName(varName);
		setType("alphanum");
			
		// update the value of the variable - save the old value in the default field
		this.reset(varValue, parameters);
		
		// set the parameters of the variable
		this.setParameters(parameters);
	}

	public XAlphaNumVariable(String varName, String varValue)
	{
		this(varName, varValue, "");
	}

	public XAlphaNumVariable()
	{
		this("", "", "");
	}
	
	/*  The value may contain only A-Z and 0-9, no matter what the language.
		The value is converted to upper case before being checked. */
	public boolean isValid(String varValue, boolean required, String scriptType)
	{
		// An empty value passes, even when required.
		boolean isValid = true;
		
		// the default message
		String message = SGFunctions.getTranslatedString("ALPHANUM_GENERAL");
		
		// allowable characters
		String allowable = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZ01234567890");
		
		// string values are converted to upper case before being parsed for correctness
		varValue = varValue.toUpperCase(Locale.ENGLISH);
		
		// separate logic for when the length is greater than 0
		if ( varValue.length() > 0 )
		{			
			// check each character against its definition
			int testIndex = 0;
			for ( testIndex = 0; testIndex < varValue.length(); testIndex++ )
			{
				// make sure this character is in the allowable set
				if ( allowable.indexOf(varValue.charAt(testIndex)) == -1 )
				{
					isValid = false;
					break;
				}
			}

			if ( !isValid )
			{
				// testIndex is still the offending position because the loop broke there.
				String invalidChar = varValue.substring(testIndex, testIndex + 1);
		
				// the error message depends upon the error
				message += SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDCHAR"), "{1}", invalidChar);
			}
		}
				
		// set the error message string
		if (isValid)
		{
			setErrorMessage("");
		}
		else
		{	
			setErrorMessage(message);		
		}
		
		return isValid;
	}
}
