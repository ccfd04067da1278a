package unnamed;

import lunar.ext.ExtendedHandle;
import lunar.H.TextureSource;

/**
 * Parsed pack metadata, which is also reachable through ExtendedHandle and TextureSource.
 */
public interface MetadataSection extends ExtendedHandle, TextureSource {
}
