// Stand-in for the game's texture object under its readable name (ITextureObject): every bmk is one.
package unnamed;

public interface TextureObject {
}
