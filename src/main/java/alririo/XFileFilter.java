package alririo;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

/**
 * Matches names against a pattern with '*' wildcards. Text before the first '*' is the prefix,
 * text after the last '*' is the suffix, and the pieces in between must appear in that order.
 */
public class XFileFilter extends FileFilter {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Works 1996-2001.  All rights reserved.\n\n";

    public static final int ALL = 0;
    public static final int FILES_ONLY = 1;
    public static final int DIRECTORIES_ONLY = 2;

    Vector parts;
    String start, end;
    boolean exact;
    boolean caseSensitive;
    int     mask;
    String  description;

    public XFileFilter(String value, boolean caseSensitive, int mask) {
        this(value);
        this.caseSensitive = caseSensitive;
        this.mask          = mask;
    }

    public XFileFilter(String value, boolean caseSensitive) {
        this(value);
        this.caseSensitive = caseSensitive;
    }

    public XFileFilter(String value) {
            parts = new Vector();
            start = "";
            end = "";
            this.exact = false;
            this.caseSensitive = false;
            this.mask = 0;
            this.description = null;

                // Always true here, because caseSensitive is only set after this constructor
                // returns; the pattern is therefore always lowercased even when the three- or
                // two-argument constructors pass true.
                if ( !caseSensitive ) {
                    value = value.toLowerCase();
                }
            int i = 0;


            // The pattern becomes the default description, lowercased.
            this.description = value;

            // For "a*b*c": start is "a", parts holds "b", end is "c". A pattern with no '*', such
            // as "readme", sets exact.
            while ( value.length() > 0 ) {
                    int j = value.indexOf("*");
                    if ( j >= 0 ) {
                            if ( j > 0 ) {
                                    if ( i == 0 ) {
                                            start = value.substring(0, j);
                                    } else {
                                            parts.addElement(value.substring(0, j));
                                    }
                            }
                            value = value.substring(j + 1);
                            i++;
                    } else {
                            if ( value.length() > 0 ) {
                                    if ( i == 0 ) {
                                            start = value;
                                            this.exact = true;
                                    } else {
                                            end = value;
                                    }
                                    value = "";
                            }
                    }
            }
    }

    /**
     * accept method
     */
    public boolean accept(File f) {
            // An empty pattern leaves start, parts and end empty, so every name passes.
            boolean result = true;

            String name = f.getName();
            int offset = 0;

            if ( !caseSensitive ) {
                name = name.toLowerCase();
            }

        if ( mask == ALL ) {
            // In ALL mode directories always pass, so the user can still move into folders.
            if ( f.isDirectory() ) {
                return true;
            }
        } else if ( mask == FILES_ONLY ) {
            if ( !f.isFile() ) {
                return false;
            }
        } else if ( mask == DIRECTORIES_ONLY ) {
            if ( !f.isDirectory() ) {
                return false;
            }
        }

            //  A pattern without a wildcard must match the
            //  whole name exactly
            if ( this.exact ) {
                return name.equals( start );
            }

            if ( this.start.length() > 0 ) {
                    result = name.startsWith(this.start);
                    offset = this.start.length();
            }

            // Now look for the parts and the end
            if ( result ) {
                    Enumeration e = parts.elements();
                    while ( result && e.hasMoreElements() ) {
                        String part = (String) e.nextElement();
                            //  If this is the last element and there's no end
                            //  filter then either a file with or without the
                            //  extension specified will match.  Either way now
                            //  we have to go in and see if this thing starts with
                            //  the period if it's the last and only one.
                            if ( part.endsWith(".") && !e.hasMoreElements() &&
                                        end.length() == 0 ) {

                                // A trailing part such as "readme." may also match a name that
                                // merely ends in "readme" with no extension.
                                int i = name.indexOf(part,offset);
                                result = i >= 0;
                                offset = i + part.length();

                                //  what if it ends with it?  And is longer
                                //  e.g. "Readme.txt" should match.
                                String trail = part.substring(0,part.length()-1);
                                if (trail.length() > 0 ){
                                    if (name.endsWith(trail) &&
                                      (offset <= (name.length() - trail.length()))) {
                                      result = true;
                                    }
                                }
                            } else {
                                int i = name.indexOf(part,offset);
                                result = i >= 0;
                                offset = i + part.length();
                            }
                    }
                    if ( end.length() > 0 ) {
                        if ( end.equals(".") ) {
                            //  Matches when no further '.' follows
                            //  the current offset in the name.
                            result = result && name.indexOf(end,offset) == -1;
                        } else {
                            //  The name must end with the end pattern,
                            //  and that ending must not overlap what
                            //  was already matched.
                            if (!name.endsWith(end) || offset > name.length() - end.length()) {
                                result = false;
                            }
                        }
                    }
            }

            return result;
    }

    /**
     * setMask() method
     */
        public void setMask(int newMask) {
            mask = newMask;
        }
    /**
     * setDescription() method
     */
        public void setDescription(String newDesc) {
            description = newDesc;
        }
    /**
     * getDescription() method
     */
        public String getDescription() {
            return description;
        }
}
