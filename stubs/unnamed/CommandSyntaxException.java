// Stand-in for the game's command exception: a command could not run; the message is a translation key.
package unnamed;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
