/*
 * Declares a TextureSource subtype that adds no members of its own.
 */
package lunar.ext;

import lunar.H.TextureSource;

public interface ExtendedHandle extends TextureSource {
}
