package alririo;

import java.util.StringTokenizer;

public class XHexVariable extends XVariable {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 1996-2001.  All rights reserved.\n\n";

    private int min=0;  //min value for hex variable
    private int max=0;  //Max value for hex variable

    public XHexVariable(String variableName,
                        String value,
                        String validValues) {
        setVarName(variableName);
        setType("hex");
        reset(value, validValues);
        setParameters(validValues);

        // validValues holds the minimum and maximum separated by whitespace. Only the first two
        // tokens are used, and a single token leaves both at 0.
        StringTokenizer pt =
               new StringTokenizer(validValues);   //without specifying delimiter, whitespace is used by default

       // Check for min and max values for hex variable
        if (pt.countTokens()>1) {
            // The bounds are read by strToInt with no radix argument here. In isValid(), by
            // contrast, the input is parsed as base 16.
            min=SGFunctions.strToInt(pt.nextToken());
            max=SGFunctions.strToInt(pt.nextToken());
       }
    }

    public XHexVariable(String variableName, String value){
        this(variableName, value, "");
    }

    public XHexVariable() {
        this("", "", "");
    }


    
    
    /**
        isValid() is used to validate the input created by the user for a hex variable control
        the methods returns true if acceptable and false if invalid data is detected.
    */
    public boolean isValid(String newData, boolean temp, String oldData) {

        String HEX_CHARS = new String("0123456789ABCDEF");
        boolean acceptable = true;
        int i;
        
        String errorMsg = SGFunctions.getTranslatedString("HEX_GENERAL");
        // The input is upper-cased first, so lower-case digits a-f are accepted.
        String tmpData = newData.toUpperCase();

        // check each character in the return string
        if (tmpData.length() > 0) {
            int fpos = 0;
            for (i = 0; i < tmpData.length(); i++) {
                if (HEX_CHARS.indexOf(tmpData.charAt(i)) == -1) {
                    acceptable = false;
                    fpos = i;  // position of the invalid character
                    break;
                }
            }

            // if the character check is okay then check the numeric range
            if (acceptable) {
                // When min and max are both 0, there is no range limit.
                if ( (min != 0) ||  (max != 0)) {
                    boolean outOfRange;
                    try {
                        int x = Integer.parseInt(tmpData, 16);
                        // The minimum is enforced only when temp is true, while the maximum is
                        // always enforced. Input above the maximum is rejected even while it is
                        // still being typed.
                        outOfRange = ( (x < min) && temp) || (x > max);
                    } catch (Exception e) {
                        // Too many digits for an int is out of range.
                        outOfRange = true;
                    }
                    if (outOfRange) {
                        acceptable = false;
                        String errTmp = SGFunctions.strChange(SGFunctions.getTranslatedString("OUT_OF_RANGE"),"{1}",
                                                  Integer.toHexString(min).toUpperCase());
                        errTmp = SGFunctions.strChange(errTmp,"{2}", Integer.toHexString(max).toUpperCase());
                        errorMsg += errTmp;                      
                    }
                }
            } else {
                // put the invalid char into the error message
                errorMsg += SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDCHAR"),"{1}",
                                      tmpData.substring(fpos, fpos+1));
            }
        }

        // An empty string skips every check and is accepted.
        if (acceptable) 
            setErrorMessage("");
        else 
            setErrorMessage(errorMsg);

        return acceptable;

    }

}
