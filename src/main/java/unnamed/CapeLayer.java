/*
 * Draws a player's cape, with its swing worked out from the lag between the player's interpolated
 * position and its chasing position. It uses an animated cloak cosmetic when the cloak setting is
 * on, and the player's own cape otherwise. Before the swing transforms, onDoRenderLayerPushMatrix
 * lets an active emote either drop the cape or pin it to the emote armature's "low_body" bone.
 * renderCustomCape then draws either the current frame of an animated cloak or the model's
 * standard cape, and bridge$render forwards the generic entity entry point to render.
 */
package unnamed;

import lunar.render.RenderTarget;
import lunar.texture.GlTextureHandle;
import lunar.texture.TextureAccess;
import lunar.Q.Player;
import lunar.cosmetic2.CloakCosmetic;
import lunar.cosmetic2.CosmeticType;
import lunar.client.ClientUtils;
import lunar.entity2.LivingEntity;
import lunar.texturewrap.TickableTextureWrapper;
import lunar.animation2.FrameAnimation;
import lunar.bridge.UvRenderable;

import braridor.emoticons.capabilities.cosmetic.Cosmetic;
import braridor.emoticons.skin_n_bones.api.animation.AnimationMesh;
import braridor.emoticons.skin_n_bones.api.bobj.BOBJArmature;
import braridor.emoticons.skin_n_bones.api.bobj.BOBJBone;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class CapeLayer implements LayerRenderer<AbstractClientPlayer>, RenderTarget
{
    @Final
    public final PlayerRenderer playerRenderer;

    public CapeLayer(PlayerRenderer playerRendererIn)
    {
        this.playerRenderer = playerRendererIn;
    }

    @Override
    public void render(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // isWearingCustomCape counts an animated cloak as worn even when the vanilla cape part is
        // off, and a null location from getCapeLocation skips drawing entirely.
        if (player.hasPlayerInfo() && !player.isInvisible() && this.isWearingCustomCape(player, PlayerModelPart.CAPE) && this.getCapeLocation(player) != null)
        {
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            playerRenderer.bindTexture(this.getCapeLocation(player));
            GlStateManager.pushMatrix();
            // When the hook cancels, it has already popped the matrix pushed just above, so
            // returning here keeps the push and pop balanced.
            CallbackInfo callbackInfo = new CallbackInfo("doRenderLayer", true);
            onDoRenderLayerPushMatrix(player, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, callbackInfo);
            if (callbackInfo.isCancelled()) return;
            GlStateManager.translate(0.0F, 0.0F, 0.125F);
            // Each lag is the interpolated position minus the interpolated chasing position; e.g.
            // partialTicks 0.5, prevPosX 0 and posX 1 give a player X of 0.5 before the chasing X
            // is subtracted.
            double lagX = player.prevPosX + (player.posX - player.prevPosX) * (double)partialTicks - (player.prevChasingPosX + (player.chasingPosX - player.prevChasingPosX) * (double)partialTicks);
            double lagY = player.prevPosY + (player.posY - player.prevPosY) * (double)partialTicks - (player.prevChasingPosY + (player.chasingPosY - player.prevChasingPosY) * (double)partialTicks);
            double lagZ = player.prevPosZ + (player.posZ - player.prevPosZ) * (double)partialTicks - (player.prevChasingPosZ + (player.chasingPosZ - player.prevChasingPosZ) * (double)partialTicks);
            float bodyYaw = player.prevRenderYawOffset + (player.renderYawOffset - player.prevRenderYawOffset) * partialTicks;
            double sinYaw = (double)MathHelper.sin(bodyYaw * 3.1415927F / 180.0F);
            double negCosYaw = (double)(-MathHelper.cos(bodyYaw * 3.1415927F / 180.0F));
            // Vertical lag is scaled by 10 and clamped to -6..32, and the check below raises the
            // floor to -5, so lift starts in -5..32 before the walk bob and sneak bonus are added.
            float lift = (float)lagY * 10.0F;
            lift = MathHelper.clamp(lift, -6.0F, 32.0F);
            // backSwing is the lag along the body's facing, clamped to 0..165 below; sideSwing is the sideways
            // lag.
            float backSwing = (float)(lagX * sinYaw + lagZ * negCosYaw) * 100.0F;
            float sideSwing = (float)(lagX * negCosYaw - lagZ * sinYaw) * 100.0F;

            if (backSwing < 0.0F)
            {
                backSwing = 0.0F;
            }

            if (backSwing > 165.0F)
            {
                backSwing = 165.0F;
            }

            if (lift < -5.0F)
            {
                lift = -5.0F;
            }

            float walkAmount = player.prevLimbSwingAmount + (player.limbSwingAmount - player.prevLimbSwingAmount) * partialTicks;
            // The walk bob is a sine of the interpolated limb swing, scaled by 32 and by
            // walkAmount, so a player standing still adds nothing.
            lift += MathHelper.sin((player.prevLimbSwing + (player.limbSwing - player.prevLimbSwing) * partialTicks) * 6.0F) * 32.0F * walkAmount;

            // isSneakingForCape is false while emoting, so the sneak offset never shifts a cape
            // placed on the emote's bone.
            if (this.isSneakingForCape(player))
            {
                lift += 25.0F;
                GlStateManager.translate(0.0F, 0.142F, -0.0178F);
            }

            // Tilts the cape back, e.g. backSwing 165 and lift 0 give 6 + 82.5 = 88.5 degrees. The last
            // rotation turns it to face behind the player.
            GlStateManager.rotate(6.0F + backSwing / 2.0F + lift, 1.0F, 0.0F, 0.0F);
            // Opposite halves of sideSwing about Z and Y twist the cape sideways.
            GlStateManager.rotate(sideSwing / 2.0F, 0.0F, 0.0F, 1.0F);
            GlStateManager.rotate(-sideSwing / 2.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.rotate(180.0F, 0.0F, 1.0F, 0.0F);
            // 0.0625 is one model pixel, a sixteenth of a block.
            renderCustomCape(this.playerRenderer.getPlayerModel(), 0.0625F, player);
            GlStateManager.popMatrix();
        }
    }

    @Override
    public boolean shouldCombineTextures()
    {
        return false;
    }


    /**
     * Acts only when the cosmetic has an emote and the emote manager reports the player emoting.
     * It must run right after render's pushMatrix, because on cancel it pops that matrix itself.
     * Otherwise it aligns the cape to the first mesh's "low_body" bone, moves it 0.375 up and
     * flips it 180 degrees about Z.
     */
    public void onDoRenderLayerPushMatrix(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale, CallbackInfo info) {
       Cosmetic cosmetic = (Cosmetic) Cosmetic.get((lunar.L.Entity) player);
       if (cosmetic != null && cosmetic.emote != null && ClientUtils.getLunarInstance().getEmoteManager().isEmoting((Player) player)) {
          if (!cosmetic.emote.renderCape()) {
             info.cancel();
             GlStateManager.popMatrix();
          } else {
             BOBJArmature armature = ((AnimationMesh)cosmetic.animator.animation.meshes.get(0)).armature;
             BOBJBone lowBody = (BOBJBone)armature.bones.get("low_body");
             cosmetic.animator.setupMatrix(lowBody);
             GlStateManager.translate(0.0, 0.375, 0.0);
             GlStateManager.rotate(180.0F, 0.0F, 0.0F, 1.0F);
          }
       }

    }

    /**
     * If the bound texture is a tickable wrapper holding a FrameAnimation and the cosmetics
     * texture map has a handle for it, that handle draws the current frame. A wrapper holding
     * anything else, or a missing handle, draws nothing, and any other texture falls back to the
     * renderer's model cape.
     */
    public void renderCustomCape(PlayerModel model, float scale, AbstractClientPlayer player) {
       ResourceLocation cape = getCapeLocation(player);
       TextureAccess texture = ClientUtils.getMinecraft().bridge$getTextureManager().bridge$getTexture(cape);
       if (texture instanceof TickableTextureWrapper) {
          GlTextureHandle customTexture = ((TickableTextureWrapper)texture).getCustomTexture();
          if (customTexture instanceof FrameAnimation) {
             FrameAnimation frameAnimation = (FrameAnimation)customTexture;
             UvRenderable handle = (UvRenderable)ClientUtils.getLunarInstance().getCosmetics().getTextureMap().get(cape);
             if (handle != null) {
                // The first argument is currentFrame times frameCount; e.g. frame 2 of 8 gives 16
                // and 8.
                handle.updateUVPosition(frameAnimation.getCurrentFrame() * frameAnimation.getFrameCount(), frameAnimation.getFrameCount());
                handle.render(frameAnimation.getCurrentFrame(), 0.0315F);
             }
          }
       } else {
          this.playerRenderer.getPlayerModel().renderCape(0.0625F);
       }

    }

    public boolean isSneakingForCape(AbstractClientPlayer player) {
       return player.isSneaking() && !ClientUtils.getLunarInstance().getEmoteManager().isEmoting((Player) player);
    }

    /**
     * Returns the cloak texture only for an animated cloak with the CLOAK setting on; otherwise it
     * returns the player's own cape, which may be null.
     */
    public ResourceLocation getCapeLocation(AbstractClientPlayer player) {
       CloakCosmetic cloak = ClientUtils.getLunarInstance().getCosmetics().getCloak(player.getUniqueId());
       return (cloak == null || !cloak.isAnimated() || !(Boolean) CosmeticType.CLOAK.getSetting().getValue()) ? player.getLocationCape() : (ResourceLocation)cloak.getTexture();
    }

    public boolean isWearingCustomCape(AbstractClientPlayer player, PlayerModelPart part) {
       // For the cape part, an animated cloak with the setting on counts as worn; every other case
       // defers to isWearing.
       if (part == PlayerModelPart.CAPE) {
          CloakCosmetic cloak = ClientUtils.getLunarInstance().getCosmetics().getCloak(player.getUniqueId());
          if (cloak != null && cloak.isAnimated() && (Boolean) CosmeticType.CLOAK.getSetting().getValue()) {
             return true;
          }

          return player.isWearing(part);
       }

       return player.isWearing(part);
    }

    @Override
    public void bridge$render(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
       // Callers must pass a player, since the entity is cast to AbstractClientPlayer.
       render((AbstractClientPlayer) entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

}
