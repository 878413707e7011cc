package com.torrerix.baby

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.baby.activity.BabyRecordPhotoModel0Activity
import com.torrerix.baby.view.BabyRecordPhotoView
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.fragment.JsonPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaRecordPhotoTest {
    private fun find(view: View): BabyRecordPhotoView? = view as? BabyRecordPhotoView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun babyTabShowsTheTemplateCellsAndATapOpensTheTemplate() {
        BaCardHost.clean()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        intent.setClassName(app, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, intent).setup().get()
        val bar = activity.binding.tabBar
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { (it as TextView).text == "Baby" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<JsonPageFragment>().first { it.getTabName() == "Baby" }
        val grid = find(page.binding.root)!!.findViewById<RecyclerView>(R.id.recycler)

        // 六个模板，六个有宽有高的格子
        assertEquals(6, grid.adapter!!.itemCount)
        assertEquals(6, grid.childCount)
        (0 until grid.childCount).map { grid.getChildAt(it) }.forEach { assertTrue(it.width > 0 && it.height > 0) }
        val cell = grid.getChildAt(0)
        // 点第一格：打开模板 0 的页面（其 extra 名是隐藏字符串，BabyRecordPhotoModel0Activity.kt:67-70）
        cell.performClick()
        assertEquals(BabyRecordPhotoModel0Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
