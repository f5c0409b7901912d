package alririo;

/**
 * The XTextStyle holds the style that XRichTextElement sets for the strings it
 * adds to an XMultiLineLabel.  The defaults mean "as the label draws".
 */
public class XTextStyle
{
	/**
	 * Each XTextStyleString copies these values when it is made; later changes reach only strings
	 * added afterwards.
	 */
	public boolean bold = false;
	public boolean italic = false;
	public boolean underlined = false;
	public boolean newLine = false;
	public boolean newParagraph = false;
	public boolean noBreak = false;
	public boolean preformatted = false;
	public String fontName = null;              // null: the label's font
	public int fontSize = 0;                    // 0: the label's size
	public int foreground = -1;                 // RGB, -1: the label's colour
	public String hyperlinkActionString = null; // the link's action, or null

	public XTextStyle()
	{
	}
}
