package unnamed;

import lunar.network2.ServerInfoBridge;


/**
 * One saved server entry. Only name, address, icon and resource pack policy go through toNbt and
 * fromNbt; every other field exists only in memory.
 */
public class ServerData implements ServerInfoBridge {
    public String serverName;
    public String serverIP;
    public String description;
    public String motd;
    public long ping;
    public int protocolVersion = 47;
    public String gameVersion = "1.8.9";
    public boolean hidden;
    public String label;
    public ResourcePackPolicy resourcePackPolicy = ResourcePackPolicy.PROMPT;
    public String icon;
    public boolean trusted;

    private String lunarServer;
    private boolean supportsLC;
    private boolean checkedLunar;

    public ServerData(String name, String ip, boolean trusted) {
        this.serverName = name;
        this.serverIP = ip;
        this.trusted = trusted;
    }

    public NbtCompound toNbt() {
        NbtCompound nbt = new NbtCompound();
        nbt.setString("name", this.serverName);
        nbt.setString("ip", this.serverIP);
        if (this.icon != null) nbt.setString("icon", this.icon);

        // PROMPT, and also a null policy, writes no acceptTextures key. fromNbt reads a missing
        // key back as PROMPT, so all three policies survive a save and reload.
        if (resourcePackPolicy == ResourcePackPolicy.ENABLED) {
            nbt.setBoolean("acceptTextures", true);
        } else if (resourcePackPolicy == ResourcePackPolicy.DISABLED) {
            nbt.setBoolean("acceptTextures", false);
        }

        return nbt;
    }

    /**
     * Returns the currently set value of the resource pack policy.
     *
     * @return the current resource pack policy
     */
    public ResourcePackPolicy getResourcePackPolicy() {
        return this.resourcePackPolicy;
    }

    /**
     * Sets the new resource pack policy.
     *
     * @param resourcePackPolicy the new resource pack policy
     */
    public void setResourcePackPolicy(ResourcePackPolicy resourcePackPolicy) {
        this.resourcePackPolicy = resourcePackPolicy;
    }

    /**
     * Takes an NBT compound and returns a server data object from it.
     *
     * @param nbt the nbt used to construct a server data object
     * @return a server data built to the same specifications as the nbt
     */
    public static ServerData fromNbt(NbtCompound nbt) {
        // trusted is not written by toNbt, so an entry loaded here always comes back untrusted.
        final ServerData serverData = new ServerData(nbt.getString("name"), nbt.getString("ip"), false);

        // 8 is the NBT string tag type, so an icon stored under any other tag type is ignored.
        if (nbt.hasKey("icon", 8)) {
            serverData.setIcon(nbt.getString("icon"));
        }

        // 1 is the NBT byte tag type, which is how booleans are stored.
        if (nbt.hasKey("acceptTextures", 1)) {
            if (nbt.getBoolean("acceptTextures")) {
                serverData.setResourcePackPolicy(ResourcePackPolicy.ENABLED);
            } else {
                serverData.setResourcePackPolicy(ResourcePackPolicy.DISABLED);
            }
        } else {
            // Set explicitly so a loaded entry never depends on the field's initial value.
            serverData.setResourcePackPolicy(ResourcePackPolicy.PROMPT);
        }

        return serverData;
    }

    /**
     * Returns the current server icon.
     *
     * @return server icon
     */
    public String getIcon() {
        return this.icon;
    }

    /**
     * Sets the current server icon.
     *
     * @param icon the new server icon
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isTrusted() {
        return trusted;
    }


    /**
     * Sets everything in this server data equal to that of the passed in server data.
     *
     * @param serverData the server data that houses the elements we want to use
     */
    public void copyFrom(ServerData serverData) {
        // Only these five fields are copied. Ping, motd, label, hidden, version and the Lunar
        // flags keep this object's own values.
        this.serverIP = serverData.serverIP;
        this.serverName = serverData.serverName;
        this.setResourcePackPolicy(serverData.getResourcePackPolicy());
        this.icon = serverData.icon;
        this.trusted = serverData.trusted;
    }

    /**
     * The enum list for the server data to know what the user's preference is for resource packs.
     */
    public enum ResourcePackPolicy {
        /**
         * The string becomes the translation key suffix, so PROMPT gives
         * "addServer.resourcePack.prompt".
         */
        ENABLED("enabled"), DISABLED("disabled"), PROMPT("prompt");

        public final Component title;

        /**
         * Constructs the server data resource pack policy enum properties.
         *
         * @param name the name of the resource pack policy
         */
        ResourcePackPolicy(String name) {
            this.title = new TranslatableComponent("addServer.resourcePack." + name);
        }

        /**
         * Returns the resource pack policy title.
         *
         * @return the resource pack policy title
         */
        public Component getTitle() {
            return this.title;
        }
    }

    /**
     * These bridge accessors expose in-memory state only. The Lunar fields are neither saved to
     * NBT nor copied by copyFrom.
     */
    @Override
    public String bridge$serverIP() {
        return this.serverIP;
    }

    @Override
    public long bridge$getPingToServer() {
        return this.ping;
    }

    @Override
    public String getLunarServer() {
        return this.lunarServer;
    }

    @Override
    public void setLunarServer(String serverName) {
        this.lunarServer = serverName;
    }

    @Override
    public boolean getCheckedLunar() {
        return this.checkedLunar;
    }

    @Override
    public void setCheckedLunar(boolean checkedLunar) {
        this.checkedLunar = checkedLunar;
    }

    @Override
    public boolean getSupportsLunar() {
        return this.supportsLC;
    }

    @Override
    public void setSupportsLunar(boolean supportsLunar) {
        this.supportsLC = supportsLunar;
    }
}
