/*
 * Defines entity-style symbol names and the text each stands for, as constants shared by any class
 * that implements this interface.
 */
package alririo;

import java.io.File;

public interface XSymbols
{
   /**
    * Interface fields are implicitly public static final; FILE_SEPARATOR_SYMBOL takes the
    * platform's separator at class load.
    */
   final String LESS_THAN_SYMBOL = "<", GREATER_THAN_SYMBOL = ">",
      AMPERSAND_SYMBOL = "&", PERCENT_SYMBOL = "%",
      QUOTE_SYMBOL = "\"", REQUIRED_BLANK_SYMBOL = " ",
      CARRIAGE_RETURN_LINE_FEED_SYMBOL = "\n",
      FILE_SEPARATOR_SYMBOL = File.separator,
      ESCAPE_SYMBOL = "&esc;";

   /**
    * Each row pairs a name with its replacement text, and most names appear in both a ';' and a
    * '.' form. Both &accel forms map to empty text, and both &esc forms map to the &esc; spelling
    * itself.
    */
   final String[][] symbols =
   {
      { "&lt;",    LESS_THAN_SYMBOL },
      { "&lt.",    LESS_THAN_SYMBOL },
      { "&gt;",    GREATER_THAN_SYMBOL },
      { "&gt.",    GREATER_THAN_SYMBOL },
      { "&amp;",   AMPERSAND_SYMBOL },
      { "&amp.",   AMPERSAND_SYMBOL },
      { "&pct;",   PERCENT_SYMBOL },
      { "&pct.",   PERCENT_SYMBOL },
      { "&quot;",  QUOTE_SYMBOL },
      { "&quot.",  QUOTE_SYMBOL },
      { "&nbsp;",  REQUIRED_BLANK_SYMBOL },
      { "&rbl;",   REQUIRED_BLANK_SYMBOL },
      { "&rbl.",   REQUIRED_BLANK_SYMBOL },
      { "&accel;",  "" },
      { "&accel.",  "" },
      { "&crlf;",  CARRIAGE_RETURN_LINE_FEED_SYMBOL },
      { "&crlf.",  CARRIAGE_RETURN_LINE_FEED_SYMBOL },
      { "&fs;",  FILE_SEPARATOR_SYMBOL },
      { "&fs.",  FILE_SEPARATOR_SYMBOL },
      { "&esc;",   ESCAPE_SYMBOL },
      { "&esc.",   ESCAPE_SYMBOL }
   };
}
