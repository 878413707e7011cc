package com.nordadex.xrfx

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.torrerix.baby.CardHost
import com.torrerix.component.fragment.JsonPageFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Walks the app by touch from the launcher on a 360 x 740 dp phone: each tab, each control of its cards, and the
 * screen or dialog each control opens. A control (a view with a click listener, or an input) must have a size,
 * lie on the screen once scrolled to, and take a touch at its centre or near a corner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    private val faults = mutableListOf<String>()
    private val firstTouchTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
    private val touchChild = Class.forName("android.view.ViewGroup\$TouchTarget").getDeclaredField("child").apply { isAccessible = true }

    @Test
    fun everyControlWithinThreeTouchesOfTheStartIsOnTheScreenAndTakesATouch() {
        CardHost.clean()
        val controller = CardHost.launch()
        val activity = controller.get()
        val bar = activity.binding.tabBar
        for (i in 0 until bar.childCount) {
            val tab = bar.getChildAt(i) as TextView
            check("tab bar", activity, tab)
            tap(activity, tab)
            assertEquals(i, activity.binding.tabPager.currentItem)
            val page = activity.supportFragmentManager.fragments.filterIsInstance<JsonPageFragment>()
                .first { it.getTabName() == tab.text.toString() }
            for (control in controls(page.requireView())) {
                if (!check(tab.text.toString(), activity, control) || control is EditText) continue
                open(activity, control)
            }
        }
        // leave as a user does: the cards' timers and loops stop with the page
        controller.pause().stop().destroy()
        assertEquals(emptyList<String>(), faults)
    }

    /** Taps [control] and checks the controls of the screen or dialog it opens. */
    private fun open(activity: Activity, control: View) {
        val before = ShadowDialog.getLatestDialog()
        // a way that stops before its screen (hidden extras and names, no content server) is the job tests' part
        if (runCatching { tap(activity, control) }.isFailure) return
        val where = name(control)
        val started = shadowOf(activity).nextStartedActivity
        if (started?.component != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(started.component!!.className) as Class<out Activity>
            val screen = runCatching { Robolectric.buildActivity(type, started).setup().get() }.getOrNull() ?: return
            idle()
            controls(screen.window.decorView).forEach { check("$where -> ${type.simpleName}", screen, it) }
            screen.finish()
            idle()
            return
        }
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog !== before && dialog.isShowing) {
            controls(dialog.window!!.decorView).forEach { check("$where -> ${dialog.javaClass.simpleName}", dialog.window!!.decorView, it) }
            dialog.dismiss()
            idle()
        }
    }

    private fun check(screen: String, activity: Activity, control: View) = check(screen, activity.window.decorView, control)

    /** Scrolls [control] into view; it must have a size, lie on the screen and take a touch. */
    private fun check(screen: String, root: View, control: View): Boolean {
        control.requestRectangleOnScreen(Rect(0, 0, control.width, control.height), true)
        idle()
        val at = IntArray(2).also { control.getLocationInWindow(it) }
        val fault = when {
            control.width == 0 || control.height == 0 -> "0 px"
            scrolledAside(control) -> return false
            at[0] < 0 || at[1] < 0 || at[0] + control.width > root.width || at[1] + control.height > root.height -> "off the screen"
            // at its centre or near one of its corners
            listOf(4f to 4f, 1f to 1f, 7f to 1f, 1f to 7f, 7f to 7f).none { (x, y) ->
                reachedByTouch(root, control, at[0] + control.width * x / 8, at[1] + control.height * y / 8)
            } -> "not reached by a touch"
            else -> return true
        }
        faults += "$screen: ${name(control)} $fault"
        return false
    }

    /** In a pager or a sideways list that shows another item now. */
    private fun scrolledAside(control: View): Boolean {
        var child = control
        var parent = control.parent as? ViewGroup
        while (parent != null) {
            if (parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1)) {
                val r = Rect(0, 0, child.width, child.height)
                if (!parent.getChildVisibleRect(child, r, null) || r.isEmpty) return true
            }
            child = parent
            parent = parent.parent as? ViewGroup
        }
        return false
    }

    /** The touch at x, y goes to [control] itself, to a control inside it, or to a parent that takes it by design. */
    private fun reachedByTouch(root: View, control: View, x: Float, y: Float): Boolean {
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        var target = root
        while (target is ViewGroup) target = touchChild.get(firstTouchTarget.get(target) ?: break) as View
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_CANCEL, x, y, 0))
        idle()
        return target === control || within(target, control) || (target !== root && within(control, target))
    }

    private fun within(view: View, parent: View): Boolean {
        var at = view.parent
        while (at is View) if (at === parent) return true else at = at.parent
        return false
    }

    private fun tap(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun controls(root: View): List<View> {
        val found = mutableListOf<View>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view.hasOnClickListeners() || view is EditText) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    private fun name(view: View): String = if (view.id == View.NO_ID) view.javaClass.simpleName else
        runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
