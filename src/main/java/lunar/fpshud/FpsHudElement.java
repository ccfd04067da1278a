/*
 * Defines a top-left HUD element that shows the client's current frame rate followed by " FPS",
 * with a fixed sample string for previews.
 */
package lunar.fpshud;

import lunar.feature.ElementConfig;
import lunar.hud.Anchor;
import lunar.hud.TextColors;
import lunar.hud.HudElement;
import lunar.client.ClientUtils;

public class FpsHudElement extends HudElement {
	public FpsHudElement() {
		super(false, Anchor.TOP_LEFT);
	}

	@Override
	public void init() {
		setSize(70.0F, 46.0F);
	}
	
	@Override
	public String getPreviewText() {
		// Constant sample text, independent of the live frame rate.
		return "[1466 FPS]";
	}
	
	@Override
	public TextColors getColors() {
		return new TextColors( 10, 18, 22, 50,56,62 );
	}
	
	@Override
	public ElementConfig getConfig() {
		return new ElementConfig("fps");
	}

	@Override
	public String getDisplayValue() {
		// Builds the text fresh on each call from the debug frame rate, e.g. 144 gives "144 FPS".
		return ClientUtils.getMinecraft().bridge$getDebugFPS() + " FPS";
	}
}
