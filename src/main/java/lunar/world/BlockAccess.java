package lunar.world;

import lunar.bridge.Vector3iBridge;
import lunar.state2.Quad;

/**
 * Read-only view of a block in the world.
 */
public interface BlockAccess {
    /**
     * Gets the block's position.
     * @return Block position
     */
    Vector3iBridge bridge$getPos();

    /**
     * Gets the block type.
     * @return Block type
     */
    Quad bridge$getBlockType();
}
