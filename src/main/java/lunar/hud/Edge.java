/*
 * Lists the vertical bands an Anchor can sit in: top, middle and bottom.
 */
package lunar.hud;

public enum Edge {
  TOP,
  MIDDLE,
  BOTTOM
}
