/*
 * Relays a private message between two online players, filtering and formatting it from the plugin
 * config, and remembers who each player last exchanged a message with so a reply can find them.
 * sendMessage reads the config on every call, optionally filters the text, builds one coloured
 * line for each side, sends both, and then records the pair in both directions. getLastMessenger
 * turns a stored UUID back into an online Player. This pairing state lives only in memory.
 */
package com.yourname.nexusmessaging;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class MessageManager {
    /**
     * Maps a player's UUID to their partner in the latest exchange; entries are overwritten and
     * never removed.
     */
    private final Map<UUID, UUID> lastMessengers;
    private final NexusMessaging plugin;

    public MessageManager() {
        this.lastMessengers = new HashMap<>();
        // The plugin's static instance must already be set, so this object can only be built after
        // onEnable has assigned it.
        this.plugin = NexusMessaging.getInstance();
    }

    public void sendMessage(Player sender, Player receiver, String message, boolean isReply) {
        FileConfiguration config = plugin.getConfig();
        
        // Apply profanity filter if enabled
        if (config.getBoolean("profanity-filter.enabled", true) && 
            !sender.hasPermission(config.getString("profanity-filter.bypass-permission", "nexusmessaging.bypass.filter"))) {
            // The filter runs only when it is enabled (default true) and the sender lacks the
            // bypass permission; the filtered text then goes into both lines.
            message = plugin.getProfanityFilter().filter(message);
        }
        
        String senderFormat;
        String receiverFormat;
        
        // Colour codes are translated before the placeholders are substituted, so '&' codes typed
        // inside the message itself stay literal.
        if (isReply) {
            senderFormat = ChatColor.translateAlternateColorCodes('&', config.getString("formats.reply-sender", 
                "&5[Nexus OP] &a[Replied] &7You &8→ &7{receiver}&f: {message}"))
                .replace("{receiver}", receiver.getName())
                .replace("{message}", message);
            
            receiverFormat = ChatColor.translateAlternateColorCodes('&', config.getString("formats.reply-receiver",
                "&5[Nexus OP] &a[Replied] &7{sender} &8→ &7You&f: {message}"))
                .replace("{sender}", sender.getName())
                .replace("{message}", message);
        } else {
            senderFormat = ChatColor.translateAlternateColorCodes('&', config.getString("formats.message-sender",
                "&5[Nexus OP] &7You &8→ &7{receiver}&f: {message}"))
                .replace("{receiver}", receiver.getName())
                .replace("{message}", message);
            
            receiverFormat = ChatColor.translateAlternateColorCodes('&', config.getString("formats.message-receiver",
                "&5[Nexus OP] &7{sender} &8→ &7You&f: {message}"))
                .replace("{sender}", sender.getName())
                .replace("{message}", message);
        }

        sender.sendMessage(senderFormat);
        receiver.sendMessage(receiverFormat);
        
        // Store reply information
        lastMessengers.put(receiver.getUniqueId(), sender.getUniqueId());
        // Both directions are stored, so either side can reply: after A messages B, B maps to A
        // and A maps to B.
        lastMessengers.put(sender.getUniqueId(), receiver.getUniqueId());
    }

    public Player getLastMessenger(Player player) {
        UUID lastMessengerUUID = lastMessengers.get(player.getUniqueId());
        if (lastMessengerUUID != null) {
            // Bukkit.getPlayer yields null for an offline UUID, so callers get null both when
            // there is no record and when the partner has left.
            return Bukkit.getPlayer(lastMessengerUUID);
        }
        return null;
    }

    public void setLastMessenger(Player player, Player lastMessenger) {
        // Only the player's own entry is overwritten; the reverse mapping is left unchanged.
        lastMessengers.put(player.getUniqueId(), lastMessenger.getUniqueId());
    }
}
