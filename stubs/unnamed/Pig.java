// Stand-in for the game's pig: saddled or not (watched value 16).
package unnamed;

public class Pig extends MobEntity {
    public Pig(World world) {
        super(world);
    }

    public boolean isSaddled() {
        // Only a byte equal to 1 counts, while the game tests bit 0 of value 16.
        return Byte.valueOf((byte) 1).equals(this.dataWatcher.values.get(16));
    }
}
