/*
 * A single check for which characters may be typed into text.
 */
package lunar.client;

public class CharUtil {
   /**
    * The characters chat accepts: printable, without the section sign that starts a formatting
    * code.
    */
   public static boolean isAllowedCharacter(char character) {
      // For example 'a' and 'é' pass, while tab and newline fail because they lie below space.
      return character != 167 && character >= ' ' && character != 127;
   }
}
