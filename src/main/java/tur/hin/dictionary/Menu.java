/*
 * Builds an in-memory map from headword to an ordered set of gloss and spelling pairs, filled by
 * the two record classes through loadrecords, then answers lookups from it in a read-and-print
 * loop. The map is static shared state with no synchronization, so all loading must finish before
 * any lookup begins.
 */
package tur.hin.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Starts the Turkish-to-Hindi dictionary and holds its records. OtherRecords and OtherRecords12
 * pass every entry through loadrecords; main loads them once and then answers the words typed on
 * standard input. Headwords are matched as whole strings with their diacritics kept, and typed
 * input is lower-cased with the Turkish locale only, so "DIŞ" finds "dış" and not "diş".
 */
public class Menu {

    /** The locale that typed input is lower-cased with, so that I becomes ı and İ becomes i. */
    private static final Locale TURKISH = Locale.forLanguageTag("tr");

    /** Each headword's gloss and Latin spelling pairs, in the order they were first passed. */
    private static final Map<String, Set<List<String>>> RECORDS = new HashMap<>();

    /**
     * Stores a gloss and its Latin spelling under a headword, after any the headword already
     * holds. A headword passed several times gathers all its glosses; a gloss and spelling the
     * headword already holds is not stored again.
     *
     * @param headword the Turkish headword, in lower case
     * @param gloss the Devanagari gloss
     * @param latin the Latin spelling of the gloss
     */
    static void loadrecords(String headword, String gloss, String latin) {
        // The pair is an immutable List compared by value, so a repeated gloss and spelling counts
        // as a duplicate and add leaves the set unchanged; List.of throws NullPointerException if
        // gloss or latin is null.
        RECORDS.computeIfAbsent(headword, key -> new LinkedHashSet<>()).add(List.of(gloss, latin));
    }

    /**
     * Looks up one typed Turkish word or phrase. It is lower-cased with the Turkish locale, then
     * matched against whole headwords exactly.
     *
     * @param word the word or phrase as typed, trimmed
     * @return the headword's glosses, each as "gloss (latin)", in stored order; empty if the
     *     word has no entry
     */
    static List<String> lookup(String word) {
        // An absent headword yields an empty set, so the stream below returns an empty list, never
        // null; no trimming happens here.
        Set<List<String>> glosses = RECORDS.getOrDefault(word.toLowerCase(TURKISH), Set.of());
        return glosses.stream().map(pair -> pair.get(0) + " (" + pair.get(1) + ")").toList();
    }

    /**
     * Loads the records, then reads words from standard input, one a line, until the input ends.
     * Each line is trimmed; for each word it prints every gloss with its Latin spelling, or one
     * line saying the word has no entry, and a blank line is skipped. Input and output are read
     * and written as UTF-8.
     *
     * @param args not used
     * @throws IOException if standard input cannot be read
     */
    public static void main(String[] args) throws IOException {
        // Lookups see only what is already in RECORDS, so both loaders must run before the loop
        // reads input.
        OtherRecords.load();
        OtherRecords12.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Autoflush prints each line at once, and wrapping the current System.out lets a replaced
        // System.out capture the output.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String word = line.trim();
            if (word.isEmpty()) {
                continue;
            }
            List<String> glosses = lookup(word);
            // For an empty list only the no-entry line prints, since forEach then has nothing to
            // print.
            if (glosses.isEmpty()) {
                out.println("No entry for \"" + word + "\".");
            }
            glosses.forEach(out::println);
        }
    }
}
