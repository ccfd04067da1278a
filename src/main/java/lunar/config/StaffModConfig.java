/*
 * Holds a single StaffModManager as a HUD context. On load, it initializes the manager if it is
 * enabled and then reads staff_mods.json from a per-profile folder. On unload, it saves to the
 * same file. Each context reads and writes its own section, keyed by its config name.
 */
package lunar.config;

import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;
import lunar.core.Audio;
import lunar.hud.HudContext;
import lunar.staffmod.StaffModManager;
import lunar.cB.JsonFileStorage;
import lunar.cB.SetItemStore;
import lunar.client.ClientUtils;

import java.io.File;
import java.util.Set;

public class StaffModConfig extends SetItemStore<HudContext> implements JsonFileStorage {

    public StaffModManager staffModManager;

    @Override
    public Set<HudContext> createItems() {
        return ImmutableSet.of(
                this.staffModManager = new StaffModManager()
        );
    }

    @Override
    public void onLoad() {
        super.onLoad();
        for (HudContext context : getItems()) {
            if (context.isEnabled()) {
                context.initialize();
            }
        }
        load();
    }

    @Override
    public String getFileName() {
        return "staff_mods.json";
    }

    @Override
    public File getFile() {
        // Builds dataDir/<profile name>/staff_mods.json, so each config profile keeps its own file
        // and the path changes when the active profile changes.
        return new File(Audio.getInstance().getDataDir() + File.separator + ClientUtils.getLunarInstance().getConfigManager().getProfile().getName(), getFileName());
    }

    @Override
    public void readJson(JsonObject object) {
        for (HudContext context : getItems()) {
            try {
                // Exceptions are printed per context and the loop goes on with the next one.
                context.readJson(object.getAsJsonObject(context.getConfig().getName()));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void writeJson(JsonObject object) {
        for (HudContext context : getItems()) {
            try {
                JsonObject contextObject = new JsonObject();
                // The section is added before writeJson fills it, so it stays in the output even
                // when it ends up empty or writeJson throws partway.
                object.add(context.getConfig().getName(), contextObject);
                context.writeJson(contextObject);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onUnload() {
        save();
    }

    public StaffModManager getStaffModManager() {
        return this.staffModManager;
    }
}
