// Stand-in for the game's plain text chat component.
package unnamed;

public class TextComponent extends BaseComponent {
    public final String text;

    public TextComponent(String text) {
        this.text = text;
    }

    public String getRawText() {
        return this.text;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public Component copy() {
        TextComponent component = new TextComponent(this.text);
        component.setStyle(this.getStyle().createShallowCopy());
        for (Component sibling : this.getSiblings()) {
            component.addSibling(sibling.copy());
        }
        return component;
    }

    @Override
    public String toString() {
        return "TextComponent{text='" + this.text + "', siblings=" + this.siblings + ", style=" + this.getStyle() + '}';
    }
}
