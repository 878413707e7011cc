/*
 * Tests TagListCallable, NewlineNormalizingInputStream and SoftByteCache. The tag list must come
 * back sorted by name and refuse a second call. The stream turns bare line feeds into CRLF but
 * leaves binary content unchanged. The cache, with a small limit, drops the least recently used
 * entry.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.lib.Ref;
import org.junit.Test;

public class JgitTagListAndNewlineTest {
    @Test
    public void tagListIsSortedAndRunsOnce() throws Exception {
        File dir = Files.createTempDirectory("lb2jgit").toFile();
        try (Git git = Git.init().setDirectory(dir).call()) {
            git.commit().setMessage("m").setAllowEmpty(true).call();
            git.tag().setName("v2").call();
            // Tags are created as v2 and then v1, so a sorted result cannot simply be creation
            // order.
            git.tag().setName("v1").call();
            TagListCallable task = new TagListCallable(git.getRepository());
            List<String> names = new ArrayList<>();
            for (Ref r : task.call()) names.add(r.getName());
            assertEquals("[refs/tags/v1, refs/tags/v2]", names.toString());
            try {
                // A second call on the same callable must throw IllegalStateException with a
                // message naming the class.
                task.call();
                fail();
            } catch (IllegalStateException e) {
                assertEquals("Command unnamed.TagListCallable was called in the wrong state", e.getMessage());
            }
        }
    }

    @Test
    public void lineFeedsBecomeCrLfUnlessBinary() throws Exception {
        // The bare \n after "a" becomes \r\n, while the \r\n already after "b" is kept as is
        // rather than doubled.
        assertArrayEquals("a\r\nb\r\n".getBytes(), readAll(new NewlineNormalizingInputStream(
                new ByteArrayInputStream("a\nb\r\n".getBytes()), true)));
        byte[] binary = {'a', 0, '\n'};
        // Input holding a NUL byte counts as binary, so its \n passes through unchanged.
        assertArrayEquals(binary, readAll(new NewlineNormalizingInputStream(new ByteArrayInputStream(binary), true)));
    }

    @Test
    public void byteCacheEvictsTheLeastRecentlyUsedAfterAHitOnTheNewest() {
        PackConfig small = new PackConfig();
        small.setDeltaBaseCacheLimit(20);
        // The cache takes its limit from the static configuration when it is constructed, so the
        // 20-byte limit is set just around the constructor and the default is restored in finally
        // for other tests.
        SoftByteCache.configure(small);
        SoftByteCache cache;
        try {
            cache = new SoftByteCache();
        } finally {
            SoftByteCache.configure(new PackConfig());
        }
        // The pack file serves as part of each cache key, together with the position.
        PackFile pack = new PackFile(new File(System.getProperty("java.io.tmpdir"), "p.pack"), 0);
        cache.put(pack, 1, new byte[10], 3);
        cache.put(pack, 2, new byte[10], 3);
        assertNotNull(cache.get(pack, 2));
        // Each entry is 10 bytes against a 20-byte limit. Adding key 3 pushes out key 1, the least
        // recently used. Adding key 4 then pushes out key 2, because its hit came before key 3 was
        // stored.
        cache.put(pack, 3, new byte[10], 3);
        cache.put(pack, 4, new byte[10], 3);
        assertNull(cache.get(pack, 2));
        assertNotNull(cache.get(pack, 3));
    }

    /**
     * readAll reads one byte at a time until -1, so the single-byte read path of each stream is
     * what gets checked.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) out.write(b);
        return out.toByteArray();
    }
}
