/*
 * Exposes boss bar state through the BossBar interface by reading and writing static fields of
 * bfc, so every instance shares the same values, and draws the bar from the GUI icons texture
 * using the stored health scale.
 */
package lunar.bridge.client;

import lunar.M.BossBar;
import lunar.client.ClientUtils;
import lunar.gui.DrawUtil;
import lunar.bridge3.BridgeAccess;

import unnamed.bfc;

public class BossBarBridgeImpl implements BossBar {

    @Override
    public float bridge$getHealthScale() {
        return bfc.eahaspheeaeesepahhssseahh;
    }

    /**
     * Nothing here checks the range, so any float stored becomes the multiplier in drawBar's fill
     * width.
     */
    @Override
    public void bridge$setHealthScale(float value) {
        bfc.eahaspheeaeesepahhssseahh = value;
    }

    @Override
    public String bridge$getBossName() {
        return bfc.eehsaaspshephhhesshphasep;
    }

    @Override
    public void bridge$setBossName(String name) {
        bfc.eehsaaspshephhhesshphasep = name;
    }

    @Override
    public int bridge$getStatusBarTime() {
        return bfc.spsasahphphesapheshhssaep;
    }

    @Override
    public void bridge$setStatusBarTime(int value) {
        bfc.spsasahphphesapheshhssaep = value;
    }

    @Override
    public boolean bridge$hasColorModifier() {
        return bfc.hspspshpspphahpesessaphps;
    }

    @Override
    public void bridge$setHasColorModifier(boolean value) {
        bfc.hspspshpspphahpesessaphps = value;
    }

    @Override
    public void bridge$drawBar(float x, float y) {
        ClientUtils.getMinecraft().bridge$getTextureManager().bridge$bindTexture(ClientUtils.getLunarInstance().getRenderManager().getTextures().getGuiIcons());
        BridgeAccess.getGlStateManager().bridge$enableBlend();
        BridgeAccess.getGlStateManager().bridge$tryBlendFuncSeparate(770, 771, 1, 0);
        int uWidth = 182;
        // The scale is multiplied by 183 and truncated. For example, 0.5 gives 91 pixels of fill,
        // while 0 or a negative scale gives 0 or less and skips the fill draw.
        int filling = (int) (this.bridge$getHealthScale() * (uWidth + 1));
        // Both layers are drawn 12 pixels below the given y.
        int vOffset = 12;
        DrawUtil.drawTexturedRect(x, y + vOffset, 0, 74, uWidth, 5);
        DrawUtil.drawTexturedRect(x, y + vOffset, 0, 74, uWidth, 5);
        if(filling > 0) {
            // This is the same call as the track, but with 79 in place of 74 and a width of
            // filling, drawn at the same position over it.
            DrawUtil.drawTexturedRect(x, y + vOffset, 0, 79, filling, 5);
        }
    }

}
