/*
 * Immutable record of one cosmetic index line, with every field parsed in the constructor.
 */
package lunar.cosmetic2;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public final class CosmeticIndexEntry {

    public final int id;
    public final float scale;
    public final String resource;
    public final String name;
    public final String type;
    public final boolean animated;

    // Parses a comma-separated index line: id,scale,resource,name,type,animated
    public CosmeticIndexEntry(String data) {
        // Fewer than six fields throw ArrayIndexOutOfBoundsException, and a bad id or scale throws
        // NumberFormatException; animated is true only for "true", ignoring case.
        String[] fields = data.split(",");
        id = Integer.parseInt(fields[0]);
        scale = Float.parseFloat(fields[1]);
        resource = fields[2];
        name = fields[3];
        type = fields[4];
        animated = Boolean.parseBoolean(fields[5]);
    }

}
