/*
 * Ties a scalable, anchored HUD element to the context that owns it, and keeps its row toggle and
 * its enabled setting in step. render records the current player before drawing, so draw and
 * drawAt can read it.
 */
package lunar.hud;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import lunar.bridge.ResourceLocationBridge;
import lunar.client.ClientUtils;
import lunar.entity2.EntityPlayer;
import lunar.math.Vec2dImpl;
import lunar.settings.BooleanSetting2;

/**
 * A HUD element inside a context; draw gives the in-game drawing, drawAt the settings preview.
 */
public abstract class HudElementBase extends AnchoredHudElement {

  public final HudContext context;
  /**
   * The player as of the current render.
   */
  public EntityPlayer player;
  /**
   * The element's switch on its settings row, kept in step with its enabled setting.
   */
  public final BooleanSetting2 toggleSetting = new BooleanSetting2("enabled", false);

  public HudElementBase(HudContext context, boolean defaultActive, Anchor anchor) {
    super(defaultActive, anchor);
    this.context = context;
    // This copies the current active state before the two listeners exist, so this first set
    // triggers neither of them.
    this.toggleSetting.setValue(isActive());
    // Each listener copies a change to the other setting, so flipping either one moves both.
    this.toggleSetting.addListener(value -> enabledSetting.setValue(value));
    this.enabledSetting.addListener(value -> toggleSetting.setValue(value));
    // Runs before any subclass field initialisers, so overrides must not depend on subclass
    // fields.
    init();
  }

  /**
   * Sets the element's defaults; runs once, at the end of construction.
   */
  public void init() {
  }

  public BooleanSetting2 getToggleSetting() {
    return this.toggleSetting;
  }

  /**
   * The icon beside the element's name on its settings row; none by default.
   */
  public ResourceLocationBridge getIcon() {
    return null;
  }

  /**
   * The element's texts on its settings row: its name.
   */
  public Map<String, String> getStrings() {
    return ImmutableMap.of("name", getConfig().getName());
  }

  @Override
  public void render(Vec2dImpl screen, boolean preview) {
    this.player = ClientUtils.getPlayer();
    super.render(screen, preview);
  }
}
