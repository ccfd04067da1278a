package lunar.overlay;

import lunar.gui.DrawUtil;

/**
 * The screen shown over the HUD; the HUD draws under it only when the options allow.
 */
public class HudOverlay extends DrawUtil {
}
