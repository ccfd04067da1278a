package lunar.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public abstract class ClashableSetting extends Setting {

	/**
	 * Starts true for every instance; neither constructor changes it.
	 */
	public boolean enabled = true;
	public List children = new ArrayList<>();

	public ClashableSetting(String title, Object defaultValue) {
		super(title, defaultValue);
	}

	public ClashableSetting(String title, Object defaultValue, BooleanSupplier visibility) {
		super(title, defaultValue, visibility);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setValid(boolean enabled) {
		this.enabled = enabled;
	}

	public List getClashes() {
		return children;
	}

	/**
	 * Replaces the list by reference, so later changes by the caller show up here.
	 */
	public void setChildren(List children) {
		this.children = children;
	}
}
