package alririo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.JPanel;

/** XActionListElement handles the UI representation of the &lt;actionlist&gt;
 * 	element of the SmartGuide Markup Language.  
 *  
 */

public class XActionListElement extends XCompoundElement
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Co. 1996-2001.  All rights reserved.\n\n";

	// simple class name string used for debugging
	private String sClassName = this.getClass().getName() + " : ";

	// local panel on which to organize display
	private JPanel localPanel;

	/** XActionListElement constructor
	  *
	  */
	public XActionListElement() { }

	/** XActionListElement constructor
	  * @param vars variable set for this element
	  *
	  */
	public XActionListElement(XVariableSet vars)
	{
		super(vars);
		if ( SGFunctions.bDebug == true ) System.out.println(sClassName + "constructor");
  	}

	/** XActionListElement constructor
	  * @param AListElement the element to build this actionlist from
	  *
	  */
	public XActionListElement(XElement AListElement)
	{
		super(AListElement);
		if ( SGFunctions.bDebug == true ) System.out.println(sClassName + "constructor");
	}

	/** Override for 'addElement()' to create a new XPushElement for all 'li'
	  * elements found within the actionlist.  Everything else is added
	  * by the superclass' addElement() method.
	  * 
	  * @param element one of the XElement objects found within the actionlist
	  *
	  */
	public void addElement(XElement element)
	{
		if ( SGFunctions.bDebug == true ) System.out.println(sClassName + "addElement()");

        // Introducing a new XPushElement object for each 'li' that
		// comes to us.
        if (element.name().equals("li")) {
        	// Each li is wrapped in an XPushElement given this list's parent window before it is
        	// stored.
        	XElement pushElement = new XPushElement(element);
        	pushElement.setParentWindow(parentWindow());
			super.addElement(pushElement);
        }  else  {
			// add the element to the list held in memory
		   super.addElement(element);
        }
	}

	/**
	  * The 'draw()' method draws the elements of the actionlist in a vertical fashion.
	  * 
	  * @param currentPanel the external panel on which to add all components
	  * @param gridx the external x-location to use for the actionlist localPanel
	  * @param gridy the external y-location to use for the actionlist localPanel
	  * @param depth the depth of this element, passed on to the child elements
	  * @param singleSpacing indication of single spacing
	  *
	  */
	public void draw(JPanel currentPanel, int gridx, int gridy, int depth, boolean singleSpacing)
	{
		// ending elements should be ignored - they have no impact on the display
		if (!isEndingElement())
		{

			// Gap in pixels above each spacer row: 10 normally, 5 when single spacing.
			int spacing = 10;
			if ( singleSpacing == true )
			{
				 if ( SGFunctions.bDebug == true ) System.out.println(sClassName + "draw() single spacing");
				 spacing = 5;
			}

      		// set up local panel
			JPanel elementsPanel = new JPanel();

			// the first thing we do with every panel is get it registered
			registerComponent(elementsPanel);
			elementsPanel.setLayout(new GridBagLayout());
			elementsPanel.setOpaque(false);



			// localPanel is going to be put into the external panel
			localPanel = new JPanel();
	
			registerComponent(localPanel);
			localPanel.setLayout(new GridBagLayout());
			localPanel.setOpaque(false);

			// reset constraints
			GridBagConstraints align = new GridBagConstraints();

			// localPanel is a three-column grid: a stretching placeholder in column 0 for right
			// alignment or column 2 for left or indent, and the list in column 1.
			boolean amRight  = SGFunctions.isAttributeTrue(parent, this, "right", false);
			boolean isIndent = SGFunctions.isIndented(parent, this, false);
			XPlaceHolder leader = null;
			int indentWidth = 0;
			if (   SGFunctions.isAttributeTrue(parent, this, "left", false)
			    || amRight 
			    || isIndent
			   )
			{
				// wherever the right or left element is placed, we will need this amount
				// of white space. 
	            leader = new XPlaceHolder();
	            if (amRight) 
		            align.gridx = 0;
		        else
			        align.gridx = 2;
		        align.gridy = 1;
			    align.gridwidth = 1;
		        align.gridheight = 1;
		        align.fill = GridBagConstraints.HORIZONTAL;
      	        align.anchor = GridBagConstraints.WEST;
		        align.weightx = 1.0;
		        align.weighty = 0.0;
			    ((GridBagLayout)localPanel.getLayout()).setConstraints(leader, align);
				// add this placeholder to the local panel
				localPanel.add(leader);

				// an indented list is moved over by a fixed pixel amount
				if ( isIndent ) indentWidth = SGTags.INDENT_SIZE;
			}

			// the elements panel always goes into column 1
			align.gridx = 1;
		    align.fill = GridBagConstraints.HORIZONTAL;
      	    align.anchor = GridBagConstraints.WEST;
   
			// With justify the list column takes spare width; otherwise the leader column absorbs
			// it.
			if ( attributeExists("justify") )
			{
				if ( SGFunctions.bDebug == true ) System.out.println(sClassName + "draw() justify : true");
				align.weightx = 1.0;
			}
			else
			{
				if ( SGFunctions.bDebug == true ) System.out.println(sClassName + "draw() justify : false");
				align.weightx = 0.0;
			}
			align.weighty   = 0.0;
			align.insets = new Insets(0, 0, 0, 0); 
			
			((GridBagLayout)localPanel.getLayout()).setConstraints(elementsPanel, align);
			// add the elements panel to the local panel
			localPanel.add(elementsPanel);

			// start with first column and row
			int column = 1;
			// Children take rows 1, 3, 5...; a spacer fills each even row between them, so three
			// children use rows 1 to 5 and none follows the last.
			int row    = 1;
			align.gridx       = column;
			align.gridwidth   = 1;
			align.gridheight  = 1;
			align.fill        = GridBagConstraints.NONE;
			align.anchor      = GridBagConstraints.WEST;
			align.weightx     = 0.0;
			align.weighty     = 0.0;
			// Only the spacers use this inset; children place themselves from the column and row
			// passed in.
			align.insets      = new Insets(spacing, 0, 0, 0);
  		 
			// children elements are now given their turn to draw() 
			Enumeration allChildren = childElements.elements();
			while (allChildren.hasMoreElements())
			{
				// set the next row and ask the element to draw itself there
				XElement nextElement = (XElement)allChildren.nextElement();				
				nextElement.draw(elementsPanel, column, row++, depth, singleSpacing);

				if ( allChildren.hasMoreElements() )
				{
					// now add a placeholder between the two elements, in order to force some space
					align.gridy = row++;
					XPlaceHolder placeHolder = new XPlaceHolder();
					((GridBagLayout)elementsPanel.getLayout()).setConstraints(placeHolder, align);
					// add this placeholder to the elements panel
					elementsPanel.add(placeHolder);
				}
			}

			// set up constraints and add the local panel
			align.gridx = gridx;
			align.gridy = gridy;
			align.gridwidth = 1;
			align.gridheight = 1;
			align.fill = GridBagConstraints.HORIZONTAL;
			align.anchor = GridBagConstraints.WEST;
			align.weightx = 0.0;
			align.weighty = 0.0;
			// An indented list is pushed right 25 pixels inside the outer panel's cell.
			align.insets = new Insets(0, indentWidth, 0, 0);
			// now add the local panel with the child elements in it
			((GridBagLayout)currentPanel.getLayout()).setConstraints(localPanel , align);
			currentPanel.add(localPanel);
		}
	}
}
