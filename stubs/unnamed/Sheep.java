// Stand-in for the game's sheep: its fleece (watched value 16: the colour's metadata, 16 when sheared) and custom name (watched value 2).
package unnamed;

public class Sheep extends MobEntity {
    public Sheep(World world) {
        super(world);
    }

    public int getFleeceColor() {
        Object fleece = this.dataWatcher.values.get(16);
        return fleece instanceof Number ? ((Number) fleece).intValue() : 0;
    }

    public boolean isSheared() {
        return (this.getFleeceColor() & 16) != 0;
    }

    public DyeColor getWoolColor() {
        return DyeColor.byMetadata(this.getFleeceColor() & 15);
    }

    public boolean hasCustomName() {
        return this.getCustomName() != null && !this.getCustomName().isEmpty();
    }

    public String getCustomName() {
        Object name = this.dataWatcher.values.get(2);
        return name instanceof String ? (String) name : null;
    }

    /** The dye's colour as red, green and blue from 0 to 1. */
    public static float[] getDyeRgb(DyeColor color) {
        return new float[] {(color.rgb >> 16 & 255) / 255.0F, (color.rgb >> 8 & 255) / 255.0F, (color.rgb & 255) / 255.0F};
    }
}
