/*
 * A toggleable tile for one cosmetic in a CosmeticsMenu. A click moves the cosmetic id between the
 * menu's shared available and selectedList collections, with at most 8 selected, and then hands
 * the scroll bar's current value back to setScroll. Drawing renders a rounded tile whose highlight
 * colour comes from a ColorTween, then draws the cosmetic's icon on top.
 */
package lunar.ch;

import lunar.keybind.KeyInput;
import lunar.emote.Emote2;
import lunar.client.Color2;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.animation.ColorTween;
import lunar.bridge3.BridgeAccess;

public class CosmeticEntry extends Widget {
	public final CosmeticsMenu panel;
	public final Emote2 cosmetic;
	/**
	 * Stored boxed, so the remove calls on the menu's collections match by value and not by
	 * position.
	 */
	public final Integer cosmeticId;
	public final int index;
	public final ColorTween animation;
	public boolean selected;

	public CosmeticEntry(CosmeticsMenu panel, Widget parent, Emote2 cosmetic, int index, boolean selected) {
		super(parent);
		this.panel = panel;
		this.cosmetic = cosmetic;
		this.cosmeticId = cosmetic.getId();
		this.index = index;
		this.selected = selected;
		// The tween's second colour is chosen once, from the selected flag passed in.
		animation = new ColorTween(0, selected ? 1086980096 : 1073793536);
	}

	@Override
	public void draw() {
	}

	@Override
	public void draw(float mouseX, float mouseY, boolean mouseOver) {
		int fillColor = Color2.getColor(0, 0, 0, 0.2f);
		Color2.getColor(0.1f, 0.6f, 0.1f, 1f);
		int outlineColor = Color2.getColor(1, 1, 1, 0.2f);
		// Highlight only while hovered and the entry can still be toggled (at most 8 selected)
		DrawUtil.drawRoundedRect(x + 2, y + 2, getWidth() - 4, getHeight() - 4, 4, fillColor, outlineColor, animation.getColor(mouseOver && containsPoint(mouseX, mouseY) && (selected || panel.selectedList.size() < 8)));
		// Resets the GL colour to opaque white so the icon texture is not tinted by earlier
		// drawing.
		BridgeAccess.getGlStateManager().bridge$color(1, 1, 1, 1);
		DrawUtil.drawTexture(cosmetic.getIcon(), 18, x + 2, y + 1);
	}

	@Override
	public boolean mousePressed(float mouseX, float mouseY, int mouseButton) {
		// First case: the id is available and not yet selected. If 8 are already chosen, the
		// method returns false and changes nothing.
		if (panel.available.contains(cosmeticId) && !panel.selectedList.contains(cosmeticId)) {
			if (panel.selectedList.size() >= 8)
				return false;
			panel.selectedList.add(cosmeticId);
			panel.available.remove(cosmeticId);
			// Passes the current scroll value back to the menu after the collections have changed.
			panel.setScroll(panel.scrollBar.getScroll());
			selected = true;
		} else if (panel.selectedList.contains(cosmeticId)) {
			panel.available.add(cosmeticId);
			panel.selectedList.remove(cosmeticId);
			panel.setScroll(panel.scrollBar.getScroll());
			selected = false;
		}
		return true;
	}

	@Override
	public void keyTyped(char typedChar, KeyInput key) {
	}

	@Override
	public void destroy() {
	}

	public Emote2 getCosmetic() {
		return cosmetic;
	}

	public Integer getCosmeticId() {
		return cosmeticId;
	}

	public int getIndex() {
		return index;
	}

	public boolean isSelected() {
		return selected;
	}
}
