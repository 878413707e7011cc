/*
 * Reads UTF-8 text lines into an ordered list of AttributePattern key/value pairs, which callers
 * get back as a read-only view. Each parse call appends to the same list, so parsing several
 * streams merges their entries in order.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfigParser {
    private final List<AttributePattern> entries;

    public ConfigParser() {
        this.entries = new ArrayList<>();
    }

    private static BufferedReader createReader(final InputStream resource) {
        return new BufferedReader(new InputStreamReader(resource, StandardCharsets.UTF_8));
    }

    /**
     * Parse whitespace-separated key/value entries, skipping blank lines
     * and lines starting with '#' or '!'.
     *
     * @param resource entry resource
     * @throws IOException read error
     */
    public void parse(final InputStream resource) throws IOException {
        final BufferedReader reader = createReader(resource);
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            // Trimming comes first, so an indented '#' or '!' line still counts as a comment.
            if (line.length() > 0 && !line.startsWith("#") && !line.startsWith("!")) {
                // The key ends at whichever comes first, a space or a tab: for "a\tb c" the tab at
                // 1 beats the space at 3, giving key "a" and value "b c".
                int index = line.indexOf(' ');
                final int tab = line.indexOf('\t');
                if (index == -1) {
                    index = tab;
                } else if (tab != -1) {
                    index = Math.min(index, tab);
                }
                // A line with no space or tab is dropped.
                if (index > -1) {
                    entries.add(new AttributePattern(line.substring(0, index), line.substring(index + 1).trim()));
                }
            }
        }
    }

    public List<AttributePattern> getEntries() {
        return Collections.unmodifiableList(this.entries);
    }

    /**
     * The given list is stored without copying, so parse appends into the caller's list.
     */
    public ConfigParser(final List<AttributePattern> entries) {
        this.entries = entries;
    }
}
