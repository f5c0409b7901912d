/*
 * Checks how panel rich text is parsed and laid out: the style flags on each text run of an
 * XMultiLineLabel, a click on a link run, the prefixes of three kinds of list, and the GridBag
 * cell of each table entry. all and textOf walk the component tree and read text from either plain
 * labels or multi-line labels, so one search works whichever kind drew a piece of text.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Rich text, hyperlinks, lists and tables. */
class RichTextTest
{
	static final String SCRIPT = "<alririo title=\"Rich\">\n"
		+ "<variable name=\"age\">42</variable>\n"
		+ "<panel name=\"a\" next=\"b\"><title>Rich</title>\n"
		+ "<p>Plain <b>bold</b> <i>it</i> <u>under</u> <tt>mono</tt><br>next <a goto=\"b\">link</a>\n"
		+ "<ul><li>u1<li>u2</ul><sl><li>s1<li>s2</sl><ol style=I><li>o1<li>o2</ol>Past the list\n"
		+ "<table><tr><th>Q<th>A<tr><td>Age<td>%age%</table>\n"
		+ "</panel>\n"
		+ "<panel name=\"b\" back=\"a\"><p>Here < ></panel>\n"
		+ "</alririo>\n";

	/**
	 * Depth-first, in getComponents order, adding a match and still descending into it; the list
	 * test depends on this order matching screen order.
	 */
	static List<Component> all(Container root, Class<?> type)
	{
		List<Component> found = new ArrayList<>();
		for (Component c : root.getComponents())
		{
			if (type.isInstance(c))
				found.add(c);
			if (c instanceof Container)
				found.addAll(all((Container) c, type));
		}
		return found;
	}

	/**
	 * Returns the first style run, trimmed, for a multi-line label, the label text for a JLabel,
	 * or null; callers wrap it in String.valueOf, so null becomes "null" and never matches.
	 */
	static String textOf(Component c)
	{
		if (c instanceof JLabel)
			return ((JLabel) c).getText();
		if (c instanceof XMultiLineLabel && ((XMultiLineLabel) c).styleStrings.size() > 0)
			return ((XTextStyleString) ((XMultiLineLabel) c).styleStrings.firstElement()).text.trim();
		return null;
	}

	@Test
	void stylesReachTheLabelAndALinkGoesToItsPanel() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		try
		{
			XMultiLineLabel label = Guides.find(frame.getContentPane(), XMultiLineLabel.class, l -> true);
			List<String> styled = new ArrayList<>();
			for (Object o : label.styleStrings)
			{
				XTextStyleString s = (XTextStyleString) o;
				// Encodes a run as text:style plus u for underline, m for a set font name, n for a
				// new line, a for a link; "bold" with Font.BOLD (1) gives "bold:1", and "under"
				// gives "under:0u".
				styled.add(s.text.trim() + ":" + s.getFontStyle() + (s.underlined ? "u" : "")
					+ (s.fontName != null && !s.fontName.isEmpty() ? "m" : "") + (s.newLine ? "n" : "")
					+ (s.hyperlinkActionString != null ? "a" : ""));
			}
			assertTrue(styled.contains("bold:" + Font.BOLD), styled.toString());
			assertTrue(styled.contains("it:" + Font.ITALIC), styled.toString());
			assertTrue(styled.contains("under:0u"), styled.toString());
			assertTrue(styled.contains("mono:0m"), styled.toString());
			assertTrue(styled.contains("next:0n"), styled.toString());
			assertTrue(styled.contains("link:0a"), styled.toString());

			// Hit rectangles are only filled once the label has been laid out, so firstElement
			// would fail on an empty vector before this.
			Guides.waitFor(() -> !label.rectangles.isEmpty());
			SwingUtilities.invokeAndWait(() -> {
				Rectangle r = ((XMultiLineLabelRectangle) label.rectangles.firstElement()).rect;
				// Pressed and released 2 pixels inside the first rectangle on the event thread;
				// the test relies on that rectangle being the link's, since panel b must follow.
				label.mousePressed(new MouseEvent(label, MouseEvent.MOUSE_PRESSED, 0, 0, r.x + 2, r.y + 2, 1, false));
				label.mouseReleased(new MouseEvent(label, MouseEvent.MOUSE_RELEASED, 0, 0, r.x + 2, r.y + 2, 1, false));
			});
			Guides.waitForPanel(frame, "b");
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void listsLabelTheirItemsInOrder() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		try
		{
			List<String> labels = new ArrayList<>();
			for (Component c : all(frame.getContentPane(), XBullet.class))
				labels.add(((XBullet) c).getText());
			String bullet = SGFunctions.getTranslatedString("BULLET") + " ";
			assertEquals(List.of(bullet, bullet, "", "", "I. ", "II. "), labels);
			List<String> items = new ArrayList<>();
			for (Component c : all(frame.getContentPane(), JLabel.class))
				if (((JLabel) c).getText().matches("[uso][12]"))
					items.add(((JLabel) c).getText());
			assertEquals(List.of("u1", "u2", "s1", "s2", "o1", "o2"), items);
			// Text after the closing list tag must still be shown, not swallowed by the list.
			assertNotNull(Guides.find(frame.getContentPane(), Component.class, c -> "Past the list".equals(String.valueOf(textOf(c)).trim())));
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void tablePutsCellsInRowsAndColumns() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		try
		{
			// Each entry is text, expected gridx, expected gridy: header cells sit in row 0 and
			// data cells in row 1, with 42 coming from %age%.
			for (String[] cell : new String[][] { { "Q", "0", "0" }, { "A", "1", "0" }, { "Age", "0", "1" }, { "42", "1", "1" } })
			{
				Component text = Guides.find(frame.getContentPane(), Component.class, l -> cell[0].equals(textOf(l)));
				Container cellPanel = text.getParent();
				// The text sits in a cell panel, and the grid position is read from the cell
				// panel's constraints in its parent's GridBagLayout.
				java.awt.GridBagConstraints at = ((GridBagLayout) cellPanel.getParent().getLayout()).getConstraints(cellPanel);
				assertEquals(cell[1] + "," + cell[2], at.gridx + "," + at.gridy, cell[0]);
			}
		}
		finally
		{
			frame.dispose();
		}
	}
}
