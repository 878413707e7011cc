/*
 * Checks that ObjectsCompat.hash gives the same value as Arrays.hashCode for arguments that
 * include null, and that equal treats two nulls as equal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class LibGuavaTest {
    @Test
    public void hashAndEqualAreNullSafe() {
        assertEquals(Arrays.hashCode(new Object[] {true, null}), ObjectsCompat.hash(true, null));
        assertTrue(ObjectsCompat.equal(null, null));
    }
}
