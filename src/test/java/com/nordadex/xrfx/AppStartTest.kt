package com.nordadex.xrfx

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun manifestApplicationStarts() {
        val app = RuntimeEnvironment.getApplication()
        // the core is process-wide and starts once: earlier tests may have restarted it with settings of their own
        unnamed.resetSdkCoreState()
        app.onCreate()
        assertTrue(app.javaClass.name, app is XrfxApplication)
        assertSame(app, unnamed.application)
        assertNotNull(MMKV.getRootDir())
        // the app's SDK information answers the version from the core's settings: the manifest's
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName,
            unnamed.ServiceLocator2.get(unnamed.AppContextProvider::class.java).versionName)
    }
}
