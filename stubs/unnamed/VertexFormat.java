// Stand-in for the game's VertexFormat: the names of its elements, in order.
package unnamed;

import java.util.Arrays;
import java.util.List;

import lunar.vertex.VertexFlag;

/**
 * Holds element names only, with no sizes or offsets, unlike the game's format.
 */
public class VertexFormat implements VertexFlag {
    public final List<String> elements;

    public VertexFormat(String... elements) {
        this.elements = Arrays.asList(elements);
    }
}
