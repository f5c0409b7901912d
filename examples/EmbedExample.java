import java.applet.Applet;
import java.awt.BorderLayout;
import java.io.File;
import java.io.FileReader;
import java.util.Hashtable;

import javax.swing.JFrame;

import alririo.SmartGuideFrame;
import alririo.SmartGuideWindow;
import alririo.TaskGuideEvent;
import alririo.TaskGuideListener;

import browser.AppletHost;

/**
 * Shows how a program embeds a guide: a SmartGuideFrame loaded from a Reader,
 * with a TaskGuideListener that is told of panel changes and of the close.
 * With the argument "applet" the guide runs as a web page's applet did, on the
 * AppletHost stand-in for the browser: the script comes from the applet's
 * "filename" parameter, and Cancel asks the host to show "cancelURL".
 */
public class EmbedExample
{
	public static void main(String[] args) throws Exception
	{
		if (args.length > 0 && args[0].equals("applet"))
		{
			runAsApplet();
			return;
		}
		// The script path is relative to the working directory, so the example has to be started
		// from the folder that holds examples/.
		SmartGuideFrame frame = new SmartGuideFrame(new FileReader("examples/sample.sgs"));
		frame.enableSystemExit();
		frame.addTaskGuideListener(new TaskGuideListener()
		{
			public void panelChanging(TaskGuideEvent e)
			{
				// The cast takes the event's source to be the SmartGuideWindow the frame shows.
				System.out.println("leaving panel " + ((SmartGuideWindow) e.getSource()).getCurrentPanel().name());
			}

			public void windowClosing(TaskGuideEvent e)
			{
				System.out.println("closing");
			}

			public void windowClosed(TaskGuideEvent e)
			{
				System.out.println("closed");
			}
		});
		frame.setVisible(true);
	}

	static void runAsApplet() throws Exception
	{
		Hashtable parameters = new Hashtable();
		parameters.put("filename", "sample.sgs");
		parameters.put("cancelURL", "goodbye.html");
		// Both base URLs of the host are the examples folder, where sample.sgs and goodbye.html
		// lie.
		final AppletHost host = new AppletHost(new File("examples/").toURI().toURL(),
			new File("examples/").toURI().toURL(), parameters);
		Applet applet = new Applet();
		// Applet.getParameter reads through the stub, so the stub is set before the guide can ask
		// for "filename".
		applet.setStub(host);
		applet.setLayout(new BorderLayout());
		final SmartGuideWindow guide = new SmartGuideWindow();
		applet.add(guide, BorderLayout.CENTER);
		guide.setApplet(applet);

		final JFrame page = new JFrame("Web page");
		page.getContentPane().add(applet);
		page.setSize(560, 440);
		page.setVisible(true);
		guide.addTaskGuideListener(new TaskGuideListener()
		{
			public void panelChanging(TaskGuideEvent e) {}

			public void windowClosing(TaskGuideEvent e) {}

			public void windowClosed(TaskGuideEvent e)
			{
				System.out.println("the page goes to " + host.shownDocuments());
				page.dispose();
				System.exit(0);
			}
		});
		// The guide starts only after the page is shown and the listener added, so windowClosed is
		// heard.
		guide.start();
	}
}
