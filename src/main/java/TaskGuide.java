//
// IBM TaskGuide 
//


//
// Main class for starting TaskGuide
//

public class TaskGuide extends SmartGuide  {

	/**
	 * main is inherited from SmartGuide, so this class starts the same viewer.
	 */
	public static final String COPYRIGHT = 

		"\n\n" +
		"(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

}
