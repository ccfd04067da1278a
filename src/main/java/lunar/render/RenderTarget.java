package lunar.render;

import lunar.entity2.LivingEntity;

public interface RenderTarget {
    /**
     * Takes a LivingEntity, unlike Renderable, whose render method takes an EntityHandle.
     */
    void bridge$render(LivingEntity entity, float x, float y, float z, float yaw, float pitch, float roll, float scale);
}
