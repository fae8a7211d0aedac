/*
 * Supplies tab-completion choices for a command through Bukkit's TabCompleter, looking only at how
 * many arguments have been typed and ignoring the sender, the command, the alias and the text
 * already entered.
 */
package ca.teltanix.rules.commands;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TabCompletion implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // "reload" for the first argument, nothing after it.
        return args.length == 1 ? List.of("reload") : List.of();
    }
}
