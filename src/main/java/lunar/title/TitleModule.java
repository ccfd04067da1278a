/*
 * Draws, clears and prunes the titles held in the title manager's shared set from Audio. A
 * Vec2dImpl event renders every entry centred on screen, each with its own scale and fade alpha. A
 * WorldLoadEvent empties the set, and each Counter event removes entries whose display time has
 * run out. The module has no settings, draws nothing through render, and is configured as titles
 * for the server environment.
 */
package lunar.title;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import lunar.core.Audio;
import lunar.feature.ElementConfig;
import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.client.Color2;
import lunar.client.TextRenderUtil;
import lunar.entity.Counter;
import lunar.hud.HudContext;
import lunar.hud.ModuleEnvironment;
import lunar.math.Vec2d;
import lunar.math.Vec2dImpl;
import lunar.session.WorldLoadEvent;

public class TitleModule extends HudContext {
    public TitleModule() {
        super(true);
        this.registerListener(Vec2dImpl.class, this::renderTitles);
        this.registerListener(WorldLoadEvent.class, this::clearTitles);
        this.registerListener(Counter.class, this::removeExpiredTitles);
    }

    /**
     * A world load drops every title that is showing.
     */
    public void clearTitles(WorldLoadEvent event) {
        Audio.getInstance().getTitleManager().getTitles().clear();
    }

    public void renderTitles(Vec2d screen) {
        BridgeAccess.getGlStateManager().bridge$enableBlend();

        for (TitleEntry entry : Audio.getInstance().getTitleManager().getTitles()) {
            boolean isTitle = entry.getKind() == TitleEntry.DisplayMode.TITLE;
            // Titles draw four times larger and 30 above centre; subtitles draw 1.5 times larger
            // and 10 below. Each is then multiplied by the entry's own scale.
            float baseScale = isTitle ? 4.0f : 1.5f;
            float yOffset = isTitle ? -30.0f : 10.0f;
            float scale = baseScale * entry.getScale();
            // The scaling is undone by its inverse after drawing. Positions are divided by scale
            // so the text still lands at screen centre.
            BridgeAccess.getGlStateManager().bridge$scale(scale, scale, scale);
            // Any value above 1 clamps to full opacity, so entries outside both fade windows draw
            // solid.
            float fade = 255.0f;

            if (entry.isFadingIn()) {
                // Fade-in alpha is one minus the remaining fade-in time as a fraction. With a 1000
                // ms fade and 250 ms elapsed, 1 - 750/1000 = 0.25.
                float timePassed = entry.getFadeInDuration() - (System.currentTimeMillis() - entry.getStartTime());
                fade = 1.0f - timePassed / entry.getFadeInDuration();
            } else if (entry.isFadingOut()) {
                // Fade-out alpha is the remaining display time over the fade-out length. A display
                // of 5000, a fade-out of 1000 and 4500 elapsed give 500/1000 = 0.5.
                float timePassed = entry.getDisplayTime() - (System.currentTimeMillis() - entry.getStartTime());
                if (timePassed <= 0.0f) {
                    fade = 0.0f;
                } else {
                    fade = timePassed / entry.getFadeOutDuration();
                }
            }

            float alpha = Math.min(1.0f, Math.max(0.0f, fade));

            // Alpha never drops below 0.15, so a fading entry stays faintly visible until it is
            // removed.
            if (alpha <= 0.15) {
                alpha = 0.15f;
            }

            // The icon path draws through the Skin and does not take the computed alpha.
            if (entry.getIcon() != null) {
                entry.getIcon().drawText(entry.getText(), (int) (screen.getX() / 2.0 / scale), (int) ((screen.getY() / 2.0 - ClientUtils.getFontRenderer().getFontHeight() / 2 + yOffset) / scale));
            } else {
                TextRenderUtil.drawCenteredString(ClientUtils.getFontRenderer(), entry.getText(), (int) (screen.getX() / 2.0 / scale), (int) ((screen.getY() / 2.0 - ClientUtils.getFontRenderer().getFontHeight() / 2 + yOffset) / scale), Color2.argb(1.0f, 1.0f, 1.0f, alpha));
            }
            BridgeAccess.getGlStateManager().bridge$scale(1.0f / scale, 1.0f / scale, 1.0f / scale);
        }

        BridgeAccess.getGlStateManager().bridge$disableBlend();
    }

    public void removeExpiredTitles(Counter event) {
        Set titles = Audio.getInstance().getTitleManager().getTitles();

        if (!titles.isEmpty()) {
            titles.removeIf((Predicate<TitleEntry>) (e) -> e.getStartTime() + e.getDisplayTime() < System.currentTimeMillis());
        }
    }

    @Override
    public List getBaseSettings() {
        return ImmutableList.of();
    }

    @Override
    public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {

    }

    @Override
    public ElementConfig getConfig() {
        return new ElementConfig("titles", ImmutableList.of(ModuleEnvironment.SERVER));
    }
}
