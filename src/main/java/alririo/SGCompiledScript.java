package alririo;

import java.io.IOException;
import java.io.Reader;

// TaskGuide System

// This is the "type" of class that a TaskGuide Driver script is compiled into.  The
// script text is collected in buf and handed back to the caller as a character stream.

public class SGCompiledScript extends Reader
{

	public static final String COPYRIGHT = 

		"\n\n" +
		"(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";



	protected StringBuffer buf;

	boolean bClosed;
	int index;

	public SGCompiledScript() {

		buf = new StringBuffer();

		bClosed = false;
		index = 0;
	}

	public int read(char[] cbuf, int off, int len) throws IOException {
		if (bClosed) return -1;

		// Copy at most len chars; when fewer than len remain, this returns only the rest.
		int n = buf.length() - index;

		if (n > len) n = len;

		buf.getChars(index, index + n, cbuf, off);

		index += n;

		// Once all text has been read, the stream is marked closed so the next call returns -1. An
		// empty buffer returns 0 first, then -1.
		if (index >= buf.length())
			bClosed = true;

		return n;
	}

	/**
	 * close does not reset index, so a closed stream cannot be read again.
	 */
	public void close() {
		bClosed = true;
	}
}
