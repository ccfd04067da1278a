// Stand-in for the game's GL helper (OpenGlHelper): no GL context here, so framebuffers are off and every call does nothing.
package unnamed;

public class OpenGlHelper {
    public static final int GL_FRAMEBUFFER = 36160, GL_RENDERBUFFER = 36161, GL_COLOR_ATTACHMENT = 36064, GL_COLOR_ATTACHMENT0 = GL_COLOR_ATTACHMENT, GL_DEPTH_ATTACHMENT = 36096;
    public static final int GL_FRAMEBUFFER_COMPLETE = 36053, GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT = 36054, GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT = 36055;
    public static final int GL_FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER = 36059, GL_FRAMEBUFFER_INCOMPLETE_READ_BUFFER = 36060;
    public static final int lightmapTextureUnit = 33985, LIGHTMAP_TEX_UNIT = lightmapTextureUnit;

    public static boolean isFramebufferEnabled() {
        // Always false here, while the game's helper answers from the GL context's support and the
        // player's framebuffer setting.
        return false;
    }

    public static int glGenFramebuffers() {
        return 0;
    }

    public static int glGenRenderbuffers() {
        return 0;
    }

    public static void glBindFramebuffer(int target, int framebuffer) { }
    public static void glBindRenderbuffer(int target, int renderbuffer) { }
    public static void glDeleteFramebuffers(int framebuffer) { }
    public static void glDeleteRenderbuffers(int renderbuffer) { }
    public static void glFramebufferTexture2D(int target, int attachment, int textarget, int texture, int level) { }
    public static void glFramebufferRenderbuffer(int target, int attachment, int renderbuffertarget, int renderbuffer) { }
    public static void glRenderbufferStorage(int target, int internalFormat, int width, int height) { }

    public static int glCheckFramebufferStatus(int target) {
        // Reports complete for any target without asking GL, unlike the game, which returns the
        // status GL gives.
        return GL_FRAMEBUFFER_COMPLETE;
    }

    public static void setLightmapCoords(int unit, float x, float y) { }
    public static void setLightmapTexCoords(int unit, float x, float y) { }
}
