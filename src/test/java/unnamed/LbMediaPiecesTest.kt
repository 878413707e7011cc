package unnamed

import android.net.Uri
import android.os.Looper
import com.google.android.exoplayer2.extractor.DefaultExtractorInput
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.ByteArrayDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LbMediaPiecesTest {

    @Test
    fun readsThroughTheUpstreamOnceAndThenFromTheCache() {
        val context = RuntimeEnvironment.getApplication()
        val cache = SimpleCache(File(context.cacheDir, "media"), NoOpCacheEvictor(), ExoDatabaseProvider(context))
        val bytes = ByteArray(3000) { it.toByte() }
        val upstream = DataSource.Factory { ByteArrayDataSource(bytes) }
        val factory = CacheDataSourceFactory(cache, upstream)

        repeat(2) {
            val source = factory.createDataSource()
            source.open(DataSpec(Uri.parse("test://clip")))
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            while (true) {
                val n = source.read(buffer, 0, buffer.size)
                if (n < 0) break
                out.write(buffer, 0, n)
            }
            source.close()
            assertArrayEquals(bytes, out.toByteArray())
        }
        assertEquals(3000L, cache.getCachedBytes("test://clip", 0, 3000))
        cache.release()
    }

    @Test
    fun parsingLoadableParsesWhatTheSourceDelivers() {
        val source = ByteArrayDataSource("#EXTM3U".toByteArray())
        val text = ParsingLoadable.loadFromUri(source, { _, input -> input.readBytes().toString(Charsets.UTF_8) },
            Uri.parse("test://list.m3u8"), 4)
        assertEquals("#EXTM3U", text)
    }

    @Test
    fun listenerDispatcherDeliversEventsAndReportsTheirFlagsOnceTheLooperRuns() {
        val finished = mutableListOf<Boolean>()
        val dispatcher = ListenerDispatcher2<MutableList<String>>(Looper.getMainLooper(), Clock.DEFAULT) { _, flags ->
            finished.add(flags.contains(5))
        }
        val listener = mutableListOf<String>()
        dispatcher.add(listener)
        dispatcher.post(5) { it.add("ready") }
        assertEquals(listOf("ready"), listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), finished)
    }

    @Test
    fun id3DecoderReadsTheTagAndLeavesTheInputAfterIt() {
        val text = byteArrayOf(3) + "Song".toByteArray()
        val frame = "TIT2".toByteArray() + byteArrayOf(0, 0, 0, text.size.toByte(), 0, 0) + text
        val tag = "ID3".toByteArray() + byteArrayOf(4, 0, 0, 0, 0, 0, frame.size.toByte()) + frame
        val input = DefaultExtractorInput(ByteArrayDataSource(tag + byteArrayOf(1, 2, 3)).apply {
            open(DataSpec(Uri.parse("test://a.mp3")))
        }, 0, (tag.size + 3).toLong())

        val metadata = Id3Decoder().decode(input, null)!!

        assertEquals("Song", (metadata.get(0) as TextInformationFrame).value)
        assertEquals(tag.size.toLong(), input.position)
    }
}
