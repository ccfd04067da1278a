package lunar.hud;

import lunar.client.ClientUtils;
import lunar.entity2.EntityPlayer;
import lunar.math.Vec2dImpl;

/**
 * A HUD element inside a context; draw gives the in-game drawing, drawAt the settings preview.
 */
public abstract class HudElementBase extends HudElement2 {

  public final HudContext context;
  /**
   * The player as of the current render.
   */
  public EntityPlayer player;

  public HudElementBase(HudContext context, boolean defaultActive, Anchor anchor) {
    super(defaultActive, anchor);
    this.context = context;
    init();
  }

  /**
   * Sets the element's defaults; runs once, at the end of construction.
   */
  public void init() {
  }

  @Override
  public void render(Vec2dImpl hand, boolean atCoords) {
    this.player = ClientUtils.getPlayer();
    super.render(hand, atCoords);
  }
}
