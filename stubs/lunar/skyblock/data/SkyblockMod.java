// Stand-in for the SkyBlock add-on (another mod): its instance, with the state the data provider reads.
package lunar.skyblock.data;

import java.util.EnumMap;
import java.util.Map;

import lunar.core.Attribute;
import lunar.core.Location;
import lunar.features.SlayerArmorProgress;
import lunar.listeners.RenderListener;

import org.apache.commons.lang3.mutable.MutableInt;

public class SkyblockMod {
    public static final SkyblockMod instance = new SkyblockMod();
    public final Utils utils = new Utils();
    public final PlayerListener playerListener = new PlayerListener();
    public final RenderListener renderListener = new RenderListener();
    public final InventoryUtils inventoryUtils = new InventoryUtils();

    public static SkyblockMod getInstance() { return instance; }
    public Utils getUtils() { return this.utils; }
    public PlayerListener getPlayerListener() { return this.playerListener; }
    public RenderListener getRenderListener() { return this.renderListener; }
    public InventoryUtils getInventoryUtils() { return this.inventoryUtils; }

    public static class Utils {
        public boolean onSkyblock;
        public Location location;
        public final Map<Attribute, MutableInt> attributes = new EnumMap<>(Attribute.class);
        public long lastDamaged;

        public boolean isOnSkyblock() { return this.onSkyblock; }
        public Location getLocation() { return this.location; }
        public Map<Attribute, MutableInt> getAttributes() { return this.attributes; }
        public long getLastDamaged() { return this.lastDamaged; }
    }

    public static class PlayerListener {
        public int magmaTime;
        public Integer healthUpdate;
        public int tickers;
        public int maxTickers;
        public long rainmakerTimeEnd;

        public int getMagmaTime() { return this.magmaTime; }
        public Integer getHealthUpdate() { return this.healthUpdate; }
        public int getTickers() { return this.tickers; }
        public int getMaxTickers() { return this.maxTickers; }
        public long getRainmakerTimeEnd() { return this.rainmakerTimeEnd; }
    }

    public static class InventoryUtils {
        public final SlayerArmorProgress[] slayerArmorProgresses = new SlayerArmorProgress[4];

        public SlayerArmorProgress[] getSlayerArmorProgresses() { return this.slayerArmorProgresses; }
    }
}
