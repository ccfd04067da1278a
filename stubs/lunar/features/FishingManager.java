// Stand-in for the SkyBlock add-on's fishing tracker: whether a rod is held and the baits carried.
package lunar.features;

import java.util.EnumMap;
import java.util.Map;

public class FishingManager {
    public static final FishingManager instance = new FishingManager();
    public boolean holdingRod;
    public final Map<BaitType, Integer> baitsInInventory = new EnumMap<>(BaitType.class);

    public static FishingManager getInstance() { return instance; }
    public boolean isHoldingRod() { return this.holdingRod; }
    public Map getBaitsInInventory() { return this.baitsInInventory; }

    public enum BaitType {
        MINNOW, FISH, LIGHT, DARK
    }
}
