// Stand-in for the game's IBakedModel (boq): a baked item model.
package unnamed;

public interface boq extends lunar.I.ItemModel {
}
