/*
 * Checks that FilteringHlsPlaylistParserFactory wraps the default ExoPlayer HLS parser factory and
 * trims a parsed master playlist to the variants named by its stream keys.
 */
package unnamed

import android.net.Uri
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HlsFilterTest {

    @Test
    fun masterPlaylistKeepsOnlyTheVariantsOfTheStreamKeys() {
        val text = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1280000\nlow.m3u8\n" +
            "#EXT-X-STREAM-INF:BANDWIDTH=2560000\nhigh.m3u8\n"
        // The key (GROUP_INDEX_VARIANT, 1) selects the second variant. Of low.m3u8 and high.m3u8,
        // only high.m3u8 remains, resolved against the master playlist's URI.
        val factory = FilteringHlsPlaylistParserFactory(DefaultHlsPlaylistParserFactory(),
            listOf(StreamKey(HlsMasterPlaylist.GROUP_INDEX_VARIANT, 1)))
        val playlist = factory.createPlaylistParser()
            .parse(Uri.parse("https://example.org/master.m3u8"), text.byteInputStream()) as HlsMasterPlaylist
        assertEquals(listOf("https://example.org/high.m3u8"), playlist.variants.map { it.url.toString() })
    }
}
