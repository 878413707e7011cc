/*
 * Builds an assertion failure message that brackets only the differing middle of two strings, with
 * up to contextLength shared characters on each side and an ellipsis where context is cut off.
 * diff must call computePrefix before computeSuffix, because the suffix scan stops at prefixLength
 * and both formatting steps read the two lengths left in fields.
 */
package unnamed;

public class DiffFormatter {

    private int prefixLength, suffixLength, contextLength;
    private String oldText, newText;
    private static final String OPEN_MARK = "[", CLOSE_MARK = "]";
    private static final String ELLIPSIS = "...";

    public DiffFormatter(int maxContext, String expected, String actual) {
        this.contextLength = maxContext;
        this.oldText = expected;
        this.newText = actual;
    }

    private boolean isSame() {
        return oldText.equals(newText);
    }

    private void computePrefix() {
        prefixLength = 0;
        int minLength = Math.min(oldText.length(), newText.length());
        while (prefixLength < minLength && oldText.charAt(prefixLength) == newText.charAt(prefixLength)) {
            prefixLength++;
        }
    }

    private String formatDiffSegment(String text) {
        String diffSegment = OPEN_MARK + text.substring(prefixLength, text.length() - suffixLength + 1) + CLOSE_MARK;
        if (prefixLength > 0) {
            diffSegment = prefixContext() + diffSegment;
        }
        if (suffixLength > 0) {
            diffSegment = diffSegment + suffixContext();
        }

        return diffSegment;
    }

    private void computeSuffix() {
        int oldIndex = oldText.length() - 1, newIndex = newText.length() - 1;
        while (newIndex >= prefixLength && oldIndex >= prefixLength && oldText.charAt(oldIndex) == newText.charAt(newIndex)) {
            oldIndex--;
            newIndex--;
        }
        // suffixLength ends up one more than the common tail, so it is at least 1. Example:
        // "abcxyz" vs "abQxyz" gives prefix 2, and the scan stops at oldIndex 2, so 6-2=4. Each
        // segment then ends at length-4+1=3, giving "[c]" and "[Q]".
        suffixLength = oldText.length() - oldIndex;
    }

    private String prefixContext() {
        return (prefixLength > contextLength ? ELLIPSIS : "") + oldText.substring(Math.max(0, prefixLength - contextLength), prefixLength);
    }

    private String suffixContext() {
        // Continuing with contextLength 1, the context runs from index 3 to min(4,6)=4, giving
        // "x", and "..." follows because 3 < 6-1.
        int contextEnd = Math.min(oldText.length() - suffixLength + 1 + contextLength, oldText.length());
        return oldText.substring(oldText.length() - suffixLength + 1, contextEnd) + ((oldText.length() - suffixLength + 1 < oldText.length() - contextLength) ? ELLIPSIS : "");
    }

    public String diff(String message) {
        if (oldText == null || newText == null || isSame()) {
            return AssertUtils.formatNotEqualMessage(message, oldText, newText);
        }

        computePrefix();
        computeSuffix();
        return AssertUtils.formatNotEqualMessage(message, formatDiffSegment(oldText), formatDiffSegment(newText));
    }
}
