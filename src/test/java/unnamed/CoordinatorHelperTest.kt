/*
 * Checks CoordinatorLayoutHelper.disableNestedScroll using dynamic proxies that implement the
 * refresh layout and kernel interfaces. The layout proxy records each call as its method name plus
 * argument list, and the kernel proxy returns that layout from getRefreshLayout. A plain
 * FrameLayout parent must leave the layout untouched. A CoordinatorLayout holding an AppBarLayout
 * must switch nested scrolling off and pass the bar's offset changes to the callback as top and
 * bottom flags.
 */
package unnamed

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoordinatorHelperTest {
    @Test
    fun onlyACoordinatorTurnsNestedScrollOffAndItsAppBarReportsItsEnds() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        // The handler records a call such as setEnableNestedScroll(false) as
        // "setEnableNestedScroll[false]", which is the exact string asserted after the coordinator
        // case.
        val layout = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RefreshLayout::class.java)) { _, m, a ->
            calls += m.name + a?.toList(); null } as RefreshLayout
        // Every kernel method except getRefreshLayout answers null; the helper is given the layout
        // only through that getter.
        val kernel = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RefreshKernel::class.java)) { _, m, _ ->
            if (m.name == "getRefreshLayout") layout else null } as RefreshKernel
        val seen = mutableListOf<Pair<Boolean, Boolean>>()

        // A non-coordinator parent is expected to cause no layout calls and no callback.
        CoordinatorLayoutHelper.disableNestedScroll(FrameLayout(context), kernel) { top, bottom -> seen += top to bottom }
        assertEquals(emptyList<String>(), calls)

        val bar = AppBarLayout(context)
        CoordinatorLayoutHelper.disableNestedScroll(CoordinatorLayout(context).apply { addView(bar) }, kernel) { top, bottom -> seen += top to bottom }
        assertEquals(listOf("setEnableNestedScroll[false]"), calls)
        // an app bar that cannot scroll is at both ends at once
        AppBarLayout::class.java.getDeclaredMethod("onOffsetChanged", Int::class.java).apply { isAccessible = true }.invoke(bar, 0)
        assertEquals(listOf(true to true), seen)
    }
}
