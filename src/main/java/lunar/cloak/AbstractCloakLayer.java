package lunar.cloak;

import lunar.cosmetic2.Cosmetic2;
import lunar.gui.Widget;
import lunar.animation.EaseOutQuad;

public abstract class AbstractCloakLayer extends Widget {

	public int renderOrder;

	public Cosmetic2 entity;
	public EaseOutQuad hoverAnimation;

	public abstract boolean isActive();
	public abstract String getLabel();

	public void resetHoverAnimation() {
		// Each call replaces hoverAnimation with a new 500 ms ease-out, which is not yet started.
		hoverAnimation = new EaseOutQuad(500L);
	}

	public AbstractCloakLayer(final Widget panel, final Cosmetic2 entity) {
		super(panel);
		this.entity = entity;
		// This runs before the subclass constructor body, so hoverAnimation is never null there.
		this.resetHoverAnimation();
	}

	public void setRenderOrder(int order) {
		this.renderOrder = order;
	}

	public Cosmetic2 getCosmetic() {
		return entity;
	}

	public void init() {
	}

	@Override
	public void draw() {
	}

}
