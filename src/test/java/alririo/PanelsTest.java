/*
 * Runs one script through four cases: the shared title hiding on a panel without one, a help panel
 * in its own window, a dialog panel that validates its entry and disables the frame's back button
 * while open, and the guide hosted in a SmartGuideDialog with confirm-cancel. Each test builds its
 * own window and disposes it in finally.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

/** Panel titles, the help window, dialog panels and the guide in a dialog. */
class PanelsTest
{
	/**
	 * Panel "two" has no title, "hlp" is reached by the help button and titled by title-bar, and
	 * "dlg" is a dialog panel holding an alpha entry named "who".
	 */
	static final String SCRIPT = "<alririo title=\"Frames\">\n"
		+ "<help-button goto=\"hlp\">Help</help-button>\n"
		+ "<panel name=\"one\" next=\"two\"><title>First</title><p>Text</panel>\n"
		+ "<panel name=\"two\" back=\"one\" next=\"dlg\"><p>No title here</panel>\n"
		+ "<panel name=\"hlp\" help-panel=\"true\" title-bar=\"Guide help\"><title>Help</title><p>Helping</panel>\n"
		+ "<panel name=\"dlg\" dialog-panel=\"true\" dialog-style=\"ok-style\"><title>Ask</title>\n"
		+ "<p>Name:<dataentry name=\"who\" type=\"alpha\"></panel>\n"
		+ "</alririo>\n";

	/**
	 * Polls until a showing window of the type exists; found[0] is reset on each pass so only a
	 * window showing at that moment counts, and if several match the last one in Window.getWindows
	 * order is returned.
	 */
	static <T extends Window> T shown(Class<T> type) throws Exception
	{
		Window[] found = new Window[1];
		Guides.waitFor(() -> {
			found[0] = null;
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					found[0] = w;
			return found[0] != null;
		});
		return type.cast(found[0]);
	}

	@Test
	void titleIsShownAndHidden() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		try
		{
			// The same XTitle instance is kept across panels, so the reference taken on panel one
			// is checked again on panel two.
			XTitle title = Guides.find(frame.getContentPane(), XTitle.class, t -> true);
			assertTrue(title.isVisible());
			assertEquals("First", title.getText());
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "two");
			assertFalse(title.isVisible());
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void helpPanelOpensAndCloses() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		try
		{
			Guides.click(frame.getContentPane(), "help-button");
			XHelpWindow help = shown(XHelpWindow.class);
			assertEquals("Guide help", help.getTitle());
			// Guides.click matches on button text, so the translated OK is passed with its
			// mnemonic marker stripped.
			Guides.click(help.getContentPane(), SGFunctions.stripMnemonic(SGFunctions.getTranslatedString("OK")));
			Guides.waitFor(() -> !help.isShowing());
			assertEquals("one", Guides.current(frame));
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void dialogPanelOpensAndItsOkReturns() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		try
		{
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "two");
			Guides.click(frame.getContentPane(), "next-button");
			XDialogWindow dialog = shown(XDialogWindow.class);
			JButton back = Guides.find(frame.getContentPane(), JButton.class, b -> "back-button".equals(b.getActionCommand()));
			// While the dialog panel is open, the frame's back button must be disabled.
			Guides.waitFor(() -> !back.isEnabled());
			// "12" is not alpha, so OK brings up the invalid-data dialog, which is closed by its
			// title.
			Guides.type(dialog.getContentPane(), 0, "12");
			Guides.click(dialog.getContentPane(), "ok-button");
			Guides.dialog(SGFunctions.getTranslatedString("INVALIDDATA_TITLE")).dispose();
			// Waits until performActionOnParent returns false after the refused value; the dialog
			// must still be showing.
			Guides.waitFor(() -> !dialog.performActionOnParent());
			assertTrue(dialog.isShowing());
			Guides.type(dialog.getContentPane(), 0, "Bob");
			Guides.click(dialog.getContentPane(), "ok-button");
			// A valid value closes the dialog, re-enables back and stores "who" in the frame's
			// variables.
			Guides.waitFor(() -> !dialog.isShowing() && back.isEnabled());
			assertEquals("Bob", frame.variables().variableValue("who"));
			Guides.click(frame.getContentPane(), "back-button");
			Guides.waitForPanel(frame, "one");
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void guideInADialogAsksOnceWhenClosed() throws Exception
	{
		File script = File.createTempFile("dialog", ".sgs");
		// Only the root tag changes: confirm-cancel is added so closing asks first.
		Files.writeString(script.toPath(), SCRIPT.replace("<alririo title=\"Frames\">",
			"<alririo title=\"Frames\" confirm-cancel>"));
		// No owner frame, non-modal, with the script path passed as the argument array.
		SmartGuideDialog dialog = new SmartGuideDialog((Frame) null, false, new String[] { script.getPath() });
		dialog.setVisible(true);
		Guides.waitForPanel(dialog, "one");
		try
		{
			// Dispatched later on the event thread because the close question blocks there until
			// answered, and the test thread must stay free to answer it.
			SwingUtilities.invokeLater(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
			Guides.answer(UIManager.getString("OptionPane.noButtonText"));
			// The pause gives a second question time to appear; the test then expects none and the
			// dialog still open after answering No.
			Thread.sleep(500);
			assertNull(Guides.optionPane());
			assertTrue(dialog.isShowing());
		}
		finally
		{
			dialog.dispose();
		}
	}
}
