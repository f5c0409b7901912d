/*
 * Tests entry fields, checkboxes, choice groups, list, combo and spin boxes and file fields: the
 * values they give variables on leaving a page, their restored state on coming back, and undo. A
 * second test shows a list box option's set-next changing where Next goes. A third drives an edit
 * list through its add, edit and delete buttons, including refused rows.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Entry fields, choices, edit lists and file fields. */
class EntriesTest
{
	/**
	 * size 5 cuts typed text to five characters; the checkbox gives "no" when unchecked; "several"
	 * with named options gives each option its own variable; the spin box runs from 1 to 10; the
	 * file field's filter comes from file-spec.
	 */
	static final String SCRIPT = "<alririo title=\"Entries\">\n"
		+ "<panel name=\"a\" next=\"b\" show-undo=\"true\"><title>Entries</title>\n"
		+ "<p>Name: <dataentry name=\"nm\" size=\"5\">\n"
		+ "<checkbox name=\"agree\" value=\"yes\" unselected-value=\"no\">I agree\n"
		+ "<select name=\"colour\"><option value=\"red\">Red<option value=\"green\" selected>Green</select>\n"
		+ "<select name=\"many\" several><option name=\"mx\" value=\"x\">X<option name=\"my\" value=\"y\">Y</select>\n"
		+ "<select name=\"lb\" list-box several><option value=\"l1\">L1<option value=\"l2\">L2<option value=\"l3\">L3</select>\n"
		+ "<select name=\"cb\" combo-box><option value=\"c1\">C1<option value=\"c2\">C2</select>\n"
		+ "<select name=\"sb\" spin-box range=\"1,10\" interval=\"-2\">Spin</select>\n"
		+ "<file-field name=\"ff\" browse-button=\"Pick\" file-spec=\"a*b*.\">\n"
		+ "</panel>\n"
		+ "<panel name=\"b\" back=\"a\"><p>Done</panel>\n"
		+ "</alririo>\n";

	@Test
	void entriesGiveTheirValuesToVariables() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		try
		{
			java.awt.Container root = frame.getContentPane();
			// Eight characters typed, but the size-5 field keeps "abcde".
			Guides.type(root, 0, "abcdefgh");
			JTextField name = Guides.find(root, JTextField.class, f -> true);
			assertEquals("abcde", name.getText());
			Guides.click(root, "next-button");
			Guides.waitForPanel(frame, "b");
			XVariableSet vars = frame.variables();
			assertEquals("abcde", vars.variableValue("nm"));
			// Untouched entries still set their variables: the unchecked box gives "no", the
			// preselected option gives "green", and the list, combo and spin boxes give their
			// first values.
			assertEquals("no", vars.variableValue("agree"));
			assertEquals("green", vars.variableValue("colour"));
			assertEquals("l1", vars.variableValue("lb"));
			assertEquals("c1", vars.variableValue("cb"));
			assertEquals("1", vars.variableValue("sb"));

			Guides.click(frame.getContentPane(), "back-button");
			Guides.waitForPanel(frame, "a");
			root = frame.getContentPane();
			// The page is built anew on coming back, so the field is awaited, and it shows the
			// stored value.
			JTextField again = Guides.await(root, JTextField.class, f -> true);
			assertEquals("abcde", again.getText());
			Guides.type(root, 0, "zz");
			Guides.click(root, "undo-button");
			// Undo puts back the value the field had when the page was shown.
			Guides.waitFor(() -> again.getText().equals("abcde"));
			JCheckBox agree = Guides.find(root, JCheckBox.class, c -> true);
			JRadioButton red = Guides.find(root, JRadioButton.class, r -> true);
			// The several select is drawn as checkboxes X and Y; the agree box is excluded.
			JCheckBox y = Guides.find(root, JCheckBox.class, c -> c != agree && "Y".equals(c.getText()));
			JList list = Guides.find(root, JList.class, l -> true);
			JComboBox combo = Guides.find(root, JComboBox.class, c -> true);
			SwingUtilities.invokeAndWait(() -> {
				agree.doClick();
				red.doClick();
				y.doClick();
				// Rows 0 and 2 give the list box the value "l1|l3".
				list.setSelectedIndices(new int[] { 0, 2 });
				combo.setSelectedIndex(1);
			});
			Guides.click(root, "Pick");
			JDialog chooser = Guides.dialog(SGFunctions.getTranslatedString("CHOOSE_FILENAME"));
			javax.swing.filechooser.FileFilter filter = Guides.find(chooser.getContentPane(), JFileChooser.class, c -> true).getFileFilter();
			// With file-spec "a*b*." the filter accepts "axb" and refuses "axc".
			assertTrue(filter.accept(new java.io.File("axb")));
			assertFalse(filter.accept(new java.io.File("axc")));
			SwingUtilities.invokeAndWait(chooser::dispose);
			// Field index 1 is the file field's text.
			Guides.type(root, 1, "/tmp/some.file");
			Guides.click(root, "next-button");
			Guides.waitForPanel(frame, "b");
			assertEquals("yes", vars.variableValue("agree"));
			assertEquals("red", vars.variableValue("colour"));
			assertEquals("y", vars.variableValue("my"));
			// Named options of the several select: the checked one gets its value, the unchecked
			// one an empty string.
			assertEquals("", vars.variableValue("mx"));
			assertEquals("l1|l3", vars.variableValue("lb"));
			assertEquals("c2", vars.variableValue("cb"));
			assertEquals("/tmp/some.file", vars.variableValue("ff"));
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void listBoxReportsTheListsOwnSelection() throws Exception
	{
		// L1 carries set-next="c", so Next goes to c while L1 is selected and to b once it is not;
		// the empty list box still draws a second JList.
		SmartGuideFrame frame = Guides.frame("<alririo title=\"Box\">\n"
			+ "<panel name=\"a\" next=\"b\"><select name=\"lb\" list-box several><option value=\"l1\" set-next=\"c\">L1<option value=\"l2\">L2</select>\n"
			+ "<select name=\"none\" list-box></select></panel>\n"
			+ "<panel name=\"b\" back=\"a\"><p>B</panel><panel name=\"c\" back=\"a\"><p>C</panel>\n"
			+ "</alririo>\n");
		try
		{
			Guides.waitFor(() -> RichTextTest.all(frame.getContentPane(), JList.class).size() == 2);
			JList list = Guides.find(frame.getContentPane(), JList.class, l -> true);
			SwingUtilities.invokeAndWait(() -> list.setSelectedIndices(new int[] { 0, 1 }));
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "c");
			Guides.click(frame.getContentPane(), "back-button");
			Guides.waitForPanel(frame, "a");
			JList again = Guides.await(frame.getContentPane(), JList.class, l -> true);
			// The list's selection survives leaving and coming back.
			assertArrayEquals(new int[] { 0, 1 }, again.getSelectedIndices());
			SwingUtilities.invokeAndWait(() -> again.removeSelectionInterval(0, 0));
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "b");
		}
		finally
		{
			frame.dispose();
		}
	}

	/**
	 * The edit list keys rows on name and types age as an integer from 0 to 99; Add and Edit both
	 * open panel row, whose fields fill people.name and people.age before Next returns to the
	 * list.
	 */
	static final String LIST = "<alririo title=\"List\">\n"
		+ "<panel name=\"list\" next=\"end\"><title>People</title>\n"
		+ "<editlist name=\"people\" type=\"name(key),age(type=integer_0_99)\" add=\"row\" edit=\"row\">\n"
		+ "</panel>\n"
		+ "<panel name=\"row\" next=\"list\"><p>Name<dataentry name=\"people.name\"><p>Age<dataentry name=\"people.age\"></panel>\n"
		+ "<panel name=\"end\" back=\"list\"><p>%people%</panel>\n"
		+ "</alririo>\n";

	/**
	 * Presses the given button, fills the row panel's two fields and presses Next; the caller
	 * awaits the result.
	 */
	static void addRow(SmartGuideFrame frame, String button, String name, String age) throws Exception
	{
		Guides.click(frame.getContentPane(), button);
		Guides.waitForPanel(frame, "row");
		Guides.type(frame.getContentPane(), 0, name);
		Guides.type(frame.getContentPane(), 1, age);
		Guides.click(frame.getContentPane(), "next-button");
	}

	@Test
	void editListAddsEditsDeletesAndRefusesADuplicateKey() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(LIST);
		try
		{
			XVariableInterface people = frame.variables().variableWithKey("people");
			// Before any row both the name cell and the selection are empty.
			assertEquals("", people.value("name") + people.value("selected"));
			String add = SGFunctions.stripMnemonic(SGFunctions.getTranslatedString("ADD"));
			addRow(frame, add, "Ann", "30");
			Guides.waitForPanel(frame, "list");
			addRow(frame, add, "Bob", "40");
			Guides.waitForPanel(frame, "list");
			// The list's value joins all cells row by row with "|", trimmed before comparing.
			assertEquals("Ann|30|Bob|40", frame.variables().variableValue("people").trim());

			// Ann is already a key, so the row is refused with a message and the row panel stays.
			addRow(frame, add, "Ann", "50");
			Guides.answer(SGFunctions.stripMnemonic(SGFunctions.getTranslatedString("OK")));
			Guides.waitForPanel(frame, "row");
			// 500 lies outside 0..99, so this row is refused too; Cy with 5 is then accepted.
			Guides.type(frame.getContentPane(), 1, "500");
			Guides.click(frame.getContentPane(), "next-button");
			Guides.answer(SGFunctions.stripMnemonic(SGFunctions.getTranslatedString("OK")));
			Guides.type(frame.getContentPane(), 0, "Cy");
			Guides.type(frame.getContentPane(), 1, "5");
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "list");
			assertEquals("Ann|30|Bob|40|Cy|5", frame.variables().variableValue("people").trim());

			JTable table = Guides.find(frame.getContentPane(), JTable.class, t -> true);
			// Row 1 (Bob) is selected so Edit replaces that row in place.
			SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(1, 1));
			addRow(frame, SGFunctions.stripMnemonic(SGFunctions.getTranslatedString("EDIT")), "Bo", "41");
			Guides.waitForPanel(frame, "list");
			assertEquals("Ann|30|Bo|41|Cy|5", frame.variables().variableValue("people").trim());

			JTable again = Guides.find(frame.getContentPane(), JTable.class, t -> true);
			SwingUtilities.invokeAndWait(() -> again.setRowSelectionInterval(0, 0));
			// Deletes the selected row 0 (Ann) before leaving the list.
			Guides.click(frame.getContentPane(), SGFunctions.stripMnemonic(SGFunctions.getTranslatedString("DELETE")));
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "end");
			assertEquals("Bo|41|Cy|5", frame.variables().variableValue("people").trim());
		}
		finally
		{
			frame.dispose();
		}
	}
}
