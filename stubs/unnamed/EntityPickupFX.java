// Stand-in for the game's item pickup effect.
package unnamed;

/**
 * Not a particle here: it only holds its arguments and never animates or draws, unlike the game's
 * pickup effect.
 */
public class EntityPickupFX {
    public final World world;
    public final Entity item;
    public final Entity collector;
    public final float yOffset;

    public EntityPickupFX(World world, Entity item, Entity collector, float yOffset) {
        this.world = world;
        this.item = item;
        this.collector = collector;
        this.yOffset = yOffset;
    }
}
