package alririo;

import java.util.StringTokenizer;

/**
 * A float variable whose params may hold "min max"; if both are zero, no range check applies.
 */
public class XFloatVariable extends XVariable {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Works 1996-2001.  All rights reserved.\n\n";

    private float min = 0;
    private float max = 0;

    //---------------------------------------------------------//
    // Class constructor.
    //---------------------------------------------------------//
    public XFloatVariable(String name, String value, String params) {

        // set the variable name and type for this entity
        setVarName( name );
        setType("float");

        // reset the value for this variable
        reset( value, params );
        setParameters(params);

        // initialize the min-max values for floats
        StringTokenizer st = new StringTokenizer(params);
        // With one token or none the range stays 0..0, which disables range checking.
        if ( st.countTokens() > 1 ) {
            try {
                min = Float.valueOf(st.nextToken());
                max = Float.valueOf(st.nextToken());
            } catch (NumberFormatException e) {
                // One bad bound resets both, so a half-parsed range is never applied.
                min = 0;
                max = 0;
            }
        }
    }

    //---------------------------------------------------------//
    // Class constructor.
    //---------------------------------------------------------//
    public XFloatVariable(String name, String value) {
        this(name, value, "");
    }

    //---------------------------------------------------------//
    // Class constructor, default.
    //---------------------------------------------------------//
    public XFloatVariable() {
        this("", "", "");
    }

    //---------------------------------------------------------//
    // Check the valid entry of this field data type.
    //---------------------------------------------------------//
    public boolean isValid(String sSource, boolean bOK, String sVariableName) {

        float fText = 0;
        boolean bFormatOK = true;
        // The general message is the prefix; the range or bad-character detail is appended to it.
        String sMsg = SGFunctions.getTranslatedString("FLOAT_GENERAL");
        // Only these characters pass, so exponent forms such as "1e5" are refused even though they
        // are valid float text.
        String sValidChars = new String("0123456789.+-");
        if ( sSource.length() > 0 ) {

            // perform variable syntax checking.
            int i2 = 0;
            for (int i1 = 0; i1 < sSource.length(); i1++) {
                if (sValidChars.indexOf(sSource.charAt(i1)) == -1) {
                    bFormatOK = false;
                    i2 = i1;
                    break;
                }
            }

            if ( bFormatOK ) {

                // if we have min/max range values, then we need
                // to process here.
                if ( (min != 0) || (max != 0) ) {
                    try {
                        // A string of valid characters that still fails to parse, such as "1.2.3",
                        // is caught below and refused with the general message.
                        fText = (Float.valueOf(sSource)).floatValue();
                        // The lower bound is only enforced when bOK is true; the upper bound is
                        // always enforced.
                        if ( (fText < min) && (bOK == true) ) {
                            bFormatOK = false;
                        } else if ( fText > max ) {
                            bFormatOK = false;
                        }

                        // issue out of range message
                        if ( bFormatOK == false ) {
                            String sNum1 = new Float(min).toString();
                            String sNum2 = new Float(max).toString();
                            String sTemp = SGFunctions.getTranslatedString("OUT_OF_RANGE");
                            sTemp = SGFunctions.strChange(sTemp, "{1}", sNum1);
                            sTemp = SGFunctions.strChange(sTemp, "{2}", sNum2);
                            sMsg += sTemp;
                        }

                    } catch (Exception e) {
                        bFormatOK = false;
                    }
                }
            } else {
                String sMsgc = SGFunctions.getTranslatedString("INVALIDCHAR");
                // Names only the first bad character found.
                sMsgc = SGFunctions.strChange(sMsgc, "{1}", sSource.substring(i2,i2+1));
                sMsg += sMsgc;
            }
        }

        // A successful check clears any earlier error; an empty source always passes.
        if ( bFormatOK == true ) {
            setErrorMessage( "" );
        } else {
            setErrorMessage( sMsg );
        }

        return bFormatOK;
    }

}
