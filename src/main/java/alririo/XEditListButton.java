/*
 * Makes a button's enable request depend on the selection in the given JTable: "add-button"
 * enables unconditionally, "edit-button" needs exactly one selected row, and any other type needs
 * at least one, while disabling always goes through.
 */
package alririo;

import javax.swing.JTable;

class XEditListButton extends XButton {
  static String sccs_id = "@(#)16        1.1  src/sysmgt/dsm/tgviewer/alririo/XEditListButton.java, websm99, websm500 4/12/00 13:29:24";
  public static final String COPYRIGHT =
  "\n\n(C) Copyright Example Vendor 1996-2001.  All rights reserved.\n\n";
  
  private String buttonType;
  private JTable grid;
  
  public XEditListButton(String type, String label, JTable parent)  {
    super(label);
    this.buttonType = type;
    this.grid = parent;
  }
  
  /**
   * When the selection check fails, no call is made, so the button keeps whatever state it already
   * had.
   */
  public void setEnabled(boolean enable) {
    if (enable) {
      if (buttonType.equals("add-button"))
        super.setEnabled(enable);
      else if (buttonType.equals("edit-button")) {
        if (this.grid.getSelectedRowCount() == 1)
          super.setEnabled(enable);
      }
      else
        if (this.grid.getSelectedRowCount() > 0)
          super.setEnabled(enable);
    }
    else
      super.setEnabled(enable);
  }
}
