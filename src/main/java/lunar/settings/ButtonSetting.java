/*
 * Setting that represents a clickable button rather than a stored value: it carries a ClickHandler
 * and builds a ButtonOptionWidget for the options screen. It writes and reads nothing in JSON, so
 * no state persists between sessions.
 */
package lunar.settings;

import com.google.gson.JsonObject;

import lunar.client.ClickHandler;
import lunar.gui.Widget;
import lunar.scroll.AbstractOptionWidget;
import lunar.scroll.ButtonOptionWidget;

public class ButtonSetting extends Setting {

	public ClickHandler handler;

	public ButtonSetting(String title, ClickHandler handler) {
		super(title, title);

		this.handler = handler;
	}

	public ButtonSetting(String title) {
		// The default handler ignores every click and reports false.
		this(title, (x, y, button) -> false);
	}

	@Override
	public AbstractOptionWidget createWidget(Widget widget) {
		return new ButtonOptionWidget(this, widget);
	}

	@Override
	public void writeJson(JsonObject object) {
	}

	@Override
	public void readJson(JsonObject object) {
	}

	@Override
	public String getLanguagePath() {
		return super.getLanguagePath() + '.' + "buttons";
	}

	public ClickHandler getHandler() {
		return handler;
	}

	@Override
	public void setValue(String value) {
		super.setValue((Object) value);
	}
}
