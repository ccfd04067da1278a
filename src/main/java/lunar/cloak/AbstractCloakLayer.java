package lunar.cloak;

import lunar.cosmetic2.Cosmetic2;
import lunar.gui.Widget;
import lunar.animation.EaseOutQuad;

public abstract class AbstractCloakLayer extends Widget {

	public int renderOrder;

	public Cosmetic2 entity;
	public EaseOutQuad timer3;

	public abstract boolean getOwner();
	public abstract String getHoverAnimation();

	public void getPressAnimation() {
		// Each call replaces timer3 with a new 500 ms ease-out, which is not yet started.
		timer3 = new EaseOutQuad(500L);
	}

	public AbstractCloakLayer(final Widget panel, final Cosmetic2 entity) {
		super(panel);
		this.entity = entity;
		// This runs before the subclass constructor body, so timer3 is never null there.
		this.getPressAnimation();
	}

	public void setRenderOrder(int order) {
		this.renderOrder = order;
	}

	public Cosmetic2 isForceVisible() {
		return entity;
	}

}
