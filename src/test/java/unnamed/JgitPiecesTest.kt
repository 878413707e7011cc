/*
 * Covers several smaller JGit-related pieces: a cookie file obtained through PathCache, the
 * receive-section cert nonce settings, a reflog listing command, a pack window over a ByteBuffer
 * and a console progress monitor. Each test builds its own input: a temporary cookie file, config
 * text, a temporary repository or deflated bytes.
 */
package unnamed

import org.eclipse.jgit.api.Git
import org.eclipse.jgit.api.errors.RefNotFoundException
import org.eclipse.jgit.lib.Config
import org.eclipse.jgit.transport.HMACSHA1NonceGenerator
import org.eclipse.jgit.transport.HttpConfig
import org.eclipse.jgit.transport.URIish
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL
import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.file.Files
import java.util.zip.Deflater
import java.util.zip.Inflater

class JgitPiecesTest {

    @Test
    fun readsLiveCookiesSkipsExpiredOnesAndSavesThemBack() {
        val path = Files.createTempFile("cookies", ".txt")
        // The expiry one hour ahead keeps sid live, while old's expiry of 1000 lies long in the
        // past.
        val later = System.currentTimeMillis() + 3_600_000
        // The "#HttpOnly_" prefix marks an HttpOnly cookie in the Netscape format; the domain's
        // leading dot is expected to be dropped, as asserted below.
        Files.write(path, listOf(
            "# Netscape HTTP Cookie File",
            "#HttpOnly_.example.com\tTRUE\t/\tTRUE\t$later\tsid\tabc",
            "example.com\tFALSE\t/\tFALSE\t1000\told\tgone"
        ))
        val file = PathCache.getInstance(HttpConfig(URIish("https://example.com/repo.git"))).getOrCreate(path)
        // Asking again for the same path, even with a null HttpConfig, returns the very same
        // instance.
        assertSame(file, PathCache.getInstance(null).getOrCreate(path))

        // single() fails unless exactly one cookie comes back, so the expired cookie must have
        // been left out.
        val cookie = file.getCookies(false).single()
        assertEquals("sid", cookie.name)
        assertEquals("example.com", cookie.domain)
        assertTrue(cookie.isHttpOnly)

        // save writes the cookies back to the same file; the sid line must end with its name and
        // value separated by tabs.
        file.save(URL("https://example.com/"))
        assertTrue(Files.readAllLines(path).any { it.endsWith("\tsid\tabc") })
    }

    @Test
    fun certNonceSeedReadsTheReceiveSectionAndSignsWithItsSeed() {
        val config = Config().apply { fromText("[receive]\n\tcertnonceseed = s3cret\n\tcertnonceslop = 5\n") }
        // The config text sets certnonceseed and certnonceslop in the receive section, and the
        // factory reads both.
        val seed = config.get(CertNonceSeed.FACTORY)
        assertEquals(5, seed.slop)
        assertTrue(seed.nonceSource is HMACSHA1NonceGenerator)
        // Without a seed in the config no nonce source is built.
        assertNull(Config().get(CertNonceSeed.FACTORY).nonceSource)
    }

    @Test
    fun listRefsCommandGivesTheReflogNewestFirstAndRefusesAnUnknownRef() {
        Git.init().setDirectory(Files.createTempDirectory("lbreflog").toFile()).call().use { git ->
            git.commit().setMessage("one").setAllowEmpty(true).call()
            val second = git.commit().setMessage("two").setAllowEmpty(true).call()
            // Two commits give two reflog entries for the current branch; the first entry carries
            // the second commit's id, so entries come newest first.
            val entries = ListRefsCommand(git.repository).call()
            assertEquals(2, entries.size)
            assertEquals(second.id, entries.first().newId)
            // runCatching captures the exception so its type can be checked: a ref that does not
            // exist fails with RefNotFoundException.
            assertTrue(runCatching { ListRefsCommand(git.repository).setRefName("refs/heads/none").call() }
                .exceptionOrNull() is RefNotFoundException)
        }
    }

    @Test
    fun byteBufferSourceReadsAndInflatesAtPackOffsets() {
        val text = "pack window ".repeat(20).toByteArray()
        // Deflates the 240-byte text ("pack window " is 12 bytes, repeated 20 times) into a
        // 400-byte buffer and trims it to the length deflate returned.
        val deflated = ByteArray(400).let { out -> Deflater().run { setInput(text); finish(); out.copyOf(deflate(out)) } }
        // The window starts at pack offset 1000 and holds two marker bytes followed by the
        // deflated data, so the compressed stream begins at 1002.
        val window = ByteBufferSource(null, 1000, ByteBuffer.wrap(byteArrayOf(9, 9) + deflated))

        // containsOffset is true inside the window and false at 1000 plus size, the first offset
        // past its end.
        assertTrue(window.containsOffset(null, 1001) && !window.containsOffset(null, 1000L + window.size()))
        val two = ByteArray(2)
        assertEquals(2, window.readAt(1000, two, 0, 2))
        assertArrayEquals(byteArrayOf(9, 9), two)
        val inflater = Inflater()
        // Inflating from offset 1002 feeds the deflated bytes to the inflater, which must give
        // back all 240 bytes.
        window.inflateAt(1002, inflater)
        val back = ByteArray(text.size)
        assertEquals(text.size, inflater.inflate(back))
        assertArrayEquals(text, back)
    }

    @Test
    fun consoleProgressMonitorWritesAlignedPercentLinesAndEndsTheTask() {
        val out = StringWriter()
        ConsoleProgressMonitor(out).apply {
            beginTask("Counting", 120)
            update(7)
            endTask()
        }
        // A count of 7 out of 120 is padded to the total's three-digit width, giving "  7/120)".
        assertTrue(out.toString(), out.toString().contains("  7/120)"))
        // endTask finishes the progress line with a newline.
        assertTrue(out.toString().endsWith("\n"))
    }
}
