package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

// 将 dp 转换为像素值
fun View.dpToPx(dp: Float): Int {
    return context.dpToPx(dp)
}

// 将 sp 转换为像素值
fun View.spToPx(sp: Float): Int {
    return context.spToPx(sp)
}

// 将 sp 转换为像素值
fun View.spToPx(sp: Int): Int {
    return context.spToPx(sp)
}

// 将 dp 转换为像素值
fun View.dpToPx(dp: Int): Int {
    return context.dpToPx(dp)
}

// 将像素值转换为 dp
fun View.pxToDp(px: Int): Float {
    return context.pxToDp(px)
}

// 将像素值转换为 sp
fun View.pxToSp(px: Int): Float {
    return context.pxToSp(px)
}

// 将 dp 转换为像素值
fun Fragment.dpToPx(dp: Float): Int {
    return context!!.dpToPx(dp)
}

// 将像素值转换为 dp
fun Fragment.pxToDp(px: Int): Float {
    return context!!.pxToDp(px)
}

// 将 dp 转换为像素值
fun Fragment.dpToPx(dp: Int): Int {
    return context!!.dpToPx(dp)
}

// 将 sp 转换为像素值
fun Fragment.spToPx(sp: Float): Int {
    return context!!.spToPx(sp)
}

// 将 sp 转换为像素值
fun Fragment.spToPx(sp: Int): Int {
    return context!!.spToPx(sp)
}

// 将像素值转换为 sp
fun Fragment.pxToSp(px: Int): Float {
    return context!!.pxToSp(px)
}

fun Fragment.dimenToPixelSize(@DimenRes res: Int): Int {
    return context!!.dimenToPixelSize(res)
}

// 将 sp 转换为像素值
fun Context.spToPx(sp: Float): Int {
    return (sp * resources.displayMetrics.scaledDensity).toInt()
}

// 将 sp 转换为像素值
fun Context.spToPx(sp: Int): Int {
    return (sp * resources.displayMetrics.scaledDensity).toInt()
}

// 将 dp 转换为像素值
fun Context.dpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density).toInt()
}

fun Context.dpToPx(dp: Float): Int {
    return (dp * resources.displayMetrics.density).toInt()
}

// 将像素值转换为 sp
fun Context.pxToSp(px: Int): Float {
    return px/resources.displayMetrics.scaledDensity
}

// 将像素值转换为 dp
fun Context.pxToDp(px: Int): Float {
    return px/resources.displayMetrics.density
}

fun Context.dimenToPixelSize(@DimenRes res: Int): Int {
    return resources.getDimensionPixelSize(res)
}

fun View.dimenToPixelSize(@DimenRes res: Int): Int {
    return context.dimenToPixelSize(res)
}
