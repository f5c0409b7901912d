/*
 * Runs a guide-script exit command. The first call caches the variable set, the object table and
 * the window stored under "sg-smartguide". Each call then splits its argument string into a
 * command, the next page to show and any operands, and returns that page. Only a case-insensitive
 * "setTocPanelImage" command does any work.
 */
package alririo;

import java.awt.Image;
import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * This implementation only supports a single function,
 * called setTocPanelImage.
 * 
 */

public class SystemExit implements SmartGuideExit
{
	private SmartGuideWindow guide;
	private XVariableSet      vars;
	private Hashtable objects;
	private boolean initialized = false;

	public SystemExit()
	{
	}
	
	public String go(XVariableSet vars, Hashtable objects, String arguments)
	{
	    // Only the first call's vars and objects are kept; later calls reuse the cached window.
	    if ( initialized == false )
	    {
		    this.vars    = vars;
		    this.objects = objects;
		    guide        = (SmartGuideWindow) objects.get("sg-smartguide");
		    initialized = true;
	    }

		// default - no change in panel content
		String nextPage = "sg-nop";

		// retrieve the arguments from the command line
		String argv[] = SGFunctions.parseArgs(arguments);
		try
		{
			String command = argv[0];
			nextPage       = argv[1];

			if ( command.equalsIgnoreCase("setTocPanelImage") )
			{
				setTocPanelImage(argv[2], argv[3]);
			}  
		}
		catch (IndexOutOfBoundsException ioobe)
		{
			// With no second argument, "sg-nop" is returned; with "setTocPanelImage" and page "p1"
			// but no operands, "p1" is still returned.
			System.out.println	("SystemExit Warning: " + ioobe.getMessage());
		}

		// return the next panel
		return nextPage;
	}
	
	
	public void setTocPanelImage(String imageType, String imageName)
	{
		Image img = SGFunctions.getImage(imageName, guide);
		ImageIcon imgIcon = new ImageIcon(img);
		XTableOfContents toc;
		toc = guide.getToc();
		// Without a table of contents, the image is loaded but never applied.
		if (toc != null) toc.setPanelIcon(imageType, imgIcon);
	} 
}
