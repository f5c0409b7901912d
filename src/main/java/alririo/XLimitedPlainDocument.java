package alririo;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A PlainDocument that takes no more than a given number of characters; what
 * would pass the limit is cut off.
 */
public class XLimitedPlainDocument extends PlainDocument
{
	private int limit;

	public XLimitedPlainDocument(int size)
	{
		limit = size;
	}

	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
	{
		if (str == null)
			return;
		// room is what is left under the limit, e.g. limit 8 with 5 characters stored leaves 3, so
		// "abcdef" goes in as "abc". A limit of 0 or less takes nothing.
		int room = limit - getLength();
		if (room <= 0)
			return;
		if (str.length() > room)
			str = str.substring(0, room);
		super.insertString(offset, str, attr);
	}
}
