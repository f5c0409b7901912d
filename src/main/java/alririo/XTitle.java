package alririo;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

/**
 * The XTitle shows the title of a panel above its text, in the title font and
 * size of the guide.  A hidden title takes no room in the layout.
 */
public class XTitle extends JLabel
{
	/**
	 * Creates the title in the fonts and colours of the guide.
	 * @param guide the window the title belongs to
	 */
	public XTitle(SmartGuideWindow guide)
	{
		// Font and size are read once here; later changes of the guide's title font do not reach
		// this title.
		setFont(new Font(guide.titleFont(), Font.BOLD, guide.titleSize()));
		setForeground(guide.getForeground());
		setOpaque(false);
	}

	/**
	 * Puts the title in row 0 across the whole width of the container's grid.
	 * Every constraint it relies on is set here.
	 */
	public void addTitleToContainer(GridBagConstraints gbc, GridBagLayout gbl, Container container)
	{
		SGFunctions.buildConstraints(gbc, 0, 0, GridBagConstraints.REMAINDER, 1, 1, 0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
		// 10 pixels above and at both sides, none below the title.
		gbc.insets = new Insets(10, 10, 0, 10);
		// Padding is cleared because the caller's gbc may still carry values from other
		// components.
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbl.setConstraints(this, gbc);
		container.add(this);
	}
}
