package com.torrerix.baby

import com.torrerix.baby.activity.SleepRecordVoiceActivity
import com.torrerix.component.fragment.BabyStoryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeSleepStoryTest {

    // 睡眠卡片 SleepRecordView 自身画不出（PieChartView.kt:21 的颜色是隐藏串），故从它打开的页面直接起
    @Test
    fun sleepStoryScreenShowsTheStoryList() {
        val activity = Robolectric.buildActivity(SleepRecordVoiceActivity::class.java).setup().get()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as BabyStoryFragment
        assertEquals(activity.binding.container, fragment.requireView().parent)
    }
}
