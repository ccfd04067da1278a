/*
 * Covers location, stats, skills, slayer orbs, the power orb, timers, the end-island fight and
 * fishing bait. getHealthUpdate and getEndstoneProtectorStage return Integer, so they may return
 * null. getBaitsInInventory returns a raw Map, whose entries callers must cast.
 */
package lunar.orb;

import java.util.Map;

import lunar.item.ItemStack;

/**
 * The SkyBlock state the client shows, read live from the SkyBlock add-on on each call.
 */
public interface SkyblockDataSource {

    boolean isSkyBlock();

    String location();

    int getMana();

    int getMaxMana();

    int getHealth();

    int getMaxHealth();

    int getDefence();

    int magmaSpawnSeconds();

    Integer getHealthUpdate();

    String getSkill();

    long getSkillFadeoutTime();

    ItemStack getSkillItem();

    OrbDisplay[] getSlayerProgress();

    ActivePowerOrb powerOrb();

    int tickers();

    int getMaxTickers();

    long nextRainMaker();

    Integer getEndstoneProtectorStage();

    int getEndstoneZealotCount();

    boolean canDetectSkull();

    long getLastDamaged();

    ItemStack getWarpItem();

    boolean isHoldingRod();

    Map getBaitsInInventory();

    String getFeatureTitle();

    String getFeatureSubtitle();
}
