package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import com.talratra.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The request chain's loader queues keep only loaders that have an ad ready (ObfuscatedLoaderQueue.addLoader2), and a
 * request finds its own cached loader again (cache hit), not another request's.
 */
@RunWith(RobolectricTestRunner::class)
class LoaderQueueTest {

    /**
     * Minimal AdLoader for position "pos" with an UnknownPlatformAdapter and nulls for the two
     * nullable arguments. The tests set its request id, expiry and loaded state directly.
     */
    private class NetworkLoader(context: Context) : AdLoader(
        context, UnknownPlatformAdapter("test"), PositionConfigBean.PositionConfigItem(), null, null, "pos"
    )

    @Test
    fun onlyLoadedLoadersAreQueuedAndTheRequestFindsItsOwnAgain() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val queue = AdLoaderManager("adc")

        queue.addLoader("idle", NetworkLoader(context))
        /**
         * The loader never reported success, so nothing is queued for "idle"; the check accepts
         * both null and an empty list.
         */
        assertTrue(queue.getLoaders("idle").isNullOrEmpty())

        /**
         * Given request id req-1 and a 30-minute expiry, then marked loaded, before it is queued.
         */
        val loaded = NetworkLoader(context).apply { requestId = "req-1"; expireMinutes = 30; onLoadSuccess() }
        queue.addLoader("ready", loaded)
        assertEquals(loaded, queue.getLoaders("ready").first().loader)
        assertSame(loaded, queue.findLoader("ready", "req-1", 1))
        /**
         * The lookup matches on the request id, so the same position asked for req-2 yields null.
         */
        assertNull(queue.findLoader("ready", "req-2", 1))
    }

    @Test
    fun aLoaderRegisteredForADataSourceIsFoundUnderItsId() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val registry = ObfuscatedLoaderQueue.createX("adx")
        val loaded = NetworkLoader(context).apply { expireMinutes = 30; onLoadSuccess() }

        registry.registerLoader("ready", loaded)

        assertSame(loaded, registry.getSet("ready")?.firstOrNull()?.loader)
    }

    @Test
    fun aLoadThatFinishesAtOnceGivesItsPoolSlotBack() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val pool = NamedAdChannel("ch").apply { priority = 2 }
        val finished = CountDownLatch(1)
        val caller = Thread.currentThread()
        // This loader forces the race. load() reports its result to the pool and counts down on
        // the worker. hashCode, whenever it runs on the test thread, waits up to 500 ms for that
        // countdown. Any hashing of the loader on the caller, such as a hash-based set would do,
        // therefore happens after onLoadResult.
        val loader = object : AdLoader(context, UnknownPlatformAdapter("test"), PositionConfigBean.PositionConfigItem(), null, null, "pos") {
            override fun load() { // the network answers at once, on the pool's worker
                pool.onLoadResult(this, false)
                finished.countDown()
            }

            override fun hashCode(): Int { // the calling thread is slower than the worker
                if (Thread.currentThread() == caller) finished.await(500, TimeUnit.MILLISECONDS)
                return super.hashCode()
            }
        }

        // shouldLoad must accept the loader and start its load; the latch then confirms load() ran
        // within 5 seconds.
        assertTrue(pool.shouldLoad(loader))
        assertTrue(finished.await(5, TimeUnit.SECONDS))
        // The slot must be free even though the result arrived before the caller's own bookkeeping
        // of the loader.
        assertEquals(0, pool.size)
    }
}
