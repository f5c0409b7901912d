package alririo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Represents the <rt> directive and manages logic relating to processing of the rich text directive.
 * An element of a script, includes most HTML like tags.
 **/
public class XRichTextElement extends XCompoundElement implements ActionListener
{
   static public final String COPYRIGHT =
      "\n\n(C) Copyright Sample Software 1996-2001.  All rights reserved.\n\n";

   /**
    * Only non-null between draw() and erase(), and set back to null in draw() when the paragraph
    * can be shown as a plain JLabel.
    */
   protected XMultiLineLabel mlLabel;
                             // the AlriRio multiline label representing the paragraph
   protected double percentage = 1.0;
                             // the percentage of the window we should currently use
                             // 1.0 = whole window, .5 = half of the window
   protected int recWidth = 0;
                             // how wide we are requested to make ourself
   protected Component textComponent = null;
                             // the Component returned by getComponent()
                             // contains the same Component as mlLabel does
                             //  or else just a JLabel if we could be native
   protected String fontName = null;
                             // explicitly set font name, null means use the window font
   protected int fontSize = 0;
                             // explicitly set font size, 0 means use the window font size
   protected Hashtable hyperLinks = new Hashtable(5);
                             // links in the paragraph
                             // key = hyper link id (counter), data = XElement which has the attributes
                             // actual href contained in the XElement in hyperLinks
   protected static Hashtable visitedLinks = new Hashtable(20);
                             // keys are the href strings, data equal trues
                             // so putting in visitedLinks means that this link was visited
                             // at least once
                             // single instance, shared among all rich text elements
   public  static final String CRLF = System.getProperty("line.separator");
   protected static String monospacedFontName = null;
                             // the font name we should use for monospaced
   private String sClassName = this.getClass().getName()+" : ";

   /**
    * Static initializer
    * Gets monospaced font name
    **/
   static
   {
      String fontName = null;
                             // font name we're currently considering
      GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
      String[] sFontNames = ge.getAvailableFontFamilyNames();

      // Stops at the first family whose name matches "monospaced" in any case; the loop condition
      // ends the scan once a name is chosen.
      for (int i=0; i<sFontNames.length && monospacedFontName==null; i++)
      {
         fontName = sFontNames[i];
         if (fontName.equalsIgnoreCase("monospaced"))
            monospacedFontName = "Monospaced";
      }
      
      // Falls back to "Courier" when no monospaced family is installed, so monospacedFontName is
      // never null after class loading.
      if (monospacedFontName == null)
         monospacedFontName = "Courier";
   }

   /**
    * Constructor
    **/
   public XRichTextElement()
   {
   }

   /**
    * Constructor
    * @param el XElement containing rich text information
    **/
   public XRichTextElement(XElement el)
   {
      super(el);
   }

   /**
    * How wide the user has requested we make the display of this element
    * @return requested width
    **/
   public int textWidth()
   {
      return recWidth;
   }

   /**
    * Reflow our parent panel
    **/
   public void reflow()
   {
      parentWindow().reflowPanel();
   }

   /**
    * Get font name
    * @return font name or if its null we get the window font family name
    **/
   public String fontName()
   {
      // A null name defers to the parent window's font, so this reads the window at each call
      // rather than caching it.
      if (fontName == null)
         return parentWindow().getFont().getName();
      
      return fontName;
   }

   /**
    * Set font name
    * @param fn font name
    **/
   public void setFontName(String fn)
   {
      fontName = fn;
   }

   /**
    * Get current font size
    * @return font size or if its 0 we get the window font size
    **/
   public int fontSize()
   {
      // Zero means "unset"; there is no way to ask for a literal size of zero.
      if (fontSize == 0)
         return parentWindow().getFont().getSize();

      return fontSize;
   }

   /**
    * Set font size
    * @param fs font size
    **/
   public void setFontSize(int fs)
   {
      fontSize = fs;
   }

   /**
    * For MLLs...
    * return my size
    * Only appropriate if currently in DRAWN state
    * Creates a Dimension object so dont call a lot
    * @return size
    **/
   public Dimension getPreferredSize()
   {
      // The 200 by 25 fallback is also what is returned after draw() chose a native JLabel,
      // because mlLabel is null then.
      if (mlLabel != null)     // shouldnt be null, this IS MLL logic
         return mlLabel.getPreferredSize();
      else
         return new Dimension(200, 25);
   }

   /**
    * For MLLs...
    * return my size
    * Only appropriate if currently in DRAWN state
    * Creates a Dimension object so dont call a lot
    * @return size
    **/
   public Dimension getMinimumSize()
   {
      if (mlLabel != null)     // shouldnt be null, this IS MLL logic
         return mlLabel.getMinimumSize();
      else
         return new Dimension(200, 25);
   }

   /**
    * Process our text directives
    * Translates the child tags into text styles and adds the
    * symbol-substituted text to the label
    **/
   protected void setCanvasStrings()
   {
      String msg = sClassName+"setCanvasStrings() : ";

      if (SGFunctions.bDebug)
      {
         System.out.println(msg + "start");
      }

      try
      {
         XTextStyle style;
         boolean        end = false;
                                  // if the XElement is an ending one
         XElement       childEl;
                                  // the current child of the rich text
         String         tag;      // current tag we're processing
         String         str;      // current string we're working on
         String         hyperStr; // when assigning stringIDs to the hyperlinks
                                  // string describing where we go
         int            stringId = 0;
                                  // ID assigned to the current hyperlink
                                  // id used to index to the hyperlink
                                  // when the text style changes to hyperlinking on
                                  // we set everything that follows to that id until
                                  // the hyperlinking stops
         
         hyperLinks.clear();

         // Does nothing when mlLabel is null, so calling this before draw() or after erase()
         // leaves hyperLinks empty.
         if (mlLabel != null)     // shouldn't be null if this method is called!
         {
            stringId = 0;
            style = new XTextStyle();

            // belt and suspenders
            mlLabel.clearStrings();

            // look at all of the children of the summary rich text
            // that are remaining
            for (Enumeration e = childElements.elements(); e.hasMoreElements();)
            {
               childEl = (XElement) (e.nextElement());
               end = childEl.isEndingElement();
               // Line and paragraph breaks apply only to the text of the tag that sets them; every
               // other style flag carries over to later children until its ending tag.
               style.newParagraph = style.newLine = false;
               tag = childEl.name();

               if(SGFunctions.bDebug)
               {
                  System.out.println(msg + "tag : " + tag + " end : " + end);
               }

               if (tag.equals("b")) // bold
               {
                  style.bold = !end;
               }
               else if (tag.equals("th")) // treat like bold
               {
                  style.bold = !end;
               }
               else if (tag.equals("i")) // italic
               {
                  style.italic = !end;
               }
               else if (tag.equals("u")) // underlined
               {
                  style.underlined = !end;
               }
               else if (tag.equals("tt")) // typewriter font
               {
                  // Ending <tt> sets the font name to the empty string, but ending <pre> sets it
                  // to null; both are kept as they are.
                  if (end)
                     style.fontName = "";
                  else
                     style.fontName = monospacedFontName;
               }
               else if (tag.equals("a")) // hyperlink
               {
                  if (end)
                  {
                     style.hyperlinkActionString = null;
                  }
                  else
                  {
                     // place ref to this element in hash table based on counter
                     str = Integer.toString( stringId);
                     // The key is the counter as text, for example "0", "1", "2" for the first
                     // three links; actionPerformed looks the element up by the action command
                     // under this key.
                     hyperLinks.put(
                                    str, /* key */
                                    childEl /* data */
                     );

                     hyperStr = null;  // reused for this code, link string
                     if (childEl.attributeExists("href"))
                     {
                        hyperStr = childEl.attributeValue("href");
                     }
                     else if (childEl.attributeExists("goto"))
                     {
                        hyperStr = childEl.attributeValue("goto");
                     }
                     
                     if (SGFunctions.bDebug)
                     {
                        System.out.println(msg+"linkString: "+hyperStr);
                     }

                     // if hyperstr already visited mark it with *
                     if ((hyperStr != null) &&
                         (visitedLinks.get(hyperStr) != null))
                     {
                        // A visited link gets a leading "*", for example "*1" instead of "1". This
                        // changes only the action string; the hyperLinks key stays "1".
                        str = "*"+str;
                     }
                     // Stays set on every following string until the matching </a> clears it, so
                     // all text inside the link shares one id.
                     style.hyperlinkActionString = str;
                     
                     // increment the id we use to uniquely indexing hyper 
                     // links
                     ++stringId;
                  }
               }
               else if (tag.equals("p")) // paragraph
               {
                  // paragraph tags don't change the style
               }
               else if (tag.equals("br")) // single line break
               {
                  style.newLine = !end;
               }
               else if (tag.equals("pre"))
               {
                  if (end)
                  {
                     style.preformatted = false;
                     style.fontName = null;
                  }
                  else
                  {
                     style.preformatted = true;
                     style.fontName = monospacedFontName;
                  }
               }
               else if (tag.equals("nobr"))
               {
                  style.noBreak = !end;
               }

               // do symbol substitution on text found in the tag
               // found between start and end tag
               // find symbol strings like "&@foo;"
               // get "@foo" substitute "@foo" w value set in variables
               str = SGFunctions.processSymbols(
                                                childEl.text() /* string to do substitution in */,
                                                variableSet() /* where we get var substitution info from */,
                                                objectSet() /* where we get object substitution info from */);

               // there's something interesting in the string or
               // some style thing to set
               if (str.length() > 0 || style.newLine || style.newParagraph)
               {
                  // add the interesting text string
                  // style is what it would need to be for the current text

                  if (SGFunctions.bDebug)
                     System.out.println(
                                        msg + "text: " + str);
                  
                  // if preformatted, allow line separators to work like <br>
                  if (style.preformatted)
                  {
                     String expandedStr; // to replace tabs
                     int i1;             // index for indexing string with \n
                     boolean bLineFeed = false;
                                         // indicates a new line

                     // convert tabs to spaces so they show up on the screen
                     expandedStr = SGFunctions.strChange(
                                                         str, /* string to do change in */
                                                         "\t", /* find this string */
                                                         "     " /* replace matches with this string */);
                     // Splits on the platform line separator, not on "\n". With "\r\n" as
                     // separator, "a\r\nb" gives "a" then "b", and the second piece gets newLine.
                     i1 = 0;
                     int i2 = expandedStr.indexOf(CRLF);
                     while (i1 < expandedStr.length())
                     {
                        if (i2 == -1)
                        {
                           i2 = expandedStr.length();
                        }
                        str = expandedStr.substring(i1,i2);
                        // The first piece keeps whatever newLine the tag set; each later piece
                        // starts a new line. Because of |=, newLine stays true for the rest of
                        // this child.
                        style.newLine |= bLineFeed;
                        mlLabel.addString(str,style);
                        bLineFeed = true;
                        // A separator at the very end moves i1 past the length, so no empty
                        // trailing piece is added.
                        i1 = i2 + CRLF.length();
                        i2 = expandedStr.indexOf(CRLF,i1);
                     }
                  }
                  else
                  {
                     mlLabel.addString(str,style);
                  }
               }
            }
         }
      }
      catch (Exception e)
      {
         SGFunctions.handleException(e, msg);
      }
   }

   /**
    * Draw
    * opposite of erase()
    * @param p     parent panel
    * @param gx    x location in parent panel
    * @param gy    y location in parent panel
    * @param width requested width
    * @param skip  only used for debug output
    **/
   public void draw(JPanel p,int gx, int gy, int width, boolean skip)
   {
      String         msg = sClassName+"draw() : ";
      JComponent     nativeLabel;
                                  // native JLabel if we can be one

      if (SGFunctions.bDebug)
         System.out.println(msg + "start : " + skip);

      if (!isEndingElement())
      {
         try
         {
            GridBagConstraints c;

            // Stored before building the label so that textWidth() already returns the new width
            // while setCanvasStrings() runs.
            recWidth = width;

            // create the object we draw to the screen
            Font f = new Font(
                              parent.textFont(), Font.PLAIN, parent.textSize());

            mlLabel = new XMultiLineLabel();
            registerComponent(mlLabel);
            mlLabel.setFont(f);
            mlLabel.setForeground(parent.getForeground());
            mlLabel.setTextWidth(recWidth);

            // now, actually add the information to the MLL
            setCanvasStrings();

            // add the rich text label to the parent panel
            // also, register the added component
            // at this point, this is still only the MLL
            GridBagLayout layout = (GridBagLayout) p.getLayout();
            c = new GridBagConstraints();
            SGFunctions.buildConstraints(
                                         c /* GridBagConstraint obj we're config 'ing */,
                                         gx /* grid x */,
                                         gy /* grid y */,
                                         1 /* grid width */,
                                         1 /* grid height */,
                                         1 /* weightx */,
                                         0 /* weighty */,
                                         0 /* padding x (pixels) */,
                                         GridBagConstraints.WEST /* anchor */);
            c.insets = new Insets(
                                  0 /* top */,
                                  0 /* left */,
                                  0 /* bottom */,
                                  0 /* right */);

            // check to see if we can be a JLabel & create it if so
            mlLabel.calcSize();
            if (mlLabel.canBeNative())
            {
               String nativeLabelStr;

               // Unregisters the multiline label before it is dropped, so only the JLabel
               // registered below is tracked.
               childComponents.removeAllElements();
               mlLabel = null;   // not needed at all
               // do symbol substitution on the plain text
               // find symbol strings like "&@foo;"
               // get "@foo" substitute "@foo" w value set in variables
               nativeLabelStr = SGFunctions.processSymbols(
                                                           text(), /* string to do substitution in */
                                                           variableSet(), /* where we get var substitution info from */
                                                           objectSet() /* where we get object substitution info from */);

               if (SGFunctions.bDebug)
               {
                  System.out.println(msg+"text : "+nativeLabelStr);
               }

               nativeLabel = new JLabel(nativeLabelStr);
               nativeLabel.setForeground(parent.getForeground());
               nativeLabel.setOpaque(false);
               nativeLabel.setFont(f);
               registerComponent(nativeLabel);
               layout.setConstraints( nativeLabel,c);
               p.add(nativeLabel);
               textComponent = nativeLabel;
            }
            else
            {
               layout.setConstraints( mlLabel,c);
               p.add(mlLabel);
               textComponent = mlLabel;
               // Only the multiline label gets a listener; the native path has no links to follow.
               mlLabel.addActionListener(this);
            }
         }
         catch (Exception e)
         {
            SGFunctions.handleException(e, msg);
         }
      }

      if (SGFunctions.bDebug)
      {
         System.out.println(msg + "end : " + toString());
      }

   }

   /**
    * Remove our display components
    * Get out of display state before being able to close current content
    **/
   public void erase(JPanel p)
   {
      // The base class erase runs first, and then the label's listener is removed and the label is
      // destroyed.
      super.erase(p);
      try
      {
         hyperLinks.clear();

         if ( mlLabel != null) // if its not null, then we are drawn
         {
            mlLabel.removeActionListener(this);
            mlLabel.destroy();
            mlLabel = null;
         }
         textComponent = null;    // safe to get rid of this one
      }
      catch (Exception e)
      {
         SGFunctions.handleException(e,sClassName+" erase()");
      }
   }

   /**
    * Accessor
    * Return our component
    * Only appropriate if we are currently in DRAWN state
    * @return AlriRio Canvas object or JLabel if it will work
    **/
   public Component getComponent()
   {
      return textComponent;
   }

   /**
    * Can be native?
    * returns true if we can be native
    * @return true if can be native, else false
    **/
   public boolean canBeNative()
   {
      if (mlLabel != null)     // shouldn't be null if this called!
         return mlLabel.canBeNative();
      else
         return true;
   }

   /**
    * Get at pure text string
    * @return string containing text and tags
    **/
   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append("<");
      if (isEndingElement())
      {
         sb.append("/");
      }
      sb.append(name());
      if (attributeSet().size() > 0)
      {
         sb.append(attributeSet().toString());
      }
      sb.append(">");

      if (text().length() > 0)
      {
         sb.append(text());
      }

      // Starts at index 1: the first child is the element this one was copied from, whose name,
      // attributes and text are already written above.
      for (int i=1; i<childElements.size(); i++)
      {
         sb.append(((XElement) childElements.elementAt(i)).toString());
      }

      return sb.toString();
   }

   /**
    * Called when a hyperlink in the label is activated
    * this is where the hyperlinking actually happens
    **/
   public void actionPerformed(ActionEvent e)
   {
      String value;             // action command from e converted into a string
      XElement selElement;

      value = e.getActionCommand();
      if (SGFunctions.bDebug)
         System.out.println(sClassName+"actionPerformed() : "+value);

      selElement = (XElement) hyperLinks.get(value);
      if (selElement != null) // might not be
      {
         // Marks the href, or else the goto, as visited before navigating, so the next
         // setCanvasStrings() prefixes its id with "*".
         value = null;         // reused for this code, link string
         if (selElement.attributeExists("href"))
         {
            value = selElement.attributeValue("href");
         }
         else if (selElement.attributeExists("goto"))
         {
            value = selElement.attributeValue("goto");
         }
         if (value != null)
         {
            visitedLinks.put(
                             value,
                             new Boolean(true));
         }
         
         // Only href links navigate here; a goto-only link is just recorded as visited and passed
         // to performAction.
         if (selElement.attributeExists("href"))
         {
            String   target = null; // window target
            URL          url;       // url we're hyperlinking to

            if (selElement.attributeExists("target"))
            {
               target = selElement.attributeValue("target");
            }

            value  = selElement.attributeValue("href");

            url = SGFunctions.createURL(
                                        value /* file content desc */,
                                        parent,
                                        false);

            // in an applet with a url, let the browser show it
            if (parent.isAnApplet() && url != null)
            {
               if (target == null)
                  parent.getAppletContext().showDocument(url);
               else
                  parent.getAppletContext().showDocument(url,target);
            }
            else
            {
               // record how we got to the next panel:
               // "cancel" if the link is a cancel, else "goto"
               if (selElement.attributeExists("cancel"))
               {
                  // Recorded before changeCurrentPanel so the target panel can read how it was
                  // reached.
                  variables.addOrReplaceVariable( "sg-got-here-by", "cancel");
               }
               else
               {
                  variables.addOrReplaceVariable( "sg-got-here-by", "goto");
               }

               parent.changeCurrentPanel(value);
            }
         }

         // Runs for every link that was found, after any navigation.
         parent.performAction(selElement);
      }
   }
}
