// Stand-in for the game's spider.
package unnamed;

public class Spider extends MobEntity {
    public Spider(World world) {
        super(world);
    }
}
