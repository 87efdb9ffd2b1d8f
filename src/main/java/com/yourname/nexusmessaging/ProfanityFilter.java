/*
 * Masks listed words in text with a configured replacement. The constructor builds the word list
 * from built-in defaults plus config custom words and reads the replacement once, so config edits
 * take effect only in a new instance. filter applies each word in list order as a whole-word,
 * case-insensitive regex.
 */
package com.yourname.nexusmessaging;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.configuration.file.FileConfiguration;

public class ProfanityFilter {
    private final List<String> profanityWords;
    private final String replacement;
    private final NexusMessaging plugin;

    public ProfanityFilter() {
        this.plugin = NexusMessaging.getInstance();
        FileConfiguration config = plugin.getConfig();
        this.profanityWords = new ArrayList<>();
        
        // Load default profanity list
        profanityWords.addAll(getDefaultProfanityList());
        
        // Load custom words from config
        profanityWords.addAll(config.getStringList("profanity-filter.custom-words"));
        
        // This is used as a replaceAll replacement, so '$' and '\' in it are read as group
        // references and escapes.
        this.replacement = config.getString("profanity-filter.replacement", "***");
    }

    public String filter(String message) {
        String filteredMessage = message;
        for (String word : profanityWords) {
            // Quoting makes the word literal, and the \b boundaries match whole words only: "Damn
            // it" becomes "*** it", while "damned" is unchanged because a word character follows.
            Pattern pattern = Pattern.compile("\\b" + Pattern.quote(word) + "\\b", Pattern.CASE_INSENSITIVE);
            filteredMessage = pattern.matcher(filteredMessage).replaceAll(replacement);
        }
        return filteredMessage;
    }

    private List<String> getDefaultProfanityList() {
        List<String> defaultWords = new ArrayList<>();
        // Add common profanity words
        defaultWords.add("shit");
        defaultWords.add("fuck");
        defaultWords.add("asshole");
        defaultWords.add("bitch");
        defaultWords.add("damn");
        defaultWords.add("cunt");
        defaultWords.add("dick");
        defaultWords.add("piss");
        defaultWords.add("bastard");
        defaultWords.add("whore");
        return defaultWords;
    }

    public void addProfanityWord(String word) {
        // The check and insert use the lowercase form, so adding "Word" when "word" is present
        // does nothing.
        if (!profanityWords.contains(word.toLowerCase())) {
            profanityWords.add(word.toLowerCase());
        }
    }

    public void removeProfanityWord(String word) {
        // Removes only the first entry equal to the lowercase form.
        profanityWords.remove(word.toLowerCase());
    }
}
