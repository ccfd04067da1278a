// Stand-in for the game's boat entity.
package unnamed;

public class BoatEntity extends Entity {
    public boolean isBoatEmpty = true;

    public void setIsBoatEmpty(boolean empty) {
        this.isBoatEmpty = empty;
    }

    public BoatEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
