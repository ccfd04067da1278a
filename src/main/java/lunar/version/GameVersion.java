/*
 * Enumerates two selectable game versions, each using its version label as both its setting name
 * and its string form.
 */
package lunar.version;

import lunar.settings.LocalizedSetting;

public enum GameVersion implements LocalizedSetting {
	VERSION_1_7("1.7"),
	VERSION_1_8("1.8");

	public final String versionName;

	GameVersion(String versionName) {
		this.versionName = versionName;
	}

	@Override
	public String getName() {
		return versionName;
	}

	@Override
	public String toString() {
		return versionName;
	}
}
