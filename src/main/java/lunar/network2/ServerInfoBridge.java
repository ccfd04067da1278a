package lunar.network2;

/**
 * Exposes server address and ping, plus three get/set pairs: a support flag, a checked flag and a
 * server string.
 */
public interface ServerInfoBridge {
	String bridge$serverIP();

	long bridge$getPingToServer();

	boolean getSupportsLunar();

	void setSupportsLunar(boolean support);

	boolean getCheckedLunar();

	void setCheckedLunar(boolean checked);

	String getLunarServer();

	void setLunarServer(String server);
}
