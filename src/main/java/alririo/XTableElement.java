package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Table (&lt;table&gt;): each "tr" child starts a row and each "td" or "th"
 * child a cell; the elements that follow a cell's tag belong to that cell.
 * The cells are laid out in columns that share the width the panel gives,
 * with lines between them unless no-lines, no-horizontal-lines or
 * no-vertical-lines say otherwise, and a border unless no-border is set.
 */
public class XTableElement extends XCompoundElement
{
   /**
    * Prefix of the debug output.
    */
   private String sClassName = this.getClass().getName() + " : ";

   public XTableElement( XElement parent )
   {
      super( parent );
   }

   /**
    * Sorts the children into rows of cells.
    * @return a Vector of rows, each a Vector of cells, each a Vector of elements
    */
   protected Vector rows()
   {
      Vector rows = new Vector();
      Vector row = null;
      Vector cell = null;
      Enumeration elements = childElements.elements();
      while ( elements.hasMoreElements() )
      {
         XElement element = (XElement) elements.nextElement();
         String tag = element.name();
         // Only XRichTextElement children count as tags; any other element joins the open cell
         // whatever its name.
         boolean isTag = element instanceof XRichTextElement;
         if ( isTag && tag.equals( SGTags.TABLEROW ) )
         {
            row = new Vector();
            rows.addElement( row );
            // The next element opens a new cell of this row.
            cell = null;
            // text right after <tr> is not a cell of its own
            if ( element.text().trim().length() == 0 )
               continue;
         }
         // Elements before the first tr get a row of their own.
         if ( row == null )
         {
            row = new Vector();
            rows.addElement( row );
         }
         // The first element of a row, and every td or th, opens a cell; other elements join the
         // open cell. A tr with text becomes the first element of its row's first cell.
         if ( cell == null || ( isTag && ( tag.equals( SGTags.TABLEDATA ) ||
                                           tag.equals( SGTags.TABLEHEADER ) ) ) )
         {
            cell = new Vector();
            row.addElement( cell );
         }
         cell.addElement( element );
      }
      return rows;
   }

   public void draw( JPanel panel, int col, int row, int width, boolean bSingle )
   {
      if ( isEndingElement() )
         return;

      Vector rows = rows();
      // At least 1, so a table with no rows does not divide by zero below.
      int columns = 1;
      for ( int i = 0; i < rows.size(); i++ )
         columns = Math.max( columns, ( (Vector) rows.elementAt( i ) ).size() );
      if ( SGFunctions.bDebug )
         System.out.println( sClassName + "draw() rows " + rows.size() + " columns " + columns );

      boolean noLines = SGFunctions.isAttributeTrue( parent, this, SGTags.NO_LINES, false );
      boolean hLines = !noLines && !SGFunctions.isAttributeTrue( parent, this, SGTags.NO_HLINES, false );
      // no-lines turns off both kinds of line.
      boolean vLines = !noLines && !SGFunctions.isAttributeTrue( parent, this, SGTags.NO_VLINES, false );

      JPanel tablePanel = new JPanel( new GridBagLayout() );
      tablePanel.setOpaque( false );
      registerComponent( tablePanel );
      if ( !SGFunctions.isAttributeTrue( parent, this, SGTags.NO_BORDER, false ) )
         tablePanel.setBorder( new XBorder() );

      // each cell has 2 pixels of margin and 2 of lines on each side
      int cellWidth = ( width - 2 ) / columns - 8;
      // With width 402 and 4 columns, cellWidth is 400 / 4 - 8 = 92; a narrow width can make it
      // zero or negative.
      GridBagConstraints gbc = new GridBagConstraints();
      for ( int r = 0; r < rows.size(); r++ )
      {
         Vector cells = (Vector) rows.elementAt( r );
         // In a 4-column table a row of 2 cells gives its second cell 4 - 1 = 3 columns.
         for ( int c = 0; c < cells.size(); c++ )
         {
            JPanel cellPanel = new JPanel( new GridBagLayout() );
            cellPanel.setOpaque( false );
            registerComponent( cellPanel );
            // Each cell draws its own border; hLines and vLines pick its edges.
            cellPanel.setBorder( new XBorder( 2, hLines, vLines, hLines, vLines ) );
            Vector cell = (Vector) cells.elementAt( c );
            for ( int k = 0; k < cell.size(); k++ )
               ( (XElement) cell.elementAt( k ) ).draw( cellPanel, 0, k, cellWidth, bSingle );

            // the last cell of a short row spans the columns left over
            SGFunctions.buildConstraints( gbc, c, r,
               ( c == cells.size() - 1 ) ? columns - c : 1, 1, 1, 0,
               GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST );
            ( (GridBagLayout) tablePanel.getLayout() ).setConstraints( cellPanel, gbc );
            // GridBagLayout.setConstraints stores a copy of gbc, which is why one object serves
            // every cell.
            tablePanel.add( cellPanel );
         }
      }

      // Weight 0 and no fill keep the table at its preferred size in the parent's grid.
      SGFunctions.buildConstraints( gbc, col, row, 1, 1, 0, 0,
         GridBagConstraints.NONE, GridBagConstraints.WEST );
      gbc.insets = new Insets( 0, 0, 0, 0 );
      ( (GridBagLayout) panel.getLayout() ).setConstraints( tablePanel, gbc );
      panel.add( tablePanel );
   }
}
