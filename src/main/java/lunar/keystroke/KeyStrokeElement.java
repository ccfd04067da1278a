/*
 * Draws one on-screen key indicator each frame and fades its background between an idle and a
 * pressed skin over 75 ms whenever its key changes state. render first updates the active flag,
 * the toggle time and the pair of skins to blend, then draws the background, then the label. The
 * jump key gets a thin centred bar instead of its name. The attack and use-item keys can also show
 * a scaled CPS line, depending on the pressed settings.
 */
package lunar.keystroke;

import lunar.J.KeyBinding;
import lunar.bridge3.BridgeAccess;
import lunar.client.Color2;
import lunar.client.ClientUtils;
import lunar.gui.DrawUtil;
import lunar.minecraft.MinecraftBridge;
import lunar.settings.Skin;

public class KeyStrokeElement {
    public String name;
    public KeyBinding keyBinding;
    public float width, height;
    public boolean active;
    /**
     * Starts at 0, so the elapsed time is far above 75 ms until the first press and the static
     * skin is drawn.
     */
    public long lastToggleTime;
    /**
     * Set only on a state change and read only during a fade, so their initial null is never used.
     */
    public Skin fromAnimation, toAnimation;

    public KeyStrokeElement(String name, KeyBinding keyBinding, float width, float height) {
        this.name = name;
        this.keyBinding = keyBinding;
        this.width = width;
        this.height = height;
    }

    /**
     * Called every frame. backgroundSkin is the idle background and pressedBackgroundSkin the pressed one.
     */
    public void render(float x, float y, Skin textSkin, Skin pressedTextSkin, Skin backgroundSkin, Skin pressedBackgroundSkin, boolean large) {
        MinecraftBridge minecraft = ClientUtils.getMinecraft();
        // The key counts as down only while no screen is open, so opening a menu releases the
        // indicator.
        boolean keyDown = BridgeAccess.getKeyboard().isKeyDown(this.keyBinding.bridge$getKey()) && ClientUtils.getMinecraft().bridge$getCurrentScreen() == null;
        // Only edges restart the timer; holding the key keeps the first toggle time.
        if(keyDown && !this.active) {
            this.active = true;
            this.lastToggleTime = System.currentTimeMillis();
            this.fromAnimation = backgroundSkin;
            this.toAnimation = pressedBackgroundSkin;
        }else if(this.active && !keyDown) {
            this.active = false;
            this.lastToggleTime = System.currentTimeMillis();
            this.fromAnimation = pressedBackgroundSkin;
            this.toAnimation = backgroundSkin;
        }
        float animationTime = 75;
        if(System.currentTimeMillis() - this.lastToggleTime < animationTime) {
            // fade the background colour from the previous skin to the new one
            float animationPercent = (System.currentTimeMillis() - this.lastToggleTime) / animationTime;
            float sum = x + y;
            float red = animationPercent * this.toAnimation.getRed(sum) + (1.0F - animationPercent) * this.fromAnimation.getRed(sum);
            float green = animationPercent * this.toAnimation.getGreen(sum) + (1.0F - animationPercent) * this.fromAnimation.getGreen(sum);
            float blue = animationPercent * this.toAnimation.getBlue(sum) + (1.0F - animationPercent) * this.fromAnimation.getBlue(sum);
            float alpha = animationPercent * this.toAnimation.getAlpha(sum) + (1.0F - animationPercent) * this.fromAnimation.getAlpha(sum);
            DrawUtil.drawRect(x, y, this.width, this.height, Color2.argb(red, green, blue, alpha));
        }else {
            (keyDown ? pressedBackgroundSkin : backgroundSkin).draw(x, y, this.width, this.height);
        }
        // The text skin switches at once and is not faded.
        textSkin = keyDown ? pressedTextSkin : textSkin;
        // Key codes are compared, so any binding sharing the jump key's code gets the bar.
        if(this.keyBinding.bridge$getKey() == minecraft.bridge$getGameSettings().bridge$keyBindJump().bridge$getKey()) {
            // The bar is a third of the width, starting width/6 left of centre, 3 px below the top
            // and 1 px tall.
            textSkin.draw(x + this.width / 2.0F - this.width / 6.0F, y + 3.0F, this.width / 3.0F, 1.0F, large);
        }else {
            KeystrokesMod pressedSettings = ClientUtils.getLunarInstance().getRenderManager().getPressedSettings();
            float textX = x + this.width / 2.0F, textY = y + this.height / 2.0F - ClientUtils.getFontRenderer().getFontHeight() / 2 + 1.0F;
            boolean leftClick = this.keyBinding.bridge$getKey() == minecraft.bridge$getGameSettings().bridge$keyBindAttack().bridge$getKey() && pressedSettings.getLeftClickSetting().getValue();
            boolean rightClick = this.keyBinding.bridge$getKey() == minecraft.bridge$getGameSettings().bridge$keyBindUseItem().bridge$getKey() && pressedSettings.getRightClickSetting().getValue();
            if(leftClick || rightClick) {
                // The push and pop confine the 0.6 scale; dividing the coordinates by the scale
                // puts the text at textX, cpsY on screen, e.g. 30 becomes 50 in scaled space.
                BridgeAccess.getGlStateManager().bridge$pushMatrix();
                float scale = 0.6F;
                BridgeAccess.getGlStateManager().bridge$scale(scale, scale, 0.0);
                float cpsY = y + this.height - ClientUtils.getFontRenderer().getFontHeight() + 2.0F;
                // Passes leftClick, so the attack key gets true and the use-item key gets false.
                String cpsText = ClientUtils.getLunarInstance().getCpsTracker().getCps(leftClick) + " CPS";
                if(large) {
                    ClientUtils.getFontRenderer().bridge$drawString(cpsText, textX / scale, cpsY / scale, textSkin.getTextColor(textX + cpsY), false);
                }else {
                    ClientUtils.getFontRenderer().bridge$drawString(cpsText, textX / scale, cpsY / scale, textSkin.getTextColor(textX + cpsY), true);
                }
                BridgeAccess.getGlStateManager().bridge$scale(1.0, 1.0, 0.0);
                BridgeAccess.getGlStateManager().bridge$popMatrix();
                // Raises the name to about a quarter of the height so it clears the CPS line.
                textY = y + this.height / 4.0F - ClientUtils.getFontRenderer().getFontHeight() / 4;
            }
            if(large) {
                textSkin.drawString(this.name, textX, textY);
            }else {
               textSkin.drawStringWithShadow(this.name, textX, textY);
            }
        }
    }

    /**
     * Replaces only the binding; active and the toggle time carry over to the next render.
     */
    public void setKeyBinding(KeyBinding keyBinding) {
        this.keyBinding = keyBinding;
    }

    public String getName() {
        return name;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public KeyBinding getKeyBinding() {
        return keyBinding;
    }
}
