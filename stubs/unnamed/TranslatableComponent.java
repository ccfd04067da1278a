// Stand-in for the game's translated chat component: a key looked up through the game's translator, filled with its arguments.
package unnamed;

import java.util.Arrays;

public class TranslatableComponent extends BaseComponent {
    public final String key;
    public final Object[] formatArgs;

    public TranslatableComponent(String key, Object... formatArgs) {
        this.key = key;
        this.formatArgs = formatArgs;
    }

    public String getKey() {
        return this.key;
    }

    public Object[] getFormatArgs() {
        return this.formatArgs;
    }

    @Override
    public String getText() {
        Object[] args = new Object[this.formatArgs.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = this.formatArgs[i] instanceof Component ? ((Component) this.formatArgs[i]).getPlainText() : this.formatArgs[i];
        }
        return Translator.translate(this.key, args);
    }

    @Override
    public Component copy() {
        // Component arguments are shared with the copy here, while the game's copy copies each
        // component argument on its own.
        TranslatableComponent component = new TranslatableComponent(this.key, this.formatArgs.clone());
        component.setStyle(this.getStyle().createShallowCopy());
        for (Component sibling : this.getSiblings()) {
            component.addSibling(sibling.copy());
        }
        return component;
    }

    @Override
    public String toString() {
        return "TranslatableComponent{key='" + this.key + "', args=" + Arrays.toString(this.formatArgs) + ", siblings=" + this.siblings + '}';
    }
}
