// Stand-in for the game's player model (ModelPlayer): the biped with the cape, and thin arms for the slim skin.
package unnamed;

import lunar.model3.ModelPartBridge;
import lunar.model3.PlayerModelBridge;

public class PlayerModel extends BipedPlayerModel implements PlayerModelBridge {
    public final ModelRenderer bipedCape;
    public final boolean smallArms;

    public PlayerModel(float grow, boolean smallArms) {
        super(grow, 0.0F, false);
        // The flag is only stored; no thinner arm boxes are built as in the game's model.
        this.smallArms = smallArms;
        this.bipedCape = new ModelRenderer(this, 0, 0).addBox(-5.0F, 0.0F, -1.0F, 10, 16, 1, grow);
        this.boxList.remove(this.bipedCape);
    }

    public void renderCape(float scale) {
        this.bipedCape.render(scale);
    }

    @Override public ModelPartBridge bridge$cloak() { return this.bipedCape; }
}
