/*
 * Adapts the mod's internal state to the SkyblockDataSource interface, so a consumer can read
 * Skyblock status through one object. Most methods forward to a getter reached through the
 * SkyblockMod passed to the constructor, while some read static managers or the SkyblockMod
 * singleton directly. Attribute values are unwrapped from mutable holders, and enums are turned
 * into names or ordinals. Slayer armor, the power orb and feature alerts are wrapped into the
 * interface's display types. Only the warp skull item is kept between calls, in a static field
 * filled on first use.
 */
package lunar.skyblock.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lunar.bridge.ResourceLocationBridge;
import lunar.core.Attribute;
import lunar.core.Feature;
import lunar.core.Location;
import lunar.core.Message;
import lunar.features.EndstoneProtectorManager;
import lunar.features.FishingManager;
import lunar.features.SlayerArmorProgress;
import lunar.item.ItemStack;
import lunar.listeners.RenderListener;
import lunar.orb.ActivePowerOrb;
import lunar.orb.OrbDisplay;
import lunar.orb.SkyblockDataSource;
import lunar.powerorbs.PowerOrbManager;

import org.apache.commons.lang3.mutable.MutableInt;

import unnamed.dn;
import unnamed.du;
import unnamed.zx;
import unnamed.zy;

public class SkyblockDataProvider implements SkyblockDataSource {

    /**
     * Supplies the utils, listeners and inventory state that most getters read. It is set only by
     * the constructor, so every instance method needs a non-null value here.
     */
    public SkyblockMod main;

    /**
     * Shared by all instances; it stays null until getWarpItem first runs and is then returned as
     * it is.
     */
    public static zx WARP_SKULL;

    
    @Override
    public boolean isSkyBlock() {
        return this.main.getUtils().isOnSkyblock();
    }

    
    @Override
    public String location() {
        // Off Skyblock the location is reported as an empty string; otherwise it is the enum
        // constant's name.
        if (!isSkyBlock()) {
            return "";
        }
        return this.main.getUtils().getLocation().name();
    }

    
    @Override
    public int getMana() {
        // Each attribute getter expects the map to hold a MutableInt for its key; a missing entry
        // makes the getValue call throw a NullPointerException.
        return ((MutableInt) this.main.getUtils().getAttributes().get(Attribute.MANA)).getValue();
    }

    
    @Override
    public int getMaxMana() {
        return ((MutableInt) this.main.getUtils().getAttributes().get(Attribute.MAX_MANA)).getValue();
    }

    
    @Override
    public int getHealth() {
        return ((MutableInt) this.main.getUtils().getAttributes().get(Attribute.HEALTH)).getValue();
    }

    
    @Override
    public int getMaxHealth() {
        return ((MutableInt) this.main.getUtils().getAttributes().get(Attribute.MAX_HEALTH)).getValue();
    }

    
    @Override
    public int getDefence() {
        return ((MutableInt) this.main.getUtils().getAttributes().get(Attribute.DEFENCE)).getValue();
    }

    
    @Override
    public int magmaSpawnSeconds() {
        return this.main.getPlayerListener().getMagmaTime();
    }

    
    @Override
    public Integer getHealthUpdate() {
        return this.main.getPlayerListener().getHealthUpdate();
    }

    
    @Override
    public String getSkill() {
        return this.main.getRenderListener().getSkillText();
    }

    
    @Override
    public long getSkillFadeoutTime() {
        return this.main.getRenderListener().getSkillFadeOutTime();
    }

    @Override
    public ItemStack getSkillItem() {
        // Calls getSkill up to three times and returns null when there is no current skill or the
        // skill has no item; otherwise it returns that item cast to the interface's ItemStack.
        return this.main.getRenderListener().getSkill() != null &&
                this.main.getRenderListener().getSkill().getItem() != null ?
                (ItemStack) this.main.getRenderListener().getSkill().getItem() : null;
    }

    
    @Override
    public OrbDisplay[] getSlayerProgress() {
        // The result has one slot per slayer armor progress entry, so its positions line up with
        // the source array.
        OrbDisplay[] orbDisplays = new OrbDisplay[main.getInventoryUtils().getSlayerArmorProgresses().length];
        for (int i = 0; i < main.getInventoryUtils().getSlayerArmorProgresses().length; i++) {
            SlayerArmorProgress armor = main.getInventoryUtils().getSlayerArmorProgresses()[i];
            // Null progress entries leave their slot null instead of being skipped, so callers
            // must check each element.
            if (armor == null) continue;
            // The anonymous display keeps a reference to the progress object and reads from it on
            // each call, so it reflects later changes to that object.
            orbDisplays[i] = new OrbDisplay() {
                @Override
                public String getPercent() {
                    return armor.getPercent();
                }

                @Override
                public String getDefence() {
                    return armor.getDefence();
                }

                @Override
                public ItemStack getItemStack() {
                    return (ItemStack) armor.getItemStack();
                }
            };
        }
        return orbDisplays;
    }

    
    @Override
    public ActivePowerOrb powerOrb() {
        PowerOrbManager.PowerOrbEntry activePowerOrb = PowerOrbManager.getInstance()
                .getActivePowerOrb();
        // When no orb is active the result is null, not an empty display.
        if (activePowerOrb == null) {
            return null;
        }
        // Builds a new ActivePowerOrb from the entry's seconds and from the orb's display, regen
        // values, strength, heal increase and resource location, all read at call time.
        return new ActivePowerOrb(activePowerOrb.getSeconds(), activePowerOrb.getPowerOrb().getDisplay(),
                activePowerOrb.getPowerOrb().getHealthRegen(), activePowerOrb.getPowerOrb().getManaRegen(),
                activePowerOrb.getPowerOrb().getStrength(), activePowerOrb.getPowerOrb().getHealIncrease(),
                (ResourceLocationBridge) activePowerOrb.getPowerOrb().getResourceLocation());
    }

    
    @Override
    public int tickers() {
        return this.main.getPlayerListener().getTickers();
    }

    
    @Override
    public int getMaxTickers() {
        return this.main.getPlayerListener().getMaxTickers();
    }

    
    @Override
    public long nextRainMaker() {
        return this.main.getPlayerListener().getRainmakerTimeEnd();
    }

    
    // -2 when outside the End or when the stage cannot be detected
    @Override
    public Integer getEndstoneProtectorStage() {
        // Because && binds tighter than ||, the test reads: outside both THE_END and DRAGONS_NEST,
        // or no stage known, or skull detection off. For example, in DRAGONS_NEST with a known
        // stage and detection on, the method returns the stage's ordinal, while in THE_END with
        // detection off it returns -2.
        return this.main.getUtils().getLocation() != Location.THE_END && this.main.getUtils().getLocation() != Location.DRAGONS_NEST
                || EndstoneProtectorManager.getMinibossStage() == null ||
                !EndstoneProtectorManager.isCanDetectSkull() ?
                -2 : EndstoneProtectorManager.getMinibossStage().ordinal();
    }

    
    @Override
    public int getEndstoneZealotCount() {
        return EndstoneProtectorManager.getZealotCount();
    }

    
    @Override
    public boolean canDetectSkull() {
        return EndstoneProtectorManager.isCanDetectSkull();
    }

    
    @Override
    public long getLastDamaged() {
        return this.main.getUtils().getLastDamaged();
    }

    
    // Builds the textured warp skull once and reuses it afterwards
    @Override
    public ItemStack getWarpItem() {
        if (WARP_SKULL != null) return (ItemStack) WARP_SKULL;
        WARP_SKULL = new zx(zy.eaehahhhheeehahphsphpssaa, 1, 3);
        // The nested blocks below only scope their locals. Each inner value is filled in before it
        // is handed to the enclosing one, and the outermost value is attached to WARP_SKULL last.
        dn skull = new dn();
        {
            dn property = new dn();
            {
                property.sappsppappshpesaashphsaas("Value", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYzljODg4MWU0MjkxNWE5ZDI5YmI2MWExNmZiMjZkMDU5OTEzMjA0ZDI2NWRmNWI0MzliM2Q3OTJhY2Q1NiJ9fX0=");
            }
            du properties = new du();
            { properties.ephpepepesppasesepaaahsap(property); }
            dn props = new dn();
            { props.ahehppaeeaseeesaaasasepph("textures", properties); }
            dn skullProperties = new dn();
            {
                skullProperties.sappsppappshpesaashphsaas("Id", "9ae837fc-19da-3841-af06-7db55d51c815");
                skullProperties.ahehppaeeaseeesaaasasepph("Properties", props);
            }
            {
                skull.ahehppaeeaseeesaaasasepph(
                        "SkullOwner", skullProperties);
            }
        }
        WARP_SKULL.ppspehseahhssesaeaeshahpa(skull);
        return (ItemStack) WARP_SKULL;
    }

    
    @Override
    public boolean isHoldingRod() {
        return FishingManager.getInstance().isHoldingRod();
    }

    
    @Override
    public Map getBaitsInInventory() {
        // Builds a fresh map on each call, so a caller can change it without touching the
        // manager's map.
        Map baits = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) FishingManager.getInstance().getBaitsInInventory()
                .entrySet()) {
            // Each key becomes its BaitType's enum name, and each value is put unchanged.
            baits.put(((FishingManager.BaitType) entry.getKey()).name(), entry.getValue());
        }
        return baits;
    }

    
    @Override
    public String getFeatureTitle() {
        // Reads the render listener through the SkyblockMod singleton rather than the main field.
        Feature feature = SkyblockMod.getInstance().getRenderListener()
                .getTitleFeature();
        if (feature != null) {
            Message message = null;
            // Only six features map to a title message. Any other feature leaves message null, so
            // the method returns an empty string, the same as when no feature is set.
            switch (feature) {
                case MAGMA_WARNING:
                    message = Message.MESSAGE_MAGMA_BOSS_WARNING;
                    break;
                case FULL_INVENTORY_WARNING:
                    message = Message.MESSAGE_FULL_INVENTORY;
                    break;
                case SUMMONING_EYE_ALERT:
                    message = Message.MESSAGE_SUMMONING_EYE_FOUND;
                    break;
                case SPECIAL_ZEALOT_ALERT:
                    message = Message.MESSAGE_SPECIAL_ZEALOT_FOUND;
                    break;
                case LEGENDARY_SEA_CREATURE_WARNING:
                    message = Message.MESSAGE_LEGENDARY_SEA_CREATURE_WARNING;
                    break;
                case BOSS_APPROACH_ALERT:
                    // This is the last case, so it needs no break.
                    message = Message.MESSAGE_BOSS_APPROACH_ALERT;
            }
            if (message != null) {
                return message.getMessage();
            }
        }
        return "";
    }

    
    @Override
    public String getFeatureSubtitle() {
        RenderListener renderListener = SkyblockMod.getInstance().getRenderListener();
        Feature feature = renderListener.getSubtitleFeature();
        if (feature != null) {
            Message message = null;
            // Only the three listed features give a subtitle; any other feature falls through to
            // the empty string.
            switch (feature) {
                case MINION_STOP_WARNING:
                    message = Message.MESSAGE_MINION_CANNOT_REACH;
                    break;
                case MINION_FULL_WARNING:
                    message = Message.MESSAGE_MINION_IS_FULL;
                    break;
                case NO_ARROWS_LEFT_ALERT:
                    message = Message.MESSAGE_NO_ARROWS_LEFT;
                    break;
            }
            if (message != null) {
                String text;
                // The cannot-reach message is filled with the mob name held by the render
                // listener.
                if (message == Message.MESSAGE_MINION_CANNOT_REACH) {
                    text = message.getMessage(renderListener.getCannotReachMobName());
                }
                else if (message == Message.MESSAGE_NO_ARROWS_LEFT &&
                        renderListener.getArrowsLeft() != -1) {
                    // An arrow count other than -1 swaps in the few-arrows message filled with
                    // that count, so 3 arrows gives the few-arrows text with "3". A count of -1
                    // keeps the plain no-arrows message.
                    text = Message.MESSAGE_ONLY_FEW_ARROWS_LEFT.getMessage(Integer.toString(renderListener.getArrowsLeft()));
                }
                else {
                    text = message.getMessage();
                }
                return text;
            }
        }
        return "";
    }

    /**
     * Stores the SkyblockMod that the instance getters read from; nothing is fetched here.
     */
    public SkyblockDataProvider(SkyblockMod main) {
        this.main = main;
    }
}
