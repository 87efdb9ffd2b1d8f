/*
 * Runs the plug-in through the console server and checks the last line a named player received.
 * Each test writes a config with its own formats and one custom filtered word, enables the
 * plug-in, then deletes the file. The run helper sends a line and returns that player's latest
 * message, so a line holding only a name just fetches it.
 */
package com.yourname.nexusmessaging;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ConsoleServer;
import org.junit.Test;

public class NexusMessagingTest {
    private static final Path CONFIG = Path.of("plugins/NexusMessaging/config.yml");
    private ConsoleServer server;

    private void start() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "formats: {message-sender: 'to {receiver}: {message}', message-receiver: '&a{sender}: {message}',"
            + " reply-sender: 're to {receiver}: {message}', reply-receiver: 're {sender}: {message}'}\n"
            + "profanity-filter: {custom-words: [heck], replacement: '#'}");
        server = new ConsoleServer();
        Files.delete(CONFIG); // read already; leave none behind
        // Registers Bob as online before any line targets him; otherwise "/msg Bob" would find no
        // player.
        server.run("Bob");
    }

    private String run(String line, String player) {
        server.run(line);
        List<String> received = Bukkit.getPlayer(player).received;
        return received.get(received.size() - 1);
    }

    @Test
    public void enablingSavesDefaultConfig() throws Exception {
        // Deleting first makes enabling copy the packaged config.yml, which must then match the
        // source resource exactly.
        Files.deleteIfExists(CONFIG);
        new ConsoleServer();
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(CONFIG));
    }

    @Test
    public void msg() throws Exception {
        start();
        assertEquals("§aAlice: hi there", run("Alice /msg Bob hi there", "Bob"));
        assertEquals("to Bob: hi there", run("Alice", "Alice"));
        assertEquals("Dave is not online.", run("Alice /msg Dave hi", "Alice"));
        assertEquals("/msg <player> <message>", run("Alice /msg Bob", "Alice"));
    }

    @Test
    public void profanityFilter() throws Exception {
        start();
        // Expects whole words to be masked regardless of case, both DAMN and the custom heck
        // becoming a single #, while damnation is kept.
        assertEquals("§aAlice: #! damnation #", run("Alice /msg Bob DAMN! damnation heck", "Bob"));
    }

    @Test
    public void reply() throws Exception {
        start();
        assertEquals("There is no one to reply to.", run("Bob /r hi", "Bob"));
        server.run("Alice /msg Bob hi");
        assertEquals("re Bob: hey you", run("Bob /r hey you", "Alice"));
        assertEquals("re to Alice: hey you", run("Bob", "Bob"));
        assertEquals("re Alice: back", run("Alice /r back", "Bob"));
    }
}
