/*
 * Starts the viewer through the TaskGuide class's main as if from the command line, then finds its
 * frame among the shown frames. The tests cover a variable set by argument, Next and Back, the
 * panel shown for a missing script, closing through the close box with listener events, and calls
 * made after exit or on a SmartGuideWindow with no frame. SCRIPT is also used by LocaleTest.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** The viewer started from the command line, and the gaps on that path. */
class StartTest
{
	/**
	 * %who% in the first title is filled from the command-line argument.
	 */
	static final String SCRIPT = "<alririo title=\"Start\">\n"
		+ "<panel name=\"one\" next=\"two\"><title>First %who%</title><p>Hello</panel>\n"
		+ "<panel name=\"two\" back=\"one\"><title>Second</title><p>Bye</panel>\n"
		+ "</alririo>\n";

	static SmartGuideFrame startFromCommandLine(String... args) throws Exception
	{
		// TaskGuide is loaded by name because a class in the unnamed package cannot be imported
		// from a named package.
		Class.forName("TaskGuide").getMethod("main", String[].class).invoke(null, (Object) args);
		SmartGuideFrame[] frame = new SmartGuideFrame[1];
		// Waits for a showing SmartGuideFrame whose guide window exists and already has a current
		// panel; if several match, the last one found is used.
		Guides.waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof SmartGuideFrame && f.isShowing() && Guides.window((SmartGuideFrame) f) != null)
					frame[0] = (SmartGuideFrame) f;
			return frame[0] != null && Guides.window(frame[0]).getCurrentPanel() != null;
		});
		return frame[0];
	}

	@Test
	void startsFromArgumentsAndMovesWithNext() throws Exception
	{
		File script = File.createTempFile("start", ".sgs");
		Files.writeString(script.toPath(), SCRIPT);
		// The second argument sets who to Ann, so the first title reads "First Ann".
		SmartGuideFrame frame = startFromCommandLine(script.getPath(), "(who=Ann ");
		try
		{
			Guides.waitForPanel(frame, "one");
			assertEquals("Start", frame.getTitle());
			assertEquals("First Ann", Guides.find(frame.getContentPane(), XTitle.class, t -> true).getText());
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "two");
			Guides.click(frame.getContentPane(), "back-button");
			Guides.waitForPanel(frame, "one");
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void missingScriptShowsTheNotFoundPanel() throws Exception
	{
		SmartGuideFrame frame = startFromCommandLine("no-such-script.sgs");
		try
		{
			// A missing file still gives a guide: a panel named p1 whose title attribute is the
			// translated ALRIRIO_ERROR string.
			Guides.waitForPanel(frame, "p1");
			assertEquals(SGFunctions.getTranslatedString("ALRIRIO_ERROR"),
				Guides.window(frame).getCurrentPanel().attributeValue("title"));
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void closeBoxEndsAGuideWithoutACancelButton() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		java.util.Vector<Integer> told = new java.util.Vector<>();
		frame.addTaskGuideListener(new TaskGuideListener()
		{
			public void panelChanging(TaskGuideEvent e) {}
			// Records event IDs in order of arrival.
			public void windowClosing(TaskGuideEvent e) { told.add(e.getID()); }
			public void windowClosed(TaskGuideEvent e) { told.add(e.getID()); }
		});
		javax.swing.SwingUtilities.invokeLater(() -> frame.dispatchEvent(
			new java.awt.event.WindowEvent(frame, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		Guides.waitFor(() -> !frame.isDisplayable());
		// Expects exactly two events, 1001 then 1002: closing before closed, once each.
		assertEquals(java.util.List.of(1001, 1002), told);
	}

	@Test
	void helpUrlMessagesAndLatePanelChangesNeedNoHost() throws Exception
	{
		File page = File.createTempFile("help", ".html");
		// Panel one gets a help-URL pointing at an empty temporary file.
		SmartGuideFrame frame = Guides.frame(SCRIPT.replace("<panel name=\"one\"", "<panel help-URL=\"" + page.getPath() + "\" name=\"one\""));
		SmartGuideWindow guide = Guides.window(frame);
		javax.swing.SwingUtilities.invokeAndWait(guide::processHelp);
		// After exit(false), a panel change returns false and the guide is still enabled.
		guide.exit(false);
		assertFalse(guide.changeCurrentPanel("two"));
		assertTrue(guide.getEnabled());

		SmartGuideWindow alone = new SmartGuideWindow();
		// showMessage blocks until answered, so it runs on its own thread while Guides.answer
		// presses OK.
		new Thread(() -> alone.showMessage("Note", "Alone", javax.swing.JOptionPane.INFORMATION_MESSAGE)).start();
		Guides.answer(javax.swing.UIManager.getString("OptionPane.okButtonText"));
	}
}
