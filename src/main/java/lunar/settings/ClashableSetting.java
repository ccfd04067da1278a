/*
 * Adds to Setting a validity flag and a raw list of clashes, both filled by outside code. Both
 * constructors pass the title as Setting's first argument, and one also passes a visibility
 * supplier.
 */
package lunar.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public abstract class ClashableSetting extends Setting {

	/**
	 * Starts true for every instance; neither constructor changes it.
	 */
	public boolean valid = true;
	/**
	 * Starts as an empty ArrayList, but setClashes accepts null, after which getClashes returns
	 * null.
	 */
	public List clashes = new ArrayList<>();

	public ClashableSetting(String title, Object defaultValue) {
		super(title, defaultValue);
	}

	public ClashableSetting(String title, Object defaultValue, BooleanSupplier visibility) {
		super(title, defaultValue, visibility);
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public List getClashes() {
		return clashes;
	}

	/**
	 * Replaces the list by reference, so later changes by the caller show up here.
	 */
	public void setClashes(List clashes) {
		this.clashes = clashes;
	}
}
