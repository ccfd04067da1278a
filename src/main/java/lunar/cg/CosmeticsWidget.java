/*
 * Builds its cards once, in the constructor, from the owned cosmetics and picks each card's type
 * by the cosmetic's kind. setBounds lays the cards out in a grid, and drawing, mouse release and
 * teardown are forwarded to every card.
 */
package lunar.cg;

import java.util.ArrayList;
import java.util.List;

import lunar.cloak.AbstractCloakLayer;
import lunar.cloak.CloakLayer;
import lunar.cloak.ItemSlotElement;
import lunar.cloak.TextSlotElement;
import lunar.config.Fonts;
import lunar.core.Audio;
import lunar.cosmetic.wings.SkeletalWingsCosmetic;
import lunar.cosmetic2.CloakCosmetic;
import lunar.cosmetic2.Cosmetic2;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;

/**
 * The wardrobe's panel: a card per cosmetic the user holds, five to a row, each with its name
 * below it.
 */
public class CosmeticsWidget extends Widget {
	public static final int COLUMNS = 5;
	public final CosmeticsScreen screen;
	public final List<AbstractCloakLayer> cards = new ArrayList<>();

	public CosmeticsWidget(CosmeticsScreen screen) {
		super(null);
		this.screen = screen;
		// The order of checks decides the card: cloaks and skeletal wings match first by type, and
		// any other cosmetic gets a card only if its texture has a slot; otherwise it is skipped.
		for (Cosmetic2 cosmetic : Audio.getInstance().getCosmetics().getOwned()) {
			if (cosmetic instanceof CloakCosmetic) {
				cards.add(new CloakLayer(this, (CloakCosmetic) cosmetic));
			} else if (cosmetic instanceof SkeletalWingsCosmetic) {
				cards.add(new TextSlotElement(this, (SkeletalWingsCosmetic) cosmetic));
			} else if (Audio.getInstance().getCosmetics().findSlot(cosmetic.getTexture()) != null) {
				cards.add(new ItemSlotElement(this, cosmetic));
			}
		}
		for (AbstractCloakLayer card : cards) {
			card.init();
		}
	}

	@Override
	public void setBounds(float x, float y, float width, float height) {
		super.setBounds(x, y, width, height);
		// Columns share the width less a 5-pixel margin on each side; e.g. width 510 gives
		// cardWidth 100, and card 7 lands in column 2, row 1 at x + 207, y + 135, sized 96 by 110.
		float cardWidth = (width - 10) / COLUMNS;
		for (int i = 0; i < cards.size(); i++) {
			cards.get(i).setRenderOrder(i);
			// Rows are 130 apart while cards are 110 high, which leaves room for the label drawn 4
			// pixels under each card.
			cards.get(i).setBounds(x + 5 + i % COLUMNS * cardWidth + 2, y + 5 + i / COLUMNS * 130, cardWidth - 4, 110);
		}
	}

	@Override
	public void draw() {
		for (AbstractCloakLayer card : cards) {
			card.draw();
		}
	}

	@Override
	public void draw(float mouseX, float mouseY, boolean mouseOver) {
		for (AbstractCloakLayer card : cards) {
			card.draw(mouseX, mouseY, mouseOver);
			Fonts.getDefault().drawCenteredString(card.getLabel(), card.x + card.width / 2, card.y + card.height + 4, 0xFFFFFFFF);
		}
	}

	@Override
	public boolean mouseReleased(float mouseX, float mouseY, int button) {
		for (AbstractCloakLayer card : cards) {
			card.mouseReleased(mouseX, mouseY, button);
		}
		// Always false, even when a card used the release; every card gets the event.
		return false;
	}

	@Override
	public void keyTyped(char character, KeyInput key) {
	}

	@Override
	public void destroy() {
		for (AbstractCloakLayer card : cards) {
			card.destroy();
		}
	}
}
