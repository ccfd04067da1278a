/*
 * Compile-time constants recording the target game version, the source branch and commit this
 * build came from, and the isClean flag.
 */
package lunar.build;

import lunar.bridge3.McVersion;

public final class BuildInfo {
    public static final McVersion minecraftVersion = McVersion.v1_8;
    public static final String branch = "master";
    public static final String shortCommit = "4c763b4";
    public static final String commit = "4c763b41856aa5cc20e7c8c4dad05aa9a86b4c22";
    public static final boolean isClean = true;
}
