// Stand-in for OptiFine's Config: the OptiFine options the mod reads (custom items and custom colours, both on by default).
package unnamed;

public class Config {
    public static boolean customItems = true;
    public static boolean customColors = true;

    public static final RenderGlobal renderGlobal = new RenderGlobal();

    public static boolean isShaders() {
        return !net.optifine.shaders.Shaders.SHADER_PACK_NAME_NONE.equals(net.optifine.shaders.Shaders.currentShaderName);
    }

    public static boolean isQuadsToTriangles() {
        // Any shader pack turns this on here; OptiFine also requires that the pack cannot render
        // quads.
        return isShaders();
    }

    public static RenderGlobal getRenderGlobal() {
        return renderGlobal;
    }

    /** The world renderer's flag for drawing glowing eyes. */
    public static class RenderGlobal {
        public boolean renderOverlayEyes;
    }

    public static boolean isCustomItems() {
        return customItems;
    }

    public static boolean isCustomColors() {
        return customColors;
    }
}
