package alririo;

/** 
 Represent a list from the guide with a list of text values.
 <P>
 This element is the common base for lists that hold many objects of 
 the class XElement, one for each list item.
  @see XListBoxElement
*/

public class XListElement extends XCompoundElement

{
  /**
   * The fill exit runs once; "refill" is kept, so it runs again on each call.
   */
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor 1996-2001.  All rights reserved.\n\n";

  /** name to use in message and debug output */
  private String sClassName = getClass().getName() + 
      " : ";

  /** create a completely from scratch */ 
  public XListElement()
  { } // end of constructor 

  /** create a more complete element from an XVariableSet object.  */ 
  public XListElement(XVariableSet xvs) 
  { super(xvs);
  } // end of constructor, xvs

  /** create a more complete element from an XElement object.  */ 
  public XListElement(XElement parent) 
  { super(parent);
  } // end of constructor, parent

  /** fill the list from the exit named by the "fill" or "refill" attribute. */
  public void fillList()
  { 

    if ( this.attributeExists ("fill") ||
         this.attributeExists ("refill") 
        ) 
    {
      String strRet = "";
      
      if ( this.attributeExists ("refill") )
      {
        if (SGFunctions.bDebug) 
        {
          System.out.println 
            (sClassName + "fillList()" + 
                " refill"); 
        }
        
        strRet = attributeValue ("refill");         
      } 
      
      // When both are present, "fill" overrides "refill".
      if ( this.attributeExists ("fill") )
      { 
        if (SGFunctions.bDebug) 
        {
          System.out.println 
            (sClassName + "fillList()" + 
                " fill"); 
        }
        
        strRet = attributeValue ("fill");
      } 

      String strNew = SGFunctions.valueFromExit
        (strRet, this.variables, this.exitObjects ); 

      // The literal "[empty]" gives an empty string, and this still produces one empty item.
      if ( strNew.trim().equals ("[empty]") )
      {
        strNew = "";
      }
      
      if (SGFunctions.bDebug) 
      {
        System.out.println 
          (sClassName + "fillList()" + 
              " " + strNew); 
      }
      
      this.fillListFromString(strNew); 

      // we've processed the fill attribute so the next time 
      // we redraw we will not have to run the exit 
      this.removeAttribute( "fill" ); 

    } // end of if, the fill attribute exists 
    
  } // end of fillList
  
  /** create the child elements given a string (delimited by the separator 
      attribute, or "|" by default) indicating the text to use for each of 
      the child elements.

   */ 
  public void fillListFromString(String strFills)
  {  
    // set the this delimiter from the separator attribute    
    String strDel = "|";
    // The separator can be more than one character; its length is used to step past it.
    if ( attributeExists ("separator") ) 
    { 
      strDel = attributeValue ("separator");
    }
    
    // grab the name attribute 
    String strName = "";
    if (attributeExists ("name") == true)
      strName = attributeValue ("name").trim();
    
    int start = 0;
    int nextSeparator = strFills.indexOf( strDel );
    
    // a special block of code is needed if the guide writer has put names on
    // the selectable items across a screen.
    boolean bAppend = false; 
    // Only lists that allow several selections and have a name give each item its own numbered
    // name, such as "opt0" and "opt1".
    if ( SGFunctions.isAttributeTrue (parent, this, "several") == true && 
         strName.length() > 0
         ) 
    {
      bAppend = true; 
    } // end of if, several and named 
    
    // clear the list so we have no chance of complicating 
    childElements.removeAllElements();
    
    int itemIndex = 0;
    while( start >= 0 )
    { // start creating value-value pairs
      
      // With no more separators, the rest of the string becomes the last item: "a|b" gives "a" and
      // "b", and "a|" gives "a" and an empty item.
      if( nextSeparator < 0 ) 
        nextSeparator = strFills.length();
      
      // get the label and the value...
      String strLab = strFills.substring( start, nextSeparator );
      
      //
      // put element into the list 
      //
      XElement eleTmp = new XElement();
      eleTmp.setName( "li" );
      eleTmp.setText( strLab );
      eleTmp.setParentWindow( parentWindow() );
      eleTmp.setVariableSet ( variableSet() );
      eleTmp.setObjectSet ( objectSet() );
      if ( bAppend == true ) 
      {
        // indicate each item by appending its index to the name
        eleTmp.addOrReplaceAttribute 
          ("name", 
           strName + itemIndex);
      }
      
      this.addElement( eleTmp ); 
      
      itemIndex++;
      
      //++++++++++
      //
      // move on to the next part of the string 
      //
      if (nextSeparator >= strFills.length())
      { // the whole string has been used

        // A negative start ends the loop once the end of the string has been used.
        start = -1;
        continue; // just exit the while loop,
        // as there is nothing more to do.
      } // end of if
      else 
      { // get ready for the next choice 
        
        start = nextSeparator + strDel.length();
        nextSeparator = strFills.indexOf( strDel, start );
      } // end of if, still from somewhere
      
    } // end of while start >= 0
    
  } // end of fillListFromString
  
} // end of class XListElement
