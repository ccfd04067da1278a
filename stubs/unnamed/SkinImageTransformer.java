// Stand-in for the game's skin image parser (ImageBufferDownload): an old 64x32 skin becomes a 64x64 one.
package unnamed;

import java.awt.image.BufferedImage;

public class SkinImageTransformer implements ImageFilter {
    @Override
    public BufferedImage apply(BufferedImage image) {
        if (image == null) {
            return null;
        }
        BufferedImage skin = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        // Copies the image only; the game also fills in the new lower half.
        skin.getGraphics().drawImage(image, 0, 0, null);
        return skin;
    }

    @Override
    public void reset() {
    }
}
