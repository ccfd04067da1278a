// Stand-in for the game's living-entity renderer under its obfuscated name (bjl): a LivingRenderer with the obfuscated members the mod overrides; there is no GL context, so labels and brightness draw nothing.
package unnamed;

public abstract class bjl extends LivingRenderer<LivingEntity> {
    public bjl(RenderManager renderManager, ModelBase mainModel, float shadowSize) {
        super(renderManager, mainModel, shadowSize);
    }

    public abstract ResourceLocation ehassepeashepepseapppaaap(Entity entity);

    @Override
    public ResourceLocation getEntityTexture(LivingEntity entity) {
        return this.ehassepeashepepseapppaaap(entity);
    }

    public int paaahppsshspeseaaaesaehsa(pr entity, float blockLight, float skyLight) {
        return 0;
    }

    public boolean phhpaaehsssapaapeaehhepas(Entity entity) {
        return entity instanceof pr && this.phhpaaehsssapaapeaehhepas((pr) entity);
    }

    /** A name is shown for a visible, unridden entity other than the viewing player. */
    public boolean phhpaaehsssapaapeaehhepas(pr entity) {
        // Team name-tag rules and the hidden-GUI setting are not checked here, unlike the game's
        // renderer.
        return entity != this.renderManager.livingPlayer && !entity.invisible && entity.riddenByEntity == null;
    }

    public void ehehphshsseepahppepaspshh(Entity entity, double x, double y, double z) {
    }

    public void ehehphshsseepahppepaspshh(pr entity, double x, double y, double z) {
    }

    /** Whether the entity is tinted this frame: while it is hurt. */
    public boolean phphaepehpesheshheppapphp(pr entity, float partialTicks, boolean combineTextures) {
        // Dying entities are not tinted here; the game also tints while deathTime is above zero.
        return entity.hurtTime > 0;
    }

    public void hphpsaehhphasehshahahpaah() {
    }
}
