package lunar.config;

import lunar.event.EventSubscriber;
import lunar.cB.MapItemStore;
import lunar.session.Dummy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleCache extends MapItemStore<String, String> implements EventSubscriber {

    public SimpleCache() {
        // Every world-load event drops all entries; the map rejects null keys and values.
        this.subscribe(Dummy.class, this::onWorldLoad);
    }

    public void onWorldLoad(Dummy session) {
        this.getItems().clear();
    }

    @Override
    public Map<String, String> createItems() {
        return new ConcurrentHashMap<>();
    }
}
