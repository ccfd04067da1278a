// Stand-in for the game's item model lookup: an item's particle icon, one 16x16 cell of the atlas per item id.
package unnamed;

public class ItemModelMesher {
    public Sprite getParticleIcon(Item item) {
        float u = (item.id % 32) / 32.0F;
        float v = (item.id / 32 % 32) / 32.0F;
        return new Sprite(u, u + 1.0F / 32.0F, v, v + 1.0F / 32.0F);
    }
}
