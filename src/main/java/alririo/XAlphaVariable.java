package alririo;

import java.util.Locale;

/**
 * Accepts letters only, compared after upper-casing; min and max are unused.
 */
public class XAlphaVariable extends XVariable
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Co. 1996-2001.  All rights reserved.\n\n";
	private int min = 0;
	private int max = 0;
	
	public XAlphaVariable(String varName, String varValue, String parameters)
	{
		setVarName(varName);
		setType("alpha");
			
		// update the value of the variable - save the old value in the default field
		this.reset(varValue, parameters);
		
		// set the parameters of the variable
		this.setParameters(parameters);
	}

	public XAlphaVariable(String varName, String varValue)
	{
		this(varName, varValue, "");
	}

	public XAlphaVariable()
	{
		this("", "", "");
	}
	
	public boolean isValid(String varValue, boolean required, String scriptType)
	{
		// Empty values are valid regardless of required.
		boolean isValid = true;
		
		// the default message
		String message = SGFunctions.getTranslatedString("ALPHA_GENERAL");
		
		// allowable characters
		String allowable = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		
		// Upper-casing lets lower-case letters match; the reported bad character is shown
		// upper-cased.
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
				// The loop broke at testIndex, so this is the first disallowed character.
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
