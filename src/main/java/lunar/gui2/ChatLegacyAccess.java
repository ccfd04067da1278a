/*
 * Declares a boolean flag with getter and setter, plus conversion to a legacy string.
 */
package lunar.gui2;

public interface ChatLegacyAccess {
	boolean isLc();

	void setLc(boolean v);

	String bridge$asLegacyString();
}
