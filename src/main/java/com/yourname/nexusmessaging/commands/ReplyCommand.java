/*
 * Lets a player answer whoever the message manager reports as their last messenger, sending every
 * argument joined by spaces with the reply flag set. A non-player sender, or a player with no such
 * partner, gets a notice instead.
 */
package com.yourname.nexusmessaging.commands;

import com.yourname.nexusmessaging.NexusMessaging;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReplyCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }
        if (args.length == 0) {
            // An empty reply returns false so the usage text is shown.
            return false;
        }
        Player partner = NexusMessaging.getInstance().getMessageManager().getLastMessenger(player);
        if (partner == null) {
            sender.sendMessage("There is no one to reply to.");
            return true;
        }
        NexusMessaging.getInstance().getMessageManager().sendMessage(player, partner, String.join(" ", args), true);
        return true;
    }
}
