// Stand-in for the game's packet listener root (INetHandler).
package unnamed;

public interface NetHandler {
}
