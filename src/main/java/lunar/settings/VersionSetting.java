/*
 * Enum setting choosing a game version, tied to a parent boolean setting that gates its
 * visibility.
 */
package lunar.settings;

import lunar.gui.Widget;
import lunar.scroll.AbstractOptionWidget;
import lunar.scroll.VersionOptionWidget;
import lunar.version.GameVersion;

public class VersionSetting extends EnumSetting {

	public final BooleanSetting2 parent;

	public VersionSetting(BooleanSetting2 parent, String key, GameVersion defaultValue) {
		super(key, defaultValue);

		this.parent = parent;
	}

	public boolean isVisible() {
		// Visible only while the parent is on and 1.7 is selected.
		return (Boolean) parent.getValue() && getValue() == GameVersion.VERSION_1_7;
	}

	public void toggleVersion() {
		// Any value other than 1.7 switches to 1.7.
		setValue(getValue() == GameVersion.VERSION_1_7 ? GameVersion.VERSION_1_8 : GameVersion.VERSION_1_7);
	}

	@Override
	public AbstractOptionWidget createWidget(Widget widget) {
		return new VersionOptionWidget(this, widget);
	}
}
