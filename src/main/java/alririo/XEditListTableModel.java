/*
 * Exposes an XEditListElement's rows to a Swing table, asking it for headers and rows on every
 * call instead of holding a copy.
 */
package alririo;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class XEditListTableModel extends AbstractTableModel {
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 1996-2001.  All rights reserved.\n\n";

  private XEditListElement editlist;
  
  public XEditListTableModel(XEditListElement editlist) {
    this.editlist = editlist;
  }

  public int getColumnCount() {
    return editlist.getFieldHeaders().size();
  }

  public int getRowCount() {
    return editlist.getRows().size();
  }

  /**
   * Each row is itself a Vector, and col indexes straight into it.
   */
  public Object getValueAt(int row, int col) {
    return ((Vector)editlist.getRows().elementAt(row)).elementAt(col);
  }
}
