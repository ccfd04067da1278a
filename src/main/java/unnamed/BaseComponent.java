/*
 * BaseComponent is the shared base for chat components that form a tree: each component owns a
 * list of sibling components and a style that siblings inherit by having their style's parent set
 * to it. Styles are created lazily and re-linked to siblings whenever the owning style is
 * replaced. Iteration walks the component and then copies of every descendant, and the plain and
 * formatted text renderers are built on that walk. Equality and hashing cover siblings and style,
 * and subclasses add their own fields.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import lunar.bridge.ChatComponent;
import lunar.bridge.ChatMessage;
import lunar.bridge.ChatStyleBridge;


public abstract class BaseComponent implements Component, ChatMessage {
    public List<Component> siblings = Lists.newArrayList();
    public Style style;

    @Override
    public Component addSibling(Component component) {
        component.getStyle().setParentStyle(this.getStyle());
        this.siblings.add(component);
        return this;
    }

    @Override
    public List<Component> getSiblings() {
        return this.siblings;
    }

    @Override
    public Component addText(String string) {
        // Wraps the plain string in a new TextComponent, so it gets the same parent-style link as
        // any other sibling.
        return this.addSibling(new TextComponent(string));
    }

    @Override
    public Component setStyle(Style style) {
        this.style = style;
        // Existing siblings still point at the old style, so each one is re-parented to the new
        // style.
        Iterator iterator = this.siblings.iterator();

        while(iterator.hasNext()) {
            Component c = (Component)iterator.next();
            c.getStyle().setParentStyle(this.getStyle());
        }

        return this;
    }

    @Override
    public Style getStyle() {
        // Creates the style on first access; siblings are relinked so their parent is this fresh
        // style instead of nothing.
        if(this.style == null) {
            this.style = new Style();
            Iterator iterator = this.siblings.iterator();

            while(iterator.hasNext()) {
                Component c = (Component)iterator.next();
                c.getStyle().setParentStyle(this.style);
            }
        }

        return this.style;
    }

    @Override
    public Iterator<Component> iterator() {
        // Yields this component first, then copies of each sibling subtree in depth-first order;
        // for A with sibling B that has sibling C, the order is A, copy of B, copy of C.
        return Iterators.concat(Iterators.forArray(this), flattenAndCopy(this.siblings));
    }

    @Override
    public final String getPlainText() {
        // Joins the raw text of every component from the tree walk, with no formatting codes.
        StringBuilder builder = new StringBuilder();
        Iterator iterator = this.iterator();

        while(iterator.hasNext()) {
            Component c = (Component)iterator.next();
            builder.append(c.getText());
        }

        return builder.toString();
    }

    @Override
    public final String getFormattedText() {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = this.iterator();

        while(iterator.hasNext()) {
            Component c = (Component)iterator.next();
            // Each piece gets its style's formatting code before its text and a reset after it, so
            // styles never leak from one piece into the next.
            builder.append(c.getStyle().getFormattingCode());
            builder.append(c.getText());
            builder.append(ChatFormatting.RESET);
        }

        return builder.toString();
    }

    // Flattens the components and their siblings into copies that carry deep-copied styles.
    public static Iterator<Component> flattenAndCopy(Iterable<Component> components) {
        // Each component expands to its own iterator (itself followed by its copied descendants),
        // and those iterators are chained into one sequence.
        Iterator<Component> iterator = Iterators.concat(Iterators.transform(components.iterator(), new Function() {
            public Iterator<Component> toIterator(Component component) {
                return component.iterator();
            }

            @Override
            public Object apply(Object o) {
                return this.toIterator((Component)o);
            }
        }));
        iterator = Iterators.transform(iterator, new Function() {
            public Component copyWithParentStyle(Component component) {
                Component c = component.copy();
                // The copy gets a deep copy of its style, so changing a yielded component's style
                // cannot alter the original tree.
                c.setStyle(c.getStyle().createDeepCopy());
                return c;
            }

            @Override
            public Object apply(Object o) {
                return this.copyWithParentStyle((Component)o);
            }
        });
        return iterator;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof BaseComponent)) {
            return false;
        } else {
            BaseComponent comp = (BaseComponent)object;
            // Calling getStyle here creates a missing style on either side, so a null style
            // compares equal to a new default Style.
            return this.siblings.equals(comp.siblings) && this.getStyle().equals(comp.getStyle());
        }
    }

    @Override
    public int hashCode() {
        // Uses the same style and siblings as equals, so equal components hash alike.
        return 31 * this.getStyle().hashCode() + this.siblings.hashCode();
    }

    @Override
    public String toString() {
        return "BaseComponent{style=" + this.style + ", siblings=" + this.siblings + '}';
    }

    @Override
    public void bridge$appendSibling(ChatComponent component) {
        // The cast throws ClassCastException if the bridge component is not a Component.
        this.addSibling((Component)component);
    }

    @Override
    public ChatStyleBridge bridge$getChatStyle() {
        return (ChatStyleBridge)this.getStyle();
    }
}
