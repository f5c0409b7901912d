package alririo;

/**
 * Unordered list (&lt;ul&gt;): laid out as XOrderedListElement lays out
 * &lt;ol&gt;, with a bullet in place of each number.
 */
public class XUnorderedListElement extends XOrderedListElement
{
   /**
    * The bullet comes from the translated strings.
    */
   private String bullet = SGFunctions.getTranslatedString( "BULLET" );

   public XUnorderedListElement( XElement parent )
   {
      super( parent );
   }

   /**
    * The bullet is read when the element is made; a space follows it.
    */
   protected String getItemPrefix( int itemNum )
   {
      return bullet + " ";
   }
}
