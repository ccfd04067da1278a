/*
 * Reports an off-screen render target's width and height, its texture's width and height, and its
 * texture id.
 */
package lunar.render;

/**
 * Off-screen render target: sizes and texture id.
 */
public interface FramebufferBridge {
    int bridge$framebufferWidth();

    int bridge$framebufferHeight();

    int bridge$framebufferTextureWidth();

    int bridge$framebufferTextureHeight();

    int bridge$getFramebufferTexture();
}
