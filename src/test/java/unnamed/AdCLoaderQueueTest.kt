package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import com.talratra.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The request chain's loader queues keep only loaders that have an ad ready (ObfuscatedLoaderQueue.addLoader2). */
@RunWith(RobolectricTestRunner::class)
class AdCLoaderQueueTest {

    private class NetworkLoader(context: Context) : AdLoader(
        context, UnknownPlatformAdapter("test"), PositionConfigBean.PositionConfigItem(), null, null, "pos"
    )

    @Test
    fun onlyLoadedLoadersAreQueued() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val queue = AdLoaderManager("adc")

        queue.addLoader("idle", NetworkLoader(context))
        assertTrue(queue.getLoaders("idle").isNullOrEmpty())

        val loaded = NetworkLoader(context).apply { onLoadSuccess() }
        queue.addLoader("ready", loaded)
        assertEquals(loaded, queue.getLoaders("ready").first().loader)
    }
}
