/*
 * A concurrent string-to-string map that empties itself on every WorldLoadEvent, so its entries
 * last only for the current world.
 */
package lunar.config;

import lunar.event.EventSubscriber;
import lunar.cB.MapItemStore;
import lunar.session.WorldLoadEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleCache extends MapItemStore<String, String> implements EventSubscriber {

    public SimpleCache() {
        this.subscribe(WorldLoadEvent.class, this::onWorldLoad);
    }

    public void onWorldLoad(WorldLoadEvent session) {
        this.getItems().clear();
    }

    @Override
    public Map<String, String> createItems() {
        return new ConcurrentHashMap<>();
    }
}
