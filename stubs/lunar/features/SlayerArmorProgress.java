// Stand-in for the SkyBlock add-on's slayer armour progress of one armour piece.
package lunar.features;

import unnamed.zx;

public class SlayerArmorProgress {
    public final zx itemStack;
    public String percent;
    public String defence;

    public SlayerArmorProgress(zx itemStack, String percent, String defence) {
        this.itemStack = itemStack;
        this.percent = percent;
        this.defence = defence;
    }

    public zx getItemStack() { return this.itemStack; }
    public String getPercent() { return this.percent; }
    public String getDefence() { return this.defence; }
}
