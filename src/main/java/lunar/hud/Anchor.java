/*
 * Lists the screen anchor points, each tied to the vertical edge it sits on, and parses stored
 * anchor names back to values.
 */
package lunar.hud;

/**
 * The screen point a HUD element is placed from.
 */
public enum Anchor {
  TOP_LEFT(Edge.TOP),
  TOP_CENTER(Edge.TOP),
  TOP_RIGHT(Edge.TOP),
  MIDDLE_LEFT(Edge.MIDDLE),
  MIDDLE_CENTER(Edge.MIDDLE),
  MIDDLE_RIGHT(Edge.MIDDLE),
  BOTTOM_LEFT(Edge.BOTTOM),
  BOTTOM_RIGHT(Edge.BOTTOM),
  BOTTOM_CENTER_L(Edge.BOTTOM),
  BOTTOM_CENTER_R(Edge.BOTTOM);

  public final Edge side;

  Anchor(Edge side) {
    this.side = side;
  }

  public String getName() {
    return name();
  }

  public Edge getSide() {
    return this.side;
  }

  /**
   * Ignores case; an unknown name gives TOP_LEFT.
   */
  public static Anchor fromString(String name) {
    // A null name matches nothing either, so the loop ends and TOP_LEFT is returned.
    for (Anchor anchor : values()) {
      if (anchor.getName().equalsIgnoreCase(name)) {
        return anchor;
      }
    }
    return TOP_LEFT;
  }
}
