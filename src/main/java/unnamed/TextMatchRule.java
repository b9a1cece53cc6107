package unnamed;

/**
 * Holds a text together with two float values and matches names against the text.
 *
 */
public class TextMatchRule {

   /**
    * Carriage return marker.
    */
   public static String CARRIAGE_RETURN = "\r";
   /**
    * Text to match.
    */
   public final String text;
   public final float advance;
   public final float ascent;

   /**
    * Construct a text match rule.
    * @param text original text
    * @param advance first float value
    * @param ascent second float value
    */
   public TextMatchRule(String text, float advance, float ascent) {
      this.text = text;
      this.ascent = ascent;
      this.advance = advance;
   }

   /**
    * Is the text name matched?
    * @param text text name
    * @return true if matched
    */
   public boolean matchesName(String text) {
      // Matching ignores case. A null argument never matches.
      if (this.text.equalsIgnoreCase(text)) {
         return true;
      }
      // A stored text ending in a carriage return also matches without it. "Title\r" matches
      // "title".
      if (this.text.endsWith(CARRIAGE_RETURN)) {
         final String str = this.text;
         if (str.substring(0, str.length()-1).
              equalsIgnoreCase(text)) {
            return true;
         }
      }
      return false;
   }
}
