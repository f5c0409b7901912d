import javax.swing.UIManager;

import alririo.SmartGuideFrame;

//
// IBM TaskGuide 
//


//
// Main class for TaskGuide
//

public class SmartGuide  {

	public static final String COPYRIGHT = 

		"\n\n" +
		"Licensed Materials - Property of IBM\n" +
		"IBM TaskGuide Viewer for Java2\n" +
		"(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication, or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";


	public static void main(String args[]) {

		// The Metal look and feel is requested by class name.
		String lookAndFeel = "javax.swing.plaf.metal.MetalLookAndFeel";

		//
		// Try to set the client look&feel to the appropriate values
		//

		try { UIManager.setLookAndFeel(lookAndFeel); }
		catch (Exception exception) {
			// On failure, Swing keeps its default look and feel and startup continues.
			System.out.println("Look and feel class: " + lookAndFeel + " could not be used.");
		}

		// The command-line arguments go to the frame unchanged.
		SmartGuideFrame frame = new SmartGuideFrame(args);

		frame.enableSystemExit();

		// Show the control window and the first panel
		frame.start();
	
		// The frame is shown only after start has set up its first panel.
		frame.setVisible(true);
	}
}
