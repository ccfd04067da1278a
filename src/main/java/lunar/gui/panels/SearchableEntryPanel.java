/*
 * Shows one entry widget per visible feature from the config manager in a three-column grid, with
 * a search field that filters them and a scroll bar that shifts them vertically. setBounds does
 * all the layout: when the search text is non-empty, it keeps entries that have a name word
 * starting with the normalized query and parks the rest left of the panel. Clicks and drawing
 * subtract the scroll offset from mouse Y, so entries receive content coordinates. Any typed key
 * focuses the search field and lays the grid out again, so the filter updates on each keystroke.
 */
package lunar.gui.panels;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lunar.bridge3.BridgeAccess;
import lunar.gui.ComponentContainer;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.core.Audio;
import lunar.feature.Feature;
import lunar.gui2.CustomScreenHolder;
import lunar.scroll.ScrollBar2;
import lunar.scroll.SearchField;
import lunar.bridge.TextFormat;

import org.lwjgl.opengl.GL11;

public class SearchableEntryPanel extends ComponentContainer {

	public List entries;
	public ScrollBar2 scrollBar = new ScrollBar2(this);
	
	
	public SearchField searchField;
	
	public SearchableEntryPanel(Widget parent) {
		super(parent);
		
		// Entries get the press first, but only below the 20-pixel header strip where the search
		// field sits. The first entry containing the scroll-shifted point takes the press; if none
		// does, the scroll bar and then the search field are tried.
		setPressListener((mouseX, mouseY, mouseButton) -> {
			for (ModEntryWidget entry : (List<ModEntryWidget>)entries) {
				if (mouseY > y + 20 && entry.containsPoint(mouseX, mouseY - scrollBar.getOffset())) {
					return entry.mousePressed(mouseX, mouseY - scrollBar.getOffset(), mouseButton);
				}
			}
			
			return (scrollBar.containsPoint(mouseX, mouseY) && scrollBar.mousePressed(mouseX, mouseY, mouseButton))
					|| (searchField.containsPoint(mouseX, mouseY) && searchField.mousePressed(mouseX, mouseY, mouseButton));
		});
		
		setDragListener((mouseX, mouseY, mouseButton) -> {
			// A mouse drag is forwarded to the search field's mouseDragged handler.
			return searchField.mouseDragged(mouseX, mouseY, mouseButton);
		});
		
		entries = new ArrayList();
		
		for (Feature mod : Audio.getInstance().getConfigManager().featureConfig.getItems()) {
			if (!mod.isVisible()) {
				continue;
			}
			
			// parent must be the settings panel, or this cast throws ClassCastException.
			entries.add(new ModEntryWidget(this, (SettingsPanel)parent, mod));
		}
	}
	
	@Override
	public void relayout() {
		setBounds(x, y, width, height);
	}
	
	@Override
	public void setBounds(float x, float y, float width, float height) {
		super.setBounds(x, y, width, height);
		
		int column = 0;
		int row = 0;
		
		float cellHeight = 112;
		float cellWidth = 115;
		
		// Keyed by the raw feature name, so a lookup by name covers every entry sharing that name.
		Map matches = new HashMap();
		
		// searchField is created in createChildList, which the base constructor calls, so it is set
		// before any layout call.
		if (!searchField.getText().isEmpty()) {
			for (ModEntryWidget entry : (List<ModEntryWidget>)entries) {
				String name = entry.getFeature().getDetails().get("name");
				
				// Once one entry with a given name has matched, later entries with the same name
				// are not tested again, yet they are still laid out below because the lookup is by
				// name.
				if (matches.containsKey(name)) {
					continue;
				}
				
				String stripped = TextFormat.stripFormatting(name);
				
				// NFD splits accented letters into base letter plus mark, and the filter drops the
				// mark, spaces and symbols, so "é" becomes "e". A query made only of symbols
				// becomes empty, and since every word starts with the empty string, every entry
				// then matches.
				String query = Normalizer.normalize(searchField.getText(), Normalizer.Form.NFD).replaceAll("[^A-Za-z0-9.]", "");
				
				for (String word : stripped.split(" ")) {
					// Matching is a case-insensitive prefix test on each word, so "fps" matches
					// "FPS Counter" but "counter fps" does not, because its space is removed.
					if (Normalizer.normalize(word, Normalizer.Form.NFD).replaceAll("[^A-Za-z0-9.]", "").toLowerCase().startsWith(query.toLowerCase())) {
						matches.put(entry.getFeature().getDetails().get("name"), entry);
					}
				}
			}
		}
		
		for (ModEntryWidget entry : (List<ModEntryWidget>)entries) {
			// Entries that don't match the search are moved left of the panel, where draw skips them
			if (!searchField.getText().isEmpty() && !matches.containsKey(entry.getFeature().getDetails().get("name"))) {
				entry.setBounds(x - cellWidth - 10, y, cellWidth, cellHeight);
				continue;
			}
		
			// Wraps after three cells. For example, the fifth shown entry lands in column 1 of row
			// 1, at x + 123 and y + 22 + 120 = y + 142.
			if (column == 3) {
				column = 0;
				row++;
			}
			
			entry.setBounds(x + (cellWidth + 8) * column, y + 22 + (cellHeight + 8) * row, cellWidth, cellHeight);
			column++;
		}
		
		scrollBar.setBounds(x + width - 6, y + 20, 4, height - 20);
		// Here row is the index of the last row used, so four shown entries give row 1 and a
		// content height of 4 + 112 + 120 = 236.
		scrollBar.setContentHeight(row == 0 ? 4 + cellHeight : 4 + cellHeight + (cellHeight + 8) * row);
		
		float searchWidth = 100;
		
		// Places the search field in the top-right of the header, 15 pixels in from the right edge
		// and 16 pixels tall.
		searchField.setBounds(x + width - searchWidth - 15, y + 1, searchWidth, 20 - 4);
	}
	
	@Override
	public List createChildList() {
		// The search field is the container's only child.
		this.searchField = new SearchField(this, BridgeAccess.getBridge().initResourceLocation("lunar", "icons/assets/magnifying-glass-12x12.png"), lunar.config.Fonts.searchFont,
				"searchPlaceholder", 0x20ffffff, 0x35ffffff);
		
		return Arrays.asList(searchField);
	}
	
	@Override
	public void draw(float mouseX, float mouseY, boolean mouseOver) {
		BridgeAccess.getGlStateManager().bridge$pushMatrix();
		
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		float topInset = 0;
		
		if (minecraft.bridge$getCurrentScreen() instanceof CustomScreenHolder) {
			CustomScreenHolder holder = (CustomScreenHolder) this.minecraft.bridge$getCurrentScreen();
			
			if (holder.getCustomScreen() instanceof DrawUtil) {
				topInset = ((DrawUtil) holder.getCustomScreen()).getTopInset();
			}
		}
		
		// Clips drawing to the area below the header. The rectangle is converted by the resolution
		// scale factor times the GUI scale and adjusted by the custom screen's top inset when
		// there is one.
		DrawUtil.applyScissor((int) (this.x - 2), (int) (this.y + 20),
				(int) (this.x + this.width + 2), (int) (this.y + this.height + 5), (int) (DrawUtil.getResolution().getScaleFactor() * DrawUtil.getGuiScale()),
				(int) topInset);
		
		scrollBar.updateAndDrawBar(mouseX, mouseY, mouseOver);
		
		for (ModEntryWidget widget : (List<ModEntryWidget>)entries) {
			// Culls entries whose scrolled box lies wholly above or below the scroll bar's track;
			// the x test also skips entries parked left of the panel.
			boolean isAbove = (widget.getY() + widget.getHeight() + scrollBar.getOffset() < scrollBar.getY());
			boolean isBelow = (widget.getY() + scrollBar.getOffset() > scrollBar.getY() + scrollBar.getHeight());
			if (widget.getX() >= x && !isAbove && !isBelow) {
				widget.draw(mouseX, mouseY - scrollBar.getOffset(), mouseOver && !scrollBar.isGrabbed());
			}
		}
		
		scrollBar.drawTrackReversed(mouseX, mouseY, mouseOver);
		
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
		
		BridgeAccess.getGlStateManager().bridge$popMatrix();
		
		// Children, which means the search field, are drawn after scissoring is disabled, so the
		// header is not clipped.
		super.draw(mouseX, mouseY, mouseOver);
	}
	
	@Override
	public void keyTyped(char keyChar, KeyInput key) {
		// Escape while the field has focus clears the query and drops focus instead of passing the
		// key on.
		if (key == KeyInput.KEY_ESCAPE && searchField.isFocused()) {
			searchField.setFocused(false);
			searchField.setText("");
			return;
		}
		
		super.keyTyped(keyChar, key);
		
		// If the field was not focused, focusing it and forwarding the key makes the first
		// keystroke start a query.
		if (!searchField.isFocused()) {
			searchField.setFocused(true);
			searchField.keyTyped(keyChar, key);
		}
		// The grid is laid out again for the new search text.
		relayout();
	}
	
	@Override
	public void mouseScrolled(int amount) {
		scrollBar.mouseScrolled(amount);
		super.mouseScrolled(amount);
	}
	
	@Override
	public void destroy() {
		super.destroy();
	}

	public ScrollBar2 getScrollBar() {
		return scrollBar;
	}

	public SearchField getSearchField() {
		return searchField;
	}
}
