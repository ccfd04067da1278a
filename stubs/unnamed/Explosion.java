// Stand-in for the game's explosion: the client side removes the affected blocks.
package unnamed;

import java.util.List;

public class Explosion {
    public final World world;
    public final Entity exploder;
    public final double x, y, z;
    public final float size;
    public final List<BlockPos> affectedBlockPositions;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size, List<BlockPos> affected) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.affectedBlockPositions = affected;
    }

    /**
     * Ignores spawnParticles and only removes blocks, where the game's also plays sound and spawns
     * particles.
     */
    public void doExplosionB(boolean spawnParticles) {
        for (BlockPos pos : this.affectedBlockPositions) {
            this.world.blocks.remove(pos);
        }
    }
}
