/*
 * Checks the guide outside its own startup: a frame loading a script from a Reader, a dialog, and
 * an internal frame inside a desktop pane. A TaskGuideListener consumes panel-change and closing
 * events to show that consuming vetoes them.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.WindowEvent;
import java.io.StringReader;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Embedding the guide in other programs. */
class EmbedTest
{
	static final String SCRIPT = StartTest.SCRIPT;

	@Test
	void frameLoadsTheReadersScript() throws Exception
	{
		SmartGuideFrame frame = new SmartGuideFrame();
		// An encoding attribute is added to the script read from the Reader; the page must still
		// show.
		frame.loadScript(new StringReader(SCRIPT.replace("<alririo ", "<alririo encoding=\"ISO-8859-1\" ")));
		frame.setVisible(true);
		try
		{
			Guides.waitForPanel(frame, "one");
			assertEquals("Start", frame.getTitle());
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void listenerVetoesAPanelChangeAndTheClose() throws Exception
	{
		SmartGuideFrame frame = Guides.frame(SCRIPT);
		try
		{
			// Counts of panelChanging, windowClosing and windowClosed calls, in that order.
			int[] told = new int[3];
			frame.addTaskGuideListener(new TaskGuideListener()
			{
				// Consuming the event vetoes it, so the guide stays on panel one.
				public void panelChanging(TaskGuideEvent e) { told[0]++; e.consume(); }
				public void windowClosing(TaskGuideEvent e) { told[1]++; e.consume(); }
				public void windowClosed(TaskGuideEvent e) { told[2]++; }
			});
			Guides.click(frame.getContentPane(), "next-button");
			// Waits until the listener ran once and the window is enabled again before checking
			// the page.
			Guides.waitFor(() -> told[0] == 1 && Guides.window(frame).getEnabled());
			assertEquals("one", Guides.current(frame));
			// The closing event is consumed, so the frame stays showing and windowClosed is never
			// called.
			SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
			Guides.waitFor(() -> told[1] == 1);
			assertTrue(frame.isShowing());
			assertEquals(0, told[2]);
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void dialogAndInternalFrameShowAScript() throws Exception
	{
		// Null owner and not modal, so setVisible returns at once.
		SmartGuideDialog dialog = new SmartGuideDialog((java.awt.Frame) null, false, new StringReader(SCRIPT));
		dialog.setVisible(true);
		JFrame desktopFrame = new JFrame();
		SmartGuideInternalFrame internal = new SmartGuideInternalFrame(new StringReader(SCRIPT));
		try
		{
			Guides.waitForPanel(dialog, "one");
			Guides.click(dialog.getContentPane(), "next-button");
			Guides.waitForPanel(dialog, "two");

			JDesktopPane desktop = new JDesktopPane();
			desktopFrame.setContentPane(desktop);
			desktopFrame.setSize(700, 500);
			// The internal frame is placed in a desktop pane inside a visible frame before its
			// first panel is awaited.
			desktop.add(internal);
			internal.setBounds(0, 0, 600, 400);
			internal.setVisible(true);
			desktopFrame.setVisible(true);
			Guides.waitForPanel(internal, "one");
			assertEquals("Start", internal.getTitle());
			Guides.click(internal.getContentPane(), "next-button");
			Guides.waitForPanel(internal, "two");
		}
		finally
		{
			dialog.dispose();
			desktopFrame.dispose();
		}
	}
}
