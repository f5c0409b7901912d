package alririo;

import java.util.StringTokenizer;

public class XBinaryVariable extends XVariable
{
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Co. 1996-2001.  All rights reserved.\n\n";
	private int min = 0;
	private int max = 0;
	
	public XBinaryVariable(String varName, String varValue, String parameters)
	{			
		setVarName(varName);
		setType("binary");

		// update the value of the variable - save the old value in the default field
		this.reset(varValue, parameters);
		
		// setup the parameters as instructed
		this.setParameters(parameters);
								
		// the first two parameters, if present, are the minimum and maximum
		StringTokenizer tokenizedParameters = new StringTokenizer(parameters);
		
		// Range bounds are read only when at least two tokens exist; a single token leaves both at
		// 0.
		if ( tokenizedParameters.countTokens() > 1 )
		{
			min = SGFunctions.strToInt(tokenizedParameters.nextToken());
			max = SGFunctions.strToInt(tokenizedParameters.nextToken());
		}
	}

	public XBinaryVariable(String varName, String varValue)
	{
		this(varName, varValue, "");
	}

	public XBinaryVariable()
	{
		this("", "", "");
	}
	
	public boolean isValid(String varValue, boolean required, String scriptType)
	{
		boolean isValid = true;
		
		// the default message
		String message = SGFunctions.getTranslatedString("BINARY_GENERAL");
		
		// allowable characters
		String allowable = new String("01");
		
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

			if (isValid)
			{
				// if so indicated by the definition of the field to test,
				// make sure it is in range
				if ( min != 0 || max != 0 )
				{
					boolean outOfRange;
					try {
						int intVarValue = Integer.parseInt(varValue, 2);
	
						// if we're out of range, on the low, mark as an error if the
						// field is required.  If it isn't required, then keep going
						// even on a low value because the field is (semantically)
						// considered to have no value at all.
						outOfRange = (intVarValue < min && required) || (intVarValue > max);
					  } catch (Exception e) {
						// the value could not be converted to an integer: too many digits for an int is
						// out of range
						outOfRange = true;
					  }
					if (outOfRange)
					{
						isValid = false;
						String rangeMessage = SGFunctions.strChange(SGFunctions.strChange(SGFunctions.getTranslatedString("OUT_OF_RANGE"), "{1}", Integer.toBinaryString(min)), "{2}", Integer.toBinaryString(max));
			
						// append the range portion of the message
						message += rangeMessage;
					}
				}
			}
			else
			{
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
