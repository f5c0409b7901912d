package alririo;

import java.util.StringTokenizer;

/*****************************************************************************
    
    XIntegerVariable
    ===============
    Specialized variable to handle only integer inputs
    
    Constructor
    =============
    Parameters - (varName, value, range)
        varName - the name of the given variable
        value   - default value
        range   - a string that may contain 2 numbers separated by a space indicating the range for the variable value
    
*****************************************************************************/


public class XIntegerVariable extends XVariable {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 1996-2001.  All rights reserved.\n\n";

    /**
     * Long bounds hold ranges wider than int. Both 0 means no range check.
     */
    private long min=0;  //min value for integer variable
    private long max=0;  //Max value for integer variable

    public XIntegerVariable(String variableName,
                            String value,
                            String validValues) {
        setVarName(variableName);
        setType("integer");
        reset(value, validValues);
        setParameters(validValues);

        StringTokenizer pt =
               new StringTokenizer(validValues);
       // Check for min and max values for integer variable
        if (pt.countTokens()>1) {
            min=SGFunctions.strToLong(pt.nextToken());
            max=SGFunctions.strToLong(pt.nextToken());
        }

    }

    public XIntegerVariable(String variableName, String value){
        this(variableName, value, "");

    }

    public XIntegerVariable() {
       this("", "", "");
    }
    
    
    /**
    isValid() is used to validate the input created by the user for an integer variable control
    the methods returns true if acceptable and false if invalid data is detected.
    */
    public boolean isValid(String newData, boolean temp, String oldData) {

        String INT_CHARS = new String("0123456789");
        boolean acceptable = true;
        int i;
        
        String errorMsg = SGFunctions.getTranslatedString("INT_GENERAL");
        
        // check each character in the return string
        if (newData.length() > 0) {
            
            int fpos = 0;
            for (i = 0; i < newData.length(); i++) {
                // Only ASCII digits are allowed, so a sign is rejected and negative numbers cannot
                // be entered.
                if (INT_CHARS.indexOf(newData.charAt(i)) == -1) {
                    acceptable = false;
                    fpos = i;
                    break;
                }
            }
            // if the character check is okay then check the numeric range
            if (acceptable) {
                if ( (min != 0) ||  (max != 0)) {
                    boolean outOfRange;
                    try {
                        String maxName = (new Long(max)).toString();
                        long x = Long.valueOf(newData).longValue();
                        // Input with more digits than max is rejected even when its value is in
                        // range. With max 100, the input "0050" is refused.
                        outOfRange = ( (x < min) && temp) || (x > max) || (newData.length() > maxName.length());
                    } catch (Exception e) {
                        // Too many digits for a long is beyond any maximum.
                        outOfRange = true;
                    }
                    if (outOfRange) {
                        acceptable = false;
                        String errTmp = SGFunctions.strChange(SGFunctions.getTranslatedString("OUT_OF_RANGE"),"{1}",
                                                  (new Long(min)).toString());
                        errTmp = SGFunctions.strChange(errTmp,"{2}", (new Long(max)).toString());

                        errorMsg += errTmp;                      
                    }
                }
            } else {
                // put the invalid char into the error message
                errorMsg += SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDCHAR"),"{1}",
                                      newData.substring(fpos, fpos+1));
            }
        }

        if (acceptable) 
            setErrorMessage("");
        else 
            setErrorMessage(errorMsg);
        return acceptable;
    }
    
}
