// Stand-in for the game's standard item lighting (RenderHelper): no GL here, so switching it does nothing.
package unnamed;

public class RenderStates {
    public static void begin() {
    }

    public static void end() {
    }
}
