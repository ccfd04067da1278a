/*
 * Process-wide static slot for one TileEntitySign, readable and writable from anywhere.
 */
package lunar.optifine;

import unnamed.TileEntitySign;

public final class EditedSignHolder {
    public static TileEntitySign currentlyEditedSign;
}
