// Stand-in host: enables the plug-in of plugin.yml, runs each input line "NAME /CMD ARGS" as NAME.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
    public final JavaPlugin plugin;

    public ConsoleServer() throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        Map<String, Command> commands = new HashMap<>();
        ((Map<String, Map<String, String>>) yml.get("commands"))
            .forEach((name, entry) -> commands.put(name, new Command(entry.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init((String) yml.get("name"), commands);
        Bukkit.players.clear();
        plugin.onEnable();
    }

    public void run(String line) {
        String[] words = line.split(" ");
        // Any unseen name becomes an online player at once; a real server needs a login.
        Player player = Bukkit.players.computeIfAbsent(words[0], Player::new);
        if (words.length == 1) {
            return;
        }
        String label = words[1].substring(1);
        Command command = plugin.getCommand(label);
        if (command == null) {
            player.sendMessage("Unknown command.");
        } else if (!command.execute(player, label, Arrays.copyOfRange(words, 2, words.length))) {
            // Sends usage unchanged; Bukkit replaces <command> in it with the label.
            player.sendMessage(command.getUsage());
        }
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.run(in.nextLine());
        }
        server.plugin.onDisable();
    }
}
