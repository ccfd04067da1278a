// Stand-in for the game's ModelResourceLocation (bov): a model's location.
package unnamed;

public class bov extends ResourceLocation {
    public bov(String location) {
        super(location);
    }
}
