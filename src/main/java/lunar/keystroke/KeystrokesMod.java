/*
 * Draws a fixed keystrokes grid as one anchored HUD element: seven tiles, each bound to a game key
 * binding and placed at an offset from the element's top-left corner. The constructor builds the
 * tiles from the game's current bindings, and draw renders them in order with the shared text and
 * background skins. The element starts disabled, anchored top left, and saves under the keystrokes
 * config name.
 */
package lunar.keystroke;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import lunar.J.GameOptions;
import lunar.client.ClientUtils;
import lunar.feature.ElementConfig;
import lunar.hud.Anchor;
import lunar.hud.AnchoredHudElement;
import lunar.math.Vec2d;
import lunar.settings.BooleanSetting;
import lunar.settings.Skin;

/**
 * The keystrokes HUD: a tile per movement, attack, use and jump binding, in the pressed colours
 * while the key is held; attack and use can show the clicks per second.
 */
public class KeystrokesMod extends AnchoredHudElement {
    public final BooleanSetting leftClickSetting = new BooleanSetting("leftClickCps", true);
    public final BooleanSetting rightClickSetting = new BooleanSetting("rightClickCps", true);
    public final Skin textSkin = new Skin(0xFFFFFFFF);
    public final Skin pressedTextSkin = new Skin(0xFF000000);
    public final Skin backgroundSkin = new Skin(0x66000000);
    public final Skin pressedBackgroundSkin = new Skin(0x66FFFFFF);
    /**
     * Tile i is drawn at tilePositions[i], so both lists must keep the same order and length.
     */
    public final List<KeyStrokeElement> tiles = new ArrayList<>();
    /**
     * The offsets leave a gap of 2 between 22-wide tiles: W at 24 sits above S, and D at 48 ends
     * at 70.
     */
    public final float[][] tilePositions = {{24, 0}, {0, 24}, {24, 24}, {48, 24}, {0, 48}, {36, 48}, {0, 72}};

    public KeystrokesMod() {
        super(false, Anchor.TOP_LEFT);
        GameOptions options = ClientUtils.getMinecraft().bridge$getGameSettings();
        this.tiles.add(new KeyStrokeElement("W", options.bridge$keyBindForward(), 22, 22));
        this.tiles.add(new KeyStrokeElement("A", options.bridge$keyBindLeft(), 22, 22));
        this.tiles.add(new KeyStrokeElement("S", options.bridge$keyBindBack(), 22, 22));
        this.tiles.add(new KeyStrokeElement("D", options.bridge$keyBindRight(), 22, 22));
        this.tiles.add(new KeyStrokeElement("LMB", options.bridge$keyBindAttack(), 34, 22));
        this.tiles.add(new KeyStrokeElement("RMB", options.bridge$keyBindUseItem(), 34, 22));
        // The jump tile has no label and spans the full width of 70.
        this.tiles.add(new KeyStrokeElement("", options.bridge$keyBindJump(), 70, 11));
        // Example: the jump row starts at 72 and is 11 high, giving a height of 83; the width of
        // 70 matches the widest row.
        setSize(70, 83);
    }

    @Override
    public void draw(Vec2d screen, float x, float y) {
        for (int i = 0; i < this.tiles.size(); i++) {
            this.tiles.get(i).render(x + this.tilePositions[i][0], y + this.tilePositions[i][1], this.textSkin, this.pressedTextSkin, this.backgroundSkin, this.pressedBackgroundSkin, false);
        }
    }

    public BooleanSetting getLeftClickSetting() {
        return this.leftClickSetting;
    }

    public BooleanSetting getRightClickSetting() {
        return this.rightClickSetting;
    }

    @Override
    public List getBaseSettings() {
        return ImmutableList.of(this.leftClickSetting, this.rightClickSetting);
    }

    @Override
    public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {
    }

    @Override
    public ElementConfig getConfig() {
        return new ElementConfig("keystrokes");
    }
}
