/*
 * Shows the local player's food saturation as a whole number in a fixed, non-movable HUD element
 * anchored top-right. The preview shows "0", and live text is empty while no player or food stats
 * exist.
 */
package lunar.bv;

import lunar.feature.ElementConfig;
import lunar.hud.Anchor;
import lunar.hud.TextColors;
import lunar.hud.HudElement;
import lunar.client.ClientUtils;

public class SaturationHudElement extends HudElement {
    public SaturationHudElement() {
        super(false, Anchor.TOP_RIGHT);
    }
    
    @Override
    public String getPreviewText() {
        return "0";
    }
    
    @Override
    public String getDisplayValue() {
        // The (int) cast drops the fraction, so a saturation of 4.8 shows as "4". The player is
        // looked up again on each call, not cached.
        return ClientUtils.getPlayer() != null && ClientUtils.getPlayer().bridge$getFoodStats() != null ?
                (int) ClientUtils.getPlayer().bridge$getFoodStats().bridge$getSaturationLevel() + "" : "";
    }
    
    @Override
    public void init() {
        setDefaultOffset(-10.0F, 70.0F);
    }
    
    @Override
    public boolean isMovable() {
        // Stays at the top-right anchor with the default offset set in init.
        return false;
    }
    
    @Override
    public String getName() {
        return "Saturation";
    }
    
    @Override
    public TextColors getColors() {
        return new TextColors(10, 18, 22, 40, 56, 62);
    }
    
    @Override
    public ElementConfig getConfig() {
        return new ElementConfig("saturation");
    }
}
