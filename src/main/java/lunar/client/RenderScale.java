/*
 * Holds one global render scale, 1.0 by default, in a mutable static field.
 */
package lunar.client;

public class RenderScale {

    public static float scale = 1.0f;

}
