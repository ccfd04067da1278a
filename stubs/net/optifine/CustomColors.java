// Stand-in for OptiFine's CustomColors: the colours a resource pack's colour properties set; none is set until a pack gives one.
package net.optifine;

import java.util.HashMap;
import java.util.Map;

public class CustomColors {
    public static final Map<Integer, Integer> textColors = new HashMap<>();
    public static int durabilityColor = -1;
    public static int bossTextColor = -1;

    public static final Map<unnamed.DyeColor, float[]> sheepColors = new HashMap<>();

    public static float[] getSheepColors(unnamed.DyeColor color, float[] rgb) {
        return sheepColors.getOrDefault(color, rgb);
    }

    public static int getDurabilityColor(int damage) {
        return durabilityColor;
    }

    public static int getTextColor(int index, int color) {
        return textColors.getOrDefault(index, color);
    }

    public static int getBossTextColor(int color) {
        return bossTextColor < 0 ? color : bossTextColor;
    }
}
