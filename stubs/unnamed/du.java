// Stand-in for the game's NBT list under its obfuscated name: tags in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class du {
    public final List<Object> tags = new ArrayList<>();

    /**
     * Takes a tag of any type; the game's list skips one whose type differs from its first.
     */
    public void ephpepepesppasesepaaahsap(Object tag) {
        this.tags.add(tag);
    }
}
