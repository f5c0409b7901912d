package alririo;

/**
 *  XSnaVariable Class 
 *
 */

public class XSnaVariable extends XVariable
{

/**
 * Static string defining the copyright notice for this class 
 */
public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

   /**
    *  XSnaVariable
    *
    *  @param  varName    Variable Name
    *  @param  value      Variable Value
    *  @param  parameters Variable Parameters
    *
    */
   public XSnaVariable( String varName, String value, String parameters )
   {
      super();

      setVarName( varName );
      setType( "sna-name" );
      // reset runs before setParameters, so reset sees the parameters passed in here rather than
      // any set afterwards.
      reset( value, parameters );
      setParameters( parameters );
   }

   /**
    *  XSnaVariable
    *
    *  @param  varName Variable Name
    *  @param  value   Variable Value
    *
    */
   public XSnaVariable( String varName, String value )
   {
      this( varName, value, "" );
   }

   /**
    *  XSnaVariable
    *
    */
   public XSnaVariable()
   {
      this ( "", "", "" );
   }

   /**
    * isValid - determines if this variable object is valid 
    *
    * @return boolean  true if valid, false otherwise
    *
    */
   public boolean isValid( String value, boolean perform_exit, String exitText )
   {
      // An empty value skips every check and counts as valid, clearing the error message. A
      // non-empty value must use only letters, digits, @, # or $, be at most 8 characters and not
      // start with a digit.
      boolean      bReturn = true;
      String       errorMessage = SGFunctions.getTranslatedString("SNA_GENERAL");
      String       invalidChars = new String("ABCDEFGHIJLKMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789@#$");
      
      if (value.length()>0)
      {
         /*
          * Check for Invalid chars
          */
         int pos = 0;
         for(int i = 0; i < value.length(); i++)
         {
            // The first character outside the allowed set stops the scan; pos keeps its index so
            // the message can quote that one character.
            if (invalidChars.indexOf(value.charAt(i))==-1)
            {
               pos=i;
               bReturn=false;
               break;
            }
         }
         if (bReturn)
         {
            // Length is checked only after the characters pass, so a value with both faults
            // reports only the bad character.
            if ((bReturn = (value.length()<=8))==true)
            {
                /*
                 *  Make sure this does not start with a number
                 */
                if (!(bReturn = (new String("0123456789").indexOf(value.charAt(0))<= -1))) {
                   errorMessage += SGFunctions.getTranslatedString("SNA_NUMBERASFIRST");
                }
            } else {
                errorMessage += SGFunctions.getTranslatedString("SNA_TOOLONG");
            }
         } else {
            errorMessage += SGFunctions.strChange(SGFunctions.getTranslatedString("INVALIDCHAR"),"{1}",value.substring(pos,pos+1));
         }
      } 
      // The stored error message is cleared on success, so a later read never shows a stale
      // failure.
      if (bReturn)
      {
         setErrorMessage( "");
      } else {
         setErrorMessage( errorMessage);
      }
      return bReturn;
   }
}
