/*
 * Sends the rule lines listed in the plugin's config to players who run the rules command, and
 * lets players with the reload permission re-read that config. Startup writes the bundled default
 * config if none exists and attaches a tab completer to the command. Command handling depends on
 * the config keys Rules, noPermissions and reload.
 */
package ca.teltanix.rules;

import ca.teltanix.rules.commands.TabCompletion;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        getConfig().options().copyDefaults();
        // Writes the bundled config.yml only when the data folder has none, so edits on disk
        // survive restarts.
        saveDefaultConfig();
        getLogger().info("Rules is getting ready...!");

        getLogger().info("Rules is enabled!");
        getLogger().info("Rules is loading...");
        getLogger().info("Rules is loading...");
        getLogger().info("Rules is loading...");
        getLogger().info("Rules is loading...");
        getLogger().info("Rules is loading...");
        getLogger().info("Rules is loading...");
        getLogger().info("Rules is ready to go!");

        // The command must be declared in plugin.yml, or getCommand returns null here.
        getCommand("rules").setTabCompleter(new TabCompletion());
    }

    @Override
    public void onDisable() {
        getLogger().info("Rules is getting unready...!");

        getLogger().info("Rules is unenabled!");
        getLogger().info("Rules is loading...");
        getLogger().info("Rules is loading...");
        getLogger().info("Rules is loading...");
        getLogger().info("Rules is loading...");
        getLogger().info("Rules is loading...");
        getLogger().info("Rules is loading...");
        getLogger().info("Rules is all done! Bye!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders such as the console get no reply.
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if(label.equalsIgnoreCase("rules")) {
                if(args.length == 0) {
                    if(p.hasPermission("rules.use")) {
                        // Each entry is sent as its own message after its & colour codes are
                        // translated, so "&aBe kind" shows in green; a missing or empty list sends
                        // nothing.
                        for (int i = 0; i < getConfig().getStringList("Rules").size(); i++) {
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getStringList("Rules").get(i)));
                        }
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermissions")));
                    }
                } else if(args.length == 1) {
                    // Permission is checked before the word, so a permitted player typing any
                    // other word gets no reply.
                    if(p.hasPermission("rules.reload")) {
                        if (args[0].equalsIgnoreCase("reload")) {
                            reloadConfig();
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("reload")));
                        }
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("noPermissions")));
                    }
                }
            }
        }
        // Returning true means Bukkit never shows the usage text, even for two or more arguments.
        return true;
    }
}
