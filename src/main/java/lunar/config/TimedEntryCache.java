/*
 * Maps module names to Module objects and clears them on every world load. It keeps the first
 * module added under a name and stamps the current time on that module only when it is inserted.
 */
package lunar.config;

import lunar.event.EventSubscriber;
import lunar.module.Module;
import lunar.cB.MapItemStore;
import lunar.session.WorldLoadEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimedEntryCache extends MapItemStore<String, Module> implements EventSubscriber {

    public TimedEntryCache() {
        this.subscribe(WorldLoadEvent.class, this::onWorldLoad);
    }

    public void onWorldLoad(WorldLoadEvent session) {
        this.getItems().clear();
    }

    @Override
    public Map<String, Module> createItems() {
        return new ConcurrentHashMap<>();
    }

    public void addEntry(Module module) {
        // A later module with the same name is ignored, and the stored module keeps its original
        // timestamp.
        if (this.getItems().containsKey(module.getName())) {
            return;
        }
        this.getItems().put(module.getName(), module);
        module.setTimestamp(System.currentTimeMillis());
    }

    /**
     * Removes whatever module is stored under this name, even if it is a different object.
     */
    public void removeEntry(Module module) {
        this.getItems().remove(module.getName());
    }
}
