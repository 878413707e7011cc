/*
 * Robolectric test that follows the daily idiom card from a click to its lesson screen. The card
 * is given theme JSON with empty image addresses, and its button must launch
 * DailyNewIdiomActivity. That activity is built from the very intent the host recorded, so it sees
 * the card's extras. It must then show the theme colour and survive both answer buttons before any
 * idioms are loaded.
 */
package com.torrerix.education.view

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.R
import com.torrerix.education.activity.DailyNewIdiomActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyNewIdiomCardTest {

    class Host : AppCompatActivity()

    @Test
    fun dailyNewIdiomCardOpensTheLessonWithItsColours() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val card = DailyNewIdiomView(host)
        // 图片地址为空：卡片与课程页照常显示
        card.setDataJson("""{"themeColor":"#FF8800","bgImgUrl":"","frontImgUrl":"","iconImgUrl":"","lineImgUrl":""}""")
        host.setContentView(FrameLayout(host).apply { addView(card) })
        card.findViewById<android.view.View>(R.id.btn).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(DailyNewIdiomActivity::class.java.name, intent.component!!.className)
        val lesson = Robolectric.buildActivity(DailyNewIdiomActivity::class.java, intent).setup().get()
        /**
         * #FF8800 has no alpha digits, so it parses as opaque 0xFFFF8800, and toInt wraps that
         * into the negative Int that currentTextColor returns.
         */
        assertEquals(0xFFFF8800.toInt(), lesson.binding.py.currentTextColor)
        // 成语列表尚未加载：点"没掌握"/"掌握了"不应崩溃
        lesson.binding.uncontrol.performClick()
        lesson.binding.control.performClick()
        assertEquals("", lesson.binding.text1.text.toString())
    }
}
