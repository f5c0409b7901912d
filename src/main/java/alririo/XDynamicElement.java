package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

//===========================================================================
/**
 * An element whose child elements are built from the string returned
 * by the exit in its "init" or "reinit" attribute.
 */
//---------------------------------------------------------------------------

public class XDynamicElement  extends XCompoundElement {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 1996-2001.  All rights reserved.\n\n";

    // Prefix used in debug output.
    private String sClassName = this.getClass().getName() + " : ";

    private int recWidth = 0;
  
    private JPanel localPanel = null;
  
  
    //-------------------------------------------------------------------
    /**
     * Initializes an XDynamicElement object.
     */
    //---------------------------------
public XDynamicElement  () {
    super();
    }

    public XDynamicElement  ( XElement element ) {
        super( element );
    }
  
  
    //--------------------------------------------------------------------
    /**
     * Runs the exit of the element, rebuilds the child elements from
     * its result and draws them in a local panel.
     *
     * @param  parentPanel     panel to be used to draw the element.
     * @param  x               the grid column in the parent panel.
     * @param  y               the grid row in the parent panel.
     * @param  pageWidth       the width of the page.
     * @param  bCompactFormat  true for the compact spacing.
     */
    //--------------------------

    public void  draw( JPanel  parentPanel, int  x,  int  y,
                       int  pageWidth,  boolean  bCompactFormat )  {

        int ysize;
        int currentLine = 0;

        if( !isEndingElement() ) {

            // Determine the spacings between elements.

            if( bCompactFormat ) {
                ysize  = 5;
            } else {
                ysize  = 15;
            }

            // The exit from the "init" or "reinit" attribute is run each
            // time the element is drawn; the "init" attribute is removed
            // after its first use.

            if( !attributeExists("init") && !attributeExists("reinit") )

                            SGFunctions.handleWarning("<dynamic> tag "+
                                   "is missing either an init or reinit "+
                                   "attribute.");
            else {

                // Find the attribute with the exit.  Then execute
                // the exit to get a spec string.

                String  reExit = "";
                // "init" is read after "reinit", so when both exist the "init" exit is the one
                // run.
                if( attributeExists("reinit") )
                    reExit = attributeValue("reinit");
                if( attributeExists("init") )
                    reExit = attributeValue("init");

                // Removing "init" makes later draws run the "reinit" exit. An element with only
                // "init" gets the missing-attribute warning and keeps its existing children on the
                // next draw.
                removeAttribute("init");
                String  expansion = SGFunctions.valueFromExit(
                                       reExit,variableSet(), objectSet() );

                // Remove all current child elements from this element,
                // and replace them with the contents of the spec string.

          if (expansion.trim().equals("[empty]")) {
              expansion = "";
          }

                if (SGFunctions.bDebug)
                    System.out.println( sClassName + "constructor : initString = " + expansion );

                // The old children are cleared first, so each draw replaces the children instead
                // of appending to them.
                childElements.removeAllElements();
                new XParser( parent ).
                        parseString( expansion, childElements,
                                     null, null, variableSet() );
            }

            // There is a single local panel for the entire dynamic
            // element.

            GridBagLayout  layout = new GridBagLayout();

            // A new panel is created and registered on every draw; localPanel refers only to the
            // latest one.
            localPanel = new JPanel();

            registerComponent(localPanel);

            // Add the localPanel to the parent panel.

            localPanel.setLayout( layout );
            localPanel.setOpaque( false );

            GridBagConstraints  recConstraints = new GridBagConstraints();
            recConstraints.gridx        = x;
            recConstraints.gridy        = y;
            recConstraints.gridwidth    = 1;
            recConstraints.gridheight   = 1;
            recConstraints.fill         = GridBagConstraints.HORIZONTAL;
            recConstraints.anchor         = GridBagConstraints.WEST;
            recConstraints.weightx      = 1.0;
            recConstraints.weighty      = 0.0;
            recConstraints.insets       = new Insets( 0, 0, 0, 0 );

            ((GridBagLayout) parentPanel.getLayout()).
                       setConstraints( localPanel, recConstraints );
            parentPanel.add( localPanel );

            // gridx 0 is used for the spacer placeholders; gridy is overwritten for each
            // placeholder below.
            recConstraints.gridx      = 0;
            recConstraints.gridy      = 1;

            // Now draw each of the individual items.

            int  nitems = childElements.size();
            // currentLine advances twice per child, once for the child and once for its spacer.
            // With three children, they sit in rows 0, 2 and 4 and the spacers in rows 1, 3 and 5.
            for( int i=0; i<nitems; i++ ) {
                XElement  element = (XElement)  childElements.elementAt(i);

                // A field draws itself in the localPanel container.

                element.draw( localPanel, 0,
                              currentLine++, pageWidth, bCompactFormat );

                // Add spacing below the item with an XPlaceHolder.

                if( i<nitems ) {
                    // The spacer is ysize high, 5 in compact format and 15 otherwise.
                    XPlaceHolder placeHolder =
                                     new XPlaceHolder( 0, ysize );
                    // Registered with the child, so the spacer belongs to that child rather than
                    // to this element.
                    element.registerComponent( placeHolder );

                    recConstraints.gridy   = currentLine++;
                    layout.setConstraints( placeHolder, recConstraints );
                    localPanel.add( placeHolder );
                }
            }
        }
    }


    /**
     * Returns null until draw() has run for an element that is not an ending element.
     */
    public JPanel getJPanel()
    {
       return localPanel;
    }

    //-------------------------------------------------------------------
    /**
     * Returns a string representation of this XDynamicElement object.
     * Without a "reinit" attribute the strings of the child elements
     * are returned, otherwise the element string itself.
     */
    //-------------------------------

    public String  toString() {

        // Without "reinit", only the expanded children are written, so the output holds their tags
        // and not a <dynamic> tag. With "reinit", the tag itself is written so the exit runs again
        // when the output is parsed.
        if( !attributeExists("reinit") ) {
            String  initString = "";

      // Traverse through the child elements of this dynamic,
      // adding their strings.

      int nobjects = childElements.size();
      for( int i=0; i<nobjects; i++ ) {
                XElement  element = (XElement)  childElements.elementAt(i);
        initString        = initString + element.toString();
            }

            if( SGFunctions.bDebug )
                System.out.println( sClassName + "toString : init =" + initString );

            return initString;
        }
    else {
      if( SGFunctions.bDebug )
        System.out.println( sClassName + "toString : XElementToString()" );

            return XElementToString();
        }
    }


/**
 * Builds "<", an optional "/" for an ending element, the name, the attributes, ">", and then any
 * text. No closing tag is added here.
 */
public String XElementToString() {

    // Build the XElement-specific part of the string.

    String  XElementString = "<";

    if( isEndingElement() ) XElementString = XElementString + "/";

    XElementString = XElementString + name();

    if( attributeSet().size() > 0 )
            XElementString = XElementString + attributeSet().toString();

    XElementString = XElementString + ">";

    if( text().length() > 0 )
      XElementString = XElementString + text();

    if( SGFunctions.bDebug )
      System.out.println( sClassName + "XElementToString : " + XElementString );

    return XElementString;
  }
}
