// Stand-in for the game's score criteria: the dummy criteria and its render type.
package unnamed;

public class ScoreCriteria {
    public static final ScoreCriteria DUMMY = new ScoreCriteria("dummy");
    public final String name;

    public ScoreCriteria(String name) {
        this.name = name;
    }

    public RenderType getRenderType() {
        // Always INTEGER; in the game, health criteria give HEARTS.
        return RenderType.INTEGER;
    }

    public enum RenderType {
        INTEGER, HEARTS
    }
}
