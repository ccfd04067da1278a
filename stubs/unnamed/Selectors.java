// Stand-in for the game's entity selectors: @a every player, @e every entity, @p the first player, in the sender's world.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Selectors {
    public static boolean isSelector(String text) {
        return text.matches("@[aep]");
    }

    public static <T extends Entity> List<T> matchEntities(CommandSource source, String pattern, Class<T> type) {
        List<T> matched = new ArrayList<>();
        if (isSelector(pattern)) {
            for (Entity entity : source.getEntityWorld().entities.values()) {
                if (type.isInstance(entity) && (pattern.equals("@e") || entity instanceof EntityPlayer)) {
                    matched.add(type.cast(entity));
                }
            }
        }
        return pattern.equals("@p") && matched.size() > 1 ? matched.subList(0, 1) : matched;
    }

    /** The matched entities' names, comma-separated; null when nothing matches. */
    public static Component matchEntitiesToComponent(CommandSource source, String pattern) {
        List<String> names = new ArrayList<>();
        for (Entity entity : matchEntities(source, pattern, Entity.class)) {
            names.add(entity.getName());
        }
        return names.isEmpty() ? null : new TextComponent(String.join(", ", names));
    }
}
