package alririo;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The XTable is the grid of an edit list, drawn from its XEditListTableModel.
 */
public class XTable extends JTable
{
	public XTable(XEditListTableModel model)
	{
		super(model);
	}

	/**
	 * Tells the table the scroll pane it is shown in; the empty part of the
	 * viewport below the rows takes the table's background.
	 */
	public void setScroller(JScrollPane scroller)
	{
		// The background is copied now; later changes of the table's background do not reach the
		// viewport.
		scroller.getViewport().setBackground(getBackground());
	}
}
