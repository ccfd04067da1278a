// Stand-in for the game's GL helper under the name the layers use (OpenGlHelper holds it).
package unnamed;

public class FramebufferGl extends OpenGlHelper {
}
