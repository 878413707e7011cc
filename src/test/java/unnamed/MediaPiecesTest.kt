/*
 * Exercises media pieces built on ExoPlayer 2 classes: the cache-backed data source factory,
 * ParsingLoadable, ListenerDispatcher2 and Id3Decoder. It also covers the order from
 * DefaultExtractorsFactory, ClippingMediaPeriod and the looping timelines. Each test builds small
 * in-memory inputs, such as a ByteArrayDataSource, anonymous MediaPeriod and SampleStream objects
 * or a SinglePeriodTimeline, and checks one rule of the class under test. Where delivery is
 * posted, the Robolectric main looper is idled by hand.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.FormatHolder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.SinglePeriodTimeline
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.decoder.DecoderInputBuffer
import com.google.android.exoplayer2.extractor.DefaultExtractorInput
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.SampleStream
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.wav.WavExtractor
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaPiecesTest {

    @Test
    fun readsThroughTheUpstreamOnceAndThenFromTheCache() {
        val context = RuntimeEnvironment.getApplication()
        // NoOpCacheEvictor never removes data, so the cached byte count cannot shrink between the
        // reads and the final check.
        val cache = SimpleCache(File(context.cacheDir, "media"), NoOpCacheEvictor(), ExoDatabaseProvider(context))
        // 3000 bytes, longer than the 1024-byte read buffer. Each pass needs several reads (1024,
        // 1024, 952 at most per call) before read returns a negative end marker.
        val bytes = ByteArray(3000) { it.toByte() }
        val upstream = DataSource.Factory { ByteArrayDataSource(bytes) }
        val factory = CacheDataSourceFactory(cache, upstream)

        // Both passes must return all 3000 bytes. The cached byte count checked afterwards shows
        // the whole range from 0 to 3000 was written into the cache.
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
        // SimpleCache allows one instance per folder, so it is released before the test ends.
        cache.release()
    }

    @Test
    fun parsingLoadableParsesWhatTheSourceDelivers() {
        val source = ByteArrayDataSource("#EXTM3U".toByteArray())
        // The parser reads every byte the source delivers and decodes it as UTF-8; loadFromUri
        // returns the parser's result unchanged.
        val text = ParsingLoadable.loadFromUri(source, { _, input -> input.readBytes().toString(Charsets.UTF_8) },
            Uri.parse("test://list.m3u8"), 4)
        assertEquals("#EXTM3U", text)
    }

    @Test
    fun listenerDispatcherDeliversEventsAndReportsTheirFlagsOnceTheLooperRuns() {
        val finished = mutableListOf<Boolean>()
        // The dispatcher's callback receives the flags of the events posted; the test records
        // whether flag 5 was among them.
        val dispatcher = ListenerDispatcher2<MutableList<String>>(Looper.getMainLooper(), Clock.DEFAULT) { _, flags ->
            finished.add(flags.contains(5))
        }
        val listener = mutableListOf<String>()
        dispatcher.add(listener)
        // post delivers the event to the listener at once, but the flag callback runs only after
        // the main looper is idled.
        dispatcher.post(5) { it.add("ready") }
        assertEquals(listOf("ready"), listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), finished)
    }

    @Test
    fun id3DecoderReadsTheTagAndLeavesTheInputAfterIt() {
        // The TIT2 text body is one leading encoding byte plus the title. For "Song" that is 5
        // bytes, the frame is 10 + 5 = 15 bytes and the tag is 10 + 15 = 25 bytes. The tag header
        // carries "ID3", two version bytes, a flags byte and a four-byte size whose last byte
        // holds the frame length. This works only while the length stays under 128, since ID3
        // sizes use seven bits per byte.
        val text = byteArrayOf(3) + "Song".toByteArray()
        val frame = "TIT2".toByteArray() + byteArrayOf(0, 0, 0, text.size.toByte(), 0, 0) + text
        val tag = "ID3".toByteArray() + byteArrayOf(4, 0, 0, 0, 0, 0, frame.size.toByte()) + frame
        // Three bytes follow the tag, so the test can see the decoder stop at the tag's end rather
        // than at the end of the input.
        val input = DefaultExtractorInput(ByteArrayDataSource(tag + byteArrayOf(1, 2, 3)).apply {
            open(DataSpec(Uri.parse("test://a.mp3")))
        }, 0, (tag.size + 3).toLong())

        val metadata = Id3Decoder().decode(input, null)!!

        assertEquals("Song", (metadata.get(0) as TextInformationFrame).value)
        // A position equal to the tag length (25) means the decoder consumed exactly the tag and
        // left the trailing bytes unread.
        assertEquals(tag.size.toLong(), input.position)
    }

    @Test
    fun id3DecoderSkipsEveryLeadingTagAndStopsAtTheAudio() {
        fun tag(title: String): ByteArray {
            val text = byteArrayOf(3) + title.toByteArray()
            val frame = "TIT2".toByteArray() + byteArrayOf(0, 0, 0, text.size.toByte(), 0, 0) + text
            return "ID3".toByteArray() + byteArrayOf(4, 0, 0, 0, 0, 0, frame.size.toByte()) + frame
        }
        // "Second title" gives a 13-byte text, a 23-byte frame and a 33-byte tag, so the two tags
        // together are 25 + 33 = 58 bytes.
        val tags = tag("Song") + tag("Second title")
        // The 64 filler bytes do not begin with the ID3 marker, so the decoder has to stop at byte
        // 58.
        val audio = ByteArray(64) { 0x55 }
        val input = DefaultExtractorInput(ByteArrayDataSource(tags + audio).apply {
            open(DataSpec(Uri.parse("test://b.mp3")))
        }, 0, (tags.size + audio.size).toLong())

        val metadata = Id3Decoder().decode(input, null)!!

        // The returned metadata is the first tag's title, while the input position has moved past
        // both tags.
        assertEquals("Song", (metadata.get(0) as TextInformationFrame).value)
        assertEquals(tags.size.toLong(), input.position)
    }

    @Test
    fun extractorsFactoryPutsTheHeaderTypeFirstThenTheUriTypeWithoutRepeats() {
        // The Content-Type header names WAV while the URI ends in .mp3. The header's extractor
        // comes first, the URI's second, and the count checks that the MP3 extractor is not added
        // twice.
        val extractors = DefaultExtractorsFactory()
            .createExtractors(Uri.parse("file:///music/a.mp3"), mapOf("Content-Type" to listOf("audio/wav")))
        assertTrue(extractors[0] is WavExtractor)
        assertTrue(extractors[1] is Mp3Extractor)
        assertEquals(1, extractors.count { it is Mp3Extractor })
    }

    @Test
    fun clippingMediaPeriodKeepsSeeksAndBufferingInsideTheClip() {
        // Records the tolerance the clip hands down to the child, so the test can check it was
        // narrowed.
        var seenBeforeUs = -1L
        val child = object : MediaPeriod {
            override fun prepare(callback: MediaPeriod.Callback, positionUs: Long) {}
            override fun maybeThrowPrepareError() {}
            override fun getTrackGroups() = TrackGroupArray.EMPTY
            override fun selectTracks(s: Array<ExoTrackSelection>, m: BooleanArray, st: Array<SampleStream>,
                                      r: BooleanArray, positionUs: Long) = positionUs
            override fun discardBuffer(positionUs: Long, toKeyframe: Boolean) {}
            override fun readDiscontinuity() = C.TIME_UNSET
            override fun seekToUs(positionUs: Long) = positionUs
            // The child moves back by the whole tolerance it receives, so any bound the clip puts
            // on that tolerance shows in the result.
            override fun getAdjustedSeekPositionUs(positionUs: Long, p: SeekParameters): Long {
                seenBeforeUs = p.toleranceBeforeUs
                return positionUs - p.toleranceBeforeUs
            }
            // The child reports data buffered to 2.5 s, past the 2 s clip end.
            override fun getBufferedPositionUs() = 2_500_000L
            override fun getNextLoadPositionUs() = C.TIME_END_OF_SOURCE
            override fun continueLoading(positionUs: Long) = false
            override fun isLoading() = false
            override fun reevaluateBuffer(positionUs: Long) {}
        }
        // Clip from 1 s to 2 s, in microseconds.
        val clipped = ClippingMediaPeriod(child, false, 1_000_000, 2_000_000)

        // Seeking to 1.5 s with 2 s of tolerance before it: the clip cuts the tolerance to
        // 1_500_000 − 1_000_000 = 500_000. The child then returns 1_500_000 − 500_000 = 1_000_000,
        // exactly the clip start.
        assertEquals(1_000_000L, clipped.getAdjustedSeekPositionUs(1_500_000, SeekParameters(2_000_000, 0)))
        assertEquals(500_000L, seenBeforeUs)
        // At the clip start no tolerance before it remains, so CLOSEST_SYNC's tolerance becomes 0
        // and the position stays 1_000_000.
        assertEquals(1_000_000L, clipped.getAdjustedSeekPositionUs(1_000_000, SeekParameters.CLOSEST_SYNC))
        // A child buffered position at or beyond the clip end is reported as TIME_END_OF_SOURCE.
        assertEquals(C.TIME_END_OF_SOURCE, clipped.bufferedPositionUs)
    }

    @Test
    fun clippedStreamWaitsWhileSamplesBeforeTheClipEndAreStillBuffering() {
        // A child stream that is never ready and never yields a sample.
        val childStream = object : SampleStream {
            override fun isReady() = false
            override fun maybeThrowError() {}
            override fun readData(f: FormatHolder, b: DecoderInputBuffer, flags: Int) = C.RESULT_NOTHING_READ
            override fun skipData(positionUs: Long) = 0
        }
        val child = object : MediaPeriod {
            override fun prepare(callback: MediaPeriod.Callback, positionUs: Long) {}
            override fun maybeThrowPrepareError() {}
            override fun getTrackGroups() = TrackGroupArray.EMPTY
            override fun selectTracks(s: Array<ExoTrackSelection>, m: BooleanArray, st: Array<SampleStream>,
                                      r: BooleanArray, positionUs: Long): Long {
                st[0] = childStream
                return positionUs
            }
            override fun discardBuffer(positionUs: Long, toKeyframe: Boolean) {}
            override fun readDiscontinuity() = C.TIME_UNSET
            override fun seekToUs(positionUs: Long) = positionUs
            override fun getAdjustedSeekPositionUs(positionUs: Long, p: SeekParameters) = positionUs
            // The child has buffered only to 1.5 s and is still loading, with its next load at 2.5
            // s, so samples before the 2 s end may still arrive.
            override fun getBufferedPositionUs() = 1_500_000L
            override fun getNextLoadPositionUs() = 2_500_000L
            override fun continueLoading(positionUs: Long) = true
            override fun isLoading() = true
            override fun reevaluateBuffer(positionUs: Long) {}
        }
        val clipped = ClippingMediaPeriod(child, false, 1_000_000, 2_000_000)
        val streams = arrayOfNulls<SampleStream>(1)
        @Suppress("UNCHECKED_CAST")
        clipped.selectTracks(arrayOfNulls<ExoTrackSelection>(1) as Array<ExoTrackSelection>, BooleanArray(1),
            streams as Array<SampleStream>, BooleanArray(1), 1_000_000)
        val buffer = DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DISABLED)

        // The wrapper passes on "nothing read" and does not mark end of stream, because the child
        // is still buffering below the clip end.
        assertEquals(C.RESULT_NOTHING_READ, streams[0]!!.readData(FormatHolder(), buffer, 0))
        assertFalse(buffer.isEndOfStream)
    }

    @Test
    fun loopingTimelinesRepeatTheChildWindow() {
        // A single 1 s window and period; a LoopingTimeline with a count of 3 exposes three
        // windows.
        val child = SinglePeriodTimeline(1_000_000, true, false, false, null, MediaItem.fromUri("file:///a.mp3"))
        val looped = LoopingMediaSource.LoopingTimeline(child, 3)
        assertEquals(3, looped.windowCount)
        // With repeat off, the third and last window has no successor. InfiniteLoopTimeline wraps
        // window 0 back to 0 because the child has only one window.
        assertEquals(C.INDEX_UNSET, looped.getNextWindowIndex(2, Player.REPEAT_MODE_OFF, false))
        assertEquals(0, LoopingMediaSource.InfiniteLoopTimeline(child).getNextWindowIndex(0, Player.REPEAT_MODE_OFF, false))
    }
}
