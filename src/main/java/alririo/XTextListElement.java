package alririo;

/**
 * Simple list (&lt;sl&gt;): laid out as XOrderedListElement lays out
 * &lt;ol&gt;, with no label before the items.
 */
public class XTextListElement extends XOrderedListElement
{
   public XTextListElement( XElement parent )
   {
      super( parent );
   }

   protected String getItemPrefix( int itemNum )
   {
      // Empty for every item number, so the items show no label.
      return "";
   }
}
