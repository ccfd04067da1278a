// Stand-in for the game's client-side player (AbstractClientPlayer): its player-list entry gives its skin, cape and model.
package unnamed;

import com.mojang.authlib.GameProfile;

import lunar.bridge.ResourceLocationBridge;

public abstract class AbstractClientPlayer extends EntityPlayer {
    public AbstractClientPlayer(World world, GameProfile gameProfile) {
        super(world, gameProfile);
    }

    public static ResourceLocation getLocationSkin(String name) {
        return new ResourceLocation("skins/" + name.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""));
    }

    /** The skin by the player's name, fetched once from the skin server into the texture manager. */
    public static ImageDownloader loadSkin(ResourceLocation location, String name) {
        TextureManager textureManager = GameClient.getInstance().getTextureManager();
        TextureObject texture = textureManager.getTexture(location);
        if (texture == null) {
            texture = new ImageDownloader(null, ((SkinServer) GameClient.getInstance().getSessionService()).getSkinUrl(name), ImageDownloadSettings.getDefaultTexture(), new SkinImageTransformer());
            textureManager.loadTexture(location, texture);
        }
        return (ImageDownloader) texture;
    }

    /**
     * Looked up again on every call, with a null net handler giving null, where the game keeps the
     * entry once it has found it and does not check the handler.
     */
    public NetworkPlayerInfo getPlayerInfo() {
        GameClient mc = GameClient.getInstance();
        return mc.getNetHandler() == null ? null : mc.getNetHandler().getPlayerInfo(this.getGameProfile().getId());
    }

    public java.util.UUID getUniqueId() {
        return this.bridge$getUniqueID();
    }

    public boolean hasPlayerInfo() {
        return this.getPlayerInfo() != null;
    }

    /** The model parts the player shows (all, as the game's options default to). */
    public int modelParts = 0x7F;

    public boolean isWearing(PlayerModelPart part) {
        return (this.modelParts & part.getPartMask()) == part.getPartMask();
    }

    public ResourceLocation getLocationCape() {
        NetworkPlayerInfo info = this.getPlayerInfo();
        return info == null ? null : info.getLocationCape();
    }

    @Override
    public String bridge$getSkinType() {
        NetworkPlayerInfo info = this.getPlayerInfo();
        return info == null ? super.bridge$getSkinType() : info.getSkinType();
    }

    @Override
    public ResourceLocationBridge bridge$getLocationSkin() {
        NetworkPlayerInfo info = this.getPlayerInfo();
        return info == null ? super.bridge$getLocationSkin() : info.getLocationSkin();
    }
}
