// Stand-in for the SkyBlock add-on's render listener: the skill, title and subtitle it shows.
package lunar.listeners;

import lunar.core.Feature;
import unnamed.zx;

public class RenderListener {
    public String skillText;
    public long skillFadeOutTime;
    public Skill skill;
    public Feature titleFeature;
    public Feature subtitleFeature;
    public String cannotReachMobName;
    public int arrowsLeft = -1;

    public String getSkillText() { return this.skillText; }
    public long getSkillFadeOutTime() { return this.skillFadeOutTime; }
    public Skill getSkill() { return this.skill; }
    public Feature getTitleFeature() { return this.titleFeature; }
    public Feature getSubtitleFeature() { return this.subtitleFeature; }
    public String getCannotReachMobName() { return this.cannotReachMobName; }
    public int getArrowsLeft() { return this.arrowsLeft; }

    public static class Skill {
        public zx item;

        public zx getItem() { return this.item; }
    }
}
