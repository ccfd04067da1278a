/*
 * Joins AbstractGlTexture's stored GL id with the tick contract and leaves loading and ticking to
 * subclasses.
 */
package lunar.texture;

public abstract class BaseTexture extends AbstractGlTexture implements TickableTexture {
}
