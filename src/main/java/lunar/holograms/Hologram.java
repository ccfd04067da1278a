/*
 * Immutable position plus a replaceable array of text lines for one hologram, keyed by a UUID; the
 * lines can be swapped with setLines while the coordinates stay fixed.
 */
package lunar.holograms;

import java.util.UUID;

public final class Hologram {

    public final UUID uuid;
    /**
     * Both the field and the array are shared as-is, so changing an element or calling setLines
     * changes what the next render frame draws.
     */
    public String[] lines;
    public final double x, y, z;

    public Hologram(UUID uuid, String[] lines, double x, double y, double z) {
        this.uuid = uuid;
        this.lines = lines;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String[] getLines() {
        return lines;
    }

    public void setLines(String[] lines) {
        this.lines = lines;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

}
