package lunar.network;

/**
 * Server configuration access.
 */
public interface ServerConfig {
    /**
     * Gets the server address.
     * @return The server address
     */
    String getLunarServer();

    /**
     * Sets the server address.
     * @param lunarServer Server address
     */
    void setLunarServer(String lunarServer);
}
