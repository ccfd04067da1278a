/*
 * Stores zones by id in a concurrent map and clears them on every world load. Only on version 1.7
 * does it also render each zone that should render, and add zone walls that lie in the player's
 * path to each EventBatch. On other versions, zones are stored and updated but not drawn or added
 * to any batch by this class.
 */
package lunar.config;

import lunar.bridge.BoundingBoxBridge;
import lunar.event2.EventBatch;
import lunar.event.EventSubscriber;
import lunar.math.WorldRenderEvent;
import lunar.cB.MapItemStore;
import lunar.client.ClientUtils;
import lunar.bridge3.BridgeAccess;
import lunar.bridge3.McVersion;
import lunar.session.WorldLoadEvent;
import lunar.render2.Zone;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZoneManager extends MapItemStore<String, Zone> implements EventSubscriber {

    public ZoneManager() {
        this.subscribe(WorldLoadEvent.class, this::onWorldLoad);
        if (BridgeAccess.getVersion() == McVersion.v1_7) {
            this.subscribe(WorldRenderEvent.class, event -> {
                for (Zone zone : getItems().values()) {
                    if (!zone.shouldRender()) {
                        continue;
                    }
                    zone.render(event.getPartialTicks());
                }
            });
            this.subscribe(EventBatch.class, batch -> {
                for (Zone zone : getItems().values()) {
                    if (!zone.shouldRender()) {
                        continue;
                    }
                    // walls only block when the player is outside a zone that cancels entry or inside one that cancels exit
                    if ((!zone.isCancelEntry() && !zone.contains(ClientUtils.getPlayer().bridge$getPosX(), ClientUtils.getPlayer().bridge$getPosZ())) || (!zone.isCancelExit() && zone.contains(ClientUtils.getPlayer().bridge$getPosX(), ClientUtils.getPlayer().bridge$getPosZ()))) {
                        continue;
                    }
                    for (BoundingBoxBridge wall : zone.getWalls()) {
                        // The player's box is grown by the absolute motion and shifted by the
                        // signed motion: with motionX 0.3, it grows by 0.3 on x and moves 0.3
                        // along x. Only walls that touch this swept box go into the batch.
                        if (!wall.bridge$intersectsWith(ClientUtils.getPlayer().bridge$getBoundingBox().bridge$expand(Math.abs(ClientUtils.getPlayer().bridge$getMotionX()), Math.abs(ClientUtils.getPlayer().bridge$getMotionY()), Math.abs(ClientUtils.getPlayer().bridge$getMotionZ())).bridge$offset(ClientUtils.getPlayer().bridge$getMotionX(), ClientUtils.getPlayer().bridge$getMotionY(), ClientUtils.getPlayer().bridge$getMotionZ()))) {
                            continue;
                        }
                        batch.getItems().add(wall);
                    }
                }
            });
        }
    }

    public void onWorldLoad(WorldLoadEvent session) {
        this.getItems().clear();
    }

    @Override
    public Map<String, Zone> createItems() {
        return new ConcurrentHashMap<>();
    }

    public void addZone(Zone zone) {
        // A zone with an id already present replaces the old one.
        this.getItems().put(zone.getId(), zone);
    }

    public boolean removeZone(String id) {
        // Returns true only if a zone with this id was present.
        return this.getItems().remove(id) != null;
    }

    /**
     * The id is expected to name a zone that was already added. The duration is multiplied by 50
     * before it reaches the zone, so a duration of 20 becomes 1000.
     */
    public void updateZone(String id, double x1, double z1, double x2, double z2, int duration) {
        this.getItems().get(id).update(x1, z1, x2, z2, duration * 50);
    }

    /**
     * Applies the same bounds and duration scaling as updateZone, then sets both cancel flags and
     * the colour on the same zone.
     */
    public void updateZoneFlags(String id, double x1, double z1, double x2, double z2, int duration, boolean cancelEntry, boolean cancelExit, int color) {
        Zone zone = this.getItems().get(id);
        zone.update(x1, z1, x2, z2, duration * 50);
        zone.setCancelEntry(cancelEntry);
        zone.setCancelExit(cancelExit);
        zone.setColor(color);
    }
}
