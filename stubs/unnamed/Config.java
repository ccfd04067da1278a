// Stand-in for OptiFine's Config: the OptiFine options the mod reads (custom items and custom colours, both on by default).
package unnamed;

public class Config {
    public static boolean customItems = true;
    public static boolean customColors = true;

    public static boolean isCustomItems() {
        return customItems;
    }

    public static boolean isCustomColors() {
        return customColors;
    }
}
