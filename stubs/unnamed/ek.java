// Stand-in for the game's network manager under its obfuscated name (ek): a connection of one direction that reaches no server.
package unnamed;

public class ek extends NetworkManager {
    public final fg direction;

    public ek(fg direction) {
        super("local", true);
        this.direction = direction;
        this.open = false;
    }
}
