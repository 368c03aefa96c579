/*
 * Replaces System.in and System.out with in-memory UTF-8 streams, runs Menu.main on fixed input
 * and compares the captured text. Each test calls main again, which reloads the records into the
 * same static map; set storage keeps this from doubling the glosses.
 */
package tur.hin.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** Tests the dictionary's look-up through Menu.main, as a user types words into it. */
public class MenuTest {

    /**
     * Runs Menu.main with the given text as standard input.
     *
     * @param input the lines typed
     * @return what main printed
     * @throws Exception if main fails
     */
    private static String run(String input) throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // Normalizing separators to \n keeps the expected strings valid where println writes \r\n.
        return out.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
    }

    /** Words from both data files, one with four glosses, a blank line and an unknown word. */
    @Test
    public void looksUpTypedWords() throws Exception {
        // Vergi checks lower-casing of an ASCII capital and shows its four glosses in first-loaded
        // order; the blank line prints nothing.
        assertEquals("कार (kaar)\nकर (kr)\nकर लगाना (kr lgaanaa)\nटैक्स (taiks)\nमहसूल (mhsool)\n"
                + "No entry for \"xyzq\".\n", run("araba\nVergi\n\nxyzq\n"));
    }

    /** Input is lower-cased with the Turkish locale: "DIŞ" is "dış", not "diş". */
    @Test
    public void foldsCaseWithTurkishLocale() throws Exception {
        assertEquals("बाहरी (baahree)\n", run("DIŞ\n"));
    }

    /** "veto" is passed with the same gloss by both data files and is shown once. */
    @Test
    public void storesRepeatedRecordOnce() throws Exception {
        assertEquals("वीटो (veetoo)\n", run("veto\n"));
    }

    /** A multi-word headword is found only as the whole trimmed phrase, not by one of its words. */
    @Test
    public void matchesWholeHeadwordsOnly() throws Exception {
        // Outer spaces are trimmed before lookup, but the inner space stays part of the key.
        assertEquals("हंसी का (hmsee kaa)\nNo entry for \"abuk\".\n", run("  abuk sabuk \nabuk\n"));
    }
}
