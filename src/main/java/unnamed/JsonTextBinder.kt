/*
 * Data that is null or not a BaseJsonViewData returns at once, leaving the view untouched. The
 * gradient needs both colour strings to be non-blank; for example "#FF0000" and "#0000FF" give red
 * at the top fading to blue at the bottom. applyViewData, adaptBackgroundByData and setBackgrounds
 * make the same call.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils

/**
 * 按卡片 JSON 数据设置页面背景：有 bgImgUrl 用图片，否则用 bgColorStart→bgColorEnd 的竖向渐变；都没有则不改
 */
object JsonTextBinder {

    fun bind(data: Any?, view: View) {
        val viewData = data as? BaseJsonViewData ?: return
        if (viewData.bgImgUrl.isNotBlank()) {
            GlideUtils.loadBackground(viewData.bgImgUrl, view)
        } else if (viewData.bgColorStart.isNotBlank() && viewData.bgColorEnd.isNotBlank()) {
            view.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(viewData.bgColorStart), Color.parseColor(viewData.bgColorEnd))
            )
        }
    }

    fun applyViewData(data: Any?, view: View) = bind(data, view)

    fun adaptBackgroundByData(data: Any?, view: View) = bind(data, view)

    fun setBackgrounds(data: Any?, view: View) = bind(data, view)
}
