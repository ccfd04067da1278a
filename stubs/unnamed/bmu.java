// Stand-in for the game's VertexFormat (bmu): the names of its elements, in order.
package unnamed;

import java.util.Arrays;
import java.util.List;

import lunar.vertex.VertexFlag;

public class bmu implements VertexFlag {
    public final List<String> elements;

    public bmu(String... elements) {
        this.elements = Arrays.asList(elements);
    }

    public boolean hasElement(String element) {
        return this.elements.contains(element);
    }
}
