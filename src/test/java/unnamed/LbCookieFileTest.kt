package unnamed

import org.eclipse.jgit.transport.HttpConfig
import org.eclipse.jgit.transport.URIish
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL
import java.nio.file.Files

class LbCookieFileTest {

    @Test
    fun readsLiveCookiesSkipsExpiredOnesAndSavesThemBack() {
        val path = Files.createTempFile("cookies", ".txt")
        val later = System.currentTimeMillis() + 3_600_000
        Files.write(path, listOf(
            "# Netscape HTTP Cookie File",
            "#HttpOnly_.example.com\tTRUE\t/\tTRUE\t$later\tsid\tabc",
            "example.com\tFALSE\t/\tFALSE\t1000\told\tgone"
        ))
        val file = PathCache.getInstance(HttpConfig(URIish("https://example.com/repo.git"))).getOrCreate(path)
        assertSame(file, PathCache.getInstance(null).getOrCreate(path))

        val cookie = file.getCookies(false).single()
        assertEquals("sid", cookie.name)
        assertEquals("example.com", cookie.domain)
        assertTrue(cookie.isHttpOnly)

        file.save(URL("https://example.com/"))
        assertTrue(Files.readAllLines(path).any { it.endsWith("\tsid\tabc") })
    }
}
