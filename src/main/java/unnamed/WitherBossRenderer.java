package unnamed;

/**
 * Draws the wither at double size. While its invulnerable timer runs, it is smaller and uses a
 * separate texture.
 */
public class WitherBossRenderer extends MobRenderer<WitherBoss>
{
    public static final ResourceLocation INVULNERABLE_TEXTURE = new ResourceLocation("textures/entity/wither/wither_invulnerable.png");
    public static final ResourceLocation WITHER_TEXTURE = new ResourceLocation("textures/entity/wither/wither.png");

    public WitherBossRenderer(RenderManager renderManagerIn)
    {
        super(renderManagerIn, new WitherModel(0.0F), 1.0F);
        addLayer(new WitherAuraLayer(this));
    }

    @Override
    public void doRender(WitherBoss entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        Renderer.setRenderFlag(entity, true);
        super.doRender(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    public ResourceLocation getEntityTexture(WitherBoss entity)
    {
        // Above 80 ticks the invulnerable texture always shows. From 80 down it alternates every 5
        // ticks, e.g. invulnerableTime = 75..79 gives invulnerableTime / 5 = 15, which is odd, so the plain texture shows.
        int invulnerableTime = entity.getInvulnerableTimer();
        // Blinks between the two textures while the timer runs out
        return invulnerableTime > 0 && (invulnerableTime > 80 || invulnerableTime / 5 % 2 != 1) ? INVULNERABLE_TEXTURE : WITHER_TEXTURE;
    }

    @Override
    public void preRenderCallback(WitherBoss wither, float partialTickTime)
    {
        float size = 2.0F;
        int invulnerableTime = wither.getInvulnerableTimer();

        if (invulnerableTime > 0)
        {
            // Scale falls as the timer grows: at 220 it is 2.0 - 0.5 = 1.5. Subtracting partial
            // ticks moves the size toward 2.0 within a tick.
            size -= ((float)invulnerableTime - partialTickTime) / 220.0F * 0.5F;
        }

        GlStateManager.scale(size, size, size);
    }
}
