/*
 * Tests the table of contents and the notebook on a four-panel script in which panel c is left out
 * of both and h is a help panel, so the list and the tabs hold only a and b. Choosing an entry
 * changes the page only when the current page's entries are valid. Other tests cover the
 * background colour, a per-entry icon set by an exit, and toc="false".
 */
package alririo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The table of contents and notebook modes. */
class ContentsTest
{
	/**
	 * Panel a is listed by its title and b by its tab-title; the age field takes an integer from 1
	 * to 9, which lets a bad entry block leaving page a.
	 */
	static final String SCRIPT = "<alririo title=\"Contents\" toc=\"true\">\n"
		+ "<panel name=\"a\" next=\"b\"><title>Alpha</title><p>Age: <dataentry name=\"age\" type=\"integer 1 9\"></panel>\n"
		+ "<panel name=\"b\" back=\"a\" next=\"c\" tab-title=\"Beta page\"><p>Second</panel>\n"
		+ "<panel name=\"c\" back=\"b\" not-in-toc=\"true\" not-in-notebook=\"true\"><p>Third</panel>\n"
		+ "<panel name=\"h\" help-panel=\"true\"><p>Help</panel>\n"
		+ "</alririo>\n";

	/**
	 * Renders entry i through the list's own renderer, unselected and unfocused, to read its text
	 * and icon.
	 */
	static javax.swing.JLabel cell(JList list, int i)
	{
		return (javax.swing.JLabel) list.getCellRenderer().getListCellRendererComponent(
			list, list.getModel().getElementAt(i), i, false, false);
	}

	/**
	 * The list is ready once it holds the two entries and the first is selected.
	 */
	static JList listShown(SmartGuideFrame frame) throws Exception
	{
		JList list = Guides.find(Guides.window(frame).getToc(), JList.class, l -> true);
		Guides.waitFor(() -> list.getModel().getSize() == 2 && list.getSelectedIndex() == 0);
		return list;
	}

	@Test
	void contentsListPagesAndGoToTheChosenOne() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		try
		{
			JList list = listShown(frame);
			assertEquals("Alpha", cell(list, 0).getText());
			assertEquals("Beta page", cell(list, 1).getText());

			// "x" is not an integer in 1..9, so choosing entry 1 brings up a message; after OK the
			// selection goes back to entry 0 and page a stays.
			Guides.type(frame.getContentPane(), 0, "x");
			SwingUtilities.invokeLater(() -> list.setSelectedIndex(1));
			Guides.answer(SGFunctions.stripMnemonic(SGFunctions.getTranslatedString("OK")));
			Guides.waitFor(() -> list.getSelectedIndex() == 0);
			assertEquals("a", Guides.current(frame));

			// With "5" the entry is valid, so the same choice reaches page b.
			Guides.type(frame.getContentPane(), 0, "5");
			SwingUtilities.invokeLater(() -> list.setSelectedIndex(1));
			Guides.waitForPanel(frame, "b");
			Guides.waitFor(() -> list.getSelectedIndex() == 1);
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void contentsKeepTheScriptsBackground() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT.replace("toc=\"true\"", "toc=\"true\" background=\"yellow\""));
		try
		{
			SmartGuideWindow guide = Guides.window(frame);
			java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(guide.getWidth(), guide.getHeight(),
				java.awt.image.BufferedImage.TYPE_INT_RGB);
			// Paints the guide into an image on the Swing thread, then samples a pixel 3 pixels in
			// from the top right of the split pane's content side.
			SwingUtilities.invokeAndWait(() -> guide.paint(image.getGraphics()));
			java.awt.Component content = Guides.find(guide, XSplitPane.class, x -> true).getRightComponent();
			java.awt.Point corner = SwingUtilities.convertPoint(content, content.getWidth() - 3, 3, guide);
			assertEquals(java.awt.Color.yellow.getRGB(), image.getRGB(corner.x, corner.y));
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void exitSetsTheIconOfTheCurrentEntry() throws Exception
	{
		// The icon is copied from a resource to a file because the exit takes a file path.
		File gif = File.createTempFile("mark", ".gif");
		Files.copy(SmartGuideWindow.class.getResourceAsStream("up.gif"), gif.toPath(),
			java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		try
		{
			JList list = listShown(frame);
			// The exit answers sg-nop; "current" makes only the entry of the current panel a get
			// the icon, and entry 1 keeps none.
			assertEquals("sg-nop", SGFunctions.valueFromExit("java alririo.SystemExit setTocPanelImage sg-nop current "
				+ gif.getPath(), frame.variables(), frame.objects()));
			Guides.waitFor(() -> cell(list, 0).getIcon() != null);
			assertNull(cell(list, 1).getIcon());
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void notebookShowsATabPerPageAndTheChosenPage() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT.replace("toc=\"true\"", "notebook=\"true\""));
		try
		{
			JTabbedPane tabs = Guides.window(frame).tabPanel;
			Guides.waitFor(() -> tabs.getTabCount() == 2);
			assertEquals("Alpha", tabs.getTitleAt(0));
			assertEquals("Beta page", tabs.getTitleAt(1));
			SwingUtilities.invokeLater(() -> tabs.setSelectedIndex(1));
			Guides.waitForPanel(frame, "b");
			// The chosen tab holds the guide's panel once page b is shown.
			Guides.waitFor(() -> tabs.getSelectedIndex() == 1
				&& Guides.window(frame).tgPanel.getParent() == tabs.getComponentAt(1));
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void tocFalseStarts() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT.replace("toc=\"true\"", "toc=\"false\""));
		try
		{
			// Without a table of contents there is no list, yet the Next button still works.
			assertNull(Guides.window(frame).getToc());
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "b");
		}
		finally
		{
			frame.dispose();
		}
	}
}
