/*
 * Tests the shared base classes through small subclasses: an activity that records its hooks, a
 * dialog that sizes its window from hooks, and a card that logs its lifecycle calls. The activity
 * must run inflateBinding before onViewInflate, with the view already attached. A card reaches
 * CREATED on its JSON setters, RESUMED on attach and DESTROYED on detach. A released card that is
 * attached again must be built once more from fresh data.
 */
package com.torrerix.component

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.baby.CardHost
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.databinding.ComponentViewCustomerServiceBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.view.HappyPlayRecordsView
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {

    /**
     * Records its hook calls in order. The onViewInflate entry also records whether the binding
     * root already has a parent, which shows whether the content was set before the hook ran.
     */
    class HookActivity : BaseActivity<ComponentViewCustomerServiceBinding>() {
        val calls = mutableListOf<String>()

        override fun inflateBinding(): ComponentViewCustomerServiceBinding {
            calls += "inflateBinding"
            return ComponentViewCustomerServiceBinding.inflate(layoutInflater)
        }

        override fun onViewInflate() {
            calls += "onViewInflate:" + (binding.root.parent != null)
        }
    }

    /**
     * Overrides the gravity, width and height hooks; the test reads the height value 80 as a
     * percentage of the display height.
     */
    class SizedDialog(context: Context) : BaseDialog<ComponentViewCustomerServiceBinding>(context) {
        var hookRan = false

        override fun inflateBinding() = ComponentViewCustomerServiceBinding.inflate(layoutInflater)

        override fun onViewInflate() {
            hookRan = true
        }

        override fun getGravity() = Gravity.BOTTOM

        override fun getWindowWidth() = ViewGroup.LayoutParams.MATCH_PARENT

        override fun getDialogHeight() = 80
    }

    /**
     * Logs each hook in the order it is called. setDataListJson writes nothing to the log, so the
     * expected list has no entry for it.
     */
    class HookCard(context: Context) : JsonBaseView(context) {
        val calls = mutableListOf<String>()

        override fun setViewJson(viewJson: String) {
            calls += "viewJson"
        }

        override fun setDataJson(dataJson: String) {
            calls += "dataJson"
        }

        override fun setDataListJson(dataListJson: String) {
        }

        override fun onInit() {
            calls += "onInit"
        }

        override fun restoreState() {
            calls += "restoreState"
        }

        override fun saveState() {
            calls += "saveState"
        }

        override fun onRelease() {
            calls += "onRelease"
        }
    }

    @Test
    fun activityInflatesBindingThenRunsHookWithContentSet() {
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()
        assertEquals(listOf("inflateBinding", "onViewInflate:true"), activity.calls)
    }

    @Test
    fun dialogSizesWindowFromHooks() {
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()
        val dialog = SizedDialog(activity)
        dialog.show()
        val params = dialog.window!!.attributes
        assertTrue(dialog.hookRan)
        assertEquals(Gravity.BOTTOM, params.gravity)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width)
        // The height is 80 percent of the display height in integer math: on a 1920 pixel screen,
        // 1920 * 80 / 100 = 1536.
        assertEquals(activity.resources.displayMetrics.heightPixels * 80 / 100, params.height)
    }

    @Test
    fun cardBuildsOnAttachAfterJsonAndReleasesOnDetach() {
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()
        val card = HookCard(activity)
        card.setViewJson("{}")
        card.setDataJson("{}")
        // Setting the JSON alone moves the lifecycle only to CREATED; onInit and restoreState come
        // with the attach below.
        assertEquals(Lifecycle.State.CREATED, card.lifecycle.currentState)
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        parent.addView(card)
        assertEquals(Lifecycle.State.RESUMED, card.lifecycle.currentState)
        // Detaching must run saveState and then onRelease, and must move the lifecycle to
        // DESTROYED.
        parent.removeView(card)
        assertEquals(
            listOf("viewJson", "dataJson", "onInit", "restoreState", "saveState", "onRelease"),
            card.calls
        )
        assertEquals(Lifecycle.State.DESTROYED, card.lifecycle.currentState)
    }

    @Test
    fun cardAttachedAgainAfterReleaseIsRebuiltOnceAndShown() {
        CardHost.clean()
        val activity = CardHost.activity()
        // The card is attached with no records and then detached, which releases it.
        val card = CardHost.attach(activity, HappyPlayRecordsView(activity), "{}")
        val parent = card.parent as ViewGroup
        parent.removeView(card)
        // A score is stored while the card is detached, so only a rebuild on the next attach can
        // show it.
        HappyPlayViewModel().addScore(activity, HappyPlayScoreView.countData("1", "2026-12-15", listOf(HappyPlayScoreView.teamData("1"))))
        parent.addView(card)
        // A single child shows the layout was inflated once and not stacked a second time on
        // attach.
        assertEquals(1, card.childCount)
        assertEquals(1, card.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        assertEquals(Lifecycle.State.RESUMED, card.lifecycle.currentState)
    }
}
