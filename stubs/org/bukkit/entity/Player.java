// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public final List<String> permissions = new ArrayList<>();

    public void sendMessage(String message) { System.out.println(message); }

    /**
     * Only listed names pass, unlike Bukkit defaults.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }
}
