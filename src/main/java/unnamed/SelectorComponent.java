/*
 * SelectorComponent holds an entity selector pattern and shows the pattern itself as its text
 * until a resolver replaces it with the matched entities. Copying keeps the pattern, a shallow
 * style copy and copies of every sibling.
 */
package unnamed;

import java.util.Iterator;

public class SelectorComponent extends BaseComponent {
    public final String pattern;

    public SelectorComponent(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return this.pattern;
    }

    @Override
    public String getText() {
        // Returns the unresolved pattern, so an unresolved selector shows its selector syntax in
        // chat.
        return this.pattern;
    }

    public SelectorComponent copySelector() {
        SelectorComponent component = new SelectorComponent(this.pattern);
        component.setStyle(this.getStyle().createShallowCopy());
        Iterator iterator = this.getSiblings().iterator();

        while(iterator.hasNext()) {
            Component c = (Component)iterator.next();
            // Each sibling is copied through its own copy method, giving the new component its own
            // child subtree.
            component.addSibling(c.copy());
        }

        return component;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof SelectorComponent)) {
            return false;
        } else {
            SelectorComponent selectorComponent = (SelectorComponent)object;
            // Pattern equality is checked first, then the base comparison of siblings and style.
            return this.pattern.equals(selectorComponent.pattern) && super.equals(object);
        }
    }

    @Override
    public String toString() {
        return "" + "SelectorComponent{pattern=\'" + this.pattern + '\'' + ", siblings=" + this.siblings + ", style=" + this.getStyle() + '}';
    }

    @Override
    public Component copy() {
        return this.copySelector();
    }
}
