// Stand-in for the game's "selector matched more or fewer entities than one" command exception.
package unnamed;

public class TooManyTargetsException extends CommandSyntaxException {
    public TooManyTargetsException() {
        super("commands.generic.selector.notFound");
    }
}
