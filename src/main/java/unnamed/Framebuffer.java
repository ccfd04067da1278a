/*
 * Wraps an off-screen render target: a colour texture plus an optional depth renderbuffer attached
 * to a framebuffer object, exposed to the bridge interface by size and texture id. The constructor
 * stores settings and calls resize, which deletes any earlier objects, creates new ones through
 * allocate, runs checkStatus and leaves the default framebuffer bound. GL work is guarded by
 * OpenGlHelper.isFramebufferEnabled(); when it reports false, resize only records sizes and the
 * bind, delete, filter and draw methods skip their GL calls. Callers bind it with bindFramebuffer
 * to render into it, and drawFramebuffer then samples its texture onto a quad.
 */
package unnamed;

import java.nio.ByteBuffer;

import lunar.render.FramebufferBridge;

import org.lwjgl.opengl.GL11;

public class Framebuffer implements FramebufferBridge {
    /**
     * allocate sets the texture size equal to the framebuffer size, so drawFramebuffer's maxU and
     * maxV come to 1.0 after allocation, e.g. 854/854.
     */
    public int textureWidth;
    public int textureHeight;
    public int framebufferWidth;
    public int framebufferHeight;
    public boolean depthEnabled;
    /**
     * GL object names; -1 marks an object not yet created or already deleted, which resize and
     * deleteFramebuffer test before deleting.
     */
    public int framebufferId;
    public int textureId;
    public int depthBufferId;
    /**
     * RGBA used by clear; the constructor starts it as white with zero alpha.
     */
    public float[] clearColor;
    /**
     * Last value passed to setFilter while framebuffers are enabled; it stays 0 otherwise.
     */
    public int filter;

    /**
     * Names start at -1 so the first resize finds nothing to delete; the sizes themselves are set
     * by resize.
     */
    public Framebuffer(int width, int height, boolean useDepthIn) {
        this.depthEnabled = useDepthIn;
        this.framebufferId = -1;
        this.textureId = -1;
        this.depthBufferId = -1;
        this.clearColor = new float[4];
        this.clearColor[0] = 1.0F;
        this.clearColor[1] = 1.0F;
        this.clearColor[2] = 1.0F;
        this.clearColor[3] = 0.0F;
        this.resize(width, height);
    }

    /**
     * Recreates every GL object at the new size instead of resizing storage in place, deleting the
     * earlier ones first; checkStatus may throw a RuntimeException here.
     */
    public void resize(int framebufferWidthIn, int framebufferHeightIn) {
        if (!OpenGlHelper.isFramebufferEnabled()) {
            this.framebufferWidth = framebufferWidthIn;
            this.framebufferHeight = framebufferHeightIn;
        } else {
            GlStateManager.enableDepth();

            if (this.framebufferId >= 0) {
                this.deleteFramebuffer();
            }

            this.allocate(framebufferWidthIn, framebufferHeightIn);
            this.checkStatus();
            // Leaves the default framebuffer bound so later drawing does not land in this target
            // by accident.
            OpenGlHelper.glBindFramebuffer(OpenGlHelper.GL_FRAMEBUFFER, 0);
        }
    }

    /**
     * Unbinds first, then deletes the depth renderbuffer, texture and framebuffer in turn,
     * resetting each name to -1 so a second call deletes nothing.
     */
    public void deleteFramebuffer() {
        if (!OpenGlHelper.isFramebufferEnabled()) {
            return;
        }
        this.unbindTexture();
        this.unbindFramebuffer();

        if (this.depthBufferId > -1) {
            OpenGlHelper.glDeleteRenderbuffers(this.depthBufferId);
            this.depthBufferId = -1;
        }

        if (this.textureId > -1) {
            TextureUtil.deleteTexture(this.textureId);
            this.textureId = -1;
        }

        if (this.framebufferId > -1) {
            OpenGlHelper.glBindFramebuffer(OpenGlHelper.GL_FRAMEBUFFER, 0);
            OpenGlHelper.glDeleteFramebuffers(this.framebufferId);
            this.framebufferId = -1;
        }
    }

    /**
     * Does not delete earlier objects itself; resize does that before calling it, so calling it
     * alone on a live object creates new names beside the old ones.
     */
    public void allocate(int framebufferWidthIn, int framebufferHeightIn) {
        this.framebufferWidth = framebufferWidthIn;
        this.framebufferHeight = framebufferHeightIn;
        this.textureWidth = framebufferWidthIn;
        this.textureHeight = framebufferHeightIn;

        if (!OpenGlHelper.isFramebufferEnabled()) {
            // With framebuffers off, bindFramebuffer inside clear does nothing, so this clears
            // whichever target is currently bound.
            this.clear();
        } else {
            this.framebufferId = OpenGlHelper.glGenFramebuffers();
            this.textureId = TextureUtil.glGenTextures();

            if (this.depthEnabled) {
                this.depthBufferId = OpenGlHelper.glGenRenderbuffers();
            }

            // Must follow glGenTextures because setFilter binds textureId; it ends by binding
            // texture 0, hence the rebind on the next line.
            this.setFilter(9728);
            GlStateManager.bindTexture(this.textureId);
            // The null buffer allocates storage of the full texture size without uploading pixels;
            // clear below fills it.
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, 32856, this.textureWidth, this.textureHeight, 0, 6408, 5121, (ByteBuffer)null);
            // The framebuffer must be bound so the attachment calls below target it.
            OpenGlHelper.glBindFramebuffer(OpenGlHelper.GL_FRAMEBUFFER, this.framebufferId);
            OpenGlHelper.glFramebufferTexture2D(OpenGlHelper.GL_FRAMEBUFFER, OpenGlHelper.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, this.textureId, 0);

            if (this.depthEnabled) {
                OpenGlHelper.glBindRenderbuffer(OpenGlHelper.GL_RENDERBUFFER, this.depthBufferId);
                OpenGlHelper.glRenderbufferStorage(OpenGlHelper.GL_RENDERBUFFER, 33190, this.textureWidth, this.textureHeight);
                OpenGlHelper.glFramebufferRenderbuffer(OpenGlHelper.GL_FRAMEBUFFER, OpenGlHelper.GL_DEPTH_ATTACHMENT, OpenGlHelper.GL_RENDERBUFFER, this.depthBufferId);
            }

            // clear binds this framebuffer, clears colour and depth, and binds 0 again on exit.
            this.clear();
            this.unbindTexture();
        }
    }

    /**
     * Applies filterIn to two texture parameters and a fixed value to two others on this object's
     * texture, then binds texture 0, so any texture the caller had bound is no longer bound.
     */
    public void setFilter(int filterIn) {
        if (OpenGlHelper.isFramebufferEnabled()) {
            this.filter = filterIn;
            GlStateManager.bindTexture(this.textureId);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, 10241, (float)filterIn);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, 10240, (float)filterIn);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, 10242, 10496.0F);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, 10243, 10496.0F);
            GlStateManager.bindTexture(0);
        }
    }

    /**
     * Queries whichever framebuffer is currently bound; it returns only on the complete status and
     * otherwise throws, naming a known incomplete status or appending the raw code after "unknown
     * status:".
     */
    public void checkStatus() {
        int framebufferStatus = OpenGlHelper.glCheckFramebufferStatus(OpenGlHelper.GL_FRAMEBUFFER);

        if (framebufferStatus == OpenGlHelper.GL_FRAMEBUFFER_COMPLETE) {
            return;
        }

        if (framebufferStatus == OpenGlHelper.GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT) {
            throw new RuntimeException("GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT");
        }

        if (framebufferStatus == OpenGlHelper.GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT) {
            throw new RuntimeException("GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT");
        }

        if (framebufferStatus == OpenGlHelper.GL_FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER) {
            throw new RuntimeException("GL_FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER");
        }

        if (framebufferStatus == OpenGlHelper.GL_FRAMEBUFFER_INCOMPLETE_READ_BUFFER) {
            throw new RuntimeException("GL_FRAMEBUFFER_INCOMPLETE_READ_BUFFER");
        }

        throw new RuntimeException("glCheckFramebufferStatus returned unknown status:" + framebufferStatus);
    }

    public void bindTexture() {
        if (OpenGlHelper.isFramebufferEnabled()) {
            GlStateManager.bindTexture(this.textureId);
        }
    }

    public void unbindTexture() {
        if (OpenGlHelper.isFramebufferEnabled()) {
            GlStateManager.bindTexture(0);
        }
    }

    /**
     * With setViewport true the viewport matches this target, e.g. 1920x1080 gives viewport 0, 0,
     * 1920, 1080.
     */
    public void bindFramebuffer(boolean setViewport) {
        if (OpenGlHelper.isFramebufferEnabled()) {
            OpenGlHelper.glBindFramebuffer(OpenGlHelper.GL_FRAMEBUFFER, this.framebufferId);

            if (setViewport) {
                GlStateManager.viewport(0, 0, this.framebufferWidth, this.framebufferHeight);
            }
        }
    }

    /**
     * Binds 0, the default framebuffer, not whichever one was bound before.
     */
    public void unbindFramebuffer() {
        if (OpenGlHelper.isFramebufferEnabled()) {
            OpenGlHelper.glBindFramebuffer(OpenGlHelper.GL_FRAMEBUFFER, 0);
        }
    }

    /**
     * Takes effect at the next clear; nothing is cleared here.
     */
    public void setClearColor(float red, float green, float blue, float alpha) {
        this.clearColor[0] = red;
        this.clearColor[1] = green;
        this.clearColor[2] = blue;
        this.clearColor[3] = alpha;
    }

    /**
     * Same as drawFramebuffer with blending disabled.
     */
    public void drawToScreen(int width, int height) {
        this.drawFramebuffer(width, height, true);
    }

    /**
     * Replaces the projection and modelview matrices and sets the viewport to width x height
     * without restoring any of them; on exit depth writes and alpha colour writes are back on, but
     * depth testing stays off.
     */
    public void drawFramebuffer(int width, int height, boolean disableBlend) {
        if (!OpenGlHelper.isFramebufferEnabled()) {
            return;
        }
        GlStateManager.colorMask(true, true, true, false);
        GlStateManager.disableDepth();
        GlStateManager.depthMask(false);
        GlStateManager.matrixMode(5889);
        GlStateManager.loadIdentity();
        // Top is 0 and bottom is height, so y grows downward in screen units.
        GlStateManager.ortho(0.0D, (double)width, (double)height, 0.0D, 1000.0D, 3000.0D);
        GlStateManager.matrixMode(5888);
        GlStateManager.loadIdentity();
        // Moves vertices at z 0 to eye depth -2000, midway in the 1000 to 3000 range set above, so
        // they are not clipped.
        GlStateManager.translate(0.0F, 0.0F, -2000.0F);
        GlStateManager.viewport(0, 0, width, height);
        GlStateManager.enableTexture2D();
        GlStateManager.disableLighting();
        GlStateManager.disableAlpha();

        // When false, blending is left as the caller set it.
        if (disableBlend) {
            GlStateManager.disableBlend();
            GlStateManager.enableColorMaterial();
        }

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        this.bindTexture();
        float right = width;
        float bottom = height;
        // texture coordinates covering only the used part of the texture
        float maxU = (float)this.framebufferWidth / (float)this.textureWidth;
        float maxV = (float)this.framebufferHeight / (float)this.textureHeight;
        Tessellator tessellator = Tessellator.getInstance();
        VertexBuffer buffer = tessellator.getBuffer();
        buffer.begin(GL11.GL_QUADS, RenderTypes.POSITION_TEX_COLOR);
        // The vertex at the screen's bottom edge gets v 0 and the top edge gets maxV; e.g. with an
        // 800x600 target, (0,600) samples (0,0) and (0,0) samples (0,1).
        buffer.pos(0.0D, (double)bottom, 0.0D).tex(0.0D, 0.0D).color(255, 255, 255, 255).endVertex();
        buffer.pos((double)right, (double)bottom, 0.0D).tex((double)maxU, 0.0D).color(255, 255, 255, 255).endVertex();
        buffer.pos((double)right, 0.0D, 0.0D).tex((double)maxU, (double)maxV).color(255, 255, 255, 255).endVertex();
        buffer.pos(0.0D, 0.0D, 0.0D).tex(0.0D, (double)maxV).color(255, 255, 255, 255).endVertex();
        // The tessellator passes the built quads to its dispatcher, which issues the draw.
        tessellator.finishDrawing();
        this.unbindTexture();
        GlStateManager.depthMask(true);
        GlStateManager.colorMask(true, true, true, true);
    }

    /**
     * Binds this framebuffer with a matching viewport, clears it to clearColor and binds 0
     * afterwards, so callers must bind again to render into it; the viewport stays at this
     * framebuffer's size.
     */
    public void clear() {
        this.bindFramebuffer(true);
        GlStateManager.clearColor(this.clearColor[0], this.clearColor[1], this.clearColor[2], this.clearColor[3]);
        // colour buffer bit, plus the depth buffer bit when a depth buffer exists
        int mask = 16384;

        if (this.depthEnabled) {
            GlStateManager.clearDepth(1.0D);
            mask |= 256;
        }

        GlStateManager.clear(mask);
        this.unbindFramebuffer();
    }

    /**
     * The bridge accessors return the raw fields, so the texture id reads -1 before allocation or
     * after deleteFramebuffer.
     */
    @Override
    public int bridge$framebufferWidth() {
        return this.framebufferWidth;
    }

    @Override
    public int bridge$framebufferHeight() {
        return this.framebufferHeight;
    }

    @Override
    public int bridge$framebufferTextureWidth() {
        return this.textureWidth;
    }

    @Override
    public int bridge$framebufferTextureHeight() {
        return this.textureHeight;
    }

    @Override
    public int bridge$getFramebufferTexture() {
        return this.textureId;
    }
}
