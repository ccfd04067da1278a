/*
 * Supplies a BakedModel for a given item stack through one lookup.
 */
package unnamed;

public interface ModelProvider {
    BakedModel getModel(ItemStack stack);
}
