// Stand-in for the game's player renderer under its obfuscated name (bln): PlayerRenderer holds its behaviour.
package unnamed;

public abstract class bln extends LivingRenderer<AbstractClientPlayer> {
    public bln(RenderManager renderManager, ModelBase mainModel, float shadowSize) {
        super(renderManager, mainModel, shadowSize);
    }

    public ModelBase hsehahaaaphesspssashpssps() {
        return this.getMainModel();
    }
}
