// Stand-in for the game's integrated server: the stand-in game runs none, so there is no server to return.
package net.minecraft.server;

import unnamed.World;

public class MinecraftServer {
    public static MinecraftServer instance;
    public boolean serverRunning;
    public final World overworld = new World();

    public static MinecraftServer getServer() {
        return instance;
    }

    public boolean pphssaahpshaespepaphepasa() {
        return this.serverRunning;
    }

    /**
     * The dimension is ignored and the one world is always returned, where the game gives the
     * nether or end world for theirs.
     */
    public World worldServerForDimension(int dimension) {
        return this.overworld;
    }
}
