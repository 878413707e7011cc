/*
 * Compares path names byte by byte as unsigned values, with a directory name sorting as if it
 * ended in '/', and removes trailing slashes from strings.
 */
package unnamed;

public class PathUtils {
    private PathUtils() {
    }

    /**
     * When the bytes are equal, only the modes decide: a directory and a file of the same name
     * give 47 - 0, so the directory sorts after.
     */
    public static int compareBytes(byte[] a, int pa, int aEnd, int am, byte[] b, int pb, int bEnd, int bm) {
        int cmp = compareRange(a, pa, aEnd, am, b, pb, bEnd, bm);
        if (cmp != 0) {
            return cmp;
        }
        return slashIfDirectory(am) - slashIfDirectory(bm);
    }

    private static int compareRange(byte[] a, int pa, int aEnd, int am, byte[] b, int pb, int bEnd, int bm) {
        while (pa < aEnd && pb < bEnd) {
            int va = a[pa++] & 255;
            int vb = b[pb++] & 255;
            if (va != vb) {
                return va - vb;
            }
        }
        // Example, "foo" against "foo.c": a directory "foo" ends as '/' (47) against '.' (46) and
        // sorts after; a file "foo" ends as 0 and sorts before.
        if (pa < aEnd) {
            return (a[pa] & 255) - slashIfDirectory(bm);
        }
        if (pb < bEnd) {
            return slashIfDirectory(am) - (b[pb] & 255);
        }
        return 0;
    }

    public static int compareNames(byte[] a, int pa, int aEnd, byte[] b, int pb, int bEnd, int bm) {
        // Treats a as a directory through mode 0x4000, and returns 0 for equal names whatever bm
        // is.
        return compareRange(a, pa, aEnd, 16384, b, pb, bEnd, bm);
    }

    public static String stripTrailingSlashes(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        int i = text.length();
        if (text.charAt(text.length() - 1) != '/') {
            return text;
        }
        // "a//" steps i from 3 to 1 and returns "a"; "///" reaches 0 and returns the empty string.
        do {
            --i;
        } while (i > 0 && text.charAt(i - 1) == '/');
        return text.substring(0, i);
    }

    // A directory mode (file type bits 0xF000 equal to 0x4000) sorts as if followed by '/'.
    private static int slashIfDirectory(int m) {
        return (m & 61440) == 16384 ? 47 : 0;
    }
}
