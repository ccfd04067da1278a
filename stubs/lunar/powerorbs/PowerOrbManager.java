// Stand-in for the SkyBlock add-on's power orb tracker: the active orb and its seconds left.
package lunar.powerorbs;

import lunar.bridge.ResourceLocationBridge;

public class PowerOrbManager {
    public static final PowerOrbManager instance = new PowerOrbManager();
    public PowerOrbEntry activePowerOrb;

    public static PowerOrbManager getInstance() { return instance; }
    public PowerOrbEntry getActivePowerOrb() { return this.activePowerOrb; }

    public static class PowerOrbEntry {
        public final PowerOrb powerOrb;
        public final int seconds;

        public PowerOrbEntry(PowerOrb powerOrb, int seconds) {
            this.powerOrb = powerOrb;
            this.seconds = seconds;
        }

        public PowerOrb getPowerOrb() { return this.powerOrb; }
        public int getSeconds() { return this.seconds; }
    }

    public static class PowerOrb {
        public final String display;
        public final double healthRegen;
        public final double manaRegen;
        public final int strength;
        public final double healIncrease;
        public final ResourceLocationBridge resourceLocation;

        public PowerOrb(String display, double healthRegen, double manaRegen, int strength, double healIncrease, ResourceLocationBridge resourceLocation) {
            this.display = display;
            this.healthRegen = healthRegen;
            this.manaRegen = manaRegen;
            this.strength = strength;
            this.healIncrease = healIncrease;
            this.resourceLocation = resourceLocation;
        }

        public String getDisplay() { return this.display; }
        public double getHealthRegen() { return this.healthRegen; }
        public double getManaRegen() { return this.manaRegen; }
        public int getStrength() { return this.strength; }
        public double getHealIncrease() { return this.healIncrease; }
        public ResourceLocationBridge getResourceLocation() { return this.resourceLocation; }
    }
}
