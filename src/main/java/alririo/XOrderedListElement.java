/*
 * Renders an ordered list by building a nested GridBagLayout panel, then placing that panel at the
 * given cell of the caller's panel. In the nested panel, each "li" child gets a numbered bullet in
 * column 1 and draws itself in column 2, with a spacer row between children. The numbering form
 * comes from the style attribute, which the parent-based constructor reads into numberStyle.
 * getItemPrefix turns a 1-based counter into an arabic, Roman or letter label, using arabicToRoman
 * or the translated alphabet.
 */
package alririo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.JPanel;

public class XOrderedListElement extends XCompoundElement
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

   /**
    * Holds one of "arabic", "roman", "romanLower", "alpha" or "alphaLower"; only the constructors
    * set it, and an unrecognised style attribute leaves it "arabic".
    */
   private String numberStyle;
   private int itemNumber = 1;
   /**
    * Letter sequence used for alpha labels; its length is the base of the lettering in
    * getItemPrefix.
    */
   String alphabet = SGFunctions.getTranslatedString( "ALPHABET" );
   private String sClassName = this.getClass().getName() + " : ";

   public XOrderedListElement()
   {
      numberStyle = new String( "arabic" );
   }

   public XOrderedListElement( XVariableSet variableSet )
   {
      super( variableSet );
      numberStyle = new String( "arabic" );
   }

   public XOrderedListElement( XElement parent )
   {
      super( parent );
      numberStyle = new String( "arabic" );
      // Each style accepts a word or a one-character code, and case matters: "I" gives upper-case
      // Roman numerals while "i" gives lower-case ones.
      if ( attributeExists( "style" ) )
      {
         String style = attributeValue( "style" );
         if ( style.equals( "roman" ) || style.equals( "I" ) )
         {
            numberStyle = new String( "roman" );
         }
         else if ( style.equals( "romanLower" ) || style.equals( "i" ) )
         {
            numberStyle = new String( "romanLower" );
         }
         else if ( style.equals( "alpha" ) || style.equals( "A" ) )
         {
            numberStyle = new String( "alpha" );
         }
         else if ( style.equals( "alphaLower" ) || style.equals( "a" ) )
         {
            numberStyle = new String( "alphaLower" );
         }
      }
   }

   public void draw( JPanel panel, int xFromRow, int yFromCol,
                      int width, boolean bSingle )
   {
      // An ending element draws nothing.
      if ( isEndingElement() )
         return;

      int indentWidth = 0;
      int rowNum = 1;
      int gridRow = 1;
      // indentWidth both widens the bullet column through the indent placeholder and is subtracted
      // from the width handed to each child.
      if ( SGFunctions.isIndented( parent, this, true ) )
      {
         indentWidth = SGTags.INDENT_SIZE;
      }

      int vspace = 5;
      // Single spacing drops the 5-pixel top inset that the spacer rows between items would
      // otherwise get.
      if ( bSingle )
      {
         if ( SGFunctions.bDebug )
            System.out.println( sClassName + "draw() single spacing" );
         vspace = 0;
      }
      // The indent placeholder has zero height but sets a minimum width for column 1, so bullets
      // and items shift right by indentWidth.
      XPlaceHolder indent = new XPlaceHolder();
      indent.setMinimumSize( new Dimension( indentWidth, 0 ) );
      Insets bulletInsets = new Insets( 0, 0, 0, 2 );
      //vertical spacing between list elements
      Insets vertInsets = new Insets( vspace, 0, 0, 0 );

      JPanel listPanel = new JPanel();
      listPanel.setOpaque( false );
      registerComponent( listPanel );
      GridBagLayout layout = new GridBagLayout();
      listPanel.setLayout( layout );
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = 1;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.insets = new Insets( 0, 0, 0, 0 );

      // The indent goes in row 0, above the first item row, sharing column 1 with the bullets.
      gbc.gridy = gridRow-1;
      layout.setConstraints( indent, gbc );
      listPanel.add( indent );

      // rowNum counts only "li" children, so other children don't use up numbers, while gridRow
      // advances for every child and every spacer.
      Enumeration elements = childElements.elements();

      while ( elements.hasMoreElements() )
      {
         XElement element = (XElement) elements.nextElement();
         if ( element.name().equals( "li" ) )
         {
            //add an item number
            XBullet bullet = new XBullet( getItemPrefix( rowNum++ ), parent);
            registerComponent( bullet );
            gbc.insets = bulletInsets;
            gbc.gridy = gridRow;
            layout.setConstraints( bullet, gbc );
            listPanel.add( bullet );
         }
         // Each child draws at column 2 on the bullet's row, while gbc.gridx stays 1 for bullets
         // and spacers; with two items the rows are 0 indent, 1 first item, 2 spacer, 3 second
         // item.
         element.draw( listPanel, 2, gridRow++, width-indentWidth, bSingle );
         // The spacer is added only between children, never after the last one.
         if ( elements.hasMoreElements() )
         {
            //add a bit of vertical spacing.
            XPlaceHolder vertSpace = new XPlaceHolder();
            gbc.gridy = gridRow++;
            gbc.insets = vertInsets;
            layout.setConstraints( vertSpace, gbc );
            listPanel.add( vertSpace );
         }
      }
      // The outer placement reuses gbc, so HORIZONTAL fill carries over; the caller's panel must
      // use a GridBagLayout or the cast throws ClassCastException.
      gbc.gridx = xFromRow;
      gbc.gridy = yFromCol;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets( 0, 0, 0, 0 );
      GridBagLayout gbl = (GridBagLayout) panel.getLayout();
      gbl.setConstraints( listPanel, gbc );
      panel.add( listPanel );
   }

   //determine the prefix to the list element
   protected String getItemPrefix( int itemNum )
   {
      // Every result ends with ". ", for example "4. " in arabic style.
      String itemPrefix = new String();
      if ( numberStyle.equals( "arabic" ) )
      {
         itemPrefix = String.valueOf( itemNum );
      }
      else if ( numberStyle.equals( "roman" ) )
      {
         itemPrefix = arabicToRoman( itemNum );
      }
      else if ( numberStyle.equals( "romanLower" ) )
      {
         itemPrefix = arabicToRoman( itemNum ).toLowerCase();
      }
      else if ( numberStyle.equals( "alpha" ) || numberStyle.equals( "alphaLower" ) )
      {
         // Labels count in base alphabet length with no zero digit: with a 26-letter alphabet, 26
         // gives myItem 0, which is remapped to 26 with prefixIndex 0, giving "Z"; 27 gives "AA";
         // and 52 gives myItem 26 with prefixIndex 1, giving "AZ".
         int myItem = itemNum%alphabet.length();
         int prefixIndex = itemNum/alphabet.length();
         if ( myItem==0 )
         {
            myItem = alphabet.length();
            prefixIndex--;
         }
         // Capping the leading letter index means that, with 26 letters, 703 becomes prefix 27,
         // capped to 26, giving "ZA", so numbers beyond 702 reuse Z-prefixed labels.
         if ( prefixIndex > alphabet.length() )
            prefixIndex = alphabet.length();

         itemPrefix = alphabet.substring( myItem-1, myItem );
         if ( prefixIndex > 0 )
            itemPrefix = alphabet.substring( prefixIndex-1, prefixIndex ) + itemPrefix;
         if ( numberStyle.equals( "alphaLower" ) )
         {
            itemPrefix = itemPrefix.toLowerCase();
         }
      }
      return itemPrefix + ". ";
   }

   //convert from Arabic to Roman numbers
   private String arabicToRoman( int nArabic )
   {
      // Builds a subtractive Roman numeral greedily from thousands down, with input capped at 9000
      // so that at most nine M's appear. For example, 1994 gives "M", then "CM" with 94 left, then
      // "XC" with 4 left, then "IV", for "MCMXCIV". Zero or negative input yields an empty string.
      int remainder = nArabic;
      String roman = new String();
      if ( remainder >= 9000 )
         remainder = 9000;
      int ones = 0;
      int tens = 0;
      int hundreds = 0;
      int thousands = remainder/1000;
      remainder = remainder%1000;
      if ( thousands > 0 )
      {
         for ( int i = 0; i < thousands; i++ )
         roman += "M";
      }
      // The order 900, 500, 400 matters: 800 takes "D", leaving 300 for three C's ("DCCC"), while
      // 400 fails the 500 test and takes "CD".
      if ( remainder >= 900 )
      {
         roman += "CM";
         remainder -= 900;
      }
      if ( remainder >= 500 )
      {
         roman += "D";
         remainder -= 500;
      }
      if ( remainder >= 400 )
      {
         roman += "CD";
         remainder -= 400;
      }
      hundreds = remainder/100;
      remainder = remainder%100;
      if ( hundreds > 0 )
      {
         for ( int i = 0; i < hundreds; i++ )
         roman += "C";
      }
      if ( remainder >= 90 )
      {
         roman += "XC";
         remainder -= 90;
      }
      if ( remainder >= 50 )
      {
         roman += "L";
         remainder -= 50;
      }
      if ( remainder >= 40 )
      {
         roman += "XL";
         remainder -= 40;
      }
      tens = remainder/10;
      remainder = remainder%10;
      if ( tens > 0 )
      {
         for ( int i = 0; i < tens; i++ )
         roman += "X";
      }
      if ( remainder >= 9 )
      {
         roman += "IX";
         remainder -= 9;
      }
      if ( remainder >= 5 )
      {
         roman += "V";
         remainder -= 5;
      }
      if ( remainder >= 4 )
      {
         roman += "IV";
         remainder -= 4;
      }
      ones = remainder;
      if ( ones > 0 )
      {
         for ( int i = 0; i < ones; i++ )
         roman += "I";
      }
      return roman;
   }
}
