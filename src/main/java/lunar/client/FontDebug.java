/*
 * Wraps font uploads in named OpenGL debug groups, but only while GL debugging is enabled, so each
 * push must be paired with a pop.
 */
package lunar.client;

import org.lwjgl.opengl.KHRDebug;

import lunar.options.Options;

public class FontDebug
{
    public static int groupId = 0;

    public static void pushFontUploadGroup(String message)
    {
        if (Options.getInstance().isGlDebugEnabled())
        {
            // Post-increment gives each pushed group its own id, starting at 0.
            KHRDebug.glPushDebugGroup(KHRDebug.GL_DEBUG_SOURCE_APPLICATION, groupId++, message);
        }
    }

    public static void popFontUploadGroup()
    {
        if (Options.getInstance().isGlDebugEnabled())
        {
            KHRDebug.glPopDebugGroup();
        }
    }
}
