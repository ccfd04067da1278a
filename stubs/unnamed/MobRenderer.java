// Stand-in for the game's mob renderer (RenderLiving).
package unnamed;

public abstract class MobRenderer<T extends LivingEntity> extends LivingRenderer<T> {
    public MobRenderer(RenderManager renderManager, ModelBase mainModel, float shadowSize) {
        super(renderManager, mainModel, shadowSize);
    }
}
