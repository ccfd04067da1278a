// Stand-in for the game's skeleton: its kind (watched value 13: 0 normal, 1 wither).
package unnamed;

public class Skeleton extends MobEntity {
    public Skeleton(World world) {
        super(world);
    }

    public int getSkeletonType() {
        Object type = this.dataWatcher.values.get(13);
        return type instanceof Number ? ((Number) type).intValue() : 0;
    }
}
