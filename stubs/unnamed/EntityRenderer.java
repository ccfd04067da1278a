// Stand-in for the game's renderer of entities without a model, drawing through its layers (the item frame's item).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntityRenderer<T extends Entity> extends Render<T> {
    public final List<LayerRenderer<T>> layers = new ArrayList<>();

    public EntityRenderer(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        super.doRender(entity, x, y, z, entityYaw, partialTicks);
        for (LayerRenderer<T> layer : this.layers) {
            layer.render(entity, 0.0F, 0.0F, partialTicks, entity.ticksExisted + partialTicks, 0.0F, 0.0F, 0.0625F);
        }
    }
}
