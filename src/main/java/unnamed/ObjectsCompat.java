/*
 * Holds static equality and hashing helpers only; the private constructor blocks instances.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Arrays;

/**
 * Null-safe equality and hashing helpers.
 */
@GwtCompatible
public final class ObjectsCompat extends ObjectsBase {
    private ObjectsCompat() {
    }

    public static boolean equal(Object a, Object b) {
        // Two nulls count as equal, and equals runs only on a non-null a.
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... objects) {
        return Arrays.hashCode(objects);
    }
}
