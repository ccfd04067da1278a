/*
 * CosmeticManager hands a texture's "animation" metadata to FrameAnimation only when that metadata
 * is of this type.
 */
package lunar.metadata;

import lunar.H.TextureSource;

/**
 * Bridge on the game's animation metadata section of a texture: frame time, the listed frames and
 * the height of one frame.
 */
public interface AnimationMetadataBridge extends TextureSource {
    int bridge$getFrameTime();

    int bridge$getFrameCount();

    int bridge$getFrameIndex(int index);

    boolean bridge$hasTime(int index);

    int bridge$getFrameTimeSingle(int index);

    int bridge$getFrameHeight();
}
