/*
 * Carries a snapshot of a client's environment: game and launcher versions, build branch and
 * commit, hardware, OS, server, Java version, memory, frame rate, and recently opened menus and
 * packs. The constructor fills every final field once, the getters only read them back, and Gson
 * annotations give each field its JSON key.
 */
package lunar.sysinfo;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.List;

/**
 * Because the fields are final, an instance never changes which values it holds after
 * construction, though the two collections it points to can still change.
 */
public final class SystemInfo {

    public String getMinecraftVersion() {
        return this.minecraftVersion;
    }

    public String getLauncherVersion() {
        return this.launcherVersion;
    }

    public String getBranch() {
        return this.branch;
    }

    public String getGitCommit() {
        return this.gitCommit;
    }

    public String getCpu() {
        return this.cpu;
    }

    public String getGpu() {
        return this.gpu;
    }

    public String getOs() {
        return this.os;
    }

    public String getConnectedServer() {
        return this.connectedServer;
    }

    public String getArchitecture() {
        return this.architecture;
    }

    public String getJavaVersion() {
        return this.javaVersion;
    }

    public int getTotalMemoryMb() {
        return this.totalMemoryMb;
    }

    public int getFreeMemoryMb() {
        return this.freeMemoryMb;
    }

    public int getMaxMemoryMb() {
        return this.maxMemoryMb;
    }

    public int getFps() {
        return this.fps;
    }

    public Collection getLastOpenedMenus() {
        return this.lastOpenedMenus;
    }

    public List getOpenedPacks() {
        return this.openedPacks;
    }

    /**
     * Gson reads and writes this field under the key minecraft_version instead of
     * minecraftVersion, and every field below follows the same snake_case mapping.
     */
    @SerializedName("minecraft_version")
    public final String minecraftVersion;

    @SerializedName("launcher_version")
    public final String launcherVersion;

    @SerializedName("branch")
    public final String branch;

    @SerializedName("git_commit")
    public final String gitCommit;

    @SerializedName("cpu")
    public final String cpu;

    @SerializedName("gpu")
    public final String gpu;

    @SerializedName("os")
    public final String os;

    @SerializedName("connected_server")
    public final String connectedServer;

    @SerializedName("architecture")
    public final String architecture;

    @SerializedName("java_version")
    public final String javaVersion;

    /**
     * The three memory figures are whole megabytes held as int, and fps is likewise a whole
     * number.
     */
    @SerializedName("total_memory_mb")
    public final int totalMemoryMb;

    @SerializedName("free_memory_mb")
    public final int freeMemoryMb;

    @SerializedName("max_memory_mb")
    public final int maxMemoryMb;

    @SerializedName("fps")
    public final int fps;

    /**
     * Raw collection types give Gson no element type, so when reading JSON it fills these with its
     * default forms, such as strings, doubles and nested maps.
     */
    @SerializedName("last_opened_menus")
    public final Collection lastOpenedMenus;

    @SerializedName("opened_packs")
    public final List openedPacks;
    
    /**
     * Stores each argument as given, without copying or checks, so null strings or collections
     * pass straight through to the getters.
     */
    public SystemInfo(final String minecraftVersion, final String launcherVersion, final String branch, final String gitCommit, final String cpu, final String gpu, final String os, final String connectedServer, final String architecture, final String javaVersion, final int totalMemoryMb, final int freeMemoryMb, final int maxMemoryMb, final int fps, final Collection lastOpenedMenus, final List openedPacks) {
        this.minecraftVersion = minecraftVersion;
        this.launcherVersion = launcherVersion;
        this.branch = branch;
        this.gitCommit = gitCommit;
        this.cpu = cpu;
        this.gpu = gpu;
        this.os = os;
        this.connectedServer = connectedServer;
        this.architecture = architecture;
        this.javaVersion = javaVersion;
        this.totalMemoryMb = totalMemoryMb;
        this.freeMemoryMb = freeMemoryMb;
        this.maxMemoryMb = maxMemoryMb;
        this.fps = fps;
        this.lastOpenedMenus = lastOpenedMenus;
        this.openedPacks = openedPacks;
    }
}
