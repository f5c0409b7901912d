package alririo;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The XTabPanel shows the panels of a notebook guide as tabs, in the order of
 * their tab numbers, labelled as the table of contents labels them.  The tab
 * of the current panel shows the guide's tgPanel; a tab the user picks goes to
 * its panel.
 */
public class XTabPanel extends JTabbedPane implements ChangeListener
{
	private SmartGuideWindow guide;
	private String currentName = "";
	/**
	 * bShowing is true while tabs change from code, so stateChanged ignores those selections.
	 */
	private boolean bShowing = false;

	public XTabPanel(SmartGuideWindow guide)
	{
		this.guide = guide;
	}

	/**
	 * Adds a tab for each panel of the table.
	 */
	public void addPanels(Hashtable panels)
	{
		for (Enumeration e = panels.elements(); e.hasMoreElements();)
			addPanel((XPanel) e.nextElement());
	}

	/**
	 * Adds the tab of a panel at its tab number; a panel of a known name
	 * replaces its tab.
	 */
	public void addPanel(final XPanel panel)
	{
		XTableOfContents.onSwingThread(new Runnable()
		{
			public void run()
			{
				bShowing = true;
				// The old tab of the same name goes first, so a panel never has two tabs.
				int i = indexOfPanel(panel.name());
				if (i >= 0)
					removeTabAt(i);
				if (XTableOfContents.isListed(guide, panel, "in-notebook", "not-in-notebook"))
				{
					i = 0;
					// <= puts the panel after those of equal tab number, e.g. numbers 1, 2, 2, 3
					// and a new 2 go in at index 3.
					while (i < getTabCount() && tabPanel(i).tabNumber() <= panel.tabNumber())
						i++;
					JPanel page = new JPanel(new BorderLayout());
					// tabPanel() reads the panel back from this client property.
					page.putClientProperty(XPanel.class, panel);
					insertTab(XTableOfContents.entryTitle(guide, panel),
						XTableOfContents.entryIcon(guide, panel), page, null, i);
				}
				bShowing = false;
				// Called after bShowing is cleared; it puts tgPanel back when the replaced tab was
				// the current one.
				showPage(currentName);
			}
		});
	}

	/**
	 * Selects the tab of the named panel and shows the guide's tgPanel in it.
	 */
	public void showPage(final String name)
	{
		XTableOfContents.onSwingThread(new Runnable()
		{
			public void run()
			{
				int i = indexOfPanel(name);
				if (i < 0)
					return;
				currentName = name;
				bShowing = true;
				for (int t = 0; t < getTabCount(); t++)
					setTitleAt(t, XTableOfContents.entryTitle(guide, tabPanel(t)));
				setSelectedIndex(i);
				((JPanel) getComponentAt(i)).add(guide.tgPanel, BorderLayout.CENTER);
				revalidate();
				bShowing = false;
			}
		});
	}

	/**
	 * A tab the user picks goes to its panel, as a goto does; a refused move
	 * selects the current panel's tab again.
	 */
	public void stateChanged(ChangeEvent e)
	{
		if (bShowing || getSelectedIndex() < 0)
			return;
		String name = tabPanel(getSelectedIndex()).name();
		if (!name.equals(currentName))
		{
			// Set before the goto so the guide reads it during the move.
			guide.variables().addOrReplaceVariable("sg-got-here-by", "goto");
			guide.actionPerformed(new ActionEvent(this, SmartGuideWindow.ID_GOTO_PANEL, name));
		}
		// Selects the tab of whatever panel currentName names after the goto, which undoes the
		// user's pick when the move is refused.
		showPage(currentName);
	}

	private XPanel tabPanel(int index)
	{
		return (XPanel) ((JPanel) getComponentAt(index)).getClientProperty(XPanel.class);
	}

	private int indexOfPanel(String name)
	{
		for (int i = 0; i < getTabCount(); i++)
			if (tabPanel(i).name().equals(name))
				return i;
		return -1;
	}
}
