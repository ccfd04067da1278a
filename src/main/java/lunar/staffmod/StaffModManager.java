/*
 * A HudContext constructed disabled. Its getConfig builds a new ElementConfig on every call, with
 * id staff_mods and the server environment as its only environment.
 */
package lunar.staffmod;

import com.google.common.collect.ImmutableList;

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
    public ElementConfig getConfig() {
        return new ElementConfig("staff_mods", ImmutableList.of(ModuleEnvironment.SERVER));
    }
}
