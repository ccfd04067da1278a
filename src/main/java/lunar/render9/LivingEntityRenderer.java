/*
 * Adapts the bjl renderer to BrightnessBridge: methods that take an Entity or EntityHandle cast it
 * to pr and call the inherited bjl methods. Any argument that is not a pr therefore fails with
 * ClassCastException. Here the brightness hook returns 0, the texture lookup returns null and
 * bridge$create does nothing.
 */
package lunar.render9;

import lunar.L.EntityHandle;
import lunar.util.BrightnessBridge;

import unnamed.Entity;
import unnamed.ModelBase;
import unnamed.RenderManager;
import unnamed.ResourceLocation;
import unnamed.bjl;
import unnamed.pr;

public class LivingEntityRenderer extends bjl implements BrightnessBridge {

    public LivingEntityRenderer(RenderManager renderManager, ModelBase modelBase, float shadowSize) {
        super(renderManager, modelBase, shadowSize);
    }

    /**
     * Ignores the entity and both light values and returns 0.
     */
    @Override
    public int paaahppsshspeseaaaesaehsa(pr entity, float blockLight, float skyLight) {
        return 0;
    }

    public ResourceLocation getEntityTexture(pr entity) {
        return null;
    }

    @Override
    public void bridge$create() {}

    /**
     * The lookup goes through getEntityTexture, so a subclass that overrides that method changes
     * this result, which is null here.
     */
    @Override
    public ResourceLocation ehassepeashepepseapppaaap(Entity entity) {
        return getEntityTexture((pr) entity);
    }

    @Override
    public boolean phhpaaehsssapaapeaehhepas(Entity entity) {
        return super.phhpaaehsssapaapeaehhepas((pr) entity);
    }

    @Override
    public void ehehphshsseepahppepaspshh(Entity entity, double x, double y, double z) {
        super.ehehphshsseepahppepaspshh((pr)entity, x, y, z);
    }

    @Override
    public boolean bridge$canRenderName(EntityHandle handle) {
        return phhpaaehsssapaapeaehhepas((pr) handle);
    }

    /**
     * Passes partialTicks on with the third argument always set to true.
     */
    @Override
    public boolean bridge$setBrightness(EntityHandle handle, float partialTicks) {
        return phphaepehpesheshheppapphp((pr) handle, partialTicks, true);
    }

    @Override
    public void bridge$unsetBrightness() {
        hphpsaehhphasehshahahpaah();
    }

}
