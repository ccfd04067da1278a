/*
 * Declares an empty public class that holds no state and no behaviour.
 */
package lunar.cosmetics.anchor;

public class HatAnchor {
}
