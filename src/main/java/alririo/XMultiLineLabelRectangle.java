package alririo;

import java.awt.Rectangle;

/**
 * The hit box of a hyperlink in an XMultiLineLabel: where it is drawn, the
 * number of the string it belongs to and its action string.
 */
public class XMultiLineLabelRectangle
{
	public Rectangle rect;
	public int stringNumber;
	public String string;

	/**
	 * Nothing is checked; a zero width or height gives a Rectangle that contains no point.
	 */
	public XMultiLineLabelRectangle(int x, int y, int width, int height, int stringNumber, String string)
	{
		rect = new Rectangle(x, y, width, height);
		this.stringNumber = stringNumber;
		this.string = string;
	}
}
