/*
 * Checks that TimedStreamWrapper forwards the requested slice of a write to the wrapped stream by
 * the time it is flushed and closed. Writing after close must throw an IOException carrying JGit's
 * "closed" message.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.eclipse.jgit.internal.JGitText;
import org.junit.Test;

public class LibIsolatedStreamTest {
    @Test
    public void writesThroughWorkerAndRefusesAfterClose() throws IOException {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        TimedStreamWrapper out = new TimedStreamWrapper(target);
        // Offset 1 and length 2 of {1, 2, 3} must deliver exactly {2, 3}.
        out.write(new byte[] {1, 2, 3}, 1, 2);
        out.flush();
        out.close();
        assertArrayEquals(new byte[] {2, 3}, target.toByteArray());
        try {
            out.write(4);
            assertTrue(false);
        } catch (IOException e) {
            assertEquals(JGitText.get().closed, e.getMessage());
        }
    }
}
