/*
 * A lambda gives Interactive its language path gui.components; get looks keys up under that path
 * and fills in their arguments.
 */
package lunar.language;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class InteractiveTest {
   private final Interactive components = () -> "gui.components";

   @Test
   void keysAreLookedUpUnderTheLanguagePathWithTheirArguments() {
      assertEquals("Clashes with: [Zoom]", this.components.get("clashesWith", "[Zoom]"));
      // an unknown key comes back unchanged
      assertEquals("noSuchKey", this.components.get("noSuchKey"));
   }
}
