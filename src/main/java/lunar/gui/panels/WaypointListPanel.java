/*
 * Lists the waypoints that were enabled when the panel was built, as a scrolling two-column list.
 * Entries are captured once in the constructor; later changes to the store are not picked up here.
 * setBounds places the cells and sizes the scroll content, and draw clips and culls them by scroll
 * offset or shows a placeholder message when the list is empty.
 */
package lunar.gui.panels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lunar.bridge3.BridgeAccess;
import lunar.config.Fonts;
import lunar.gui.ComponentContainer;
import lunar.gui.DrawUtil;
import lunar.gui.Widget;
import lunar.keybind.KeyInput;
import lunar.gui2.CustomScreenHolder;
import lunar.scroll.ScrollBar2;
import lunar.waypoint.Waypoint;

import org.lwjgl.opengl.GL11;

public class WaypointListPanel extends ComponentContainer {

	public List entries;
	public ScrollBar2 scrollBar = new ScrollBar2(this);
	
	public WaypointListPanel(Widget parent) {
		super(parent);
		
		setPressListener((mouseX, mouseY, mouseButton) -> {
			for (WaypointEntry entry : (List<WaypointEntry>)entries) {
				// The first entry whose bounds contain the scroll-shifted point takes the press;
				// otherwise the scroll bar is tried.
				if (entry.containsPoint(mouseX, mouseY - scrollBar.getOffset())) {
					return entry.mousePressed(mouseX, mouseY, mouseButton);
				}
			}
			
			return scrollBar.containsPoint(mouseX, mouseY) && scrollBar.mousePressed(mouseX, mouseY, mouseButton);
		});
		
		List list = new ArrayList();
		
		for (Waypoint waypoint : WaypointManager.getWaypointStore().getWaypoints()) {
			if (waypoint.isEnabled()) {
				list.add(new WaypointEntry(this, waypoint));
			}
		}
		
		// The entries are wrapped in a synchronized list, and getEntries hands out this same
		// wrapper.
		entries = Collections.synchronizedList(list);
	}
	
	@Override
	public void setBounds(float x, float y, float width, float height) {
		super.setBounds(x, y, width, height);
		
		float offset = 0;
		int column = 0;
		int row = 0;
		
		float cellHeight = 20;
		float cellWidth = 91 * 2;
		
		for (WaypointEntry entry : (List<WaypointEntry>)entries) {
			// Wraps after two cells of width 182. The third entry goes to column 0 of row 1, at y
			// + 2 + 28 = y + 30.
			if (column == 2) {
				column = 0;
				row++;
			}
			
			entry.setBounds(x + (cellWidth + 8) * column, y + 2 + (cellHeight + 8) * row, cellWidth, cellHeight);
			column++;
		}
		
		scrollBar.setBounds(x + width - 6, y, 4, height - 20);
		// row is the last row used, so five entries give row 2 and a content height of 4 + 20 + 56
		// = 80.
		scrollBar.setContentHeight(row == 0 ? 4 + cellHeight : 4 + cellHeight + (cellHeight + 8) * row);
	}
	
	@Override
	public List createChildList() {
		// This panel has no child widgets; entries are drawn and clicked directly.
		return new ArrayList();
	}
	
	@Override
	public void draw(float mouseX, float mouseY, boolean mouseOver) {
		BridgeAccess.getGlStateManager().bridge$pushMatrix();
		
		// With no entries, no scissor is applied and only the localized "noWaypointsSet" text is
		// drawn, at the panel's horizontal middle, 30 pixels down.
		if (!entries.isEmpty()) {
			GL11.glEnable(GL11.GL_SCISSOR_TEST);
			float topInset = 0;
			
			if (minecraft.bridge$getCurrentScreen() instanceof CustomScreenHolder) {
				CustomScreenHolder holder = (CustomScreenHolder) minecraft.bridge$getCurrentScreen();
				if (holder.getCustomScreen() instanceof DrawUtil) {
					topInset = ((DrawUtil)holder.getCustomScreen()).getTopInset();
				}
			}
			
			// Unlike the search panel, the clip starts at the panel's top, since there is no
			// header strip.
			DrawUtil.applyScissor((int) (this.x - 2), (int) this.y,
					(int) (this.x + this.width + 2), (int) (this.y + this.height + 5), (int) (DrawUtil.getResolution().getScaleFactor() * DrawUtil.getGuiScale()),
					(int) topInset);
			
			scrollBar.updateAndDrawBar(mouseX, mouseY, mouseOver);
			
			for (Widget widget : (List<Widget>)entries) {
				boolean isAbove = (widget.getY() + widget.getHeight() + scrollBar.getOffset() < scrollBar.getY());
				boolean isBelow = (widget.getY() + scrollBar.getOffset() > scrollBar.getY() + scrollBar.getHeight());
				// Skips entries scrolled wholly outside the scroll bar's track. Hover is
				// suppressed while the bar is being dragged.
				if (widget.getX() >= x && !isAbove && !isBelow) {
					widget.draw(mouseX, mouseY - scrollBar.getOffset(), mouseOver && !scrollBar.isGrabbed());
				}
			}
			
			scrollBar.drawTrackReversed(mouseX, mouseY, mouseOver);
			
			GL11.glDisable(GL11.GL_SCISSOR_TEST);
		}else {
			Fonts.font.drawString(get("noWaypointsSet"), this.x + this.width / 2, this.y + 30, 0xafffffff);
		}
		
		BridgeAccess.getGlStateManager().bridge$popMatrix();
		
		super.draw(mouseX, mouseY, mouseOver);
	}
	
	@Override
	public void keyTyped(char keyChar, KeyInput key) {
		super.keyTyped(keyChar, key);
	}
	
	@Override
	public void mouseScrolled(int amount) {
		// The scroll bar sees the wheel before the container does.
		scrollBar.mouseScrolled(amount);
		super.mouseScrolled(amount);
	}
	
	@Override
	public void destroy() {
		super.destroy();
	}

	public List getEntries() {
		return entries;
	}

	public ScrollBar2 getScrollBar() {
		return scrollBar;
	}
	
}
