// Stand-in for the Bukkit API.
package org.bukkit;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Keeps the code letter's case, which Bukkit lowercases.
        return textToTranslate.replaceAll(altColorChar + "(?=[0-9A-FK-ORa-fk-or])", "§");
    }
}
