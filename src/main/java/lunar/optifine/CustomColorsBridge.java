/*
 * Forwards durability and text colour lookups unchanged to OptiFine's static CustomColors methods,
 * behind the DurabilityColorProvider interface.
 */
package lunar.optifine;

import net.optifine.CustomColors;

public class CustomColorsBridge implements lunar.render4.DurabilityColorProvider {

    @Override
    public int getDurabilityColor(int damage) {
        return CustomColors.getDurabilityColor(damage);
    }

    @Override
    public int getTextColor(int index, int color) {
        return CustomColors.getTextColor(index, color);
    }
}
