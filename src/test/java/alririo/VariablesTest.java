/*
 * Covers typed variables end to end: entry validation with the error button and the invalid-data
 * dialog, Next disabled by a blank required field, the type rules of XVariable on their own,
 * lookup and listeners in XVariableSet, the state string round trip, and the saved-values file.
 * The frame tests type into the single age field and step from panel one to two.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.jupiter.api.Test;

/** Typed variables, validation, substitution, script state and saved values. */
class VariablesTest
{
	/**
	 * age must be an integer from 18 to 120 and is required; panel two's title runs a backquoted
	 * set before substituting, and the expected "yesGuest 30 yes" shows the command leaves "yes"
	 * in the text as well as setting seen.
	 */
	static final String SCRIPT = "<alririo title=\"Vars\">\n"
		+ "<variable name=\"nick\" type=\"alpha\">Guest</variable>\n"
		+ "<panel name=\"one\" next=\"two\"><title>Age</title>\n"
		+ "<p>Age:<dataentry name=\"age\" type=\"integer 18 120\" size=\"3\" required=\"true\">\n"
		+ "</panel>\n"
		+ "<panel name=\"two\" back=\"one\"><title>`set seen=yes`%nick% %age% %seen%</title><p>Done</panel>\n"
		+ "</alririo>\n";

	@Test
	void entryFieldRefusesABadValueAndKeepsAGoodOne() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		try
		{
			Vector<Object> heard = new Vector<>();
			// The frame passes on property changes named after a variable.
			frame.addPropertyChangeListener("age", e -> heard.add(e.getNewValue()));
			Guides.type(frame.getContentPane(), 0, "1x");
			// The error button is found by the guide window's error symbol as its text.
			JButton error = Guides.find(frame.getContentPane(), JButton.class,
				b -> b.getText().equals(Guides.window(frame).getErrorButtonSymbol()));
			assertTrue(error.isVisible());
			Guides.click(frame.getContentPane(), "next-button");
			JDialog refused = Guides.dialog(SGFunctions.getTranslatedString("INVALIDDATA_TITLE"));
			refused.dispose();
			Guides.waitForPanel(frame, "one");
			// The refused value is not stored, so age stays empty and the guide stays on panel
			// one.
			assertEquals("", frame.variables().variableValue("age"));

			Guides.type(frame.getContentPane(), 0, "30");
			assertFalse(error.isVisible());
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "two");
			assertEquals("30", frame.variables().variableValue("age"));
			assertEquals("yesGuest 30 yes", Guides.find(frame.getContentPane(), XTitle.class, t -> true).getText());
			assertTrue(heard.contains("30"));
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void requiredBlankFieldBlocksNext() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		try
		{
			// Blanking a required field disables Next; an in-range value enables it again.
			Guides.type(frame.getContentPane(), 0, "");
			JButton next = Guides.find(frame.getContentPane(), JButton.class,
				b -> "next-button".equals(b.getActionCommand()));
			Guides.waitFor(() -> !next.isEnabled());
			Guides.type(frame.getContentPane(), 0, "20");
			Guides.waitFor(() -> next.isEnabled());
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void typesCheckTheirRules()
	{
		// With float 0 10, "x" is not a number, "11" is above 10 and "1.2.3" is malformed; only
		// "2.5" is kept, and undo returns to the empty value before it.
		XVariable f = XVariable.create("f", "float 0 10");
		assertFalse(f.setValue("x"));
		assertTrue(f.errorMessage().startsWith(SGFunctions.getTranslatedString("FLOAT_GENERAL")));
		assertFalse(f.setValue("11"));
		assertFalse(f.setValue("1.2.3"));
		assertTrue(f.setValue("2.5"));
		assertEquals("2.5", f.value());
		f.undo();
		assertEquals("", f.value());

		assertEquals("integer", XVariable.create("i", "integer 0 9").type());
		// The type string splits at the first space: the word is the type, the rest the
		// parameters.
		assertEquals("0 9", XVariable.create("i", "integer 0 9").parameters());
		// Twenty digits exceed the range of a long, and the value must be refused.
		assertFalse(XVariable.create("i", "integer 0 9").setValue("99999999999999999999"));
		assertFalse(XVariable.create("h", "hex").setValue("xyz"));
		assertFalse(XVariable.create("h", "hex 0 15").setValue("1FFFFFFFF"));
		assertFalse(XVariable.create("b", "binary").setValue("102"));
		// A 1 followed by 40 zeros, far above the maximum of 1.
		assertFalse(XVariable.create("b", "binary 0 1").setValue("1" + "0".repeat(40)));
		assertFalse(XVariable.create("a", "alpha").setValue("a1"));
		assertFalse(XVariable.create("n", "alphanum").setValue("a-1"));
		java.util.Locale before = java.util.Locale.getDefault();
		// The Turkish locale maps the case of i differently; alpha and alphanum must still accept
		// "ti".
		java.util.Locale.setDefault(new java.util.Locale("tr"));
		try
		{
			assertTrue(XVariable.create("a", "alpha").setValue("ti"));
			assertTrue(XVariable.create("n", "alphanum").setValue("ti1"));
		}
		finally
		{
			java.util.Locale.setDefault(before);
		}
		// tcpip accepts any text, and an empty type applies no check, so "1x" passes.
		assertTrue(XVariable.create("t", "tcpip").setValue("any text at all"));
		assertTrue(XVariable.create("s", "").setValue("1x"));
	}

	@Test
	void setLooksUpAndKeepsVariables()
	{
		XVariableSet set = new XVariableSet();
		// An unknown name gives SGTags.UNDEFINED_VARIABLE from variableValue but null from
		// variableWithKey.
		assertEquals(SGTags.UNDEFINED_VARIABLE, set.variableValue("nobody"));
		assertNull(set.variableWithKey("nobody"));
		XVariableInterface age = set.lookup("age", "integer 1 9");
		// lookup returns the existing variable and ignores the second type string.
		assertSame(age, set.lookup("age", "alpha"));
		set.addOrReplaceVariable("age", "12");
		assertEquals("12", set.variableValue("age"));

		Vector<Object> heard = new Vector<>();
		// Registered before "later" exists; it must hear the first value and, after replacement, a
		// change made on the new object, so listeners follow the name.
		set.addPropertyChangeListener("later", e -> heard.add(e.getNewValue()));
		set.addOrReplaceVariable("later", "a");
		XVariable replaced = XVariable.create("later", "");
		set.addOrReplaceVariable(replaced);
		replaced.setValue("b");
		assertEquals(java.util.List.of("a", "b"), heard);
	}

	@Test
	void stateRoundTripsIntoAFreshLoad() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		String state;
		try
		{
			Guides.type(frame.getContentPane(), 0, "44");
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "two");
			state = frame.getScriptState();
			// The state holds each variable with its type and value, and the current panel.
			assertTrue(state.contains("<variable name=\"age\" type=\"integer 18 120\">44</variable>"), state);
			assertTrue(state.contains("<current-panel>two</current-panel>"), state);
		}
		finally
		{
			frame.dispose();
		}
		SmartGuideFrame again = Guides.frame(SCRIPT);
		try
		{
			// Applying the state to a fresh load restores both the value and the type.
			again.setState(state);
			assertEquals("44", again.variables().variableValue("age"));
			assertEquals("integer", again.variables().variableWithKey("age").type());
		}
		finally
		{
			again.dispose();
		}
	}

	@Test
	void savedValuesAreWrittenOnExitAndRestored() throws Exception
	{
		File dir = Files.createTempDirectory("saved").toFile();
		File script = new File(dir, "guide.sgs");
		// Two root attributes make the guide write values on exit and read them on the next load.
		Files.writeString(script.toPath(), SCRIPT.replace("<alririo title=\"Vars\">",
			"<alririo title=\"Vars\" save-values-on-exit=\"true\" use-saved-values=\"true\">"));
		SmartGuideFrame frame = new SmartGuideFrame(script.getPath());
		frame.setVisible(true);
		Guides.waitForPanel(frame, "one");
		Guides.type(frame.getContentPane(), 0, "55");
		Guides.click(frame.getContentPane(), "next-button");
		Guides.waitForPanel(frame, "two");
		Guides.window(frame).exit(false);
		// The saved file takes the script's base name with .sgd next to it.
		assertTrue(new File(dir, "guide.sgd").exists());

		// Not shown; loading alone restores the saved panel "two" and value, and the saved file is
		// deleted once used.
		SmartGuideFrame again = new SmartGuideFrame(script.getPath());
		try
		{
			Guides.waitForPanel(again, "two");
			assertEquals("55", again.variables().variableValue("age"));
			assertFalse(new File(dir, "guide.sgd").exists());
			File other = new File(dir, "other.sgs");
			Files.writeString(other.toPath(), SCRIPT);
			again.loadScript(other.getPath());
			// After loading other.sgs, the saved-values name follows the new script.
			assertEquals(new File(dir, "other.sgd").getPath(), Guides.window(again).getSavedValuesFileName());
		}
		finally
		{
			again.dispose();
		}
	}
}
