package unnamed;

import com.robinhood.ticker.TickerView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The CharacterWheel is a way to navigate through an "infinite" number of characters given
 * an internal list of characters.
 */
public class TickerCharacterWheel {

    /**
     * Reserved for position 0 of the circular array and so barred from the character list.
     */
    private static final char EMPTY_CHAR = '\0';

    private final char[] circularChars;
    private final Map<Character, Integer> indexMap;
    private final int charCount;

    public TickerCharacterWheel(final String chars) {

        if (chars.contains(Character.toString(EMPTY_CHAR))) {
            throw new IllegalArgumentException("You cannot include TickerUtils.EMPTY_CHAR in the " +
                    "character list.");
        }

        char[] plainChars = chars.toCharArray();

        charCount = plainChars.length;

        // Creates an index map so that you can do O(1) lookups.
        indexMap = new HashMap<>(charCount);
        for (int i = 0; i < charCount; i++) {
            // With a repeated character, the later index replaces the earlier one.
            indexMap.put(plainChars[i], i);
        }

        // Creates a "circular" chars list.
        // The first character is the EMPTY_CHAR.
        // It looks something like [x_Scrolling Chars_x_Scrolling Chars_x]
        circularChars = new char[charCount * 2 + 1];
        // For "0123": charCount 4 gives [\0,0,1,2,3,0,1,2,3], length 9.
        circularChars[0] = EMPTY_CHAR;
        for (int i = 0; i < charCount; i++) {
            circularChars[i + 1] = plainChars[i];
            circularChars[i + 1 + charCount] = plainChars[i];
        }
    }

    /**
     * Gets the raw index in the circular character list.
     * <p>
     * Returns -1 if the character does not exist in the list.
     */
    private int getPosition(final char c) {
        if (c == EMPTY_CHAR) {
            return 0;
        } else if (indexMap.containsKey(c)) {
            // Adds one because index 0 holds EMPTY_CHAR; '2' in "0123" gives 3.
            return indexMap.get(c) + 1;
        } else {
            return -1;
        }
    }

    /**
     * Computes the scroll path that TextView should use to scroll through the different characters.
     */
    public ScrollPath computeScrollPath(char from, char to,
                                        TickerView.ScrollingDirection scrollingDirection) {
        int fromPosition = getPosition(from);
        int toPosition = getPosition(to);

        // Returns null if either character is outside the wheel.
        if (fromPosition < 0 || toPosition < 0) return null;

        switch (scrollingDirection) {
            case UP:
                // Going up, so we need end below start.
                if (fromPosition < toPosition) {
                    // For "0123", '1'(2) to '3'(4) becomes 6 to 4, a path that runs toward lower
                    // indexes.
                    fromPosition += charCount;
                }
                break;
            case DOWN:
                // Going down, so we need end above start.
                if (to == EMPTY_CHAR) {
                    // Ends one past the last index, at 9 for "0123".
                    toPosition = circularChars.length;
                } else if (toPosition < fromPosition) {
                    // For "0123", '3'(4) to '1'(2) becomes 4 to 6.
                    toPosition += charCount; // Should take us past the end of the word.
                }
                break;
            case ANY:
                // We need to find the shortest route.
                // Get's messy because we are temporarily 1-indexed based.

                // Don't allow the "wrap-around" case for EMPTY_CHAR.
                if (from == EMPTY_CHAR || to == EMPTY_CHAR) {
                    // Leaves raw positions, so paths to or from EMPTY_CHAR never wrap.
                    break;
                }

                if (toPosition < fromPosition) {
                    // If going down
                    if (charCount - fromPosition + toPosition < fromPosition - toPosition) {
                        toPosition += charCount;
                    }
                } else if (fromPosition < toPosition) {
                    // If going up
                    if (charCount - toPosition + fromPosition < toPosition - fromPosition) {
                        fromPosition += charCount;
                    }
                }
                break;
            default:
                // Do nothing. Leave difference as-is.
                break;
        }

        return new ScrollPath(fromPosition, toPosition);
    }

    public char[] getCircularChars() {
        // Returns the internal array, so changes to it alter later scroll paths.
        return circularChars;
    }

    /**
     * Set containing the characters in the character set.
     */
    public Set<Character> getCharacterSet() {
        // The key set is backed by indexMap.
        return indexMap.keySet();
    }

    public class ScrollPath {

        /**
         * Where we start from in the {@link #circularChars} array.
         */
        public final int start;

        /**
         * Where we end in the {@link #circularChars} array.
         */
        public final int end;

        public ScrollPath(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
