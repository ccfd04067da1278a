/*
 * Replaces a nameplate event's child lines with text stored in NameplateRegistry whenever a
 * NameplateEvent arrives, keyed by the unique ID of the event's type. The feature has no settings,
 * draws nothing itself, and is configured as custom_nameplate for the server environment.
 */
package lunar.nameplate;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import lunar.feature.ElementConfig;
import lunar.feature.Feature;
import lunar.client.NameLine;
import lunar.data.NameplateEvent;
import lunar.hud.ModuleEnvironment;

public class NameplateModule extends Feature {
    public NameplateModule() {
        super(true);
        // Nameplates are rebuilt each time a NameplateEvent arrives.
        this.registerListener(NameplateEvent.class, this::refreshNameplates);
    }

    public void refreshNameplates(NameplateEvent entry) {
        List lines = NameplateRegistry.getInstance().getNameplates().get(entry.getType().bridge$getUniqueID());

        // With no stored lines, the event keeps its existing children. Otherwise each string
        // becomes one NameLine, in list order.
        if (lines != null) {
            entry.getChildren().clear();
            entry.getChildren().addAll((Collection) ((List<String>) lines).stream().map(NameLine::new).collect(Collectors.toCollection(LinkedList::new)));
        }
    }

    @Override
    public List getBaseSettings() {
        return ImmutableList.of();
    }

    @Override
    public void render(float x, float y, float width, float height, float partialTicks, float alpha, boolean flag) {

    }

    @Override
    public ElementConfig getConfig() {
        return new ElementConfig("custom_nameplate", ImmutableList.of(ModuleEnvironment.SERVER));
    }
}
