package lunar.settings;

import java.util.function.BooleanSupplier;

public class ToggleSetting extends BooleanSetting2 {

	/**
	 * Every constructor sets this to key + "_bl"; getTitle and getKey both rely on it.
	 */
	public final String key2;

	public ToggleSetting(BooleanSetting2 parent, String title, String key, Boolean defaultValue,
			BooleanSupplier visibility) {
		super(parent, title, defaultValue, visibility);
		this.key2 = key + "_bl";
	}

	public ToggleSetting(BooleanSetting2 parent, String title, String key, Boolean defaultValue) {
		super(parent, title, defaultValue);
		this.key2 = key + "_bl";
	}

	public ToggleSetting(String title, String key, Boolean defaultValue, BooleanSupplier visibility) {
		super(title, defaultValue, visibility);
		this.key2 = key + "_bl";
	}

	public ToggleSetting(String title, String key, Boolean defaultValue) {
		super(title, defaultValue);
		this.key2 = key + "_bl";
	}

	/**
	 * The title depends only on key2, so toggles sharing a key show the same title.
	 */
	@Override
	public String getTitle() {
		return get(key2);
	}

	public String getKey() {
		return key2;
	}
}
