package com.talratra.guang.adcore.ad.loader

import com.talratra.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoaderChainTest {

    private class TestLoader : AdLoader(RuntimeEnvironment.getApplication(), null,
        PositionConfigBean.PositionConfigItem(), null, null, "pos-1")

    @Test
    fun waterfallFallsThroughFailedAndShownLoaders() {
        val failed = TestLoader()
        val shown = TestLoader()
        val ready = TestLoader()
        failed.linkNext(shown)
        shown.linkNext(ready)
        failed.onLoadFailed("no fill")
        shown.onLoadSuccess()
        shown.markShown()
        ready.onLoadSuccess()

        assertSame(ready, failed.findNextReady())
        assertTrue(shown.isInvalid)
        assertTrue(failed.isPrimary)
        assertFalse(ready.isPrimary)
        ready.destroy()
        assertNull(failed.findNextReady())
    }

    @Test
    fun aPlaceholderLoaderWithNoAdSourceYetTearsDown() {
        val placeholder = unnamed.PositionAdLoader(RuntimeEnvironment.getApplication(), null,
            PositionConfigBean.PositionConfigItem(), null, null, "pos-1")

        placeholder.destroy()

        assertTrue(placeholder.isDestroyed)
    }
}
