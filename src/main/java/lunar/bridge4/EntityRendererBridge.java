/*
 * Exposes an entity renderer through getters and setters. The getters cover render and viewer
 * positions, player view angles, a default player model provider and a skin map. The setters cover
 * the texture manager, living entity, options, shadow, view yaw and debug bounding box. It also
 * has calls to prepare against a world and to draw an entity at a position with yaw.
 */
package lunar.bridge4;

import java.util.Map;

import lunar.L.Entity;
import lunar.L.EntityHandle;
import lunar.J.GameOptions;
import lunar.world.WorldBridge;
import lunar.model.ModelProvider;
import lunar.texture.TextureManager;

public interface EntityRendererBridge {
    double getRenderPosX();

    double getRenderPosY();

    double getRenderPosZ();

    double getPlayerViewX();

    double getPlayerViewY();

    double bridge$viewerPosX();

    double bridge$viewerPosY();

    double bridge$viewerPosZ();

    ModelProvider bridge$defaultPlayerRenderer();

    /**
     * The map is a raw type, so callers must cast its keys and values themselves.
     */
    Map bridge$getSkinMap();


    void bridge$setTextureManager(TextureManager textureManager);

    void bridge$setLivingEntity(EntityHandle entity);

    void bridge$setOptions(GameOptions options);

    void bridge$setRenderShadow(boolean renderShadow);

    void bridge$setPlayerViewY(float playerViewY);

    void bridge$renderEntityWithPosYaw(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    void bridge$setDebugBoundingBox(boolean debugBoundingBox);

    void bridge$prepare(WorldBridge context, Entity entity);
}
