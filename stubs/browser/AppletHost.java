package browser;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * STAND-IN for the web browser that once hosted applets; no browser runs them
 * any more. It is the applet's AppletStub and AppletContext: it answers the
 * parameters and the code and document bases that its caller gives it, and
 * records each document the applet asks it to show instead of showing it.
 * Audio, images, streams and other applets are not hosted.
 */
public class AppletHost implements AppletStub, AppletContext
{
	private URL codeBase;
	private URL documentBase;
	private Hashtable parameters;
	private Vector shown = new Vector();

	public AppletHost(URL codeBase, URL documentBase, Hashtable parameters)
	{
		this.codeBase = codeBase;
		this.documentBase = documentBase;
		this.parameters = parameters;
	}

	/** The documents asked for, each as "url target". */
	public Vector shownDocuments()
	{
		return shown;
	}

	public boolean isActive()
	{
		// Always true here. A browser reports false before the applet's start and after its stop.
		return true;
	}

	public URL getDocumentBase()
	{
		return documentBase;
	}

	public URL getCodeBase()
	{
		return codeBase;
	}

	public String getParameter(String name)
	{
		return (String) parameters.get(name);
	}

	public AppletContext getAppletContext()
	{
		return this;
	}

	public void appletResize(int width, int height)
	{
	}

	public void showDocument(URL url)
	{
		showDocument(url, "_self");
	}

	public void showDocument(URL url, String target)
	{
		shown.addElement(url + " " + target);
	}

	public void showStatus(String status)
	{
	}

	public AudioClip getAudioClip(URL url)
	{
		return null;
	}

	public Image getImage(URL url)
	{
		return null;
	}

	public Applet getApplet(String name)
	{
		return null;
	}

	public Enumeration getApplets()
	{
		return new Vector().elements();
	}

	public void setStream(String key, InputStream stream)
	{
	}

	public InputStream getStream(String key)
	{
		return null;
	}

	public Iterator getStreamKeys()
	{
		return Collections.emptyIterator();
	}
}
