package alririo;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;

/**
 * XBullet is a label used to display a bullet character.
 */
public class XBullet extends JLabel {
		public static final String COPYRIGHT = "\n\n(C) Copyright Example Co. 1996-2001.  All rights reserved.\n\n";
		int fontHeight = 0;
		
		/**
		 * Constructor just handles the text and the appropriate alignment
		 */
		public XBullet(String text, SmartGuideWindow guide) {
			// Right-aligned so the bullet sits against the item text that follows.
			super(text, RIGHT);
			// use the default document font
			setFont(new Font(guide.textFont(), Font.PLAIN, guide.textSize()));
			setForeground(guide.getForeground());
			setVerticalAlignment(TOP);
		}	
		
		
		/**
		 * Minimum and preferred size are exactly the text width and one font line height, with no
		 * padding.
		 */
		public Dimension getMinimumSize() {						
			return new Dimension(getFontMetrics(getFont()).stringWidth(getText()), 
					(getFontMetrics(getFont()).getHeight()));
		}
		
		public Dimension getPreferredSize() {
			return new Dimension(getFontMetrics(getFont()).stringWidth(getText()), getFontMetrics(getFont()).getHeight());
		}
		
}
