/*
 * Menu entry for one player profile: it resolves and loads the player's skin on creation, draws
 * the head from that skin faded by alpha, and on use sends the profile id through the client's
 * network handler.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

public class PlayerEntry implements MenuItem {

    public final GameProfile profile;
    public final ResourceLocation skin;

    public PlayerEntry(final GameProfile profile) {
        this.profile = profile;
        // Loading the skin here makes it available before the first render.
        this.skin = AbstractClientPlayer.getLocationSkin(profile.getName());
        AbstractClientPlayer.loadSkin(skin, profile.getName());
    }

    @Override
    public void onSelect(RadialMenu menu) {
        GameClient.getInstance().getNetHandler().sendPacket(new EntityIdPacket(profile.getId()));
    }

    @Override
    public Component getLabel() {
        return new TextComponent(profile.getName());
    }

    @Override
    public void render(float partialTicks, int alpha) {
        GameClient.getInstance().getTextureManager().bindTexture(skin);
        // Alpha runs from 0 to 255 and becomes 0 to 1 here, so 128 gives about 0.5.
        GlStateManager.color(1f, 1f, 1f, alpha / 255f);

        // front
        Gui.drawTexturedRegion(2, 2, 8f, 8f, 8, 8, 12, 12, 64f, 64f);
        // overlay
        Gui.drawTexturedRegion(2, 2, 40f, 8f, 8, 8, 12, 12, 64f, 64f);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

}
