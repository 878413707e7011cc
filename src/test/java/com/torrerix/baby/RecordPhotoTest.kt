/*
 * Checks two cards on the baby side. The photo template grid on the Baby tab lays out six cells
 * that have a size, and a tap on the first opens that template's screen. The grow info card loads
 * the picture that the image picker screen hands back into its photo view. The picker result is
 * fed back with Robolectric's receiveResult, and the loaded address is read from the Glide request
 * held by the view.
 */
package com.torrerix.baby

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.torrerix.baby.activity.BabyRecordPhotoModel0Activity
import com.torrerix.baby.activity.ImageSelectProxyActivity
import com.torrerix.baby.view.BabyGrowInfoView
import com.torrerix.baby.view.BabyRecordPhotoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class RecordPhotoTest {
    @Test
    fun babyTabShowsTheTemplateCellsAndATapOpensTheTemplate() {
        CardHost.clean()
        val activity = CardHost.launch().get()
        val grid = CardHost.card<BabyRecordPhotoView>(activity, "Baby").findViewById<RecyclerView>(R.id.recycler)

        // 六个模板，六个有宽有高的格子
        assertEquals(6, grid.adapter!!.itemCount)
        // A child count equal to the item count means all six cells are laid out at once, not only
        // some of them.
        assertEquals(6, grid.childCount)
        (0 until grid.childCount).map { grid.getChildAt(it) }.forEach { assertTrue(it.width > 0 && it.height > 0) }
        // 点第一格：打开模板 0 的页面（其 extra 名是隐藏字符串，BabyRecordPhotoModel0Activity.kt:67-70）
        grid.getChildAt(0).performClick()
        assertEquals(BabyRecordPhotoModel0Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun pickedBabyPhotoShowsOnTheInfoCard() {
        CardHost.clean()
        val activity = CardHost.activity()
        val card = CardHost.attach(activity, BabyGrowInfoView(activity), "{\"themeColor\":\"#FF8800\",\"coverImgUrl\":\"cover.png\"}")
        // The permission is granted before the tap, so the photo tap is expected to start the
        // picker screen directly.
        shadowOf(activity.application).grantPermissions(StringDecoder.decode(""))
        val photo = card.findViewById<ImageView>(R.id.photo)
        photo.performClick()
        // the picker screen hands the picked picture back to the card
        val picker = Robolectric.buildActivity(ImageSelectProxyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/1")))
        CardHost.idle()
        // Glide keeps its request on the view, so a new DrawableImageViewTarget around the same
        // view reads that request back. The request's private model field holds the address that
        // was loaded.
        val request = DrawableImageViewTarget(photo).request!!
        assertEquals("content://media/1", request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request))
    }
}
