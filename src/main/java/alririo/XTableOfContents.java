package alririo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The XTableOfContents lists the panels of the guide beside the panel shown,
 * in the order of their tab numbers, and goes to the panel the user chooses.
 * The entry of the current panel is marked.  setPanelIcon() sets the icon
 * shown beside the entries of one kind: "current" for the current panel's
 * entry, "other" for the entries of all other panels.
 */
public class XTableOfContents extends JScrollPane implements ListSelectionListener
{
	public static final String CURRENT = "current";
	public static final String OTHER = "other";

	private SmartGuideWindow guide;
	private JList list = new JList();
	/**
	 * Guarded by the guide's toc lock, as entries are changed off the Swing thread.
	 */
	private Vector entries = new Vector();        // the listed XPanels, in tab order
	private Hashtable panelIcons = new Hashtable(); // toc-image-file icons by panel name
	private Hashtable typeIcons = new Hashtable();  // icons set by setPanelIcon by type
	private String currentName = "";
	private boolean readOnly = false;
	/**
	 * bMarking is true while the selection changes from code, so valueChanged does not take it for
	 * the user's choice.
	 */
	private boolean bMarking = false;

	public XTableOfContents(SmartGuideWindow guide)
	{
		this.guide = guide;
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.setCellRenderer(new DefaultListCellRenderer()
		{
			public Component getListCellRendererComponent(JList l, Object value,
				int index, boolean selected, boolean focus)
			{
				XPanel panel = (XPanel) value;
				// The title text, not the XPanel, is passed on so the label shows the title.
				super.getListCellRendererComponent(l, entryTitle(XTableOfContents.this.guide, panel),
					index, selected, focus);
				// An icon set for the kind wins; the panel's own toc-image-file icon shows only
				// when none is set.
				ImageIcon icon = (ImageIcon) typeIcons.get(panel.name().equals(currentName) ? CURRENT : OTHER);
				if (icon == null)
					icon = (ImageIcon) panelIcons.get(panel.name());
				setIcon(icon);
				return this;
			}
		});
		list.addListSelectionListener(this);
		setViewportView(list);
	}

	/**
	 * Returns the text of a panel's entry: its toc-title, else its title, else
	 * its name, with exits and variables resolved.
	 */
	public static String entryTitle(SmartGuideWindow guide, XPanel panel)
	{
		String title = panel.name();
		if (panel.attributeExists("toc-title"))
			title = panel.attributeValue("toc-title");
		else if (panel.attributeExists("title"))
			title = panel.attributeValue("title");
		// The exit value is resolved first and its result then goes through symbol processing.
		return SGFunctions.processSymbols(SGFunctions.valueFromExit(title,
			guide.variables(), guide.objects()), guide.variables(), guide.objects());
	}

	/**
	 * Returns the panel's toc-image-file icon, or null when it has none.
	 */
	public static ImageIcon entryIcon(SmartGuideWindow guide, XPanel panel)
	{
		if (!panel.attributeExists("toc-image-file"))
			return null;
		Image image = SGFunctions.getImage(SGFunctions.valueFromExit(
			panel.attributeValue("toc-image-file"), guide.variables(), guide.objects()), guide);
		// An image that cannot be loaded gives notFoundIcon, not null, so the entry still shows an
		// icon.
		return image == null ? SmartGuideWindow.notFoundIcon : new ImageIcon(image);
	}

	/**
	 * Whether a panel is a page of the guide that pos/neg (e.g. in-toc and
	 * not-in-toc) let in; help and dialog panels never are.
	 */
	public static boolean isListed(SmartGuideWindow guide, XPanel panel, String pos, String neg)
	{
		// Help and dialog panels are left out whatever pos and neg say.
		return !SGFunctions.isAttributeTrue(guide, panel, "help-panel", false) &&
			!SGFunctions.isAttributeTrue(guide, panel, "dialog-panel", false) &&
			SGFunctions.isPanelAttributeTrue(guide, guide, pos, neg, true, panel);
	}

	/**
	 * Adds the entries of all the panels of the table.
	 */
	public void addPanels(Hashtable panels)
	{
		for (Enumeration e = panels.elements(); e.hasMoreElements();)
			addPanel((XPanel) e.nextElement());
	}

	/**
	 * Adds the entry of a panel at its tab number; a panel of a known name
	 * replaces its entry.
	 */
	public void addPanel(XPanel panel)
	{
		// The lock covers entries and panelIcons; the Swing thread copies entries inside the same
		// lock.
		synchronized(guide.getTocLock())
		{
			for (int i = 0; i < entries.size(); i++)
				if (((XPanel) entries.elementAt(i)).name().equals(panel.name()))
					entries.removeElementAt(i--);
			panelIcons.remove(panel.name());
			// The old entry and icon are gone before this test, so a panel no longer listed drops
			// out.
			if (!isListed(guide, panel, "in-toc", "not-in-toc"))
				return;
			ImageIcon icon = entryIcon(guide, panel);
			if (icon != null)
				panelIcons.put(panel.name(), icon);
			int i = 0;
			// <= places the panel after those of equal tab number.
			while (i < entries.size() && ((XPanel) entries.elementAt(i)).tabNumber() <= panel.tabNumber())
				i++;
			entries.insertElementAt(panel, i);
		}
		onSwingThread(new Runnable()
		{
			public void run()
			{
				synchronized(guide.getTocLock())
				{
					bMarking = true;
					// A copy, so the list does not share entries with later changes; setListData
					// clears the selection, hence bMarking.
					list.setListData(new Vector(entries));
					bMarking = false;
				}
				// Puts the mark back on currentName after the data change.
				markCurrent();
			}
		});
	}

	/**
	 * Marks the entry of the named panel and scrolls it into view; an unknown
	 * name changes nothing.
	 */
	public void hilightPage(final String name)
	{
		onSwingThread(new Runnable()
		{
			public void run()
			{
				// An unknown name leaves currentName and the mark as they are.
				if (indexOf(name) >= 0)
				{
					currentName = name;
					markCurrent();
				}
			}
		});
	}

	/**
	 * Sets the icon shown beside the entries of a kind: CURRENT or OTHER.
	 */
	public void setPanelIcon(String imageType, ImageIcon icon)
	{
		// Only CURRENT and OTHER are read by the renderer; a null type or icon throws
		// NullPointerException, as Hashtable takes no null.
		typeIcons.put(imageType, icon);
		// The renderer reads typeIcons at paint time, so a repaint is enough.
		list.repaint();
	}

	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}

	public void setMinimumWidth(int width)
	{
		// Height 0 bounds only the width.
		setMinimumSize(new Dimension(width, 0));
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		// valueChanged also checks isEnabled, so a disabled list starts no goto.
		list.setEnabled(enabled);
	}

	/**
	 * An entry the user chooses goes to its panel, as a goto does; the panel's
	 * values are checked first, and a refused move keeps the current entry.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		// Skips the events of a selection still being dragged.
		if (bMarking || e.getValueIsAdjusting())
			return;
		XPanel panel = (XPanel) list.getSelectedValue();
		if (panel != null && !readOnly && isEnabled() && !panel.name().equals(currentName))
		{
			guide.variables().addOrReplaceVariable("sg-got-here-by", "goto");
			guide.actionPerformed(new ActionEvent(this, SmartGuideWindow.ID_GOTO_PANEL, panel.name()));
		}
		// Puts the selection back on currentName, undoing a pick that was refused or ignored.
		markCurrent();
	}

	private int indexOf(String name)
	{
		synchronized(guide.getTocLock())
		{
			for (int i = 0; i < entries.size(); i++)
				if (((XPanel) entries.elementAt(i)).name().equals(name))
					return i;
		}
		return -1;
	}

	private void markCurrent()
	{
		int i = indexOf(currentName);
		// Set around both branches, as either fires selection events.
		bMarking = true;
		if (i >= 0)
		{
			list.setSelectedIndex(i);
			list.ensureIndexIsVisible(i);
		}
		else
			list.clearSelection();
		bMarking = false;
	}

	/**
	 * Runs the task now on the Swing thread, or queues it there.
	 */
	static void onSwingThread(Runnable task)
	{
		// On the Swing thread the task runs at once, in order with the caller; otherwise it runs
		// later.
		if (SwingUtilities.isEventDispatchThread())
			task.run();
		else
			SwingUtilities.invokeLater(task);
	}
}
