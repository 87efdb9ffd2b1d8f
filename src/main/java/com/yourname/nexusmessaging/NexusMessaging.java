/*
 * Plugin entry point: on enable it publishes the static instance, writes the default config if
 * absent, creates the message manager and profanity filter, and binds the msg and r commands. The
 * order matters because both constructors call getInstance and read the config.
 */
package com.yourname.nexusmessaging;

import com.yourname.nexusmessaging.commands.MessageCommand;
import com.yourname.nexusmessaging.commands.ReplyCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class NexusMessaging extends JavaPlugin {
    private static NexusMessaging instance;
    private MessageManager messageManager;
    private ProfanityFilter profanityFilter;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        
        messageManager = new MessageManager();
        profanityFilter = new ProfanityFilter();
        
        // getCommand returns null for a command not declared in plugin.yml, which would throw
        // here.
        getCommand("msg").setExecutor(new MessageCommand());
        getCommand("r").setExecutor(new ReplyCommand());
        
        getLogger().info("NexusMessaging has been enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("NexusMessaging has been disabled!");
    }

    public static NexusMessaging getInstance() {
        return instance;
    }

    public MessageManager getMessageManager() {
        return messageManager;
    }

    public ProfanityFilter getProfanityFilter() {
        return profanityFilter;
    }
}
