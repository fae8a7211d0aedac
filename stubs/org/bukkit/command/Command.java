// Stand-in for the Bukkit API.
package org.bukkit.command;

public class Command {
    public TabCompleter tabCompleter;

    public void setTabCompleter(TabCompleter completer) { tabCompleter = completer; }
}
