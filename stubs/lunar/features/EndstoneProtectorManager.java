// Stand-in for the SkyBlock add-on's End tracker: the protector's stage, whether its skull is seen, and zealots killed.
package lunar.features;

public class EndstoneProtectorManager {
    public static Stage minibossStage;
    public static boolean canDetectSkull;
    public static int zealotCount;

    public static Stage getMinibossStage() { return minibossStage; }
    public static boolean isCanDetectSkull() { return canDetectSkull; }
    public static int getZealotCount() { return zealotCount; }

    public enum Stage {
        STAGE_1, STAGE_2, STAGE_3, STAGE_4, STAGE_5
    }
}
