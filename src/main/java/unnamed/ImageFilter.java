/*
 * Declares a BufferedImage transform plus a reset call for implementations.
 */
package unnamed;

import java.awt.image.BufferedImage;

public interface ImageFilter {
    BufferedImage apply(BufferedImage image);
    void reset();
}
