/*
 * Lets a player send a private message: the first argument picks the recipient by name, and the
 * remaining words go to the message manager with the reply flag false.
 */
package com.yourname.nexusmessaging.commands;

import java.util.Arrays;

import com.yourname.nexusmessaging.NexusMessaging;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MessageCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }
        if (args.length < 2) {
            // Returning false makes the server show the command's usage text; "/msg Bob" alone has
            // no message.
            return false;
        }
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(args[0] + " is not online.");
            return true;
        }
        // Rejoins the words after the name with single spaces, so ["Bob","hi","there"] gives "hi
        // there".
        String message = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
        NexusMessaging.getInstance().getMessageManager().sendMessage(player, target, message, false);
        return true;
    }
}
