package alririo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.FocusManager;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.StyleContext;

/**
 * Editable list element, shown as a JTable with optional add, edit, delete and
 * up/down buttons.
 */
public class XEditListElement extends XElement
		implements XVariableInterface, ActionListener, ListSelectionListener, KeyListener, Cloneable {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Company 1996-2001.  All rights reserved.\n\n";
	private JButton addButton = null;
	private JButton editButton = null;
	private JButton deleteButton = null;
	private XTable grid = null;
	private JButton upButton;
	private JButton downButton;
	private JPanel localPanel = null;
	private JScrollPane scroller = null;
	private java.util.Vector vFieldHdrs = new java.util.Vector(5, 5);
	private java.util.Vector vFieldNames = new java.util.Vector(5, 5);
	private java.util.Vector vFieldAttrs = new java.util.Vector(5, 5);
	private java.util.Vector vRows = new java.util.Vector(20, 20);
	private XEditListTableModel model = null;
	private String addPanel = "";
	private String editPanel = "";
	private String deletePanel = "";
	private String SEP = "|";
	private String selected = "";
	private String sepSymbol = "&sep;";
	private int state;
	private int currentItem;
	private int numFields = 0;
	private int gridWidth = 0;
	private boolean ordered = false;
	private boolean autoUpdate = true;
	public static final int NO_STATE = 0;
	public static final int ADDING = 1;
	public static final int EDITING = 2;
	public static final int DELETING = 3;
	XVariableSet myVarSet = new XVariableSet();
	private String sClassName = this.getClass().getName() + " : ";
	// Fields required by XVariableInterface
	private String varName = "";
	private String sType = "";
	private String sCurrentValue = "";
	private String sPreviousValue = "";
	private String sParms = "";
	private String sErrMsg = "";
	private java.util.Vector listeners;

	/**
	 * Default constructor
	 */
	public XEditListElement() {
		model = new XEditListTableModel(this);
	}

	/**
	 * Constructor
	 *
	 * @param oSource
	 *            Object representing the element to be stored in this element
	 */
	public XEditListElement(XElement oSource) {
		super(oSource);
		model = new XEditListTableModel(this);
		if (SGFunctions.bDebug)
			System.out.println(sClassName + "constructor");
		if (attributeExists("name")) // Get the variable's name
		{
			String sVarName = attributeValue("name");
			if (SGFunctions.bDebug)
				System.out.println(sClassName + "constructor name " + sVarName);
			setVarName(sVarName); // For interface
			setType((super.name()));
			if (!variables.variableExists(sVarName)) {
				variables.addOrReplaceVariable(this);
			}
		}

		autoUpdate = SGFunctions.isAttributeTrue(parent, this, "auto-update", true);
		currentItem = 0;
		if (attributeExists("separator")) {
			SEP = attributeValue("separator");
			// ";" and "&" would clash with the default escape "&sep;", so a different escape
			// symbol is used for them.
			if (SEP.equals(";"))
				sepSymbol = "&sep.";
			else if (SEP.equals("&"))
				sepSymbol = "@sep;";
			if (SGFunctions.bDebug)
				System.out.println(sClassName + "constructor SEP " + SEP);
		}

		// Set selection policy for the table: "zero-or-one", "zero-or-more",
		// "zero", or "ONE" for anything else
		String szTemp = "";
		if (attributeExists("selection-policy")) {
			szTemp = attributeValue("selection-policy");
		}
		// The policy is stored as a flag attribute of its own name; every other value, or none,
		// becomes "ONE".
		if (szTemp.equals("zero-or-one")) {
			addOrReplaceAttribute("zero-or-one");
		} else if (szTemp.equals("zero-or-more")) {
			addOrReplaceAttribute("zero-or-more");
		} else if (szTemp.equals("zero")) {
			addOrReplaceAttribute("zero");
		} else {
			addOrReplaceAttribute("ONE");
		}
		removeAttribute("selection-policy");
		// Up/down reordering is only offered under the "ONE" policy, where a single row is always
		// selected.
		if ((SGFunctions.isAttributeTrue(parent, this, "ordered")) && (attributeExists("ONE")))
			ordered = true;

		// Load column names and attributes from the type list
		String sNextName = "";
		String sAttrs = "";
		String sNextHdr = "";
		String sParms1 = "";
		String sResetID = "";
		String sResetVar = "";
		String sResetVal = "";
		String sResetKey = "";
		if (attributeExists("type")) {
			String sTypeList = SGFunctions.valueFromExit(attributeValue("type"), variableSet(), objectSet());

			if (!SGFunctions.isStringEmpty(sTypeList)) {
				if (SGFunctions.bDebug)
					System.out.println(sClassName + "constructor type : " + sTypeList);
				// A trailing comma is forced so the loop below also takes the last entry; an empty
				// entry between commas becomes a field named "blank".
				if (!(sTypeList.substring(sTypeList.length() - 1)).equals(","))
					sTypeList += ",";

				int j = sTypeList.indexOf(",");
				while (j >= 0) {
					if (j > 0) {
						sNextName = sTypeList.substring(0, j).trim();
					} else {
						sNextName = "blank";
					}
					int pos = 0;
					// Parameters in parentheses are reduced to one-letter flags: "key" gives k,
					// "splitbar" s, "invisible" i, anything else its first letter; type and format
					// create a typed variable in myVarSet instead.
					if ((pos = sNextName.indexOf("(")) > -1) {
						String sTempParms = "(";
						sParms1 = SGFunctions.strChange(sNextName.substring(pos + 1), ")", "");
						sNextName = sNextName.substring(0, pos).trim();
						StringTokenizer pt = new StringTokenizer(sParms1, " ");
						while (pt.hasMoreTokens()) {
							String sToken = pt.nextToken();
							String sParmValue = "";
							if (sToken.indexOf("=") > -1) {
								sParmValue = sToken.substring(sToken.indexOf("=") + 1);
								// Underscores in a parameter value stand for spaces, since the
								// parameter list itself is split on spaces.
								sParmValue = sParmValue.replace('_', ' ');
								sToken = sToken.substring(0, sToken.indexOf("="));
							}

							if (sToken.equals("type") || sToken.equals("format")) {
								XVariable xv = XVariable.create(sNextName, sParmValue);
								myVarSet.addOrReplaceVariable(xv);
							} else if (sToken.equals("key")) {
								sTempParms += "k";
							} else if (sToken.equals("splitbar")) {
								sTempParms += "s";
							} else if (sToken.equals("invisible")) {
								sTempParms += "i";
							} else {
								sTempParms += sToken.substring(0, 1);
							}
						}
						sTempParms += ")";
						sAttrs = sTempParms;
					} else {
						sAttrs = "()";
					}

					try {
						vFieldNames.addElement(sNextName);
						vFieldAttrs.addElement(sAttrs);
					} finally {
					}
					sTypeList = sTypeList.substring(j + 1);
					numFields++;
					j = sTypeList.indexOf(",");
				}
			} else {
				if (SGFunctions.bDebug)
					System.out.println(sClassName + "constructor empty type");
			}
		}

		if (attributeExists("headers")) {

			String sHeaderList = SGFunctions.processSymbols(attributeValue("headers"), variableSet(), objectSet());
			if (!SGFunctions.isStringEmpty(sHeaderList)) {
				if (SGFunctions.bDebug)
					System.out.println(sClassName + "constructor headers : " + sHeaderList);
				if (!(sHeaderList.substring(sHeaderList.length() - 1)).equals(","))
					sHeaderList += ",";

				int j = sHeaderList.indexOf(",");
				while (j >= 0) {
					if (j > 0) {
						sNextHdr = sHeaderList.substring(0, j);
					} else {
						sNextHdr = "blank";
					}

					vFieldHdrs.addElement(sNextHdr);
					sHeaderList = sHeaderList.substring(j + 1);
					j = sHeaderList.indexOf(",");
				}
			} else {
				if (SGFunctions.bDebug)
					System.out.println(sClassName + "constructor empty headers ");
			}
		}

		// Fields without a header use their own name as header, with "|" escaped so the header
		// list joined on "|" in draw() stays aligned.
		if (vFieldNames.size() > vFieldHdrs.size()) {
			for (int i = vFieldHdrs.size(); i < vFieldNames.size(); i++) {
				vFieldHdrs.addElement(SGFunctions.strChange(((String) vFieldNames.elementAt(i)).trim(), "|", "&sep."));
			}
		}
	}

	/**
	 * Override of the clone() method of Object to create a shallow copy of this
	 * element
	 *
	 * @return Object The cloned object
	 */
	public Object clone() {
		XEditListElement oReturn = null;

		try {
			// The shallow clone shares vRows, the field vectors, myVarSet and model with the
			// original.
			oReturn = (XEditListElement) super.clone();
			oReturn.sCurrentValue = oReturn.sCurrentValue.toString();
			oReturn.sPreviousValue = oReturn.sPreviousValue.toString();
		} catch (Exception e) {
			SGFunctions.handleException(e, sClassName + "clone()");
		}

		return oReturn;
	}

	/**
	 * This method causes the element to draw itself on the panel. It also sets
	 * gridWidth, the width available for the table.
	 *
	 * A KeyListener is added to the grid so that tab and shift-tab move the focus
	 * out of the table.
	 *
	 * @param JPanel
	 *            panel The container in which to place this element.
	 * @param int
	 *            x The x value, in the container's coordinate system.
	 * @param int
	 *            y The y value, in the container's coordinate system.
	 * @param int
	 *            width available for drawing
	 * @param boolean
	 *            compact True if written to a compact layout panel, false if not.
	 */
	public void draw(JPanel panel, int x, int y, int width, boolean compact) {
		if (SGFunctions.bDebug)
			System.out.println(sClassName + "draw");

		if (isEndingElement()) // May have an end-list tag in file
			return;

		SGFunctions.processSymbols(this.text(), variableSet(), objectSet());

		int nGap = 10; // Gap between buttons
		if (compact) // Use smaller gaps if in compact panel
			nGap = 5;

		int nInset = SGTags.INDENT_SIZE; // Indent grid if in prompt/entry field label
		if (!SGFunctions.isIndented(parent, this, true))
			nInset = 0;

		gridWidth = width - nInset;

		Font fp = this.parent.getFont();
		Font oFont = new Font(fp.getName(), Font.BOLD, fp.getSize());

		grid = new XTable(model);
		registerComponent(grid);
		grid.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_LAST_COLUMN);
		grid.getSelectionModel().addListSelectionListener(this);
		grid.setFont(this.parent.getFont());
		grid.addKeyListener(this);

		// Collect the table headers and a column specification
		String sColSpec = "";
		String sTemp = "";
		String sHdrTemp = "";
		for (Enumeration e = vFieldHdrs.elements(); e.hasMoreElements();) {
			sTemp = (String) e.nextElement();
			if (SGFunctions.bDebug)
				System.out.println(sClassName + "draw header : " + sTemp);
			if (sHdrTemp.length() > 0)
				sHdrTemp += "|";
			sHdrTemp = sHdrTemp + sTemp;
			// Each header adds an entry like "8c " for a 6-character header, two characters wider
			// than the text.
			sColSpec += (sTemp.length() + 2) + "c ";
		}

		// Override number of rows displayed
		int iVisibleRows = 5;
		if (attributeExists("minimum-rows")) {
			iVisibleRows = (SGFunctions.strToInt(attributeValue("minimum-rows")));
		}
		// The header row takes one of the visible rows, so iVisibleRows is raised by one when
		// headers are shown.
		if (SGFunctions.isAttributeTrue(parent, this, "no-headers"))
			grid.setTableHeader(null);
		else
			iVisibleRows++;

		// Add selection policy elements for table selection mode
		if (attributeExists("zero-or-one")) {
			grid.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		} else if (attributeExists("zero-or-more")) {
			grid.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		} else if (attributeExists("zero")) {
			grid.setEnabled(false);

			// default assumed to be "ONE"
		} else {
			grid.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}

		StringTokenizer pt = new StringTokenizer(sHdrTemp, "|");

		localPanel = new JPanel();
		registerComponent(localPanel);
		localPanel.setOpaque(false);
		GridBagLayout gb1 = new GridBagLayout();
		localPanel.setLayout(gb1);
		GridBagConstraints gc1 = new GridBagConstraints();

		// Add widgets to the panel
		gc1.gridx = x;
		gc1.gridy = y;
		gc1.gridwidth = 1;
		gc1.gridheight = 2;
		if (SGFunctions.isAttributeTrue(parent, this, "size-to-fit")) {
			gc1.fill = GridBagConstraints.NONE;
		} else {
			gc1.fill = GridBagConstraints.HORIZONTAL;
		}
		gc1.anchor = GridBagConstraints.WEST;
		gc1.weightx = 1.0;
		gc1.weighty = 0.0;
		gc1.insets = new Insets(0, nInset, 0, 0); // top, left, bottom, right
		((GridBagLayout) panel.getLayout()).setConstraints(localPanel, gc1);
		panel.add(localPanel);

		scroller = new JScrollPane(grid);
		registerComponent(scroller);
		grid.setScroller(scroller);

		gc1.gridx = 0;
		gc1.gridy = 0;
		gc1.fill = GridBagConstraints.HORIZONTAL;
		gc1.insets = new Insets(0, 0, 0, 0); // top, left, bottom, right
		gb1.setConstraints(scroller, gc1);
		localPanel.add(scroller);

		// Height is (font height + 2) per row plus 1; e.g. with a 16-pixel font and 6 rows, 18*6+1
		// = 109.
		int iTemp = (StyleContext.getDefaultStyleContext().getFontMetrics(grid.getFont()).getHeight() + 2) * iVisibleRows + 1;
		if (grid.getTableHeader() == null)
			iTemp += 2;
		Dimension oSizeTemp = new Dimension(1, iTemp);
		scroller.setPreferredSize(oSizeTemp);
		scroller.setMinimumSize(oSizeTemp);
		// The button panel is built when at least one of add, edit or delete is allowed, and never
		// under the "zero" policy.
		if ((!(SGFunctions.isAttributeTrue(parent, this, "no-add"))
				|| !(SGFunctions.isAttributeTrue(parent, this, "no-edit"))
				|| !(SGFunctions.isAttributeTrue(parent, this, "no-delete"))) && !(this.attributeExists("zero"))) {
			JPanel buttonPanel = new JPanel();
			registerComponent(buttonPanel);
			buttonPanel.setOpaque(false);
			buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, nGap, nGap));

			gc1.gridx = 0;
			gc1.gridy = 2;
			gc1.fill = GridBagConstraints.HORIZONTAL;
			gc1.insets = new Insets(5, 0, 0, 0); // top, left, bottom, right
			gb1.setConstraints(buttonPanel, gc1);
			localPanel.add(buttonPanel);

			if (!SGFunctions.isAttributeTrue(parent, this, "no-add")) {
				String sKey, sTitle;

				if (this.attributeExists("add-button")) {
					sKey = this.attributeValue("add-button");
				} else {
					sKey = SGFunctions.getTranslatedString("ADD");
				}

				char cMnemonic = SGFunctions.getMnemonic(sKey);
				sTitle = SGFunctions.valueFromExit(sKey, variableSet(), objectSet());

				addButton = new XEditListButton("add-button", sTitle, grid);
				registerComponent(addButton);
				addButton.addActionListener(this);
				addButton.setOpaque(false);
				addButton.setFont(fp);
				addButton.setForeground(this.parent.getForeground());
				if (cMnemonic != 0)
					addButton.setMnemonic(cMnemonic);
				buttonPanel.add(addButton);
			}

			if (!SGFunctions.isAttributeTrue(parent, this, "no-edit")) {
				String sKey, sTitle;

				if (this.attributeExists("edit-button")) {
					sKey = this.attributeValue("edit-button");
				} else {
					sKey = SGFunctions.getTranslatedString("EDIT");
				}
				char cMnemonic = SGFunctions.getMnemonic(sKey);
				sTitle = SGFunctions.valueFromExit(sKey, variableSet(), objectSet());

				editButton = new XEditListButton("edit-button", sTitle, grid);
				registerComponent(editButton);
				editButton.addActionListener(this);
				editButton.setOpaque(false);
				editButton.setFont(fp);
				editButton.setForeground(this.parent.getForeground());
				if (cMnemonic != 0)
					editButton.setMnemonic(cMnemonic);
				buttonPanel.add(editButton);
			}

			if (!SGFunctions.isAttributeTrue(parent, this, "no-delete")) {
				String sKey, sTitle;

				if (this.attributeExists("delete-button")) {
					sKey = this.attributeValue("delete-button");
				} else {
					sKey = SGFunctions.getTranslatedString("DELETE");
				}
				char cMnemonic = SGFunctions.getMnemonic(sKey);
				sTitle = SGFunctions.valueFromExit(sKey, variableSet(), objectSet());

				deleteButton = new XEditListButton("delete-button", sTitle, grid);
				registerComponent(deleteButton);
				deleteButton.addActionListener(this);
				deleteButton.setOpaque(false);
				deleteButton.setFont(fp);
				deleteButton.setForeground(this.parent.getForeground());
				if (cMnemonic != 0)
					deleteButton.setMnemonic(cMnemonic);
				buttonPanel.add(deleteButton);
			}
		}

		if (ordered) {
			Image oUpImg = null;
			Image oDownImg = null;
			String sTemp1;
			if (attributeExists("up-image-file"))
			// Use supplied image
			{
				sTemp1 = attributeValue("up-image-file");
				oUpImg = SGFunctions.getImage(sTemp1, parent);
			}
			if (attributeExists("down-image-file")) {
				sTemp1 = attributeValue("down-image-file");
				oDownImg = SGFunctions.getImage(sTemp1, parent);
			}

			if (oUpImg == null)
				oUpImg = SGFunctions.getImageFromClass("up.gif", this.getClass());
			if (oDownImg == null)
				oDownImg = SGFunctions.getImageFromClass("down.gif", this.getClass());

			upButton = new XButton(new ImageIcon(oUpImg));
			upButton.addActionListener(this);
			upButton.setMargin(new Insets(0, 0, 0, 0));
			upButton.setActionCommand("up");
			upButton.setOpaque(false);

			downButton = new XButton(new ImageIcon(oDownImg));
			downButton.addActionListener(this);
			downButton.setMargin(new Insets(0, 0, 0, 0));
			downButton.setActionCommand("down");
			downButton.setOpaque(false);

			gc1.gridx = 1;
			gc1.gridy = 0;
			gc1.gridwidth = 1;
			gc1.gridheight = 1;
			gc1.fill = GridBagConstraints.NONE;
			gc1.anchor = GridBagConstraints.SOUTHWEST;
			gc1.weightx = 0.0;
			gc1.weighty = 1.0;
			gc1.insets = new Insets(5, 5, 5, 0); // top, left, bottom, right
			gb1.setConstraints(upButton, gc1);
			localPanel.add(upButton);

			gc1.gridx = 1;
			gc1.gridy = 1;
			gc1.anchor = GridBagConstraints.NORTHWEST;
			gb1.setConstraints(downButton, gc1);
			localPanel.add(downButton);

			int iWidestArrow = Math.max(upButton.getPreferredSize().width, downButton.getPreferredSize().width);
			// The arrow column plus its 5-pixel inset is taken from the width the table may use.
			gridWidth = gridWidth - iWidestArrow - 5;
		}

		// initialize() runs last so that every component above already exists.
		initialize();
	}

	/**
	 * Removes the listeners registered with the Swing components in this element
	 * and drops the references to those components.
	 *
	 * @param container
	 *            JPanel The container from which this element is being removed.
	 */
	public void erase(JPanel container) {
		// grid must be non-null here, so erase() is only valid after draw().
		grid.removeKeyListener(this);
		localPanel = null;
		scroller = null;
		addButton = null;
		editButton = null;
		deleteButton = null;
		grid = null;
		super.erase(container);
		return;
	}

	/**
	 * Get the internal state of the element
	 *
	 * @return int One of ADDING, EDITING, DELETING, or NO_STATE
	 */
	public int getState() {
		return state;
	}

	/**
	 * Set the internal state of the element
	 *
	 * @param int One of ADDING, EDITING, DELETING, or NO_STATE
	 */
	public void setState(int newState) {
		state = newState;
	}

	/**
	 * Get a vector of field headers
	 */
	public java.util.Vector getFieldHeaders() {
		return vFieldHdrs;
	}

	/**
	 * Get a vector of field names
	 */
	public java.util.Vector getFieldNames() {
		return vFieldNames;
	}

	/**
	 * Get a vector of field attrs
	 */
	public java.util.Vector getFieldAttributes() {
		return vFieldAttrs;
	}

	/**
	 * Get a vector representing the elements of the table.
	 */
	public java.util.Vector getRows() {
		return vRows;
	}

	/**
	 * Handles the add, edit, delete, up and down buttons. For add, edit and delete
	 * this determines the next panel to go to.
	 */
	public void actionPerformed(ActionEvent e) {
		String nextPanel = "";

		if (addButton != null && e.getActionCommand().equals(addButton.getActionCommand())) {
			if (attributeExists("add")) {
				nextPanel = attributeValue("add");
				state = ADDING;
			}
		} else if (editButton != null && e.getActionCommand().equals(editButton.getActionCommand())) {
			if (attributeExists("edit")) {
				nextPanel = attributeValue("edit");
				state = EDITING;
			}
		} else if (deleteButton != null && e.getActionCommand().equals(deleteButton.getActionCommand())) {
			if (attributeExists("delete")) {
				nextPanel = attributeValue("delete");
				state = DELETING;
			} else if (autoUpdate) {
				// selectedItems() lists rows in ascending order; each removal shifts later rows
				// down by one, so iOffset subtracts the number already removed. E.g. "1 3" removes
				// row 1 and then row 2, which was row 3.
				String sSelectedValues = selectedItems();
				StringTokenizer pt = new StringTokenizer(sSelectedValues.trim());
				if (pt.countTokens() > 0) {
					int iOffset = 0;
					String sItem;
					while (pt.hasMoreTokens()) // More records or variables?
					{
						sItem = pt.nextToken();
						int iIndex = SGFunctions.strToInt(sItem) - iOffset;
						vRows.removeElementAt(iIndex);
						iOffset++;
					}
				}

				fillGrid();
				grid.clearSelection();
				if (vRows.size() == 0) {
					// Disable buttons when there are no rows.
					if (editButton != null)
						editButton.setEnabled(false);
					if (deleteButton != null)
						deleteButton.setEnabled(false);
				} else if ((this.attributeExists("zero-or-more")) || (this.attributeExists("zero-or-one"))) {
					if (this.attributeExists("reselect")) {
						String sTemp = "";
						if (attributeExists("reselect"))
							sTemp = this.attributeValue("reselect");
						selectItems(SGFunctions.valueFromExit(sTemp, variableSet(), objectSet()));
					}
					// Don't enable any buttons if nothing is selected.
					if (grid.getSelectedRows() == null) {
						if (editButton != null)
							editButton.setEnabled(false);
						if (deleteButton != null)
							deleteButton.setEnabled(false);
					}
				} else {
					selectItem(currentItem);
				}
				// Passing null makes valueChanged() skip the "ONE" reselect branch that needs an
				// event.
				valueChanged(null);
				parent.checkRequiredFields();
			}
		} else if (upButton != null && e.getActionCommand().equals(upButton.getActionCommand())) {
			// Move selected row up or down its list of rows. The "rows" are stored in a
			// Vector.
			int selIndex1 = grid.getSelectedRow();
			// The top row cannot move up; swapping the two row vectors and refilling keeps the
			// selection on the moved row.
			if (selIndex1 > 0) {
				int selIndex2 = selIndex1 - 1;
				Vector row1 = (Vector) vRows.elementAt(selIndex1);
				vRows.setElementAt(vRows.elementAt(selIndex2), selIndex1);
				vRows.setElementAt(row1, selIndex2);
				fillGrid();
				grid.setRowSelectionInterval(selIndex2, selIndex2);
			}
		} else if (downButton != null && e.getActionCommand().equals(downButton.getActionCommand())) {
			int selIndex1 = grid.getSelectedRow();
			// The last row cannot move down.
			if (selIndex1 < vRows.size() - 1) {
				int selIndex2 = selIndex1 + 1;
				Vector row1 = (Vector) vRows.elementAt(selIndex1);
				vRows.setElementAt(vRows.elementAt(selIndex2), selIndex1);
				vRows.setElementAt(row1, selIndex2);
				fillGrid();
				grid.setRowSelectionInterval(selIndex2, selIndex2);
			}
		}

		// parent is only used after the length check, so add, edit or delete without a target
		// panel only changes state.
		if ((nextPanel.length() > 0) && (parent != null)) {
			// Record how the next panel was reached, so setCurrentValue() knows
			// whether to apply the add, edit or delete on return.
			variableSet().addOrReplaceVariable("sg-got-here-by", "goto");
			parent.changeCurrentPanel(nextPanel);
		}
	}

	/**
	 * This is where we adjust the state of the buttons once something has been selected
	 * in the table.
	 */
	public void valueChanged(ListSelectionEvent e) {

		// Under "zero" the grid is disabled, and any selection that still occurs is cleared at
		// once.
		if (!grid.getRowSelectionAllowed()) {
			grid.clearSelection(); // "zero" or no rows selected; don't allow any selected
			return;
		} else if (vRows.size() == 0) {
			if (editButton != null) {
				if (editButton.isEnabled())
					editButton.setEnabled(false);
			}
			if (deleteButton != null) {
				if (deleteButton.isEnabled())
					deleteButton.setEnabled(false);
			}
			if (ordered) {
				upButton.setEnabled(false);
				downButton.setEnabled(false);
			}
		}

		else {
			int[] selectedRows = grid.getSelectedRows();
			int cnt = 0;

			// if "ONE" and the user de-selected the current row
			if ((e != null) && (attributeExists("ONE")) && (selectedRows.length == 0)) {
				selectItem(e.getFirstIndex());
				return;
			}
			if (selectedRows != null)
				cnt = selectedRows.length;
			if (cnt != 1) {
				if (editButton != null) {
					if (editButton.isEnabled())
						editButton.setEnabled(false);
				}
				if (deleteButton != null) {
					// Several selected rows still allow delete when no delete panel is set, since
					// auto-update deletes all of them.
					if ((attributeExists("delete")) || (cnt == 0)) {
						if (deleteButton.isEnabled())
							deleteButton.setEnabled(false);
					}
				}
			} else {
				if (editButton != null) {
					if (!editButton.isEnabled())
						editButton.setEnabled(true);
				}
				if (deleteButton != null) {
					if (!deleteButton.isEnabled())
						deleteButton.setEnabled(true);
				}
			}
		}

		// Up and down follow the selected row: up is disabled on row 0 or with no selection at -1,
		// down on the last row.
		if (ordered) {
			int iCurrRow = grid.getSelectedRow();
			upButton.setEnabled(iCurrRow > 0);
			downButton.setEnabled(iCurrRow < (vRows.size() - 1));
		}
		parent.checkRequiredFields();
	}

	/**
	 * Get the value of the bean
	 *
	 * @return String A string value
	 */
	public String getCurrentValue() {
		if (SGFunctions.bDebug)
			System.out.println(sClassName + "getCurrentValue() state : " + state);
		// The value is taken before currentItem and selected are refreshed from the grid.
		String sReturn = vectorToString();
		currentItem = selectedItem();
		selected = selectedItems();
		if (SGFunctions.bDebug)
			System.out.println(sClassName + "getCurrentValue()");
		// With auto-update, adding starts from blank field values; otherwise the selected row's
		// values are loaded into myVarSet for the edit panel.
		if ((state == ADDING) && (autoUpdate))
		// We got here by clicking on "add", so new values will be entered.
		// Initialize our variable set with blank values.
		{
			for (Enumeration e = vFieldNames.elements(); e.hasMoreElements();) {
				myVarSet.lookup((String) e.nextElement(), "").reset("");
			}
		}

		else if ((currentItem >= 0) && (currentItem < vRows.size()))
		// See if we're already pointing at a value.
		// Fill our variable set with the row's currently selected values.
		{
			Vector oRow = (java.util.Vector) vRows.elementAt(currentItem);
			for (int j = 0; j < vFieldNames.size(); j++) {
				String sName = (String) vFieldNames.elementAt(j);
				String sVal = (String) oRow.elementAt(j);
				myVarSet.lookup(sName, "").setValue(sVal);
			}
		}
		return sReturn;
	}

	/**
	 * Set the string value
	 *
	 * @param String
	 *            value A string value
	 */
	public boolean setCurrentValue(String sValue) {
		if (SGFunctions.bDebug)
			System.out.println(sClassName + "setCurrentValue() " + sValue);
		// The add, edit or delete is applied only on return by "next" or "goto"; any other route
		// just reloads the rows from sValue.
		String sGotHereBy = SGFunctions.processSymbols("%sg-got-here-by%", variableSet(), objectSet());
		// nCurrItem keeps the index selected before the panel change and is the position used for
		// an insert.
		int nCurrItem = currentItem;
		fillVector(sValue);
		if (!attributeExists("reinit") && autoUpdate
				&& ((sGotHereBy.equals("next")) || (sGotHereBy.equals("goto")))) {
			Vector oItem = currentItemFromSet();
			if (state == ADDING) {
				// Unordered lists append a new row at the end unless add-after-selected is true;
				// ordered lists insert just after the selected row.
				if (!ordered && !(SGFunctions.isAttributeTrue(parent, this, "add-after-selected"))) {
					nCurrItem = vRows.size();
				} else {
					nCurrItem++;
				}
				vRows.insertElementAt(oItem, nCurrItem);
			} else if (state == EDITING) {
				vRows.setElementAt(oItem, currentItem);
				nCurrItem = currentItem;
			} else if (state == DELETING) {
				vRows.removeElementAt(currentItem);
				nCurrItem = currentItem;
			}
		}
		fillGrid();

		// "select" wins over "reselect" and is removed after use, so it applies only once;
		// "reselect" stays and applies on every return.
		if ((attributeExists("select")) || (attributeExists("reselect"))) {
			String sTemp = "";
			if (attributeExists("reselect"))
				sTemp = this.attributeValue("reselect");
			if (attributeExists("select"))
				sTemp = this.attributeValue("select");
			selected = SGFunctions.valueFromExit(sTemp, variableSet(), objectSet());
			removeAttribute("select");
		}
		// Under "ONE" an empty selection falls back to the first row.
		if (selected.trim().length() == 0) {
			if (attributeExists("ONE"))
				selected = "0";
		}
		selectItems(selected);

		// State is cleared after the row change so value() reads from the selected rows again.
		state = NO_STATE;

		// Update the button states based on the selection.
		boolean selectionAvailable = true;
		if (vRows.size() == 0) {
			if (editButton != null)
				editButton.setEnabled(false);
			if (deleteButton != null)
				deleteButton.setEnabled(false);
			selectionAvailable = false;
		}
		if (selectionAvailable) {
			int[] selRows = grid.getSelectedRows();
			int selRowCount = 0;
			if (selRows != null)
				selRowCount = selRows.length;

			if (selRowCount != 1) {
				if (editButton != null)
					editButton.setEnabled(false);
				if (deleteButton != null)
					deleteButton.setEnabled(false);
			} else {
				if (editButton != null)
					editButton.setEnabled(true);
				if (deleteButton != null)
					deleteButton.setEnabled(true);
			}
		}
		return true;
	}

	/**
	 * Create a Java vector from a string.
	 */
	public void fillVector(String sPassed) {
		vRows.removeAllElements();
		Vector oRow = new Vector(vFieldNames.size());
		int nCount = 0;
		int nPrev = -1;
		// Rows are rebuilt from scratch; an empty string leaves zero rows, and trailing values
		// that do not fill a whole row of vFieldNames.size() fields are dropped.
		int nNext = sPassed.indexOf(SEP, (nPrev + SEP.length()));
		if (sPassed.length() == 0) {
			return;
		}
		if (nNext == -1)
			nNext = sPassed.length();

		while (nPrev < sPassed.length()) {
			// Each value is cut between separators, then sepSymbol is turned back into SEP, so a
			// value that held the separator character survives the round trip through
			// vectorToString().
			oRow.addElement(SGFunctions.strChange(sPassed.substring(nPrev + 1, nNext), sepSymbol, SEP));
			nCount++;

			// A row is complete once it holds one value per field name; e.g. with 3 fields,
			// "a|b|c|d|e|f" yields two rows.
			if (nCount == vFieldNames.size()) // End of row?
			{
				vRows.addElement(oRow);
				oRow = new Vector(vFieldNames.size());
				nCount = 0;
			}

			// nPrev moves to the separator just consumed, so the next substring starts one
			// character after it; this assumes a single-character SEP.
			nPrev = nNext;
			nNext = sPassed.indexOf(SEP, (nPrev + SEP.length()));
			if (nNext == -1) {
				nNext = sPassed.length();
			}
		}
	}

	public String vectorToString() {
		// bFirst is shared across all rows, so rows are joined with SEP as well and the result is
		// one flat list of values.
		StringBuffer sBuff = new StringBuffer();
		boolean bFirst = false;
		Enumeration e = vRows.elements();
		while (e.hasMoreElements()) {

			Enumeration v = ((Vector) e.nextElement()).elements();
			while (v.hasMoreElements()) {
				if (bFirst)
					sBuff.append(SEP);
				else
					bFirst = true;
				// Separators inside a value are escaped to sepSymbol so fillVector() can split the
				// string again without shifting columns.
				sBuff.append(SGFunctions.strChange((String) v.nextElement(), SEP, sepSymbol));
			}
		}

		return sBuff.toString();
	}

	/**
	 * sFilter is a space-delimited list of row indexes; each is clamped into 0..size-1, so an
	 * out-of-range index repeats the first or last row rather than failing.
	 */
	public String vectorToString(String sFilter) {
		boolean bFirst = false;
		StringBuffer sBuff = new StringBuffer();
		int nIndex;
		StringTokenizer pt = new StringTokenizer(sFilter);
		while (pt.hasMoreTokens() && vRows.size() > 0) // More records or variables?
		{
			nIndex = SGFunctions.strToInt(pt.nextToken());
			if (nIndex < 0)
				nIndex = 0;
			if (nIndex > vRows.size() - 1)
				nIndex = vRows.size() - 1;
			Vector oRow = (Vector) vRows.elementAt(nIndex);
			Enumeration e = oRow.elements();
			while (e.hasMoreElements()) {
				if (bFirst)
					sBuff.append(SEP);
				else
					bFirst = true;
				sBuff.append(SGFunctions.strChange((String) e.nextElement(), SEP, sepSymbol));
			}
		}

		return sBuff.toString();
	}

	public void fillGrid() {
		model.fireTableDataChanged();
		for (int i = 0; i < vFieldNames.size(); i++) {
			int nViewCol = grid.convertColumnIndexToView(i);
			if (nViewCol >= 0) {
				grid.getColumnModel().getColumn(nViewCol).setHeaderValue(vFieldHdrs.elementAt(i).toString());
			}
		}
		sizeColumns();
	}

	public Vector currentItemFromSet() {
		Vector oItem = new Vector(vFieldNames.size());
		for (Enumeration e = vFieldNames.elements(); e.hasMoreElements();) {
			oItem.addElement(SGFunctions.strChange(myVarSet.lookup((String) e.nextElement(), "").value(), sepSymbol, SEP));
		}
		return oItem;
	}

	public int selectedItem() {
		return grid.getSelectedRow();
	}

	public void selectItem(int nIndex) {
		int nCurrIndex = nIndex;

		if (nCurrIndex < 0) {
			nCurrIndex = 0;
		}
		if (nCurrIndex > vRows.size() - 1) {
			nCurrIndex = vRows.size() - 1;
		}
		if (grid.getRowCount() > 0) {
			grid.addRowSelectionInterval(nCurrIndex, nCurrIndex);
		}
		if (SGFunctions.bDebug) {
			System.out.println(sClassName + "selectItem() " + nCurrIndex);
		}
	}

	public String selectedItems() {
		String sTemp = "";
		int[] oRows = grid.getSelectedRows();
		if (oRows != null) {
			for (int i = 0; i < oRows.length; i++) {
				sTemp += oRows[i] + " ";
			}
		}
		if (SGFunctions.bDebug) {
			System.out.println(sClassName + "selectedItems() " + sTemp);
		}
		return sTemp;
	}

	/**
	 * Select a set of table rows.
	 * 
	 * @param sValue
	 *            A space delimited string of row indexes, "first" or "last".
	 */
	public void selectItems(String sValue) {
		int nIndex;
		StringTokenizer pt = new StringTokenizer(sValue);

		grid.clearSelection();

		// Under a non-"ONE" policy row 0 is unselected as well, so only the listed rows end up
		// selected.
		if ((!this.attributeExists("ONE")) && (grid.getRowCount() > 0))
			grid.removeRowSelectionInterval(0, 0);

		while (pt.hasMoreTokens()) {
			try {
				String sToken = pt.nextToken();
				if (sToken.equals("first"))
					sToken = "0";
				else if (sToken.equals("last"))
					sToken = new Integer(vRows.size()).toString();
				nIndex = SGFunctions.strToInt(sToken);
				if (nIndex < 0)
					nIndex = 0;
				if (nIndex > vRows.size() - 1)
					nIndex = vRows.size() - 1;
				selectItem(nIndex);
			} catch (Exception e) {
				// don't care
			}
		}
	}

	public boolean watchForEnter(Component theComponent) {
		if (SGFunctions.bDebug)
			System.out.println(sClassName + "watchForEnter(" + theComponent + ")");

		// The table handles Enter itself, so it is not treated as a default action key.
		if (theComponent instanceof JTable)
			return false;
		if (SGFunctions.bDebug)
			System.out.println(sClassName + "watchForEnter() " + super.watchForEnter(theComponent));

		return super.watchForEnter(theComponent);
	}

	/**
	 * Determines if the element contains required fields that are blank.
	 *
	 * @return boolean True if required fields are blank, false if not.
	 */
	public boolean hasBlankRequiredFields() {
		boolean bLabels = false;
		if (SGFunctions.isAttributeTrue(parent, this, "required")) {
			if (bEnabled) {
				// A required list counts as blank only while nothing is selected.
				if (grid.getSelectedRow() == -1)
					bLabels = true;
			}
		}
		return bLabels;
	}

	/**
	 * Give this element a focus
	 *
	 * @return boolean
	 */
	public boolean setFocus() {
		if (grid != null) {
			grid.requestFocus();
			return true;
		}
		return false;
	}

	/**
	 * Return the variable name
	 *
	 * @return String The variable name
	 */
	public String getVarName() {
		return varName;
	}

	/**
	 * Set the variable name
	 *
	 * @param newName
	 *            String The variable name
	 */
	public void setVarName(String newName) {

		varName = new String(newName);
	}

	/**
	 * Get the type of the variable
	 *
	 * @return String The type of this variable
	 */
	public String type() {
		return sType;
	}

	/**
	 * Set the type of the variable
	 *
	 * @param newValue
	 *            String The type of this variable
	 */
	public void setType(String newValue) {
		sType = newValue;
	}

	/**
	 * Get the value of the variable
	 *
	 * @return String The value of this variable
	 */
	public String value(String fldName) {
		if (SGFunctions.bDebug)
			System.out.println(sClassName + "value() " + fldName);
		// Unknown references with brackets return this text; unknown field names fall through to
		// myVarSet.
		String szTemp = "ERROR: Invalid field";
		int nIndex = 0;
		int nRow;

		if (fldName.length() > 0) {
			if (fldName.equals("selected")) // Selected values
			{
				// "selected" returns the values of the selected rows joined with SEP;
				// "selected-index" returns the row indexes unchanged.
				szTemp = vectorToString(selected);
			} else if (fldName.equals("selected-index")) // Pass "selected" value unchanged
			{
				szTemp = selected;
			} else if (fldName.equals("width")) {
				szTemp = String.valueOf(vFieldNames.size());
			} else if (fldName.equals("height")) {
				szTemp = String.valueOf(vRows.size());
			} else if (fldName.startsWith("[")) // fully qualified reference; e.g., [row,column]
			{
				String sRef = fldName.substring(1);
				if (sRef.endsWith("]"))
					sRef = sRef.substring(0, sRef.length() - 1);
				StringTokenizer pt = new StringTokenizer(sRef, ",");
				try {
					nRow = SGFunctions.strToInt(pt.nextToken());
					nIndex = SGFunctions.strToInt(pt.nextToken());
					if ((nIndex >= 0 && nIndex < vFieldNames.size()) && (nRow >= 0 && nRow < vRows.size())) {
						Vector oRow = (Vector) vRows.elementAt(nRow);
						szTemp = (String) oRow.elementAt(nIndex);
					}
				} catch (NoSuchElementException e) {
					// bogus string-- ignore
				}
			} else // must be a field name
			{
				boolean bFound = false;
				for (Enumeration e = vFieldNames.elements(); e.hasMoreElements() && !bFound;) {
					if (fldName.equals((String) e.nextElement())) {
						bFound = true;
					} else {
						nIndex++;
					}
				}
				if (bFound) {
					// Get the values from the selected rows rather than the current variable set.
					if (state == NO_STATE) {
						StringTokenizer pt = new StringTokenizer(selected.trim());
						if (pt.countTokens() == 0) // Is an item selected?
						{
							szTemp = "";
						} else {
							Vector oRow = null;
							szTemp = "";
							while (pt.hasMoreTokens() && vRows.size() > 0) // More records or variables?
							{
								nRow = SGFunctions.strToInt(pt.nextToken());
								if (nRow < 0)
									nRow = 0;
								if (nRow > vRows.size() - 1)
									nRow = vRows.size() - 1;
								oRow = (Vector) vRows.elementAt(nRow);
								if (szTemp.length() > 0)
									szTemp = szTemp + SEP;
								String sVal = (String) oRow.elementAt(nIndex);
								if (!attributeExists("ONE")) sVal = SGFunctions.strChange(sVal, SEP, sepSymbol);
								szTemp = szTemp + sVal;
							}
						}
					} else {
						szTemp = SGFunctions.strChange(myVarSet.lookup(fldName, "").value(), sepSymbol, SEP);
					}
				} else {
					szTemp = SGFunctions.strChange(myVarSet.lookup(fldName, "").value(), sepSymbol, SEP);
				}
			}
		} else {
			szTemp = vectorToString();
		}
		if (SGFunctions.bDebug)
			System.out.println(sClassName + "value() " + szTemp);
		return szTemp;
	}

	/**
	 * Get the value of itself
	 *
	 * @return The value of itself
	 */
	public String value() {
		return value("");
	}

	/**
	 * Set the key value to this field and test to see if it passes the validation.
	 *
	 * @param fldValue
	 *            The value to set the key to
	 * @param fldText
	 *            The label to use for the value (not used in table variables)
	 * @param sKey
	 *            getValue value from VariableInterface
	 * @param bCheck
	 *            Indicates if isValid() should be called
	 *
	 * @return True or false depending on whether the validation call is successful
	 */
	public boolean setValue(String fldValue, String fldText, String sKey, boolean bCheck) {
		boolean bSuccess = true;

		if (SGFunctions.bDebug)
			System.out.println(sClassName + "setValue() field name : " + sKey + " value " + fldValue + " text "
					+ fldText + " check : " + bCheck);
		String errorMessage = "";
		if (sKey.length() > 0) {
			// The read-only keys "selected", "selected-index", "width" and "height" cannot be set,
			// but still fire a property change.
			if (!sKey.equals("selected") && !sKey.equals("selected-index") && !sKey.equals("width")
					&& !sKey.equals("height")) {
				if (sKey.startsWith("[")) // fully qualified reference; e.g., [row,column]
				{
					String szTemp = sKey.substring(1);
					if (szTemp.endsWith("]"))
						szTemp = szTemp.substring(0, szTemp.length() - 1);
					StringTokenizer pt = new StringTokenizer(szTemp, ",");
					try {
						int nRow = SGFunctions.strToInt(pt.nextToken());
						int nIndex = SGFunctions.strToInt(pt.nextToken());
						if ((nIndex >= 0 && nIndex < vFieldNames.size()) && (nRow >= 0 && nRow < vRows.size())) {
							Vector oRow = (Vector) vRows.elementAt(nRow);
							oRow.setElementAt(fldValue, nIndex);
						}
					} catch (NoSuchElementException e) {
						// bogus string-- ignore
					}
				} else {
					boolean bFound = false;
					for (Enumeration e = vFieldNames.elements(); e.hasMoreElements() && !bFound;) {
						if (sKey.equals((String) e.nextElement())) {
							bFound = true;
						}
					}

					if (!bFound) {
						bSuccess = false;
						errorMessage = "\"" + sKey + "\" is not a valid field in the " + "\"" + name() + "\""
								+ "editlist" + ".";
					} else {
						XVariableInterface v = myVarSet.lookup(sKey, "");
						// Separators are escaped before storing so the value can be written back
						// into a row by currentItemFromSet().
						String szTemp = SGFunctions.strChange(fldValue, SEP, sepSymbol);

						if (bCheck) // Apply test logic
						{
							boolean bValReturn = isValid(szTemp, true, sKey);
							if (bValReturn) {
								bSuccess = v.setValue(szTemp);
								if (!bSuccess) // Get validation message
								{
									errorMessage = v.errorMessage();
								}
							} else {
								// When isValid() fails it has already set this element's message,
								// which is then copied to the field variable.
								v.setErrorMessage(errorMessage());
								return false;
							}
						} else {
							v.setValue(szTemp);
						}
					}
				}
			}
			propertyChange(sCurrentValue, vectorToString());
		} else // no key value
		{
			// Without a key the whole value is replaced and the rows rebuilt; an equal value does
			// nothing and fires no event.
			if (!fldValue.equals(sCurrentValue)) {
				// Fire property change since bean has a new value; the previous
				// value is kept so a later undo() can restore it.
				propertyChange(sCurrentValue, fldValue);
				sCurrentValue = fldValue;

				// Populate table grid
				fillVector(sCurrentValue);
			}
		}

		if (bSuccess) {
			setErrorMessage("");
		} else {
			setErrorMessage(errorMessage);
		}
		return bSuccess;
	}

	/**
	 * Set the key value to this field and test to see if it passes the validation.
	 *
	 * @param fldValue
	 *            The string value to assign
	 * @param sKey
	 *            getValue value from VariableInterface
	 *
	 * @return boolean if the operation was successful or not
	 */
	public boolean setValue(String fldValue, String sKey) {
		return setValue(fldValue, "", sKey, true);
	}

	/**
	 * Set the key value to this field and test to see if it passes the validation.
	 *
	 * @param fldValue
	 *            The string value to assign
	 *
	 * @return boolean if the operation was successful or not
	 */
	public boolean setValue(String fldValue) {
		return setValue(fldValue, "", "", true);
	}

	/**
	 * Set the value without validating it
	 *
	 * @param fldValue
	 *            The string value to assign
	 * @param sKey
	 *            getValue value from VariableInterface
	 */
	public void setValueNoCheck(String fldValue, String fldText, String sKey) {
		setValue(fldValue, fldText, sKey, false);
	}

	/**
	 * Set the value without validating it
	 *
	 * @param fldValue
	 *            The string value to assign
	 * @param sKey
	 *            getValue value from VariableInterface
	 */
	public void setValueNoCheck(String fldValue, String sKey) {
		setValue(fldValue, "", sKey, false);
	}

	/**
	 * Set the value without validating it
	 *
	 * @param fldValue
	 *            The string value to assign
	 */
	public void setValueNoCheck(String fldValue) {
		setValue(fldValue, "", "", false);
	}

	/**
	 * Undo to the previous value
	 */
	public void undo(String sKey) {
		// A bracketed cell reference is not undone.
		if (sKey.length() == 0) {
			if (hasChanged()) {
				// Fire property change since bean has a new value
				propertyChange(sCurrentValue, sPreviousValue);
				sCurrentValue = sPreviousValue;

				// Populate table grid
				fillVector(sCurrentValue);
			}
		} else if (!sKey.equals("selected") && !sKey.equals("selected-index") && !sKey.equals("width")
				&& !sKey.equals("height")) {
			if (sKey.startsWith("[")) // fully qualified reference; e.g., [row,column]
			{
				// Not yet implemented
			} else {
				boolean bFound = false;
				for (Enumeration e = vFieldNames.elements(); e.hasMoreElements() && !bFound;) {
					if (sKey.equals((String) e.nextElement())) {
						bFound = true;
					}
				}

				if (bFound) {
					myVarSet.lookup(sKey, "").undo();
				}
			}
		}
	}

	/**
	 * Undo to the previous value
	 */
	public void undo() {
		undo("");
	}

	/**
	 * Set the current and previous value without a validation check
	 *
	 * @param fldValue
	 *            The string value to assign
	 */
	public void reset(String fldValue, String fldText) {
		propertyChange(sCurrentValue, fldValue);
		sCurrentValue = new String(fldValue);
		sPreviousValue = new String(fldValue);
	}

	/**
	 * Set the current and previous value without a validation check
	 *
	 * @param fldValue
	 *            The string value to assign
	 */
	public void reset(String fldValue) {
		reset(fldValue, "");
	}

	/**
	 * Determine if the current value is different from the previous value
	 *
	 * @returns boolean True if the current value is different from the previous value
	 */
	public boolean hasChanged() {
		return !sCurrentValue.equals(sPreviousValue);
	}

	/**
	 * Get the parameters
	 *
	 * @return String parameters
	 */
	public String parameters() {
		return sParms;
	}

	/**
	 * Set the parameters
	 *
	 * @param String
	 *            parameters
	 */
	public void setParameters(String newParms) {
		sParms = new String(newParms);
	}

	/**
	 * Get the message for the first validation test that failed or for the value of a field
	 * in a table.
	 *
	 * @param String
	 *            sKey Key for field in table variable, ignored if blank.
	 *
	 * @returns String The failed message
	 */
	public String errorMessage(String sKey) {
		if (sKey.length() > 0) {
			// lookup() without a default is used, so sKey should name an existing field variable.
			return myVarSet.lookup(sKey).errorMessage();
		} else {
			return sErrMsg;
		}
	}

	/**
	 * Get the message for the first validation test that failed
	 *
	 * @returns String The failed message
	 */
	public String errorMessage() {
		return errorMessage("");
	}

	/**
	 * Set the message for the first validation test that failed
	 *
	 * @param newMessage
	 *            String The error message for the first validation test that fails
	 */
	public void setErrorMessage(String newMessage) {
		sErrMsg = new String(newMessage);
	}

	/**
	 * Test to see if the value is valid
	 *
	 * @param testValue
	 *            The value to test the validation for
	 *
	 * @return boolean True or false depending on whether or not the value passed the
	 *         validation
	 */
	public boolean isValid(String testValue, boolean fullyChecked, String sKey) {
		String errorMessage = "";
		boolean bSuccess = true;
		StringTokenizer pt = null;

		if (sKey.length() > 0) // Running anything?
		{
			XVariableInterface v = myVarSet.lookup(sKey);
			bSuccess = v.isValid(testValue, fullyChecked, "");
			if (!bSuccess) // Test failed?
			{
				errorMessage = v.errorMessage();
			} else if ((fullyChecked) && (autoUpdate)) {
				// Check the key value against the other rows.
				boolean bKeyField = false;
				boolean bValidKey = false;
				String sDupKeyCols = "";

				// When editing, the row being edited is skipped so a key equal to its own old
				// value is not a duplicate.
				int nRow = currentItem;
				if (state == ADDING) {
					nRow = -1; // A new row is compared against all existing rows.
				}

				// Does the field hold a "key" value? Should we run this test?
				for (int j = 0; (j < vFieldNames.size()) && (!bKeyField); j++) {
					String sName = (String) vFieldNames.elementAt(j);
					if (sKey.equals(sName)) {
						bKeyField = true;
						String sAttrs = (String) vFieldAttrs.elementAt(j);
						// indexOf must be above 0 because position 0 holds "("; a field without
						// parameters has "()" and is never a key.
						if (sAttrs.indexOf("k") > 0)
							bValidKey = true;
					}
				}
				if ((bKeyField) && (bValidKey)) {
					String sTemp = "";
					String sKeyTemp = "";
					// Build labels associated with all keys for error message...
					for (int j = 0; j < vFieldNames.size(); j++) {
						String sName = (String) vFieldNames.elementAt(j);
						String sAttrs = (String) vFieldAttrs.elementAt(j);
						if (sAttrs.indexOf("k") > 0) {
							if (sKeyTemp.length() > 0)
								sKeyTemp += "|";
							if (sName.equals(sKey))
								sKeyTemp += testValue;
							else
								sKeyTemp += myVarSet.variableValue(sName);
							sTemp += "    " + (String) vFieldHdrs.elementAt(j) + "\n";
						}
					}

					// Check all rows for a match against the current key
					for (int i = 0; i < vRows.size(); i++) {
						if (i != nRow) // Don't compare row to itself
						{
							Vector oRow = (Vector) vRows.elementAt(i);

							sDupKeyCols = "";
							for (int j = 0; j < vFieldNames.size(); j++) {
								String sAttrs = (String) vFieldAttrs.elementAt(j);
								if (sAttrs.indexOf("k") > 0) {
									if (sDupKeyCols.length() > 0)
										sDupKeyCols += "|";
									sDupKeyCols += (String) oRow.elementAt(j);
								}
								// The comparison runs after each column, so a match is found once
								// all key columns of the row have been added.
								if ((sKeyTemp.length() > 0) && (sDupKeyCols.equals(sKeyTemp))) {
									// Test failed.
									setErrorMessage(SGFunctions.strChange(
											SGFunctions.strChange(variableSet().variableValue("sg-dupkey-msg"),
													"{1}", sKeyTemp),
											"{2}", sTemp));
									return false;
								}
							}
						}
					}
				}
			}
		}

		if (bSuccess) {
			setErrorMessage("");
		} else {
			setErrorMessage(errorMessage);
		}
		return bSuccess;
	}

	/**
	 * Add a property change listener
	 *
	 * @param listener
	 *            The facet to listen for changes
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		if (listeners == null) {
			listeners = new java.util.Vector();
		}
		listeners.addElement((Object) listener);
	}

	/**
	 * Remove a property change listener
	 *
	 * @param listener
	 *            The facet to listen for changes
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		if (listeners != null) {
			listeners.removeElement((Object) listener);
			// The vector is dropped when empty, so propertyChange() fires nothing until a listener
			// is added again.
			if (listeners.size() == 0) {
				listeners = null;
			}
		}
	}

	/**
	 * Fire a property change event
	 */
	private void propertyChange(String oldValue, String newValue) {
		if (listeners != null) {
			PropertyChangeEvent event = new PropertyChangeEvent(this, name(), oldValue, newValue);
			for (Enumeration e = listeners.elements(); e.hasMoreElements();) {
				PropertyChangeListener listener = (PropertyChangeListener) e.nextElement();
				listener.propertyChange(event);
			}
		}
	}

	/**
	 * This method controls how wide the columns are sized. Each visible column is
	 * sized to its widest header or cell plus 10 pixels; the last visible column
	 * may grow up to gridWidth. Invisible columns are removed from the view.
	 */
	public void sizeColumns() {
		int minColumnWidth;
		int cellWidth;
		int columnWidth;
		int maxColumnWidth;
		String cellValue;
		String headerValue;
		int columnIndexAbs, columnIndexVis;
		TableColumnModel colsModel;
		TableColumn col;
		FontMetrics fMetrics;

		int columnCount = grid.getColumnCount();
		int rowCount = grid.getRowCount();
		Vector colList = new Vector(5, 5);

		minColumnWidth = 0; // total size of columns
		int largestColIndex = 0; // last visible column's index number

		colsModel = grid.getColumnModel();
		fMetrics = StyleContext.getDefaultStyleContext().getFontMetrics(this.grid.getFont());

		for (columnIndexAbs = 0; columnIndexAbs < columnCount; columnIndexAbs++) {
			columnWidth = 0;
			col = colsModel.getColumn(columnIndexAbs);
			headerValue = col.getHeaderValue().toString();

			// If field is not invisible, process it
			if (((String) vFieldAttrs.elementAt(col.getModelIndex())).indexOf("i") < 0) {
				columnWidth = fMetrics.stringWidth(headerValue) + 10;
				columnIndexVis = grid.convertColumnIndexToModel(columnIndexAbs);
				// Look thru all rows and use width of longest entry
				for (int i = 0; i < rowCount; i++) {
					cellValue = model.getValueAt(i, columnIndexVis).toString();
					if (cellValue != null) {
						cellWidth = fMetrics.stringWidth(cellValue) + 10;
						if (cellWidth > columnWidth)
							columnWidth = cellWidth;
					}
				}
				largestColIndex = columnIndexAbs;
				minColumnWidth += columnWidth;
				// Min, max and preferred width are equal, so visible columns cannot be resized by
				// the user.
				col.setMinWidth(columnWidth);
				col.setMaxWidth(columnWidth);
				col.setPreferredWidth(columnWidth);
			} else {
				// Collect invisible fields; they are removed from the view below.
				colList.addElement(col);
			}
		}

		// Let the last visible column grow to use available space
		TableColumn wideCol = colsModel.getColumn(largestColIndex);
		wideCol.setMaxWidth(gridWidth);

		if (SGFunctions.isAttributeTrue(parent, this, "size-to-fit") || (minColumnWidth >= gridWidth)) {
		}

		// remove invisible fields from view
		for (Enumeration e = colList.elements(); e.hasMoreElements();) {
			colsModel.removeColumn((TableColumn) e.nextElement());
		}

		grid.validate();
		grid.repaint();
		JTableHeader header = grid.getTableHeader();
		if (header != null)
			header.resizeAndRepaint();

		localPanel.revalidate();

		// Tell table to resize the columns
		grid.sizeColumnsToFit(-1);
		// Adjust scroller to accommodate grid size, limited to gridWidth
		Dimension oSize;
		oSize = scroller.getPreferredSize();
		// Three extra pixels are added for the scroll pane border; the width never exceeds
		// gridWidth.
		oSize.width = colsModel.getTotalColumnWidth() + 3;
		if (oSize.width > gridWidth)
			oSize.width = gridWidth;
		scroller.setMinimumSize(oSize);
		scroller.setPreferredSize(oSize);
	}

	/**
	 * Method to allow external access to JTable.
	 */
	public JTable getJTable() {
		return grid;
	}

	/**
	 * Required implementation of KeyListener.
	 * Provides forward and backward focus traversal, i.e., responds to tab and
	 * shift-tab. The key listener is added to the table.
	 */
	public void keyPressed(KeyEvent kevt) {

		// Tab and shift-tab are consumed here, so the table does not use them to move between
		// cells.
		if (kevt.getKeyChar() == KeyEvent.VK_TAB) {
			if (kevt.isShiftDown())
				FocusManager.getCurrentManager().focusPreviousComponent(kevt.getComponent());
			else
				FocusManager.getCurrentManager().focusNextComponent(kevt.getComponent());

			kevt.consume();
		}
	}

	/**
	 * Required implementation of KeyListener.
	 * Empty implementation provided for interface.
	 */
	public void keyReleased(KeyEvent kevt) {
	}

	/**
	 * Required implementation of KeyListener.
	 * Empty implementation provided for interface.
	 */
	public void keyTyped(KeyEvent kevt) {
	}
}
