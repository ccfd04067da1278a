// Stand-in for the game's item camera transforms: the views an item is drawn in.
package unnamed;

public class ItemCameraTransforms {
    public enum TransformType {
        NONE, THIRD_PERSON, FIRST_PERSON, HEAD, GUI, GROUND, FIXED
    }
}
