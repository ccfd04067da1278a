// Stand-in for the game's player under the name mob goals use (EntityPlayer holds the rest).
package unnamed;

public abstract class PlayerEntity extends Player {
    public PlayerEntity(World world) {
        super(world);
    }
}
