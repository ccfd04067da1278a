// Stand-in for OptiFine's Shaders: the shader pack chosen, the program in use and whether the shadow pass runs; no GL context, so nothing draws.
package net.optifine.shaders;

public class Shaders {
    public static final String SHADER_PACK_NAME_NONE = "OFF";
    public static final String SHADER_PACK_NAME_DEFAULT = "(internal)";
    public static final Program ProgramBasic = new Program(1, "gbuffers_basic");
    public static boolean isShadowPass;
    public static String currentShaderName = SHADER_PACK_NAME_NONE;
    public static Program activeProgram;

    public static String getShaderPackName() {
        return currentShaderName;
    }

    public static void setShaderPack(String name) {
        currentShaderName = name;
    }

    /**
     * Only records the program; OptiFine also binds it in GL and sets its uniforms.
     */
    public static void useProgram(Program program) {
        activeProgram = program;
    }

    public static void beginSpiderEyes() {
    }

    public static void endSpiderEyes() {
    }

    public static void beginBeacon() {
    }

    public static void endBeacon() {
    }
}
