/*
 * Abstract base for choice items shown as a toggle button; subclasses supply the button through
 * createToggleButton and handle its item events. draw builds a small grid panel and adds it to the
 * caller's grid. The panel holds the toggle, with the text either on the toggle itself or beside
 * it in a multi-line label, plus an optional fill-in text field. Changes from events, select,
 * enable and disable all pass through handleStateChange. That method tells the parent element and
 * enables the fill-in field only while the item is selected. Several methods use toggle without a
 * null check and so need draw to have run first.
 */
package alririo;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public abstract class XChoiceElement extends XRichTextElement implements ItemListener, MouseListener, FocusListener
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 1996-2001.  All rights reserved.\n\n";
	/**
	 * Width in pixels kept for the toggle when a separate label sits beside it. The label gets
	 * width minus CHECK_WIDTH plus CHECK_PAD, so a width of 200 leaves 183.
	 */
	public static final int CHECK_WIDTH = 17;
	public static final int CHECK_PAD = 0;
	protected JToggleButton toggle;
	protected JTextField textField;
	/**
	 * Set by actionPerformed when a label hyperlink fires, so that a subclass's mouse handling can
	 * skip the release that follows.
	 */
	protected boolean hyperlinkActivated = false;


	public XChoiceElement()
	{
		super();
	}
	public XChoiceElement(XElement parent)
	{
		super(parent);
	}
	/**
	 * Makes a new toggle, label and panel on each call, and places the panel at cell (x, y) of
	 * centering. The cast below requires centering's layout to be a GridBagLayout.
	 */
	public void draw(JPanel centering, int x, int y,
					  int width, boolean isEndOfPage, boolean alignRight)
	{
		if (isEndingElement())
			return;

		String l = SGFunctions.processSymbols(text().trim(), variables, exitObjects);
		Font f = new Font(parent.textFont(),Font.PLAIN,parent.textSize());

		toggle = createToggleButton();
		registerComponent(toggle);
		toggle.addItemListener(this);
		toggle.setOpaque(false);
		toggle.setFont(f);

		mlLabel = new XMultiLineLabel();
		registerComponent(mlLabel);
		mlLabel.setFont(f);
		mlLabel.setForeground(parent.getForeground());
		mlLabel.setTextWidth(width - (CHECK_WIDTH+CHECK_PAD));
		setCanvasStrings();
		mlLabel.calcSize();

		GridBagLayout grid = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets= new Insets(0,0,0,0);

		JPanel canvas = new JPanel(grid);
		canvas.setOpaque(false);
		registerComponent(canvas);

		// In native mode the toggle shows the text itself and mlLabel is set to null. The null
		// checks in erase, the focus handlers and the fill-in spacing test exactly this.
		if (canBeNative())
		{
			toggle.setText(l);

			// Unless the item is right-aligned, the toggle is stretched to the full width given.
			if (!alignRight)
			{
				Dimension dd = toggle.getPreferredSize();
				dd.width = width;
				toggle.setPreferredSize(dd);
			}

			SGFunctions.buildConstraints(gbc, 0, 0, 2, 1, 1, 1,
										  GridBagConstraints.NONE,
										  GridBagConstraints.NORTHWEST);
			grid.setConstraints(toggle, gbc);
			canvas.add(toggle);
			mlLabel = null;
		}
		else
		{
			// In label mode the toggle is cut to CHECK_WIDTH wide, keeping its own height, and the
			// label takes column 1 beside it.
			Dimension checkSize = new Dimension(CHECK_WIDTH,
									toggle.getMinimumSize().height);
			toggle.setMinimumSize(checkSize);
			toggle.setPreferredSize(checkSize);

			gbc.insets = new Insets(0,0,0,0);
			SGFunctions.buildConstraints(gbc, 0, 0, 1, 1, 0, 1,
										  GridBagConstraints.NONE,
										  GridBagConstraints.NORTHWEST);
			grid.setConstraints(toggle, gbc);
			canvas.add(toggle);

			gbc.insets = new Insets(0,0,0,0);
			SGFunctions.buildConstraints(gbc, 1, 0, 1, 1, 0, 1,
						  GridBagConstraints.NONE,
						  GridBagConstraints.NORTHWEST);
			grid.setConstraints(mlLabel, gbc);
			canvas.add(mlLabel);

			registerComponent(mlLabel);
			// The label passes mouse releases and hyperlink actions to this object, and focus
			// changes on the toggle drive the label's focus display.
			mlLabel.addMouseListener(this);
			mlLabel.addActionListener(this);
			toggle.addFocusListener(this);
		}

		// The fill-in field spans both columns on row 1, indented by CHECK_WIDTH. It sits 3 pixels
		// lower when a separate label is shown, and starts disabled until the item is selected.
		if (attributeExists("fill-in"))
		{
			textField = new JTextField();
			textField.setEnabled(false);
			SGFunctions.setTip(textField, parent, this);
			registerComponent(textField);
			SGFunctions.buildConstraints(gbc, 0, 1, 2, 1, 1, 0,
										  GridBagConstraints.HORIZONTAL,
										  GridBagConstraints.NORTHWEST);
			gbc.insets= new Insets(0, CHECK_WIDTH, 0, 0);
			if (mlLabel != null)
				gbc.insets.top = 3;
			grid.setConstraints(textField, gbc);
			canvas.add(textField);

			// A fill-in needs a name, so a missing one is reported as a warning and replaced with
			// a generated name.
			if (!attributeExists("name"))
			{
				SGFunctions.handleWarning("List item fill-in is missing the "+
										  	"required name attribute.");
				addOrReplaceAttribute("name",
									  SGFunctions.generateRandomName());
			}
		}

		gbc.insets = new Insets(0,0,0,0);
		SGFunctions.buildConstraints(gbc, x, y, 1, 1, 1, 0,
									  GridBagConstraints.HORIZONTAL,
									  GridBagConstraints.NORTHWEST);
		((GridBagLayout)centering.getLayout()).setConstraints(canvas, gbc);
		centering.add(canvas);

		// Any processed value other than false ticks the box. The attribute is then removed, so a
		// later draw does not apply it again.
		if (attributeExists("selected"))
		{
			String value = SGFunctions.processSymbols(attributeValue("selected"),
													   variableSet(),
                                                       objectSet());
            if (!value.equals("false"))
				toggle.setSelected(true);
			removeAttribute("selected");
		}
	}
	/**
	 * The form the panel and the containers call: drawn aligned left.
	 */
	public void draw(JPanel centering, int x, int y, int width, boolean isEndOfPage)
	{
		draw(centering, x, y, width, isEndOfPage, false);
	}
	public abstract JToggleButton createToggleButton();
	/**
	 * Removes this object's listeners before the superclass erases. toggle is used without a
	 * check, so draw must have run.
	 */
	public void erase(JPanel parent)
	{
		if (mlLabel != null)
			mlLabel.removeMouseListener(this);

		toggle.removeFocusListener(this);
		super.erase(parent);
		mlLabel = null;
	}
	/**
	 * For example, asking a selected radio button in a group to clear can leave it selected; the
	 * equality test then still tells the parent.
	 */
	public void select(boolean value)
	{
		if (toggle != null)
		{
			// A real change reaches handleStateChange through itemStateChanged; a toggle that keeps
			// its state, such as a grouped radio button asked to clear, fires no event.
			boolean before = toggle.isSelected();
			toggle.setSelected(value);
			if (toggle.isSelected() == before)
				handleStateChange(value);
		}
	}
	public void select()
    {
        select(true);
    }
	public boolean isSelected()
	{
		if (toggle == null)
			return(false);
		return(toggle.isSelected());
	}
	/**
	 * Does nothing before draw has created the toggle.
	 */
	public void handleStateChange(boolean selected)
	{
		if (toggle != null)
		{
			if (selected)
			{
				parent.performSelected(this);
				if (attributeExists("fill-in"))
					textField.setEnabled(true);
			}
			else
			{
				parent.performDeselected(this, null);
				if (attributeExists("fill-in"))
					textField.setEnabled(false);
			}
		}
	}
	/**
	 * Handles ACTION_DO_LINK here when the named attribute equals value, or value is empty. Other
	 * actions, and link requests that don't match, go to the superclass.
	 */
	public void doAction(int action, String name, String value)
	{
		boolean done = false;
		String act = "";
		if ((attributeExists(name)) && ((attributeValue(name).equals(value))
			 || (value.length() == 0)))
		{
			switch(action)
			{
				// The link-name target is sent ACTION_ENABLE while this item is selected and
				// ACTION_DISABLE otherwise.
				case SGTags.ACTION_DO_LINK:
					done = true;
					if (attributeExists("link-name"))
					{
						String linkTarget =
							attributeValue("link-name");
						if (linkTarget.length() > 0)
						{
							if (isSelected())
								parent.doAction(
									SGTags.ACTION_ENABLE,
									"link-to", linkTarget);
							else
								parent.doAction(
									SGTags.ACTION_DISABLE,
									"link-to", linkTarget);
						}
					}
					break;
			}
		}

		if (!done)
			super.doAction(action, name, value);
	}
	/**
	 * After enabling, a selected item is announced again. disable, by contrast, always announces
	 * deselection, even when nothing was selected.
	 */
	public void enable()
	{
		super.enable();
		if ((toggle != null) && toggle.isSelected())
			handleStateChange(true);
	}
	public void disable()
	{
		super.disable();
		handleStateChange(false);
	}
	/**
	 * Reports false and leaves focus alone when the toggle is disabled.
	 */
	public boolean setFocus()
	{
		boolean ret = true;
		if (toggle.isEnabled() == true)
			toggle.requestFocus();
		else
			ret = false;
		return(ret);
	}
	public abstract void itemStateChanged(ItemEvent ie);
	public JToggleButton getToggleButton()
	{
		return(toggle);
	}
	public void mouseClicked(MouseEvent e)
	{
	}
	public void mouseEntered(MouseEvent e)
	{
	}
	public void mouseExited(MouseEvent e)
	{
	}
	public void mousePressed(MouseEvent e)
	{
	}
	public void mouseReleased(MouseEvent e)
	{
	}
	/**
	 * The focus display applies only in label mode, where mlLabel exists.
	 */
	public void focusGained(FocusEvent fe)
	{
		if (mlLabel != null)
			mlLabel.showFocus(true);
	}
	public void focusLost(FocusEvent fe)
	{
		if (mlLabel != null)
			mlLabel.showFocus(false);
	}
	/**
	 * The flag is raised before the superclass handles the hyperlink, so that mouseReleased sees
	 * it.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		hyperlinkActivated = true;
		super.actionPerformed(ae);
	}

}
