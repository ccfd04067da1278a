// Stand-in for the game's entity renderer (Render): its render manager and texture; no GL here, so drawing the entity itself shows nothing.
package unnamed;

public abstract class Render<T extends Entity> {
    public final RenderManager renderManager;
    public float shadowSize;

    public Render(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.bindEntityTexture(entity);
    }

    /**
     * Null by default, so nothing is bound; the game's method is abstract, so each renderer
     * supplies one.
     */
    public ResourceLocation getEntityTexture(T entity) {
        return null;
    }

    public void bindEntityTexture(T entity) {
        ResourceLocation texture = this.getEntityTexture(entity);
        if (texture != null) {
            this.bindTexture(texture);
        }
    }

    public void bindTexture(ResourceLocation location) {
        this.renderManager.renderEngine.bridge$bindTexture(location);
    }

    public RenderManager getRenderManager() {
        return this.renderManager;
    }
}
