// Stand-in for the Bukkit API. Its main stands in for the server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    static final Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    final Path configFile = Path.of("plugins", description.get("name"), "config.yml");
    final Command command = new Command();
    Config config;

    public JavaPlugin() { reloadConfig(); }
    public abstract void onEnable();
    public abstract void onDisable();
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
    public Logger getLogger() { return Logger.getLogger(description.get("name")); }
    /**
     * Returns the one shared command for any name, where Bukkit gives null for a name not in
     * plugin.yml.
     */
    public Command getCommand(String name) { return command; }
    public Config getConfig() { return config; }

    public void reloadConfig() {
        config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), Config.class);
        try {
            if (Files.exists(configFile)) config.putAll(new Yaml().loadAs(Files.readString(configFile), Config.class));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveDefaultConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            if (!Files.exists(configFile)) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static class Config extends HashMap<String, Object> {
        public Config options() { return this; }
        public boolean copyDefaults() { return false; }
        /**
         * Dotted paths are taken as literal keys here, unlike Bukkit's nested sections.
         */
        public String getString(String path) { return (String) get(path); }
        /**
         * A missing key gives null here, where Bukkit returns an empty list.
         */
        public List<String> getStringList(String path) { return (List<String>) get(path); }
    }

    // Runs each line as a command; "?rules re" prints its completions.
    public static void main(String[] permissions) throws Exception {
        var plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        var player = new Player();
        player.permissions.addAll(List.of(permissions));
        plugin.onEnable();
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            String line = input.nextLine();
            var words = line.replace("?", "").split(" ", -1);
            var args = Arrays.copyOfRange(words, 1, words.length);
            if (line.startsWith("?")) System.out.println(plugin.command.tabCompleter.onTabComplete(player, plugin.command, words[0], args));
            else plugin.onCommand(player, plugin.command, words[0], args);
        }
        plugin.onDisable();
    }
}
