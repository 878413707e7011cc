/*
 * Escapes text by first checking a per-character replacement table and then a safe code-point
 * range, and hands every other code point to the subclass's escapeSlow. The fast paths,
 * escape(String) and nextEscapeIndex, test each char against the table and a char-sized copy of
 * the range, so only the first char that needs work leads into the slower path. The CharTable
 * constructor builds all of this state, and the Map constructor first turns its map into a
 * CharTable.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.escape.UnicodeEscaper;

import java.util.Map;

/**
 * Escaper that looks up replacements in a char array table and treats a
 * range of code points as safe.
 */
@Beta
@GwtCompatible
public abstract class CharArrayEscaper extends UnicodeEscaper {
    private final char[][] replacements;
    private final int replacementsLength;
    private final int safeMin;
    private final int safeMax;
    private final char safeMinChar;
    private final char safeMaxChar;

    public CharArrayEscaper(Map<Character, String> replacements, int safeMin, int safeMax, String unsafeReplacement) {
        this(CharTable.of(replacements), safeMin, safeMax, unsafeReplacement);
    }

    @Override
    public final String escape(String string) {
        Preconditions.checkNotNull(string);
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            // A char needs work when the table has an entry for it or it lies outside
            // [safeMinChar, safeMaxChar]; every char from the first surrogate upward falls
            // outside, because safeMaxChar is capped below the surrogates.
            if ((c < replacementsLength && replacements[c] != null) || c > safeMaxChar || c < safeMinChar) {
                // Passes the index of the first char that needs work, so escapeSlow begins there
                // and not at zero.
                return escapeSlow(string, i);
            }
        }
        // Returns the same instance when no char needs escaping.
        return string;
    }

    @Override
    public final int nextEscapeIndex(CharSequence s, int start, int end) {
        int index = start;
        while (index < end) {
            char c = s.charAt(index);
            if ((c < replacementsLength && replacements[c] != null)
                    || c > safeMaxChar
                    || c < safeMinChar) {
                break;
            }
            index++;
        }
        return index;
    }

    @Override
    public final char[] escape(int c) {
        if (c < replacementsLength) {
            char[] chars = replacements[c];
            if (chars != null) {
                return chars;
            }
        }
        // Without a table entry, a code point is left alone (null) only inside the full int range;
        // e.g. with 0x20..0x7E, 'A' (0x41) gives null and 0x7F goes to escapeSlow.
        return (c >= safeMin && c <= safeMax) ? null : escapeSlow(c);
    }

    public CharArrayEscaper(CharTable replacements, int safeMin, int safeMax, String unsafeReplacement) {
        Preconditions.checkNotNull(replacements);
        this.replacements = replacements.getTable();
        this.replacementsLength = this.replacements.length;
        // Sanitize the input parameters
        if (safeMax < safeMin) {
            // If the range is empty then we just set the limits so that nothing is
            // ever considered safe
            safeMax = -1;
            safeMin = Integer.MAX_VALUE;
        }
        this.safeMin = safeMin;
        this.safeMax = safeMax;
        // Precompute the min and max chars
        if (safeMin >= Character.MIN_HIGH_SURROGATE) {
            // A range that starts at or above the surrogates leaves no safe char, so min is set
            // above max and every char fails the fast test.
            this.safeMinChar = Character.MAX_VALUE;
            this.safeMaxChar = Character.MIN_VALUE;
        } else {
            this.safeMinChar = (char) safeMin;
            // E.g. safeMax 0x10FFFF gives safeMaxChar 0xD7FF, so chars from 0xD800 up are always
            // sent to the code-point path.
            this.safeMaxChar = (char) Math.min(safeMax, Character.MIN_HIGH_SURROGATE - 1);
        }
    }

    /**
     * Called with a code point that has no table entry and lies outside [safeMin, safeMax]; it
     * returns that code point's replacement chars.
     */
    public abstract char[] escapeSlow(int index);
}
