package com.torrerix.baby

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.view.JsonBaseView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import unnamed.MmkvManager

/** Test host: an activity with a card attached the way the page builder does (data set before attach). */
object BaCardHost {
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
}
