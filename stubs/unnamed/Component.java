// Stand-in for the game's chat component (IChatComponent): a piece of text with a style and siblings.
package unnamed;

import java.util.List;

public interface Component extends ChatComponent, Iterable<Component> {
    Component setStyle(Style style);

    Style getStyle();

    Component addText(String text);

    Component addSibling(Component component);

    /** This component's own text, without siblings or formatting. */
    String getText();

    String getPlainText();

    String getFormattedText();

    List<Component> getSiblings();

    Component copy();
}
