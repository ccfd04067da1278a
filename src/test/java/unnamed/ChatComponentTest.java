/*
 * Checks how text components build their strings. Siblings take the parent's style when formatted
 * and are joined together as plain text. Translations fill %s from their arguments, and selector
 * components print the selector itself.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ChatComponentTest {
   @Test
   void siblingsInheritTheStyleInFormattedAndPlainText() {
      TextComponent root = new TextComponent("a");
      root.getStyle().color = ChatFormatting.RED;
      root.addText("b");
      TextComponent bold = new TextComponent("c");
      bold.getStyle().bold = true;
      root.addSibling(bold);

      assertEquals("abc", root.getPlainText());
      // Each piece is written as its style codes, then its text, then a reset. The bold sibling
      // gets the inherited red code followed by the bold code.
      assertEquals("\u00a7ca\u00a7r\u00a7cb\u00a7r\u00a7c\u00a7lc\u00a7r", root.getFormattedText());
      // a style set later is still inherited by the siblings already added
      Style green = new Style();
      green.color = ChatFormatting.GREEN;
      root.setStyle(green);
      assertEquals("\u00a7aa\u00a7r\u00a7ab\u00a7r\u00a7a\u00a7lc\u00a7r", root.getFormattedText());
   }

   @Test
   void translationAndSelectorComponentsBuildTheirText() {
      Locale2 locale = new Locale2();
      locale.properties.put("chat.greet", "Hello %s!");
      // Translator holds one global locale, so this locale applies to all the components built
      // below.
      Translator.setLocale(locale);
      TranslatableComponent greet = new TranslatableComponent("chat.greet", new TextComponent("Steve"));
      assertEquals("Hello Steve!", greet.getPlainText());
      // A key with no entry in the locale returns the key itself as its text.
      assertEquals("missing.key", new TranslatableComponent("missing.key").getPlainText());
      assertEquals("@p", new SelectorComponent("@p").getPlainText());
   }
}
