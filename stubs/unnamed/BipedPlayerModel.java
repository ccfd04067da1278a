// Stand-in for the game's biped model as the held-item layer knows it (ModelBiped of players and biped mobs).
package unnamed;

public class BipedPlayerModel extends ModelBiped {
    public BipedPlayerModel(float grow, float yOffset, boolean smallTexture) {
        super(grow, yOffset, smallTexture);
    }
}
