/*
 * Lists the known server brands, each with a fixed display string that getDisplayName returns.
 */
package lunar.client;

public enum ServerBrand {

    HYPIXEL("Hypixel BungeeCord");

    public final String displayName;

    ServerBrand(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return this.displayName;
    }
}
