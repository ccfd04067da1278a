// Stand-in for the game's baked item model (IBakedModel).
package unnamed;

public interface BakedModel {
}
