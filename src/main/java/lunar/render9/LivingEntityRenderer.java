package lunar.render9;

import lunar.L.EntityHandle;
import lunar.util.BrightnessBridge;

import unnamed.Entity;
import unnamed.LivingEntity;
import unnamed.ResourceLocation;
import unnamed.bbo;
import unnamed.biu;
import unnamed.bjl;

public class LivingEntityRenderer extends bjl implements BrightnessBridge {

    public LivingEntityRenderer(biu renderManager, bbo modelBase, float shadowSize) {
        super(renderManager, modelBase, shadowSize);
    }

    /**
     * Always returns 0, ignoring the entity and both light values.
     */
    @Override
    public int paaahppsshspeseaaaesaehsa(LivingEntity entity, float blockLight, float skyLight) {
        return 0;
    }

    /**
     * Returns null. The Entity-typed texture lookup below routes here, so overriding this changes
     * what both report.
     */
    public ResourceLocation getEntityTexture(LivingEntity entity) {
        return null;
    }

    @Override
    public void bridge$create() {}

    /**
     * This method and the two overrides after it cast Entity to LivingEntity, so another entity
     * throws ClassCastException.
     */
    @Override
    public ResourceLocation ehassepeashepepseapppaaap(Entity entity) {
        return getEntityTexture((LivingEntity) entity);
    }

    @Override
    public boolean phhpaaehsssapaapeaehhepas(Entity entity) {
        return super.phhpaaehsssapaapeaehhepas((LivingEntity) entity);
    }

    @Override
    public void ehehphshsseepahppepaspshh(Entity entity, double x, double y, double z) {
        super.ehehphshsseepahppepaspshh((LivingEntity)entity, x, y, z);
    }

    /**
     * handle must be a LivingEntity, or the cast throws.
     */
    @Override
    public boolean bridge$canRenderName(EntityHandle handle) {
        return phhpaaehsssapaapeaehhepas((LivingEntity) handle);
    }

    /**
     * Always passes true as the third argument and returns the result unchanged.
     */
    @Override
    public boolean bridge$setBrightness(EntityHandle handle, float partialTicks) {
        return phphaepehpesheshheppapphp((LivingEntity) handle, partialTicks, true);
    }

    @Override
    public void bridge$unsetBrightness() {
        hphpsaehhphasehshahahpaah();
    }

}
