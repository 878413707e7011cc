/*
 * Registers one adsource config with a key and one without, then initializes the platform manager
 * and checks its lookups. A known key yields its initializer class, and repeat calls return the
 * same instance. An unknown key yields UnknownPlatformAdapter, the version registry returns the
 * registered targetName, and an empty key finds no config.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ad platform registry: networks that registered through their initializers, unknown ones, their SDK versions. */
@RunWith(RobolectricTestRunner::class)
class AdPlatformTest {

    @Test
    fun registeredNetworkGivesItsPlatformAndVersionUnknownKeyGivesPlaceholder() {
        val app = RuntimeEnvironment.getApplication()
        resetSdkCoreState()
        val config = AdConfig3.newBuilder().appId("app-1").build()
        SdkCore.initSdk(app, config)

        // what an adsource initializer registers at start (androidx.startup)
        val source = AdSourceConfig()
        source.key = "BD_TEST"
        source.adSourceInitializerClass = BaiduAdInitializer::class.java
        source.targetCode = 9
        source.targetName = "9.3"
        AdPlatformManager.registerConfig(source)
        AdPlatformManager.registerConfig(AdSourceConfig()) // no key: ignored

        val manager = AdPlatformManager.init(config)

        val platform = manager.createPlatform("BD_TEST")
        assertTrue(platform is BaiduAdInitializer)
        // assertSame shows that createPlatform keeps one instance per key instead of building a
        // new one on each call.
        assertSame(platform, manager.createPlatform("BD_TEST"))
        assertTrue(manager.createPlatform("NO_SUCH_NETWORK") is UnknownPlatformAdapter)
        assertEquals("9.3", AdVersionRegistry.loadVersionInfo("BD_TEST").targetName)
        assertNull(AdPlatformManager.getSourceConfig(""))
    }
}
