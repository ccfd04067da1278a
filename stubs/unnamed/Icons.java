// Stand-in for the game's spectator widget texture.
package unnamed;

public class Icons {
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/spectator_widgets.png");
}
