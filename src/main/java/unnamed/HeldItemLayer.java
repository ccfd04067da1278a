/*
 * Draws the held item in the entity's right hand. It works in the arm's model space, adjusts for
 * child models and for some block items, and draws a fishing rod instead when the player has a
 * hook out. Before drawing, it posts a HeldItemRenderEvent to the EventBus, and the matrix is
 * pushed and popped around the whole draw.
 */
package unnamed;

import lunar.L.EntityHandle;
import lunar.event.EventBus;
import lunar.events.HeldItemRenderEvent;
import lunar.render.RenderTag;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class HeldItemLayer implements LayerRenderer<LivingEntity>, RenderTag {

    public final LivingRenderer<?> renderer;

    public HeldItemLayer(LivingRenderer<?> renderer) {
        this.renderer = renderer;
    }

    @Override
    public void render(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        ItemStack stack = entity.getHeldItem();
        // An empty hand returns before pushMatrix, so the matrix stack stays balanced.
        if (stack == null) {
            return;
        }
        GlStateManager.pushMatrix();
        // A child model gets a half-size item, moved and tilted, before the arm transform is
        // applied.
        if (renderer.getMainModel().isChild) {
            float childScale = 0.5F;
            GlStateManager.translate(0.0f, 0.625f, 0.0f);
            GlStateManager.rotate(-20.0F, -1.0f, 0.0f, 0.0f);
            GlStateManager.scale(childScale, childScale, childScale);
        }

        ((BipedPlayerModel) renderer.getMainModel()).postRenderRightArm(0.0625F);
        // This offset from the arm's pivot sets where the item sits in the hand.
        GlStateManager.translate(-0.0625F, 0.4375F, 0.0625F);
        // A player with a fishing hook out is drawn holding a fishing rod
        boolean fishingRod = entity instanceof Player && ((Player) entity).fishEntity != null;

        if (fishingRod) {
            // The replacement rod stack has a count of 0 and is used only for drawing.
            stack = new ItemStack(ItemKind.fishingRod, 0);
        }

        Item item = stack.getItem();
        GameClient mc = GameClient.getInstance();

        // Only block items whose block reports render type 2 get this extra move, tilt and 0.375
        // scale. The negative X and Y scale mirrors them.
        if (item instanceof ItemBlock && Block.getBlockFromItem(item).getRenderType() == 2) {
            GlStateManager.translate(0.0F, 0.1875F, -0.3125F);
            GlStateManager.rotate(20.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.rotate(45.0F, 0.0F, 1.0F, 0.0F);
            float blockScale = 0.375F;
            GlStateManager.scale(-blockScale, -blockScale, blockScale);
        }

        // The event is posted after the hand transforms are set and before the sneak offset and
        // the draw. A new CallbackInfo is made on every call.
        handler$zzd000$impl$onDoRenderLayer(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale, new CallbackInfo("doRenderLayer", false));

        // A sneaking entity gets an extra Y shift of 0.203125 after the event has been posted.
        if (entity.isSneaking()) GlStateManager.translate(0F, 0.203125F, 0F);

        mc.getItemRenderer().renderItem(entity, stack, ItemCameraTransforms.TransformType.THIRD_PERSON);
        GlStateManager.popMatrix();
    }

    @Override
    public boolean shouldCombineTextures() {
        return false;
    }

    /**
     * The event carries the entity and its actual held item from getHeldItem. When a fishing rod
     * was swapped in for drawing, the event still gets the original item.
     */
    private void handler$zzd000$impl$onDoRenderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale, CallbackInfo info) {
        EventBus.getInstance().post(new HeldItemRenderEvent((EntityHandle) entity, (lunar.item.ItemStack) entity.getHeldItem()));
    }

}
