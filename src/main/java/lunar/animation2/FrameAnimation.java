/*
 * Animates a texture sheet whose frames are stacked vertically. The constructor reads the frame
 * timing from the metadata. bridge$tick advances a tick counter once enough wall-clock time has
 * passed for the current frame, and getCurrentFrame maps that counter to a sheet row.
 * bridge$loadTexture reads the image, derives how many frames the sheet holds, and uploads it to
 * this texture's id. sheetFrameCount stays zero until a load, so getCurrentFrame needs a load
 * first when the metadata lists no frames.
 */
package lunar.animation2;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.metadata.AnimationMetadataBridge;
import lunar.resource.ResourceManager;
import lunar.texture.BaseTexture;

public final class FrameAnimation extends BaseTexture {
    public ResourceLocationBridge owner;
    public AnimationMetadataBridge frameSource;
    public long lastTickTime;
    public int tickCounter = 0;
    public int animFrameCount;
    public int sheetFrameCount;
    public int frameDuration;
    public boolean animated = false;

    public FrameAnimation(ResourceLocationBridge location, AnimationMetadataBridge metadata) {
        this.owner = location;
        this.frameSource = metadata;
        frameDuration = metadata.bridge$getFrameTime();
        // A positive count means the metadata gives an explicit frame order; otherwise animated
        // stays false and frames run through the sheet top to bottom.
        if (metadata.bridge$getFrameCount() > 0) {
            animFrameCount = metadata.bridge$getFrameCount();
            animated = true;
        }
    }

    public int getCurrentFrame() {
        int frame;
        if (animated) {
            // With 4 listed frames and tickCounter 6, this uses list entry 2 to pick the sheet
            // row.
            frame = frameSource.bridge$getFrameIndex(tickCounter % animFrameCount);
        } else {
            frame = tickCounter % sheetFrameCount;
        }
        return frame;
    }

    public int getFrameCount() {
        return sheetFrameCount;
    }

    @Override
    public void bridge$tick() {
        int step = 1;
        int frameIndex;
        int frameTime;
        // frameIndex is assigned only when animated is true, because && short-circuits.
        if (animated && frameSource.bridge$hasTime(frameIndex = tickCounter % animFrameCount)) {
            frameTime = frameSource.bridge$getFrameTimeSingle(frameIndex);
        } else {
            frameTime = frameDuration;
        }
        // frame times are in ticks, 50 ms each
        if (System.currentTimeMillis() - lastTickTime >= frameTime * 50) {
            tickCounter++;
            lastTickTime = System.currentTimeMillis();
        }
    }

    @Override
    public void bridge$loadTexture(ResourceManager resourceManager) {
        try {
            if( resourceManager.bridge$getResource(owner) != null) {
                BufferedImage image;
                // try-with-resources closes the stream before the size is computed and the image
                // is uploaded.
                try (InputStream in = ClientUtils.getMinecraft().bridge$getResourceManager().bridge$getResource(owner).bridge$getInputStream()) {
                    image = ImageIO.read(in);
                }
                // A 256-pixel-tall image with 16-pixel frames gives 16 frames.
                sheetFrameCount = image.getHeight() / frameSource.bridge$getFrameHeight();
                BridgeAccess.getBridge().bridge$uploadTextureImage(bridge$getGlTextureId(), image);
            } else {
                System.out.println("resource is null");
            }
        } catch (Throwable e) {
            // Any failure, checked IO errors included, propagates unchanged without being wrapped.
            throw rethrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
