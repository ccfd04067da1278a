// Stand-in for the game's command sender: its name and the world it sends from.
package unnamed;

public interface CommandSource {
    String getName();

    World getEntityWorld();
}
