package alririo;

import java.awt.Font;

/**
 * The XTextStyleString is a string with the values its XTextStyle had when the
 * string was added; the style object itself goes on changing.
 */
public class XTextStyleString
{
	public String text;
	public String fontName;
	public int fontSize;
	public int foreground;
	public String hyperlinkActionString;
	public boolean newLine;
	public boolean newParagraph;
	public boolean noBreak;
	public boolean preformatted;
	public boolean underlined;
	/**
	 * Read only through getFontStyle.
	 */
	protected boolean bold;
	protected boolean italic;

	/**
	 * Every field is copied, so later changes to the style do not reach this string.
	 */
	public XTextStyleString(String text, XTextStyle style)
	{
		this.text = text;
		fontName = style.fontName;
		fontSize = style.fontSize;
		foreground = style.foreground;
		hyperlinkActionString = style.hyperlinkActionString;
		newLine = style.newLine;
		newParagraph = style.newParagraph;
		noBreak = style.noBreak;
		preformatted = style.preformatted;
		underlined = style.underlined;
		bold = style.bold;
		italic = style.italic;
	}

	/**
	 * Returns the style argument of new Font(...) for bold and italic.
	 */
	public int getFontStyle()
	{
		// Font.PLAIN is 0, so the OR gives PLAIN, BOLD, ITALIC or BOLD | ITALIC.
		return (bold ? Font.BOLD : Font.PLAIN) | (italic ? Font.ITALIC : Font.PLAIN);
	}
}
