/*
 * A check-box choice element. createToggleButton supplies the JCheckBox that the inherited draw
 * lays out, and getCurrentData turns its state into a string. When the element has a fill-in
 * field, that field's text is stored in the variable set under the ef-name attribute, and
 * setCurrentValue reads the variable back to restore both the tick and the field. With
 * convert-spaces, stored strings use underscores, which setCurrentValue turns back into spaces
 * before it compares.
 */
package alririo;

import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

public class XCheckElement extends XChoiceElement
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 1996-2001.  All rights reserved.\n\n";
	private final String EF_NAME = "ef-name";

	public XCheckElement()
	{
		super();
	}
	public XCheckElement(XElement parent)
	{
		super(parent);
	}
	public JToggleButton createToggleButton()
	{
		return(new JCheckBox());
	}
	/**
	 * Returns the value form when value is true, which prefers the value attribute, and the shown
	 * text otherwise. A null toggle means the element is not drawn, and the result is empty.
	 */
	public String getCurrentData(boolean value)
	{
		if (toggle == null)
			return("");

		String ret = "";

		String efData = "";
		String name = "";

		// The fill-in text is saved to its variable whether or not the box is ticked, and a blank
		// field is stored as [empty].
		if (SGFunctions.isAttributeTrue(parent, this, "fill-in"))
		{
			efData = textField.getText();
			if (efData.length() == 0)
				efData = "[empty]";

			name = attributeValue(EF_NAME);
			variableSet().addOrReplaceVariable(name, efData);
		}

		if (isSelected())
		{
			if (SGFunctions.isAttributeTrue(parent, this, "fill-in"))
			{
				ret = textField.getText();
				if (ret.length() == 0)
					ret = "[empty]";
			}
			else
			{
				ret = SGFunctions.processSymbols(text().trim(), variableSet(), objectSet());
				// Only the value form takes the value attribute; the text form keeps the label
				// after symbol processing.
				if (value && attributeExists("value"))
					ret = attributeValue("value");
			}
		}
		else if (attributeExists("unselected-value"))
			ret = attributeValue("unselected-value");
		else
			ret = "";

		// For example, "a b" becomes "a_b".
		if (SGFunctions.isAttributeTrue(parent, this, "convert-spaces"))
			ret = ret.replace(' ', '_');

		return(ret);
	}
	public String getCurrentValue()
	{
		return(getCurrentData(true));
	}
	public String getCurrentText()
	{
		return(getCurrentData(false));
	}
	public void saveCurrentValueNoCheck()
	{
		super.saveCurrentDataNoCheck(true);
	}
	/**
	 * Returns whether the value could be applied. With no toggle it reports success and changes
	 * nothing.
	 */
	public boolean setCurrentValue(String value)
	{
		if (toggle == null)
			return(true);

		boolean aboutMatch = false;

		if (SGFunctions.isAttributeTrue(parent, this, "convert-spaces"))
			value = value.replace('_', ' ');

		// With an unselected-value, any other value ticks the box: if unselected-value is no, then
		// yes selects it and no clears it.
		if (attributeExists("unselected-value"))
		{
			aboutMatch = true;
			String unselectedValue = attributeValue("unselected-value");
			select(!unselectedValue.equals(value));
		}
		else if (SGFunctions.isAttributeTrue(parent, this, "fill-in"))
		{
			String name = attributeValue(EF_NAME);
			String efData = variableSet().variableValue(name);

			// A fill-in box is ticked only when the saved variable equals value; otherwise
			// aboutMatch stays false and the box is cleared below. The field text is restored
			// either way, with [empty] shown as blank.
			if (efData.equals(value))
			{
				select(true);
				aboutMatch = true;
			}
			if (efData.equals("[empty]"))
			{
				efData = "";
			}

			textField.setText(efData);
		}
		else
		{
			// With neither attribute, any non-blank value ticks the box.
			boolean sel = value.trim().length() > 0;
			select(sel);
			aboutMatch = true;
		}

		if (!aboutMatch)
			select(false);

		return(aboutMatch);
	}
	/**
	 * Runs on each real change of the toggle. After the parent is told, a ticked fill-in box moves
	 * focus to its field, and the parent checks required fields again.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		boolean selected = toggle.isSelected();

		handleStateChange(selected);

		if (selected && SGFunctions.isAttributeTrue(parent, this, "fill-in"))
			textField.requestFocus();

		parent.checkRequiredFields();
	}
	public JCheckBox getJCheckBox()
	{
		return((JCheckBox)toggle);
	}
	/**
	 * A release on the label flips the box, unless a label hyperlink has just fired; in that case
	 * actionPerformed set the flag, and it is only cleared here.
	 */
	public void mouseReleased(MouseEvent e)
	{
		if (!hyperlinkActivated)
		{
			select(!(toggle.isSelected()));
			toggle.requestFocus();
		}
		else
			hyperlinkActivated = false;
	}
}
