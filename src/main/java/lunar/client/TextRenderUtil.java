/*
 * Draws shadowed text centered horizontally on x by shifting it left by half its width.
 */
package lunar.client;

import lunar.gui2.FontRendererBridge;

public class TextRenderUtil
{

    public static int drawCenteredString(FontRendererBridge font, String text, float x, float y, int color)
    {
        return (int) font.bridge$drawString(text, x - font.bridge$getStringWidth(text) / 2.0F, y, color, true);
    }
}
