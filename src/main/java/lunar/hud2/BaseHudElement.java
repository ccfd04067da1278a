/*
 * Base for HUD elements that adds a "show_on_other_games" toggle, off by default, to the settings
 * list inherited from the parent class.
 */
package lunar.hud2;

import java.util.List;

public abstract class BaseHudElement extends lunar.hud.HudElementBase {
    public lunar.settings.BooleanSetting2 showOnOtherGames = new lunar.settings.BooleanSetting2("show_on_other_games", false);

    public BaseHudElement(lunar.hud.HudContext hudContext, boolean defaultActive, lunar.hud.Anchor anchor) {
        super(hudContext, defaultActive, anchor);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public List getSettings() {
        List settings = super.getSettings();
        // Index 1 puts the toggle right after the first inherited setting; the inherited list must
        // be modifiable and non-empty.
        settings.add(1, showOnOtherGames);
        return settings;
    }

    public lunar.settings.BooleanSetting2 getShowOnOtherGames() {
        return showOnOtherGames;
    }
}
