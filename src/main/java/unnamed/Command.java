/*
 * Describes a named command with aliases that runs on string arguments from a source, gated per
 * source, and is ordered against other commands.
 */
package unnamed;

import java.util.List;

public interface Command extends Comparable<Command> {
    String getName();

    String getUsage(CommandSource source);

    List<String> getAliases();

    void execute(CommandSource source, String[] args) throws CommandSyntaxException;

    boolean canUse(CommandSource source);

    List<String> tabComplete(CommandSource source, String[] args, BlockPos pos);

    boolean isUsernameIndex(String[] args, int index);
}
