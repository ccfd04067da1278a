// Stand-in for the game's render manager: a renderer per entity kind and per player skin type; each frame every entity in the world goes through its renderer.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import lunar.L.EntityHandle;
import lunar.J.GameOptions;
import lunar.bridge4.EntityRendererBridge;
import lunar.model.ModelProvider;
import lunar.texture.TextureManager;
import lunar.world.WorldBridge;

public class RenderManager implements EntityRendererBridge {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new HashMap<>();
    public final Map<String, PlayerRenderer> skinMap = new HashMap<>();
    public final PlayerRenderer playerRenderer;
    public TextureManager renderEngine;
    public GameOptions options;
    public EntityHandle livingPlayer;
    public World world;
    public double renderPosX, renderPosY, renderPosZ;
    public double viewerPosX, viewerPosY, viewerPosZ;
    public float playerViewX, playerViewY;
    public boolean renderShadow = true;
    public boolean debugBoundingBox;

    public RenderManager(TextureManager renderEngine) {
        this.renderEngine = renderEngine;
        this.playerRenderer = new PlayerRenderer(this, false);
        this.skinMap.put("default", this.playerRenderer);
        this.skinMap.put("slim", new PlayerRenderer(this, true));
        this.entityRenderMap.put(MobEntity.class, new BipedRenderer(this));
        this.entityRenderMap.put(Pig.class, new PigRenderer(this));
        this.entityRenderMap.put(Sheep.class, new SheepRenderer(this));
        this.entityRenderMap.put(Spider.class, new SpiderRenderer(this));
        this.entityRenderMap.put(Skeleton.class, new SkeletonRenderer(this));
        this.entityRenderMap.put(BlendedEntity.class, new BlendedRenderer(this));
        this.entityRenderMap.put(WitherBoss.class, new WitherBossRenderer(this));
        this.entityRenderMap.put(ArmorStand.class, new ArmorStandRenderer(this));
        EntityRenderer<EntityItemFrame> frames = new EntityRenderer<>(this);
        frames.layers.add(new ItemFrameRenderer(frames));
        this.entityRenderMap.put(EntityItemFrame.class, frames);
    }

    /** The renderer of the entity's kind or its nearest registered super kind; players by their skin type. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> getEntityRenderObject(Entity entity) {
        if (entity instanceof AbstractClientPlayer) {
            PlayerRenderer renderer = this.skinMap.get(((AbstractClientPlayer) entity).bridge$getSkinType());
            return (Render<T>) (renderer != null ? renderer : this.playerRenderer);
        }
        // Walks up to Object on every call and caches nothing; the game stores the found renderer
        // under the subclass.
        for (Class<?> type = entity.getClass(); type != Object.class; type = type.getSuperclass()) {
            Render<? extends Entity> renderer = this.entityRenderMap.get(type);
            if (renderer != null) {
                return (Render<T>) renderer;
            }
        }
        return null;
    }

    /** Sets the camera for the frame from the viewing entity. */
    public void cacheActiveRenderInfo(World world, Entity viewer, float partialTicks) {
        this.world = world;
        this.livingPlayer = viewer instanceof EntityHandle ? (EntityHandle) viewer : null;
        if (viewer != null) {
            // The render position is also taken from the viewer here, and the yaw gets no
            // third-person 180-degree flip or bed facing as in the game.
            this.viewerPosX = this.renderPosX = viewer.prevPosX + (viewer.posX - viewer.prevPosX) * partialTicks;
            this.viewerPosY = this.renderPosY = viewer.prevPosY + (viewer.posY - viewer.prevPosY) * partialTicks;
            this.viewerPosZ = this.renderPosZ = viewer.prevPosZ + (viewer.posZ - viewer.prevPosZ) * partialTicks;
            this.playerViewY = viewer.prevRotationYaw + (viewer.rotationYaw - viewer.prevRotationYaw) * partialTicks;
            this.playerViewX = viewer.prevRotationPitch + (viewer.rotationPitch - viewer.prevRotationPitch) * partialTicks;
        }
    }

    /** Renders the entity at its interpolated position relative to the camera. */
    public boolean renderEntityStatic(Entity entity, float partialTicks) {
        // No first-tick case: the game copies pos into lastTickPos when ticksExisted is 0 before
        // interpolating, and it sets the lightmap, which this stub does not.
        double x = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * partialTicks;
        double y = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * partialTicks;
        double z = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * partialTicks;
        float yaw = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks;
        return this.renderEntity(entity, x - this.renderPosX, y - this.renderPosY, z - this.renderPosZ, yaw, partialTicks);
    }

    public boolean renderEntity(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        Render<Entity> renderer = this.getEntityRenderObject(entity);
        if (renderer == null) {
            return false;
        }
        // Only doRender runs; the game also draws shadow and fire and, with debugBoundingBox set,
        // the box, so both of those flags have no effect here.
        renderer.doRender(entity, x, y, z, entityYaw, partialTicks);
        return true;
    }

    @Override public double getRenderPosX() { return this.renderPosX; }
    @Override public double getRenderPosY() { return this.renderPosY; }
    @Override public double getRenderPosZ() { return this.renderPosZ; }
    @Override public double getPlayerViewX() { return this.playerViewX; }
    @Override public double getPlayerViewY() { return this.playerViewY; }
    @Override public double bridge$viewerPosX() { return this.viewerPosX; }
    @Override public double bridge$viewerPosY() { return this.viewerPosY; }
    @Override public double bridge$viewerPosZ() { return this.viewerPosZ; }
    @Override public ModelProvider bridge$defaultPlayerRenderer() { return this.playerRenderer; }
    @Override public Map bridge$getSkinMap() { return this.skinMap; }
    @Override public void bridge$setTextureManager(TextureManager textureManager) { this.renderEngine = textureManager; }
    @Override public void bridge$setLivingEntity(EntityHandle entity) { this.livingPlayer = entity; }
    @Override public void bridge$setOptions(GameOptions options) { this.options = options; }
    @Override public void bridge$setRenderShadow(boolean renderShadow) { this.renderShadow = renderShadow; }
    @Override public void bridge$setPlayerViewY(float playerViewY) { this.playerViewY = playerViewY; }

    @Override
    public void bridge$renderEntityWithPosYaw(lunar.L.Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderEntity((Entity) entity, x, y, z, yaw, partialTicks);
    }

    @Override public void bridge$setDebugBoundingBox(boolean debugBoundingBox) { this.debugBoundingBox = debugBoundingBox; }

    @Override
    public void bridge$prepare(WorldBridge context, lunar.L.Entity entity) {
        this.cacheActiveRenderInfo(context instanceof World ? (World) context : this.world, (Entity) entity, 0.0F);
    }
}
