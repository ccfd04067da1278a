/*
 * Holds a timed notification for one item stack and draws it: the stack's icon scaled up, and
 * while time remains, a countdown ring and a seconds label. The timer is wall-clock milliseconds
 * from startTime, so restart and setDuration change what both render and isExpired report. render
 * pushes and pops the GL matrix and restores the item renderer's z level, leaving that state as it
 * found it.
 */
package lunar.notification;

import lunar.bridge3.BridgeAccess;
import lunar.bridge4.ItemRendererBridge;
import lunar.client.ClientUtils;
import lunar.config.Fonts;
import lunar.gui.DrawUtil;
import lunar.item.ItemStack;
import lunar.util.GlStateBridge;

public class ItemNotification {
    public String name;
    public int itemId;
    public long duration;
    public long startTime;
    public ItemStack stack;
    public ItemNotification(String name, ItemStack stack, long duration) {
        this.name = name;
        this.duration = duration;
        this.startTime = System.currentTimeMillis();
        this.stack = stack;
        // The item id is resolved once here, so reassigning the public stack field later does not
        // update it.
        this.itemId = BridgeAccess.getItems().bridge$getItemID(stack.bridge$getItem());
    }
    public void render(float x, float y) {
        int size = 17;
        GlStateBridge gl = BridgeAccess.getGlStateManager();
        ItemRendererBridge itemRenderer = ClientUtils.getMinecraft().bridge$getRenderItem();
        float zLevel = itemRenderer.bridge$getZLevel();
        // Lowered only while this icon draws; the saved value is put back after the matrix pop.
        itemRenderer.bridge$setZLevel(-200.0f);
        float scale = 1.35f;
        gl.bridge$pushMatrix();
        gl.bridge$translate(-0.5f, -1.0f, 0.0f);
        gl.bridge$scale(scale, scale, scale);
        BridgeAccess.getGlStateManager().bridge$enableStandardItemLighting();
        // Positions are divided by the scale because the matrix is scaled by 1.35; size / 2 is
        // integer division, so x = 0 gives (0 + 8) / 1.35, truncated to 5.
        itemRenderer.bridge$renderItemAndEffectIntoGUI(stack, (int) ((x + size / 2) / scale), (int) ((y + size / 2) / scale));
        BridgeAccess.getGlStateManager().bridge$disableStandardItemLighting();
        gl.bridge$popMatrix();
        itemRenderer.bridge$setZLevel(zLevel);
        // For example, a duration of 3000 with 1200 ms elapsed leaves 1800, shown below as "1.8".
        double remaining = duration - (System.currentTimeMillis() - startTime);
        // Past the deadline only the icon is drawn, with no ring or label.
        if (remaining <= 0) return;
        // background, full track and remaining-time ring, then the countdown label
        gl.bridge$color(0, 0, 0, 0.2F);
        DrawUtil.drawCooldownRing(x + size, y + size, size, 0.0, duration / 3.95F, (int) duration, remaining);
        gl.bridge$color(0.9f, 0.9f, 0.9f, 1f);
        DrawUtil.drawCooldownRing(x + size, y + size, size + 0.1f, size - 2, duration / 3.95F, (int) duration, duration);
        gl.bridge$color(0.35f, 0.35f, 0.35f, 0.6F);
        DrawUtil.drawCooldownRing(x + size, y + size, size + 0.1f, size - 2, duration / 3.95F, (int) duration, remaining);
        String text = String.format("%.1f", remaining / 1000F);
        float textWidth = Fonts.getDefault().getStringWidth(text);
        // The label is centred horizontally on x + size and sits 12 units below y (8 plus 4).
        Fonts.getDefault().drawString(text,  x + size - textWidth / 2F, y + size / 2 + 4.0F, -1, 0x6f000000);
    }
    public boolean isExpired() {
        // At exactly duration elapsed this is still false, although render has already stopped
        // drawing the ring at that moment.
        return startTime < System.currentTimeMillis() - duration;
    }
    public void setDuration(long duration) {
        this.duration = duration;
    }
    public void restart() {
        this.startTime = System.currentTimeMillis();
    }
    public String getName() {
        return name;
    }
    public long getDuration() {
        return duration;
    }
    public int getItemId() {
        return itemId;
    }
}
