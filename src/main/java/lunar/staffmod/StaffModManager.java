package lunar.staffmod;

import com.google.common.collect.ImmutableList;

import java.util.List;

import lunar.feature.ElementConfig;
import lunar.hud.HudContext;
import lunar.hud.ModuleEnvironment;

/**
 * The HUD context of the staff mods; off until enabled.
 */
public class StaffModManager extends HudContext {
    public StaffModManager() {
        super(false);
    }

    @Override
    public List getBaseSettings() {
        return ImmutableList.of();
    }

    @Override
    public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {
    }

    @Override
    public ElementConfig getConfig() {
        return new ElementConfig("staff_mods", ImmutableList.of(ModuleEnvironment.SERVER));
    }
}
