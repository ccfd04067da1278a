/*
 * Places and draws a HUD element relative to a screen anchor, with a user scale. A static hook on
 * the render event walks the HUD manager's active contexts. For each element, render applies the
 * scale transform, works out the position from the anchor, offset and scaled size, draws, and
 * removes the transform. The offset lives in posX and posY, and writeJson and readJson persist the
 * anchor and offset only where they differ from the defaults. Every setPosition notifies
 * changeListener with the element.
 */
package lunar.hud;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import lunar.core.Audio;
import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.client.ScaledResolution;
import lunar.gui.DrawUtil;
import lunar.event.EventBus;
import lunar.math.Vec2d;
import lunar.math.Vec2dImpl;
import lunar.overlay.HudOverlay;
import lunar.settings2.HudLayoutScreen;
import lunar.settings2.SettingsScreen;
import lunar.settings.NumberSetting;

public abstract class AnchoredHudElement extends HudContext {

  public static final float DEFAULT_SIZE = 18;

  /**
   * Offset added to the anchor's base point before the division by the scale; it is (0, 0) after
   * construction.
   */
  public float posX, posY;
  /**
   * Offsets that count as unchanged when saving, and that readJson falls back to for a missing x
   * or y; both start at 0.
   */
  public float defaultX, defaultY;
  /**
   * Unscaled size; getScaledWidth and getScaledHeight multiply it by the scale for anchoring.
   */
  public float width, height;
  /**
   * Current anchor; setAnchor changes it without notifying changeListener.
   */
  public Anchor anchor;
  public final Anchor defaultAnchor;
  public boolean centered;
  /**
   * The default is a no-op, so setPosition can already call it from the constructor. Setting it to
   * null makes every setPosition throw.
   */
  public Consumer changeListener = element -> {
  };
  /**
   * User scale, from 0.5 to 1.5 and 1 by default; it sizes the element, divides its position and
   * sets the render transform.
   */
  public NumberSetting scaleSetting = new NumberSetting("scale", 1.0F, 0.5F, 1.5F);
  /**
   * Last anchored position from setRenderPosition, already divided by the scale; getRenderX and
   * getRenderY multiply it back.
   */
  public double renderX;
  public double renderY;
  public static final float DEFAULT_SCALE_MIN = 2.0F;

  static {
    // Renders every active HUD context and its active elements on each render event
    EventBus.getInstance().addConsumer(Vec2dImpl.class, (Consumer<Vec2dImpl>) vec -> {
      // The open screen's class decides which checks apply: the overlay screen may hide the HUD,
      // and the settings screens switch to preview drawing.
      Class screenClass = ClientUtils.getCurrentScreenClass();

      // Skips the whole frame while debug info is shown, unless the checked option is enabled.
      if (ClientUtils.getMinecraft().bridge$getGameSettings().bridge$showDebugInfo() && !Audio.getInstance().getOptions().getGeneral().getHudInDebug().isEnabled())
        return;
      // Also skips the frame while the HUD overlay screen is open, unless its option is enabled.
      if (screenClass == HudOverlay.class && !ClientUtils.getLunarInstance().getOptions().getGeneral().getHudInOverlay().isEnabled())
        return;

      // On these screens elements draw through drawAt instead of draw.
      boolean inSettings = screenClass == HudLayoutScreen.class || screenClass == SettingsScreen.class;

      // Contexts are visited in the manager's order and elements in list order, so later ones draw
      // after earlier ones.
      for (HudContext context : ClientUtils.getLunarInstance().getHudManager().getContexts()) {
        // An inactive context skips both its elements and its own drawing.
        if (!context.isActive()) continue;
        if (!context.getElements().isEmpty()) {
          for (HudElementBase element : context.getElements()) {
            // Settings screens show every active element, even those the context filter rejects.
            if (element.isActive() && (context.filter.test(element) || inSettings)) {
              element.render(vec, inSettings);
            }
          }
        }
        // A context that is itself an element draws after its child elements.
        if (context instanceof AnchoredHudElement) {
          ((AnchoredHudElement) context).render(vec, inSettings);
        }
      }
    });
  }

  /**
   * Order matters: setRenderPosition applies the scale, drawing happens under it, and unscale
   * undoes it with the reciprocal. Unscale must run exactly once per render, and the scale must
   * not change in between, or the transform drifts. Example: scale 2, top-left anchor, posX 10:
   * computeXFor gives (2 + 10) / 2 = 6, getRenderX gives 12, and draw gets 6, which lands at 12
   * under the 2x scale.
   */
  public void render(Vec2dImpl screen, boolean preview) {
    setRenderPosition(screen.getX(), screen.getY());
    // Outside the settings screens the live content is drawn; drawAt is the preview path and by
    // default just calls draw.
    if (!preview)
      draw(screen, (float) getRenderX() / getScale(), (float) getRenderY() / getScale());
    else
      drawAt(screen, (float) getRenderX() / getScale(), (float) getRenderY() / getScale());
    unscale();
  }

  /**
   * The anchor given here is both the starting anchor and the one readJson restores when no
   * position is saved.
   */
  public AnchoredHudElement(boolean defaultActive, Anchor anchor) {
    super(defaultActive);
    this.anchor = anchor;
    this.defaultAnchor = anchor;

    // This runs after the field initialisers, so the no-op changeListener is already in place when
    // setPosition calls it.
    resetPosition();
  }

  @Override
  @SuppressWarnings("unchecked")
  public List getSettings() {
    // The scale setting comes first in the list.
    List list = new ArrayList<>(this.getBaseSettings());
    // Adding to a copy matters: HudElement and KeystrokesMod return ImmutableList settings, which
    // would throw on add.
    list.add(0, scaleSetting);
    return list;
  }

  public void resetPosition() {
    // Moves the offset back to (0, 0), not to defaultX and defaultY, and leaves the anchor
    // unchanged.
    setPosition(0, 0);
  }

  public void reset() {
    // Only the offset is reset; the scale and anchor keep their values.
    resetPosition();
  }

  public abstract void draw(Vec2d screen, float x, float y);

  public void drawAt(Vec2d screen, float x, float y) {
    this.draw(screen, x, y);
  }

  public float getScale() {
    // The setting holds a Number, read as a float for every size and position calculation.
    return ((Number) scaleSetting.getValue()).floatValue();
  }

  public void setScale(float scale) {
    this.scaleSetting.setValue(scale);
  }

  public float getScaledWidth() {
    return width * getScale();
  }

  public float getScaledHeight() {
    return height * getScale();
  }

  public float[] getRenderPosition() {
    // Uses the current scaled resolution but, unlike setRenderPosition, applies no transform; the
    // results are divided by the scale just as renderX and renderY are.
    ScaledResolution res = DrawUtil.getScaledResolution();
    float x = (float) computeX(res.getScaledWidth());
    float y = (float) computeY(res.getScaledHeight());

    return new float[]{x, y};
  }

  public void setPosition(float x, float y) {
    this.posX = x;
    this.posY = y;

    // The listener receives the element itself, after both coordinates are stored.
    changeListener.accept(this);
  }

  /**
   * The offset the element rests at; a features.json without x or y keeps it.
   */
  public void setDefaultOffset(float x, float y) {
    // The defaults are set before moving, so a later writeJson sees posX equal to defaultX and
    // writes no x.
    this.defaultX = x;
    this.defaultY = y;
    setPosition(x, y);
  }

  public void setSize(float width, float height) {
    this.width = width;
    this.height = height;
  }

  public double getRenderX() {
    // Multiplies back to screen units; render then divides by the scale again, so draw receives
    // renderX itself.
    return renderX * getScale();
  }

  public double getRenderY() {
    return renderY * getScale();
  }

  public void setRenderPosition(double renderX, double renderY) {
    BridgeAccess.getBridge().bridge$scale(getScale(), getScale(), getScale());
    // The x and y of the render event's vector are used here as the screen width and height.
    this.renderX = computeX(renderX);
    this.renderY = computeY(renderY);
  }

  public void unscale() {
    // Example: scale 1.5 is undone by a factor of about 0.667 on each axis.
    BridgeAccess.getBridge().bridge$scale(1F / getScale(), 1F / getScale(), 1F / getScale());
  }

  public double computeX(double scaledWidth) {
    // Centering overrides only the horizontal axis; computeY still follows the anchor.
    if (centered) return computeXFor(Anchor.MIDDLE_CENTER, scaledWidth);
    else return computeXFor(anchor, scaledWidth);
  }

  /**
   * The result is divided by the scale because it is drawn under the scaled transform. The left
   * and top edges keep a margin of 2, and the right and bottom edges keep one of 2 as well.
   */
  public double computeXFor(Anchor anchor, double scaledWidth) {
    // Uses the scaled width, so a larger scale moves right- and centre-anchored elements further
    // left.
    float currentWidth = getScaledWidth();
    // Left anchors (TOP_LEFT, MIDDLE_LEFT, BOTTOM_LEFT) keep this margin through the default
    // branch.
    float x = 2.0F;

    switch (anchor) {
      case MIDDLE_CENTER:
      case TOP_CENTER:
        // Example: width 400 and element 100 at scale 1 give 150, so the element spans 150 to 250.
        x = (float) (scaledWidth / 2) - (currentWidth / 2.0F);
        break;
      // The two bottom-centre anchors overlap the centre by 30. Example: width 400, element 100: L
      // gives x = 130 (right edge at 230), R gives x = 170.
      case BOTTOM_CENTER_L:
        x = (float) (scaledWidth / 2) - currentWidth + 30;
        break;
      case BOTTOM_CENTER_R:
        x = (float) (scaledWidth / 2) - 30;
        break;
      case BOTTOM_RIGHT:
      case MIDDLE_RIGHT:
      case TOP_RIGHT:
        // Example: width 400 and element 100 give 298, leaving 2 before the right edge.
        x = (float) (scaledWidth - currentWidth - 2);
        break;
      default:
        break;
    }
    // Example: x 298, posX -10 and scale 2 give 144, which the 2x transform places at 288.
    return (x + posX) / getScale();
  }

  public double computeY(double scaledHeight) {
    return computeYFor(anchor, scaledHeight);
  }

  public double computeYFor(Anchor anchor, double scaledHeight) {
    float currentHeight = getScaledHeight();
    float y = 2.0F;

    switch (anchor) {
      case MIDDLE_CENTER:
      case MIDDLE_LEFT:
      case MIDDLE_RIGHT:
        // Example: height 300 and element 50 give 125.
        y = (float) (scaledHeight / 2) - (currentHeight / 2.0F);
        break;
      case BOTTOM_RIGHT:
      case BOTTOM_LEFT:
      case BOTTOM_CENTER_L:
      case BOTTOM_CENTER_R:
        // Example: height 300 and element 50 give 248; top anchors keep the default 2.
        y = (float) (scaledHeight - currentHeight - 2);
        break;
      default:
        break;
    }
    // posY is added before the division, like posX in computeXFor.
    return (y + posY) / getScale();
  }

  @Override
  public void writeJson(JsonObject settingsTag) {
    // Only values that differ from the defaults are written. readJson treats a missing key as
    // the default, so both stay in step.
    if (!anchor.getName().equalsIgnoreCase(defaultAnchor.getName())) {
      settingsTag.addProperty("position", anchor.getName());
    }
    // The comparison is exact, so any moved offset, however small, is saved.
    if (posX != defaultX) {
      settingsTag.addProperty("x", posX);
    }
    if (posY != defaultY) {
      settingsTag.addProperty("y", posY);
    }

    super.writeJson(settingsTag);
  }

  @Override
  public void readJson(JsonObject settings) {
    // With no object, the current anchor and position are left as they are instead of being reset.
    if (settings == null || settings.isJsonNull()) {
      return;
    }

    JsonObject element = settings.getAsJsonObject();

    if (element.has("position") && !element.get("position").isJsonNull()) {
      // An unknown saved name yields TOP_LEFT through fromString, not the default anchor.
      anchor = Anchor.fromString(element.get("position").getAsString());
    } else {
      anchor = defaultAnchor;
    }

    // A missing or JSON-null coordinate falls back to its default.
    float x = (element.has("x") && !element.get("x").isJsonNull()) ? element.get("x").getAsFloat() : defaultX;
    float y = (element.has("y") && !element.get("y").isJsonNull()) ? element.get("y").getAsFloat() : defaultY;

    // Goes through setPosition, so changeListener hears about the loaded position.
    setPosition(x, y);

    super.readJson(settings);
  }

  public boolean isMovable() {
    return true;
  }

  /**
   * @return the posX
   */
  public float getPosX() {
    return this.posX;
  }

  /**
   * @return the posY
   */
  public float getPosY() {
    return this.posY;
  }

  /**
   * @return the width
   */
  public float getWidth() {
    return this.width;
  }

  /**
   * @return the height
   */
  public float getHeight() {
    return this.height;
  }

  public void setAnchor(Anchor anchor) {
    // Unlike setPosition, this does not notify changeListener.
    this.anchor = anchor;
  }

  /**
   * @return the anchor
   */
  public Anchor getAnchor() {
    return this.anchor;
  }

  /**
   * @return the defaultAnchor
   */
  public Anchor getDefaultAnchor() {
    return this.defaultAnchor;
  }

  /**
   * @param centered the centered to set
   */
  public void setCentered(boolean centered) {
    this.centered = centered;
  }

  /**
   * @param changeListener the changeListener to set
   */
  public void setChangeListener(Consumer changeListener) {
    this.changeListener = changeListener;
  }

}
