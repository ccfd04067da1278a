/*
 * Exposes a player renderer's layers: adding a render listener, fetching the cape target, and
 * rendering cape layers with text lines and entity state.
 */
package lunar.bridge4;

import java.util.List;

import lunar.L.Entity;
import lunar.gui2.FontRendererBridge;
import lunar.render.RenderListener;
import lunar.render.RenderTarget;

public interface PlayerLayerBridge {
    void bridge$addLayer(RenderListener layer);

    RenderTarget bridge$getLayerCape();

    void renderCapeLayers(FontRendererBridge fontRenderer, List lines, double x, double y, double z, float partialTicks, boolean visible, boolean sneaking, Entity entity);
}
