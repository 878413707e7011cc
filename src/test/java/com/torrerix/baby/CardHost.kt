package com.torrerix.baby

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mmkv.MMKV
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.fragment.JsonPageFragment
import com.torrerix.component.view.JsonBaseView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.MmkvManager

/**
 * Test host: an activity with a card attached the way the page builder does (data set before attach),
 * or the app's tab screen as the launcher opens it.
 */
object CardHost {
    fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The stores outlive one test in this JVM: start each test empty. */
    fun clean() {
        val context = RuntimeEnvironment.getApplication()
        MmkvManager.getInstance(context).clearAll()
        MMKV.defaultMMKV().clearAll()
    }

    fun <T : JsonBaseView> attach(activity: AppCompatActivity, card: T, dataJson: String, listJson: String = ""): T {
        card.setViewJson("")
        card.setDataJson(dataJson)
        card.setDataListJson(listJson)
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        parent.addView(card)
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        parent.measure(spec, spec)
        parent.layout(0, 0, 1080, 1080)
        idle()
        return card
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The tab screen the launcher intent opens. */
    fun launch(): ActivityController<ComponentTabActivity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        intent.setClassName(app, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        return Robolectric.buildActivity(ComponentTabActivity::class.java, intent).setup().also { idle() }
    }

    /** The one card of class [T] on the tab named [tab], after a tap on that tab. */
    inline fun <reified T : JsonBaseView> card(activity: ComponentTabActivity, tab: String): T {
        val bar = activity.binding.tabBar
        (0 until bar.childCount).map { bar.getChildAt(it) as TextView }.first { it.text.toString() == tab }.performClick()
        idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<JsonPageFragment>()
            .first { it.getTabName() == tab }
        return cards(page.binding.root).filterIsInstance<T>().single()
    }

    fun cards(view: View): List<JsonBaseView> = when (view) {
        is JsonBaseView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
}
