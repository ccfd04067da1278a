/*
 * Loads an image resource in two steps. bridge$loadTexture reads the image, splits its pixels into
 * chunks of whole rows in dataMap, and allocates dataBuffer large enough for the biggest chunk. A
 * later bridge$tick allocates a GL texture id if there is none, hands off to the subclass's
 * uploadTexture, and marks the texture ready. A tick before the load does nothing because dataMap
 * is still empty. Once ready, later ticks never upload again.
 */
package lunar.render;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.IntBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import lunar.bridge.ResourceLocationBridge;
import lunar.resource.ResourceManager;
import lunar.texture.Texture;

import net.optifine.shaders.MultiTexID;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * A texture whose image is read when it loads and uploaded on its next tick.
 */
public abstract class TextureBase implements Texture {
    /**
     * Caps the pixels per chunk. A chunk holds MAX_CHUNK_PIXELS / width rows.
     */
    public static final int MAX_CHUNK_PIXELS = 4194304;
    public final ResourceLocationBridge location;
    /**
     * -1 means no GL texture has been allocated yet.
     */
    public int glTextureId = -1;
    public int textureWidth;
    public int textureHeight;
    public boolean blur;
    public boolean clamp;
    /** The image's pixels in chunks of whole rows, each under the offset of its first pixel. */
    public final Map<Integer, int[]> dataMap = new LinkedHashMap<>();
    /**
     * A direct buffer sized for the largest chunk, which subclasses reuse for each chunk.
     */
    public IntBuffer dataBuffer;
    /**
     * Set by the first tick that uploads. It is never cleared here, even by
     * bridge$deleteGlTexture.
     */
    public boolean ready;

    public TextureBase(ResourceLocationBridge location) {
        this.location = location;
    }

    public abstract void uploadTexture();

    @Override
    public void bridge$loadTexture(ResourceManager resourceManager) {
        // Try-with-resources closes the resource stream whether reading succeeds or fails.
        try (InputStream stream = resourceManager.bridge$getResource(this.location).bridge$getInputStream()) {
            BufferedImage image = ImageIO.read(stream);
            this.textureWidth = image.getWidth();
            this.textureHeight = image.getHeight();
            // For a 1024-wide image this gives 4194304 / 1024 = 4096 rows per chunk.
            int rows = MAX_CHUNK_PIXELS / this.textureWidth;
            // For a 1024 by 10000 image there are three chunks. They start at rows 0 and 4096 with
            // 4096 rows each, and at row 8192 with the remaining 1808.
            for (int row = 0; row < this.textureHeight; row += rows) {
                int count = Math.min(rows, this.textureHeight - row);
                // The key is the pixel offset of the chunk's first row, for example 4096 * 1024 =
                // 4194304 for the second chunk. getRGB returns ARGB ints with a scan size of one
                // row.
                this.dataMap.put(row * this.textureWidth, image.getRGB(0, row, this.textureWidth, count, null, 0, this.textureWidth));
            }
            // Sized to the largest chunk: min(4096, 10000) * 1024 ints for the example above. A
            // short image gets only its own rows.
            this.dataBuffer = BufferUtils.createIntBuffer(Math.min(rows, this.textureHeight) * this.textureWidth);
        } catch (IOException e) {
            // The IOException is wrapped unchecked with its cause kept, so a failed read surfaces
            // to the caller of bridge$loadTexture.
            throw new UncheckedIOException(e);
        }
    }

    /** Once loaded, the first tick uploads the image; the texture is ready after it. */
    @Override
    public void bridge$tick() {
        if (!this.ready && !this.dataMap.isEmpty()) {
            if (this.glTextureId == -1) {
                // An id already set through bridge$setGlTextureId is kept rather than replaced.
                this.glTextureId = GL11.glGenTextures();
            }
            this.uploadTexture();
            // Set only after uploadTexture returns, so an exception there leaves the texture not
            // ready and the next tick tries again.
            this.ready = true;
        }
    }

    @Override
    public boolean bridge$ready() {
        return this.ready;
    }

    @Override
    public void bridge$setBlurMipmap(boolean blur, boolean mipmap) {
        // Only blur is stored. The mipmap argument is not recorded.
        this.blur = blur;
    }

    @Override
    public void bridge$deleteGlTexture() {
        if (this.glTextureId != -1) {
            GL11.glDeleteTextures(this.glTextureId);
            // Reset so that a later tick, or a second delete, sees that no texture is allocated.
            this.glTextureId = -1;
        }
    }

    @Override
    public void bridge$setGlTextureId(int glTextureId) {
        this.glTextureId = glTextureId;
    }

    @Override
    public int bridge$getGlTextureId() {
        return this.glTextureId;
    }

    /** The shaders' textures for this one; none without shaders. */
    public MultiTexID getMultiTexID() {
        // Always null in this class.
        return null;
    }
}
