// Stand-in for the Bukkit API: the players online, kept by the console server.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public final class Bukkit {
    static final Map<String, Player> players = new HashMap<>();

    public static Player getPlayer(String name) {
        return players.get(name);
    }

    public static Player getPlayer(UUID id) {
        return players.values().stream().filter(p -> p.getUniqueId().equals(id)).findAny().orElse(null);
    }
}
