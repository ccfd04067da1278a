/*
 * Draws a HUD row of item icons, one for each item entity that rides an invisible marker entity
 * near the player. The preview path always shows three icons. Both draw paths save the item
 * renderer's z level, render with standard item lighting, then restore it. Each path then resizes
 * the element to fit its icons.
 */
package lunar.hud2;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class BoneCountHudElement extends lunar.hud.HudElementBase {
    public BoneCountHudElement(lunar.hud.HudContext context) {
        super(context, false, lunar.hud.Anchor.TOP_RIGHT);
        // Until the first draw, the width is the text width of "500" and the height is 18.
        setSize(lunar.client.ClientUtils.getFontRenderer().bridge$getStringWidth("500"), 18f);
    }

    @Override
    public void init() {
        setDefaultOffset(-80f, 26f);
    }

    @Override
    public void drawAt(lunar.math.Vec2d screen, float x, float y) {
        lunar.bridge4.ItemRendererBridge itemRender = lunar.client.ClientUtils.getMinecraft().bridge$getRenderItem();
        lunar.item.ItemStack stack = lunar.bridge3.BridgeAccess.getBridge().initItemStack(lunar.bridge3.BridgeAccess.getItems().bridge$getItem(352)); // bone
        float z = itemRender.bridge$getZLevel();

        // The z level saved just above is restored once the icons are drawn, so later item
        // rendering is unaffected.
        itemRender.bridge$setZLevel(-200.0f);
        lunar.bridge3.BridgeAccess.getGlStateManager().bridge$enableStandardItemLighting();

        for (int i = 0; i < 3; i++) {
            itemRender.bridge$renderItemAndEffectIntoGUI(stack, (int) x + i * 16, (int) y);
        }

        lunar.bridge3.BridgeAccess.getGlStateManager().bridge$disableStandardItemLighting();
        itemRender.bridge$setZLevel(z);
        // Three 16-pixel icons make the preview 48 wide.
        setSize(48, 16);
    }

    @Override
    public void draw(lunar.math.Vec2d screen, float x, float y) {
        lunar.bridge4.ItemRendererBridge itemRender = lunar.client.ClientUtils.getMinecraft().bridge$getRenderItem();
        lunar.item.ItemStack stack = lunar.bridge3.BridgeAccess.getBridge().initItemStack(lunar.bridge3.BridgeAccess.getItems().bridge$getItem(352)); // bone
        float z = itemRender.bridge$getZLevel();

        itemRender.bridge$setZLevel(-200.0f);

        // count items riding invisible carriers close to the player
        int boneAmount = 0;
        for (lunar.L.Entity entity : (List<lunar.L.Entity>) player.bridge$getWorld().bridge$getEntities()) {
            if (entity instanceof lunar.N.ItemEntity && entity.bridge$getRidingEntity() instanceof lunar.N.ItemMarker) {
                if (entity.bridge$getRidingEntity().bridge$isInvisible()) {
                    // The threshold is a squared distance, so 8 means within about 2.83 blocks.
                    if (entity.getDistanceSq(lunar.client.ClientUtils.getPlayer()) <= 8) {
                        boneAmount++;
                    }
                }
            }
        }

        lunar.bridge3.BridgeAccess.getGlStateManager().bridge$enableStandardItemLighting();

        for (int i = 0; i < boneAmount; i++) {
            itemRender.bridge$renderItemAndEffectIntoGUI(stack, (int) x + i * 16, (int) y);
        }

        lunar.bridge3.BridgeAccess.getGlStateManager().bridge$disableStandardItemLighting();
        itemRender.bridge$setZLevel(z);
        // The width tracks the count: 4 matches give 64 pixels, and no matches give a width of 0.
        setSize(boneAmount * 16, 16);
    }

    @Override
    public List getBaseSettings() {
        // This element exposes no base settings.
        return ImmutableList.of();
    }

    @Override
    public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {

    }

    @Override
    public lunar.feature.ElementConfig getConfig() {
        // The config key is fixed, and the element starts with an empty list.
        return new lunar.feature.ElementConfig("skyblockAddonsBoneDisplay", new ArrayList<>());
    }
}
