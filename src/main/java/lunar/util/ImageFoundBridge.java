/*
 * Texture marker whose image-found setter ignores its argument unless overridden.
 */
package lunar.util;

import lunar.texture.TextureMarker;

public interface ImageFoundBridge extends TextureMarker {
    default void bridge$setImageFound(boolean found) {}
}
