/*
 * Thin static entry to Glide. Each with overload passes its argument to the matching Glide.with
 * and returns that RequestManager, so Glide ties the request's lifetime to the Context, Activity,
 * Fragment or View given.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * 图片加载入口：with 取 Glide 的 RequestManager，之后 load(..).placeholder(..).into(..) 照 Glide 用
 */
object ImageLoader3 {

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(activity: Activity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
