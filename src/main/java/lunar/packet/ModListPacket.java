/*
 * Reports the client brand and which HUD modules are switched on. It snapshots both when the
 * packet is built and writes a varint count of name-and-flag pairs, then the brand.
 */
package lunar.packet;

import java.util.HashMap;
import java.util.Map;
import lunar.client.ClientBrand;
import lunar.client.ClientUtils;
import lunar.hud.HudContext;
import lunar.network.BufferAccess;
import lunar.handler.PacketHandler;

public class ModListPacket extends Packet {
    public final String brand;
    public final Map<String, Boolean> modStates;

    public ModListPacket() {
        // Keys are config names, so two contexts sharing a name leave one entry, with the later
        // flag winning. The count written equals the map size.
        this.modStates = new HashMap<>();
        for (final HudContext hud : ClientUtils.getLunarInstance().getHudManager().getContexts()) {
            this.modStates.put(hud.getConfig().getName(), hud.isEnabled());
        }
        // A null brand becomes the empty string, so writeData always has a value to write.
        this.brand = (ClientBrand.getBrand() == null) ? "" : ClientBrand.getBrand();
    }

    @Override
    public void writeData(final BufferAccess buf) {
        buf.bridge$writeVarIntToBuffer(this.modStates.size());
        // HashMap iteration order is unspecified, so the order of pairs on the wire can differ
        // between runs.
        this.modStates.forEach((name, enabled) -> {
            buf.bridge$writeString(name);
            buf.bridge$writeBoolean(enabled);
        });
        buf.bridge$writeString(this.brand);
    }

    @Override
    public void readData(final BufferAccess buf) {
    }

    @Override
    public void handle(final PacketHandler handler) {
    }
}
