package alririo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.StringReader;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Helpers for the tests: load scripts, wait for the guide's threads, find and
 * click components.
 */
class Guides
{
	/** Loads a script from text into a shown frame and waits for its first panel. */
	static SmartGuideFrame frame(String script) throws Exception
	{
		SmartGuideFrame frame = new SmartGuideFrame(new StringReader(script));
		frame.setVisible(true);
		SmartGuideWindow guide = window(frame);
		// The panel alone is not enough: tests click and type right after this, so the guide must
		// also be enabled.
		waitFor(() -> guide.getCurrentPanel() != null && guide.getEnabled());
		return frame;
	}

	static SmartGuideWindow window(SmartGuideInterface guide)
	{
		return (SmartGuideWindow) guide.objects().get("sg-smartguide");
	}

	static String current(SmartGuideInterface guide)
	{
		XPanel panel = window(guide).getCurrentPanel();
		// No panel yet reads as the empty name, so callers can compare names without a null check.
		return panel == null ? "" : panel.name();
	}

	/** Waits until the guide shows the named panel. */
	static void waitForPanel(SmartGuideInterface guide, String name) throws Exception
	{
		waitFor(() -> current(guide).equals(name) && window(guide).getEnabled());
	}

	/** Polls the condition, with the Swing queue flushed before each look. */
	static void waitFor(BooleanSupplier condition) throws Exception
	{
		// Ten-second deadline. The condition is tested before the clock, so it gets one last look
		// after the deadline passes.
		long end = System.currentTimeMillis() + 10000;
		while (true)
		{
			// An empty invokeAndWait returns only after every event already queued has run, so the
			// condition sees their effects. It must not be called from the event thread, where
			// invokeAndWait throws.
			SwingUtilities.invokeAndWait(() -> {});
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(50);
		}
	}

	/** Finds the first component of a class below the root, matching a test. */
	static <T extends Component> T find(Container root, Class<T> type, java.util.function.Predicate<T> test)
	{
		for (Component c : root.getComponents())
		{
			// Depth first in component order: a match inside an earlier container wins over a
			// later sibling.
			if (type.isInstance(c) && test.test(type.cast(c)))
				return type.cast(c);
			if (c instanceof Container)
			{
				T found = find((Container) c, type, test);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Waits until a component of a class below the root matches the test, and returns it. */
	static <T extends Component> T await(Container root, Class<T> type, java.util.function.Predicate<T> test) throws Exception
	{
		// A one-element array, because the lambda cannot assign a local variable.
		Object[] found = new Object[1];
		waitFor(() -> (found[0] = find(root, type, test)) != null);
		return type.cast(found[0]);
	}

	/** Clicks the button with that action command (nav buttons) or text, once it is drawn, without waiting for the click. */
	static void click(Container root, String command) throws Exception
	{
		AbstractButton b = await(root, AbstractButton.class,
			x -> command.equals(x.getActionCommand()) || command.equals(x.getText()));
		// invokeLater keeps a click that opens a modal dialog from blocking the test thread.
		// Callers wait for the effect themselves.
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Types the text into the n-th text field of the root, once the panel has drawn it. */
	static void type(Container root, int n, String text) throws Exception
	{
		javax.swing.text.JTextComponent[] field = new javax.swing.text.JTextComponent[1];
		waitFor(() -> {
			int[] i = { 0 };
			// The counter restarts on each poll and only advances for editable fields. So n = 0 is
			// the first editable text component in depth-first order.
			return (field[0] = find(root, javax.swing.text.JTextComponent.class, x -> x.isEditable() && i[0]++ == n)) != null;
		});
		SwingUtilities.invokeAndWait(() -> field[0].setText(text));
	}

	/** Waits for a shown option pane (a question or message) and presses the button with that text. */
	static void answer(String button) throws Exception
	{
		JDialog[] found = new JDialog[1];
		waitFor(() -> (found[0] = optionPane()) != null);
		click(found[0].getContentPane(), button);
		// Waiting until it is gone keeps a later call from finding this same pane again.
		waitFor(() -> !found[0].isShowing());
	}

	/** The shown dialog of an option pane, or null. */
	static JDialog optionPane()
	{
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing()
				&& find(((JDialog) w).getContentPane(), javax.swing.JOptionPane.class, x -> true) != null)
				return (JDialog) w;
		return null;
	}

	/** Waits for a shown dialog whose title or text matches, and returns it. */
	static JDialog dialog(String title) throws Exception
	{
		JDialog[] found = new JDialog[1];
		waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getTitle().contains(title))
					found[0] = (JDialog) w;
			return found[0] != null;
		});
		return found[0];
	}
}
