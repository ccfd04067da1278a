/*
 * Builds a resolved copy of a component tree for a command source. Score names given as selectors
 * become the single matching entity's name, "*" becomes the given entity's name, selector
 * components become the components for the matching entities, and translatable arguments are
 * resolved recursively. The original style is shallow-copied onto the result and every sibling is
 * resolved and appended in order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class ComponentResolver {
    // Resolves score and selector components for the command source, recursing into arguments and siblings.
    public static Component resolveComponent(CommandSource commandSource, Component component, Entity entity) throws CommandSyntaxException {
        Component result = null;
        if(component instanceof ScoreComponent) {
            ScoreComponent scoreComponent = (ScoreComponent)component;
            String name = scoreComponent.getName();
            if(Selectors.isSelector(name)) {
                List<Entity> entities = Selectors.matchEntities(commandSource, name, Entity.class);
                // Zero matches throw the same exception as several, so a score name needs exactly
                // one target.
                if(entities.size() != 1) {
                    throw new TooManyTargetsException();
                }

                name = entities.get(0).getName();
            }

            // "*" is replaced only when an entity is supplied; with a null entity the literal "*"
            // stays as the name.
            if(entity != null && name.equals("*")) {
                result = new ScoreComponent(entity.getName(), scoreComponent.getObjective());
            } else {
                result = new ScoreComponent(name, scoreComponent.getObjective());
            }

            ((ScoreComponent)result).setScore(scoreComponent.getText());
        } else if(component instanceof SelectorComponent) {
            String str = ((SelectorComponent)component).getPattern();
            result = Selectors.matchEntitiesToComponent(commandSource, str);
            if(result == null) {
                // With no match, an empty text component stands in, so the style and siblings
                // below still have something to attach to.
                result = new TextComponent("");
            }
        } else if(component instanceof TextComponent) {
            // The copy is made from the raw text, and its style and siblings are rebuilt below.
            result = new TextComponent(((TextComponent)component).getRawText());
        } else {
            if(!(component instanceof TranslatableComponent)) {
                // Other component types are returned as they are, without copying their style or
                // resolving their siblings.
                return component;
            }

            Object[] args = ((TranslatableComponent)component).getFormatArgs();

            for(int i = 0; i < args.length; ++i) {
                Object arg = args[i];
                if(arg instanceof Component) {
                    args[i] = resolveComponent(commandSource, (Component)arg, entity);
                }
            }

            result = new TranslatableComponent(((TranslatableComponent)component).getKey(), args);
        }

        Style style = component.getStyle();
        if(style != null) {
            result.setStyle(style.createShallowCopy());
        }

        Iterator iterator = component.getSiblings().iterator();

        while(iterator.hasNext()) {
            Component sibling = (Component)iterator.next();
            // Siblings are resolved with the same source and entity, so nested scores and
            // selectors are handled at any depth.
            result.addSibling(resolveComponent(commandSource, sibling, entity));
        }

        return result;
    }
}
