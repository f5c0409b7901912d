/*
 * Tests exits and what the guide builds from them: backquoted exit calls and if-expressions in
 * text, an exit naming the next panel, class reuse between calls, cgi and cgi-post exits against a
 * local HTTP server, exit markup shown as rich text or whole panels, and panels loaded from
 * another file. It also covers plug-in elements, the missing-image icon, F1 and Esc from a button
 * and a field, and the guide inside an applet.
 */
package alririo;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import browser.AppletHost;

/** Exits, dynamic panels, plug-ins, images, keys and the guide inside an applet. */
class ExitsTest
{
	/** An exit that answers with its arguments and how often this instance ran. */
	public static class Echo implements SmartGuideExit
	{
		/**
		 * Counted per instance, so a second call answering 2 shows the same instance was reused.
		 */
		int calls = 0;

		public String go(XVariableSet vars, Hashtable objects, String args)
		{
			// Arguments "x" on a new instance give "x1".
			return args + (++calls);
		}
	}

	/** An exit that yields markup. */
	public static class Markup implements SmartGuideExit
	{
		public String go(XVariableSet vars, Hashtable objects, String args)
		{
			// Arguments starting with "panel" give a whole panel named made with back to a;
			// anything else gives rich text with a bold word.
			return args.startsWith("panel") ? "<panel name=\"made\" back=\"a\"><title>Made</title><p>made</panel>"
				: "<p>from the <b>exit</b>";
		}
	}

	/** A plug-in drawn as one label. */
	public static class Plug extends XElement
	{
		public void draw(JPanel panel, int col, int row, int width, boolean single)
		{
			// Registers the label and places it at the given grid cell, with the text taken from
			// the say attribute.
			JLabel label = new JLabel("plugged " + attributeValue("say"));
			registerComponent(label);
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = col;
			c.gridy = row;
			((GridBagLayout) panel.getLayout()).setConstraints(label, c);
			panel.add(label);
		}
	}

	/** A plug-in that draws the elements it collects. */
	public static class Box extends XCompoundElement
	{
		public void draw(JPanel panel, int col, int row, int width, boolean single)
		{
			// Draws each collected element on its own row, one below the other from the given row.
			for (int i = 0; i < childElements.size(); i++)
				((XElement) childElements.elementAt(i)).draw(panel, col, row + i, width, single);
		}
	}

	static JLabel label(java.awt.Container root, String text)
	{
		return Guides.find(root, JLabel.class, l -> text.equals(l.getText()));
	}

	@Test
	void exitAnswersReachThePanel() throws Exception
	{
		// Next runs Echo with "b" and goes to its answer "b1"; the title's backquoted exit gives
		// "x1" and the if-expression gives "other".
		String script = "<alririo title=\"Exits\">\n"
			+ "<panel name=\"a\" next=\"java alririo.ExitsTest$Echo b\"><title>`java alririo.ExitsTest$Echo x`"
			+ " `if %a% = 1 then one else other`</title><p>A</panel>\n"
			+ "<panel name=\"b1\"><p>B</panel>\n"
			+ "</alririo>\n";
		SmartGuideFrame frame = Guides.frame(script);
		try
		{
			assertEquals("x1 other", Guides.find(frame.getContentPane(), XTitle.class, t -> true).getText());
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "b1");
			// Without reuse each call gets a new instance, so "y" answers "y1"; with reuse on, the
			// second "z" call answers "z2".
			assertEquals("y1", SGFunctions.valueFromExit("java alririo.ExitsTest$Echo y", frame.variables(), frame.objects()));
			XClassLoader.enableReuseClasses(true);
			SGFunctions.valueFromExit("java alririo.ExitsTest$Echo z", frame.variables(), frame.objects());
			assertEquals("z2", SGFunctions.valueFromExit("java alririo.ExitsTest$Echo z", frame.variables(), frame.objects()));
		}
		finally
		{
			// Reuse is a static setting, so it is turned off again for later tests.
			XClassLoader.enableReuseClasses(false);
			frame.dispose();
		}
	}

	@Test
	void cgiExitsAnswerFromAServer() throws Exception
	{
		// Port 0 takes any free port; the handler answers with the request method, the query and
		// the trimmed body.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String body = exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery()
				+ " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
			byte[] answer = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		try
		{
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/q?who=%who%";
			XVariableSet vars = new XVariableSet();
			vars.addOrReplaceVariable("who", "ann");
			// %who% is replaced by "ann"; GET sends the query and no body, and the answer comes
			// back with a newline added.
			assertEquals("GET who=ann \n", SGFunctions.valueFromExit("cgi " + url, vars, new Hashtable()));
			// cgi-post sends the query as the body, so the server sees no query and "who=ann" as
			// the body.
			assertEquals("POST null who=ann\n", SGFunctions.valueFromExit("cgi-post " + url, vars, new Hashtable()));
			assertEquals("POST null \n", SGFunctions.valueFromExit("cgi-post " + url.substring(0, url.indexOf('?')), vars, new Hashtable()));
		}
		finally
		{
			server.stop(0);
		}
	}

	@Test
	void dynamicMarkupAndLoadedPanelsShow() throws Exception
	{
		File dir = Files.createTempDirectory("dynamic").toFile();
		File more = new File(dir, "more.sgs");
		// back="sg-last-seen" returns to the panel that opened this one.
		Files.writeString(more.toPath(), "<alririo><panel name=\"extra\" back=\"sg-last-seen\"><title>Extra</title><p>x</panel></alririo>");
		String script = "<alririo title=\"Dynamic\">\n"
			+ "<panel name=\"a\" next=\"extra[more.sgs]\"><title>A</title>\n"
			+ "<dynamic init=\"java alririo.ExitsTest$Markup\"></panel>\n"
			+ "</alririo>\n";
		File main = new File(dir, "main.sgs");
		Files.writeString(main.toPath(), script);
		SmartGuideFrame frame = new SmartGuideFrame(main.getPath());
		frame.setVisible(true);
		try
		{
			Guides.waitForPanel(frame, "a");
			XMultiLineLabel text = Guides.find(frame.getContentPane(), XMultiLineLabel.class, l -> true);
			// The exit's markup is drawn as styled strings; the second is the bold "exit".
			assertEquals("exit", ((XTextStyleString) text.styleStrings.elementAt(1)).text);
			Guides.click(frame.getContentPane(), "next-button");
			Guides.waitForPanel(frame, "extra");
			Guides.click(frame.getContentPane(), "back-button");
			Guides.waitForPanel(frame, "a");
			// Here the bracket names an exit whose answer is the panel markup.
			frame.changeCurrentPanel("made[java alririo.ExitsTest$Markup panel]");
			Guides.waitForPanel(frame, "made");
			frame.changeCurrentPanel("sg-start-over");
			Guides.waitForPanel(frame, "a");
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void plugInsDrawAndImagesFallBack() throws Exception
	{
		String script = "<alririo title=\"Plug\">\n"
			+ "<panel name=\"a\"><p>A<plug-in class-name=\"alririo.ExitsTest$Plug\" say=\"hi\">\n"
			+ "<plug-in class-name=\"alririo.ExitsTest$Box\"><plug-in class-name=\"alririo.ExitsTest$Plug\" say=\"inside\"></plug-in>After the box\n"
			+ "<img image-file=\"no-such-image.gif\"></panel>\n"
			+ "</alririo>\n";
		SmartGuideFrame frame = Guides.frame(script);
		try
		{
			assertNotNull(label(frame.getContentPane(), "plugged hi"));
			assertNotNull(label(frame.getContentPane(), "plugged inside"));
			assertNotNull(Guides.find(frame.getContentPane(), java.awt.Component.class, c -> "After the box".equals(String.valueOf(RichTextTest.textOf(c)).trim())));
			JLabel image = Guides.find(frame.getContentPane(), JLabel.class, l -> l.getIcon() instanceof ImageIcon);
			// The missing image is drawn with notFoundIcon, matched by width.
			assertEquals(SmartGuideWindow.notFoundIcon.getIconWidth(), image.getIcon().getIconWidth());
		}
		finally
		{
			frame.dispose();
		}
	}

	static void press(java.awt.Component target, int key) throws Exception
	{
		// A key press without modifiers or character, dispatched on the Swing thread to the given
		// component.
		SwingUtilities.invokeLater(() -> target.dispatchEvent(
			new KeyEvent(target, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED)));
	}

	@Test
	void f1AndEscReachTheWindowFromAButtonAndAField() throws Exception
	{
		// confirm-cancel makes Esc ask before cancelling, and the added entry field lets the keys
		// be tried from a text field.
		SmartGuideFrame frame = Guides.frame(PanelsTest.SCRIPT.replace("<alririo", "<alririo confirm-cancel=\"Sure?\"")
			.replace("<p>Text", "<p>Text<dataentry name=\"note\">"));
		try
		{
			JButton next = Guides.find(frame.getContentPane(), JButton.class, b -> "next-button".equals(b.getActionCommand()));
			JTextComponent field = Guides.find(frame.getContentPane(), JTextComponent.class, f -> f.isEditable());
			for (java.awt.Component target : new java.awt.Component[] { next, field })
			{
				press(target, KeyEvent.VK_F1);
				XHelpWindow help = PanelsTest.shown(XHelpWindow.class);
				Guides.click(help.getContentPane(), SGFunctions.stripMnemonic(SGFunctions.getTranslatedString("OK")));
				Guides.waitFor(() -> !help.isShowing());
				press(target, KeyEvent.VK_ESCAPE);
				// Answering No keeps the guide open; the pause and wait let queued events run
				// before checking that no dialog is left.
				Guides.answer(UIManager.getString("OptionPane.noButtonText"));
				Thread.sleep(200);
				Guides.waitFor(() -> true);
				assertNull(Guides.optionPane());
			}
			assertEquals("one", Guides.current(frame));
		}
		finally
		{
			frame.dispose();
		}
	}

	@Test
	void appletLoadsItsFilenameAndShowsCancelUrl() throws Exception
	{
		File dir = Files.createTempDirectory("page").toFile();
		// The page script gets a table of contents and an integer field.
		Files.writeString(new File(dir, "page.sgs").toPath(), StartTest.SCRIPT.replace("<alririo ", "<alririo toc=\"true\" ")
			.replace("<p>Hello", "<p>Hello<dataentry name=\"age\" type=\"integer\">"));
		Files.writeString(new File(dir, "bye.html").toPath(), "bye");
		Hashtable parameters = new Hashtable();
		parameters.put("filename", "page.sgs");
		parameters.put("cancelURL", "bye.html");
		// Code base and document base are separate temporary folders; filename and cancelURL are
		// resolved against the document base.
		AppletHost host = new AppletHost(Files.createTempDirectory("code").toUri().toURL(), dir.toURI().toURL(), parameters);
		Applet applet = new Applet();
		applet.setStub(host);
		applet.setLayout(new BorderLayout());
		SmartGuideWindow guide = new SmartGuideWindow();
		applet.add(guide);
		guide.setApplet(applet);
		JFrame page = new JFrame();
		page.getContentPane().add(applet);
		page.setSize(500, 400);
		page.setVisible(true);
		try
		{
			guide.start();
			Guides.waitFor(() -> guide.getCurrentPanel() != null && guide.getEnabled());
			assertEquals("one", guide.getCurrentPanel().name());
			// Inside an applet the guide sets sg-is-in-applet to "true".
			assertEquals("true", guide.variables().variableValue("sg-is-in-applet"));
			int width = guide.frameSize().width;
			// Navigation buttons take an eighth of three quarters of the frame width; a width of
			// 500 gives (500 - 125) / 8 = 46.
			assertEquals((width - width / 4) / 8, Guides.find(guide, XNavButton.class, b -> true).preferredWidth);
			Guides.type(guide, 0, "3");
			// "3x" is not an integer, so the error button with the guide's error symbol shows.
			Guides.type(guide, 0, "3x");
			Guides.waitFor(() -> Guides.find(guide, JButton.class, b -> b.getText().equals(guide.getErrorButtonSymbol()) && b.isShowing()) != null);
			Guides.type(guide, 0, "3");
			Guides.click(guide, "cancel-button");
			Guides.waitFor(() -> host.shownDocuments().size() == 1);
			// Cancel shows the cancelURL page, resolved against the document base, in the "_self"
			// target.
			assertEquals(new File(dir, "bye.html").toURI().toURL() + " _self", host.shownDocuments().firstElement());
		}
		finally
		{
			page.dispose();
		}
	}
}
