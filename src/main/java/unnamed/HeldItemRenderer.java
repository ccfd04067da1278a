/*
 * Picks a way to draw a stack from its item kind. Skulls go to the shared skull model, and player
 * heads work out a GameProfile from the stack's tag and go to the registered skull renderer. Every
 * other item maps its block to one of three preset models. The models are fields reused across
 * calls, so setStack changes state that later renders will see.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

/**
 * Renders item stacks that are drawn with special models instead of plain item models.
 */
public class HeldItemRenderer {
    public static HeldItemRenderer INSTANCE = new HeldItemRenderer();

    public ModelSlot primaryModel = new ModelSlot(0);
    public ModelSlot secondaryModel = new ModelSlot(1);
    public BlockModel blockModel = new BlockModel();
    public SkullModel skullModel = new SkullModel();
    public BannerModel bannerModel = new BannerModel();

    public void renderItem(ItemStack itemStack)
    {
        if (itemStack.getItem() == ItemKind.SKULL)
        {
            skullModel.setStack(itemStack);
            Game.INSTANCE.renderModel(skullModel, 0.0, 0.0, 0.0, 0.0F);
        }
        else if (itemStack.getItem() == ItemKind.PLAYER_HEAD)
        {

            // The profile stays null when the stack has no tag or the owner entry is missing or
            // empty.
            GameProfile gameprofile = null;

            if (itemStack.hasTag())
            {
                NbtCompound nbttagcompound = itemStack.getTag();

                // In NBT type ids, 10 is a compound and 8 is a string.
                if (nbttagcompound.hasKey("SkullOwner", 10))
                {
                    gameprofile = SkullNbt.readProfile(nbttagcompound.getCompound("SkullOwner"));
                }
                else if (nbttagcompound.hasKey("SkullOwner", 8) && nbttagcompound.getString("SkullOwner").length() > 0)
                {
                    // Replace the plain owner name with a filled-in profile compound
                    gameprofile = new GameProfile(null, nbttagcompound.getString("SkullOwner"));
                    // The stack's own tag is rewritten in place, so the next render of the same
                    // stack takes the compound branch instead.
                    gameprofile = BannerModel.fillProfile(gameprofile);
                    nbttagcompound.remove("SkullOwner");
                    nbttagcompound.set("SkullOwner", SkullNbt.writeProfile(new NbtCompound(), gameprofile));
                }
            }

            // When no renderer is registered, a player head draws nothing.
            if (SkullRenderers.renderer != null) {

                GlStateManager.pushMatrix();
                // Translation is applied before scaling, so the half-block offset is not doubled.
                GlStateManager.translate(-0.5F, 0.0F, -0.5F);
                GlStateManager.scale(2.0F, 2.0F, 2.0F);
                GlStateManager.enableRescaleNormal();

                SkullRenderers.renderer.render(0.0F, 0.0f, 0.0f, Facing.UP, 0.0F, itemStack.getRotation(), gameprofile, -1);
                GlStateManager.popMatrix();
                GlStateManager.disableRescaleNormal();
            }
        }
        else {
            Block block = Block.getBlockFromItem(itemStack.getItem());

            if (block == Blocks.BLOCK_MODEL_BLOCK) {
                Game.INSTANCE.renderModel(blockModel, 0.0, 0.0, 0.0, 0.0F);
            } else if (block == Blocks.SECONDARY_MODEL_BLOCK) {
                Game.INSTANCE.renderModel(secondaryModel, 0.0, 0.0, 0.0, 0.0F);
            } else {
                // Any block that matches neither special block falls back to the primary model.
                Game.INSTANCE.renderModel(primaryModel, 0.0, 0.0, 0.0, 0.0F);
            }
        }
    }
}
