// Stand-in for the game's RendererLivingEntity (bjl): a living entity's renderer with its model; there is no GL context, so labels and brightness draw nothing.
package unnamed;

public abstract class bjl {
    public final biu renderManager;
    public final bbo mainModel;
    public final float shadowSize;

    public bjl(biu renderManager, bbo mainModel, float shadowSize) {
        this.renderManager = renderManager;
        this.mainModel = mainModel;
        this.shadowSize = shadowSize;
    }

    public abstract ResourceLocation ehassepeashepepseapppaaap(Entity entity);

    public int paaahppsshspeseaaaesaehsa(LivingEntity entity, float blockLight, float skyLight) {
        return 0;
    }

    public boolean phhpaaehsssapaapeaehhepas(Entity entity) {
        return entity instanceof LivingEntity && this.phhpaaehsssapaapeaehhepas((LivingEntity) entity);
    }

    /** A name is shown for a visible, unridden entity other than the viewing player. */
    public boolean phhpaaehsssapaapeaehhepas(LivingEntity entity) {
        return entity != this.renderManager.livingPlayer && !entity.invisible && entity.riddenByEntity == null;
    }

    public void ehehphshsseepahppepaspshh(Entity entity, double x, double y, double z) {
    }

    public void ehehphshsseepahppepaspshh(LivingEntity entity, double x, double y, double z) {
    }

    /** Whether the entity is tinted this frame: while it is hurt. */
    public boolean phphaepehpesheshheppapphp(LivingEntity entity, float partialTicks, boolean combineTextures) {
        return entity.hurtTime > 0;
    }

    public void hphpsaehhphasehshahahpaah() {
    }
}
