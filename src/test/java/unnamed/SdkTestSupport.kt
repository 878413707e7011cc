package unnamed

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Collections

/** Lets SdkCore start again: the core is a process-wide object that Robolectric keeps from an earlier test's application. */
fun resetSdkCoreState() {
    SdkCore::class.java.getDeclaredField("state").apply { isAccessible = true }.setInt(null, 0)
}

/** Runs the main looper until [done] holds, for at most 5 s: config and ad requests run on background threads. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/**
 * Registers an AppContextProvider (SdkInfoImpl at run time) that answers [answer] for a method name, and false, 0 or
 * null where that is null.
 */
fun registerAppContextProvider(answer: (String) -> Any? = { null }) {
    val provider = Proxy.newProxyInstance(AppContextProvider::class.java.classLoader, arrayOf(AppContextProvider::class.java)) { _, m, _ ->
        answer(m.name) ?: when (m.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    } as AppContextProvider
    ServiceLocator2.register(AppContextProvider::class.java, provider)
}

/** Records the events an ad loader reports, by name and in order; a paused video is recorded as [pausedName]. */
class RecordingAdListener(private val pausedName: String = "playing") : AdListener4 {
    val events: MutableList<String> = Collections.synchronizedList(mutableListOf())

    override fun onAdOpened() { events += "opened" }
    override fun onAdClicked() { events += "clicked" }
    override fun onAdClosed() { events += "closed" }
    override fun onAdFailed(reason: String?) { events += "failed" }
    override fun onAdLoaded() { events += "loaded" }
    override fun onSkippedVideo() { events += "skipped" }
    override fun onVideoStarted() { events += "started" }
    override fun onVideoCompleted() { events += "completed" }
    override fun onAdImpression() { events += "impression" }
    override fun onVideoPaused() { events += pausedName }
}
