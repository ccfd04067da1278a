/*
 * Hosts one cosmetics widget in a screen. getWidgets creates the widget and stores it in panel,
 * and setupPanel then centres it at a fixed 492 by 303 size. Most input and lifecycle hooks are
 * empty, so mouse clicks reach the panel only through mouseClicked.
 */
package lunar.cg;

import com.google.common.collect.ImmutableList;

import java.util.List;

import lunar.keybind.KeyInput;
import lunar.gui.DrawUtil;
import lunar.animation.EaseOutQuad;
import lunar.gui2.GuiScreenBridge;

public class CosmeticsScreen extends DrawUtil {
	public final GuiScreenBridge parentScreen;
	public CosmeticsWidget panel;

	public EaseOutQuad timer;

	public CosmeticsScreen(GuiScreenBridge parentScreen) {
		this.parentScreen = parentScreen;
		// The tween is created and started in the constructor, so its progress counts from when
		// the screen object is made.
		timer = new EaseOutQuad(5000L);
		timer.start();
	}

	@Override
	public List getWidgets() {
		// Each call builds a new widget and reassigns panel, so setupPanel and mouseClicked act on
		// the most recently built widget. panel is null until this runs.
		return ImmutableList.of(panel = new CosmeticsWidget(this));
	}

	@Override
	public void setupPanel() {
		try {
			float width = 492;
			float height = 303;

			// On a 1000 by 600 screen, for example, the panel sits at x = 500 - 246 = 254 and y =
			// 300 - 151.5 = 148.5.
			panel.setBounds(getWidth() / 2f - width / 2, getHeight() / 2f - height / 2, width, height);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTick() {
	}

	@Override
	public void drawBackground(float mouseX, float mouseY) {
	}

	@Override
	public void mouseReleased(float mouseX, float mouseY, int state) {
	}

	@Override
	public void mouseClicked(float mouseX, float mouseY, int state) {
		// Clicks outside the panel are passed on to it
		if (!panel.containsPoint(mouseX, mouseY)) {
			panel.mouseReleased(mouseX, mouseY, state);
		}
	}

	@Override
	public void keyTyped(char key, KeyInput input) {
	}

	@Override
	public void onGuiClosed() {
	}

	@Override
	public String getLanguagePath() {
		// Appends to the parent's path so that lookups fall under a cosmetics key.
		return super.getLanguagePath() + ".cosmetics";
	}

	public GuiScreenBridge getParentScreen() {
		return parentScreen;
	}
}
