/*
 * A list element drawn as a JComboBox, with one entry for each child element, added in
 * childElements order so a combo index picks its child. draw builds the combo, limits its width
 * and picks the first selection from the selected, init or reinit attributes. Selection changes go
 * through itemStateChanged, which uses lastSelected so the parent hears each change once.
 * getCurrentData and setCurrentValue map between entries and strings, preferring each child's
 * value attribute to its shown text. Link actions and enabling reach the link-name target of the
 * current entry.
 */
package alririo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class XComboBoxElement extends XListElement implements ItemListener
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 1996-2001.  All rights reserved.\n\n";
	private JComboBox localList;
	private Vector listItems;
	/**
	 * The child last reported to the parent as selected. itemStateChanged compares against it to
	 * skip repeats, and link actions treat it as the current selection.
	 */
	private XElement lastSelected = null;

	public XComboBoxElement()
	{
		super();
		listItems = new Vector(3, 3);
	}
	public XComboBoxElement(XVariableSet vars)
	{
		super(vars);
		listItems = new Vector(3, 3);
	}
	public XComboBoxElement(XElement parent)
	{
		super(parent);
		listItems = new Vector(3, 3);
	}
	/**
	 * The selected index picks the matching child: index 2 means the third child. When value is
	 * true, that child's value attribute, after symbol processing, replaces the shown text.
	 */
	private String getCurrentData(boolean value)
	{
		if (localList == null)
			return("");

		String ret = "";

		int index = localList.getSelectedIndex();
		// A negative index means nothing is selected, or an editable combo holds typed text that
		// is not an entry.
		if (index < 0)
		{
			// Editable combos can return null when no item is selected.
			Object oret = localList.getSelectedItem();
			if (oret == null)
				return("");
			return(oret.toString());
		}

		XElement elem = (XElement)childElements.elementAt(index);
		ret = localList.getSelectedItem().toString();

		if (value)
			if (elem.attributeExists("value"))
				ret = SGFunctions.processSymbols(
						elem.attributeValue("value"),
						variableSet(), objectSet());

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
	 * Scans the entries in order and stops at the first whose value attribute, or its text when
	 * there is none, equals value. An entry that is already selected is left alone. The direct
	 * itemStateChanged call tells the parent even if the combo fires no event, and
	 * itemStateChanged ignores a repeat.
	 */
	public boolean setCurrentValue(String value)
	{
		if (localList == null)
			return(true);

		boolean aboutMatch = false;

		int i = 0;
		while ((aboutMatch == false) && (i < localList.getItemCount()))
		{
			XElement elem = (XElement)childElements.elementAt(i);

			String elemValue = localList.getItemAt(i).toString();
			if (elem.attributeExists("value"))
				elemValue = SGFunctions.processSymbols(
								elem.attributeValue("value"),
								variableSet(),
								objectSet());

			if (value.equals(elemValue))
			{
				if (elem != lastSelected)
				{
					localList.setSelectedIndex(i);
					itemStateChanged(null);
				}
				aboutMatch = true;
			}
			i++;
		}

		// Editable combo boxes may hold a string that is not in the list.
		if (!aboutMatch)
		{
			// Only an editable combo accepts a non-empty value that is not an entry, as typed
			// text. An empty value changes nothing and returns false.
			if (SGFunctions.isAttributeTrue(parent, this, "editable"))
			{
				if (!value.equals("")) //Leave contents as 'empty' (ie blank)
				{
					localList.setSelectedItem(value);
					aboutMatch = true;
				}
			}
		}

		return(aboutMatch);
	}
	/**
	 * The parameter parent is the panel and shadows the field, so this.parent below means the
	 * owning element. A new combo is built on each call.
	 */
	public void draw(JPanel parent, int x, int y, int width,
											boolean isEndOfPage)
	{
		if (isEndingElement())
			return;

		int indent = 0;
		if (SGFunctions.isIndented(this.parent, this, true))
			indent = SGTags.INDENT_SIZE;

		localList = new JComboBox();
		SGFunctions.setTip(localList, this.parent, this);
		registerComponent(localList);
		localList.addItemListener(this);
		localList.setFont(this.parent.getFont());
		if (SGFunctions.isAttributeTrue(this.parent, this, "editable"))
			localList.setEditable(true);

		fillList();

		lastSelected = null;
		int selIndex = -1;
		int idx = 0;
		Enumeration e = childElements.elements();
		while (e.hasMoreElements())
		{
			XElement elem = (XElement)e.nextElement();
			String text = elem.text();
			text = text.trim();
			text = SGFunctions.processSymbols(text,
					  				variableSet(),
									objectSet());
			localList.addItem(text);

			// Each marked child overwrites selIndex, so the last one marked wins. Its attribute is
			// removed, so it applies only on this draw.
			if (SGFunctions.isAttributeTrue(this.parent, elem, "selected"))
			{
				selIndex = idx;
				elem.removeAttribute("selected");
			}
			idx++;
		}

		// Caps the combo at the available width minus the indent. A positive width attribute,
		// converted by textWidth, narrows it further only when smaller: with 300 available and an
		// indent of 20, an attribute giving 150 yields 150, and one giving 400 yields 280.
		int w = width - indent;
		Dimension size = localList.getPreferredSize();

		if (attributeExists("width"))
		{
			String val = attributeValue("width");
			val = SGFunctions.valueFromExit(val, variables, exitObjects);
			int wi = SGFunctions.strToInt(val);
			wi = SGFunctions.textWidth(wi, this.parent);
			if ((wi > 0) && (wi < w))
				w = wi;
			size.width = w;
			localList.setPreferredSize(size);
		}
		else if (size.width > w)
		{
			size.width = w;
			localList.setPreferredSize(size);
		}

		GridBagConstraints gbc = new GridBagConstraints();
		SGFunctions.buildConstraints(gbc, x, y, 1, 1, 1, 0,
									  GridBagConstraints.NONE,
									  GridBagConstraints.WEST);
		gbc.insets = new Insets(0,indent,0,0);
		((GridBagLayout)parent.getLayout()).setConstraints(localList, gbc);
		parent.add(localList);

		// Without init or reinit, the marked entry, or else the first, is selected. This happens
		// only when the element has no name, its variable does not yet exist, or an entry was
		// marked; otherwise nothing is chosen here.
		if (!attributeExists("init") && !attributeExists("reinit"))
		{
			String nameAttr = attributeValue("name");
			if ((nameAttr.length() == 0) ||
				 !variableSet().variableExists(nameAttr) || (selIndex >= 0))
			{
				if (selIndex < 0)
					selIndex = 0;

				if (childElements.size() > 0)
				{
					localList.setSelectedIndex(selIndex);
					itemStateChanged(null);
				}
			}
		}
		else
		{
			// init wins over reinit, and [empty] stands for blank. Only init is removed, so reinit
			// applies again on every draw.
			String init = "";

			if (attributeExists("reinit"))
				init = attributeValue("reinit");

			if (attributeExists("init"))
				init = attributeValue("init");

			init = SGFunctions.valueFromExit(init, variables, exitObjects);

			if (init.trim().equals("[empty]"))
				init = "";

			removeAttribute("init");
			setCurrentValue(init);
		}
	}
	/**
	 * Requires draw to have created the combo.
	 */
	public boolean setFocus()
	{
		localList.requestFocus();
		return(true);
	}
	/**
	 * Also called directly with null, so it reads the combo's current index and not the event. It
	 * returns early for an empty list, or for typed text that is not an entry.
	 */
	public void itemStateChanged(ItemEvent ie) {
		int index = localList.getSelectedIndex();

		if ((localList.getItemCount() == 0) || (index == -1))
			return;

		XElement newSelection =
			(XElement)childElements.elementAt(localList.getSelectedIndex());

		// The deselect and select events of one change, and a repeated call, tell the parent once.
		if (newSelection == lastSelected)
			return;

		if (lastSelected != null)
			parent.performDeselected(lastSelected, newSelection);

		if (newSelection != null)
			parent.performSelected(newSelection);

		lastSelected = newSelection;
	}
	/**
	 * For ACTION_DO_LINK, every child whose named attribute matches value, or every child when
	 * value is empty, gets a link-name target. That target is sent ACTION_ENABLE if the child is
	 * the current selection and ACTION_DISABLE otherwise.
	 */
	public void doAction(int action, String name, String value)
	{
		String act;
		switch(action)
		{
			case SGTags.ACTION_DO_LINK:
				// Every matching entry with a link is sent ACTION_ENABLE when it is the current
				// selection and ACTION_DISABLE otherwise.
				for(int i = 0; i < childElements.size(); i++)
				{
					XElement listItem = (XElement)childElements.elementAt(i);
			 		if ((listItem.attributeExists(name)) &&
						(listItem.attributeValue(name).equals(value) ||
						(value.length() == 0)))
					{
						if (listItem.attributeExists("link-name"))
						{
							String linkTarget =
								listItem.attributeValue("link-name");

							if (linkTarget.length() > 0)
							{
								if (listItem == lastSelected)
									parent.doAction(
											SGTags.ACTION_ENABLE,
											"link-to", linkTarget);
								else
									parent.doAction(
											SGTags.ACTION_DISABLE,
											"link-to", linkTarget);
							}
						}
					}
				}
				break;
			default:
				baseDoAction(action, name, value);
		}
	}
	public void enable()
	{
		setEnabled(true);
	}
	/**
	 * Disables the specified element.
	 */
	public void disable()
	{
		setEnabled(false);
	}
	/**
	 * Sets the 'enabled' state of the XComboBoxElement.
	 */
	public void setEnabled(boolean enable)
	{
		if (localList != null)
		{
			localList.setEnabled(enable);
			// No list item when nothing is selected or the edited text is not in the list.
			int index = localList.getSelectedIndex();
			XElement listItem = (index >= 0) ?
			  	(XElement)childElements.elementAt(index) : null;
			if (listItem != null)
			{
				if ((listItem != null) && listItem.attributeExists("link-name"))
				{
					String linkTarget =
							listItem.attributeValue("link-name");

					if (linkTarget.length() > 0)
					{
						if (enable)
							parent.doAction(
									SGTags.ACTION_ENABLE,
									"link-to", linkTarget);
						else
							parent.doAction(
									SGTags.ACTION_DISABLE,
									"link-to", linkTarget);
					}
				}
			}
		}
	}
	public JComboBox getJComboBox()
	{
		return(localList);
	}
}
