/*
 * Boolean setting, optionally nested under a parent and gated by a visibility supplier, whose
 * displayed title is looked up through a derived key.
 */
package lunar.settings;

import java.util.function.BooleanSupplier;

public class ToggleSetting extends BooleanSetting2 {

	public final String titleKey;

	public ToggleSetting(BooleanSetting2 parent, String title, String key, Boolean defaultValue,
			BooleanSupplier visibility) {
		super(parent, title, defaultValue, visibility);
		// Every constructor suffixes the key the same way; for example, "fps" becomes "fps_bl".
		this.titleKey = key + "_bl";
	}

	public ToggleSetting(BooleanSetting2 parent, String title, String key, Boolean defaultValue) {
		super(parent, title, defaultValue);
		this.titleKey = key + "_bl";
	}

	public ToggleSetting(String title, String key, Boolean defaultValue, BooleanSupplier visibility) {
		super(title, defaultValue, visibility);
		this.titleKey = key + "_bl";
	}

	public ToggleSetting(String title, String key, Boolean defaultValue) {
		super(title, defaultValue);
		this.titleKey = key + "_bl";
	}

	/**
	 * The title depends only on titleKey, so toggles sharing a key show the same title.
	 */
	@Override
	public String getTitle() {
		return get(titleKey);
	}

	/**
	 * Returns the suffixed key, not the raw key passed in.
	 */
	public String getKey() {
		return titleKey;
	}
}
