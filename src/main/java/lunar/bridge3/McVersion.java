/*
 * Lists the supported game versions with their release strings and answers version-range questions
 * by naming the matching constants.
 */
package lunar.bridge3;

public enum McVersion {

	/** 1.7.10 **/
	v1_7("1.7.10"),
	
	/** 1.8.9 **/
	v1_8("1.8.9"),
	
	/** 1.12.2 **/
	v1_12("1.12.2"),

	/** 1.15.2 **/
	v1_15("1.15.2"),
	
	/** 1.16.5 **/
	v1_16("1.16.5");
	
	public final String versionString;

	/**
	 * These checks compare constants by identity, so a newly added constant falls outside every
	 * range until it is listed here.
	 */
	public boolean isAtLeast1_15() { return this == v1_15 || this == v1_16; }
	public boolean isAtMost1_12() { return this == v1_7 || this == v1_8 || this == v1_12; }
	public boolean isModern() { return this == v1_15 || this == v1_16; }
	public boolean isAtMost1_8() { return this == v1_7 || this == v1_8; }
	/**
	 * Depends on declaration order: true only for the last declared constant, currently v1_16.
	 */
	public boolean isLatest() { return ordinal() == values().length - 1; }
	
	public String getVersionString() { return versionString; }

	private McVersion(String version) {
		versionString = version;
	}
}
