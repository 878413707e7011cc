/*
 * Base card view that acts as its own LifecycleOwner and calls subclass hooks on window attach and
 * detach and on the host fragment's resume and pause. Attaching builds content once through onInit
 * and restoreState, moves to RESUMED and may call onShow. Detaching saves, releases and moves to
 * DESTROYED. A later re-attach removes what onInit added, starts a fresh lifecycle and builds
 * again. built keeps the host observer silent until content exists.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * JSON 卡片基类：由 WidgetViewBuilder 以 (Context) 构造反射创建，先 setBaseFragment，再按属性 setViewJson/setDataJson/setDataListJson。
 * 加入窗口时 onInit()、restoreState()（释放后再加入时，先移除上次 onInit 加入的控件再重建）；
 * 宿主 Fragment 可见/不可见时 onShow()/onHide()，加入窗口时宿主已可见（或无宿主）即 onShow()；移出窗口时 saveState()、onRelease()。
 */
abstract class JsonBaseView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), LifecycleOwner {

    private var lifecycleRegistry = LifecycleRegistry(this)
    private var baseFragment: Fragment? = null
    private var built = false
    /**
     * Holds the children added by the last onInit. Children added earlier, for example in a
     * subclass init block, are not listed and survive a rebuild.
     */
    private var builtViews: List<View> = emptyList()

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    init {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    abstract fun setViewJson(viewJson: String)

    abstract fun setDataJson(dataJson: String)

    abstract fun setDataListJson(dataListJson: String)

    /**
     * 构建卡片内容（JSON 已设置）
     */
    protected open fun onInit() {
    }

    /**
     * 恢复保存的状态
     */
    protected open fun restoreState() {
    }

    /**
     * 卡片可见
     */
    protected open fun onShow() {
    }

    /**
     * 卡片不可见
     */
    protected open fun onHide() {
    }

    /**
     * 保存状态
     */
    protected open fun saveState() {
    }

    /**
     * 释放资源
     */
    protected open fun onRelease() {
    }

    private val hostObserver = LifecycleEventObserver { _, event ->
        if (!built) return@LifecycleEventObserver
        when (event) {
            Lifecycle.Event.ON_RESUME -> onShow()
            Lifecycle.Event.ON_PAUSE -> onHide()
            else -> {}
        }
    }

    fun setBaseFragment(fragment: Fragment) {
        // Moves the observer off any previous host. Adding it to a fragment that is already
        // resumed delivers ON_RESUME at once, which is ignored while built is false.
        baseFragment?.lifecycle?.removeObserver(hostObserver)
        baseFragment = fragment
        fragment.lifecycle.addObserver(hostObserver)
    }

    /**
     * Throws if setBaseFragment has not been called.
     */
    fun getHostFragment(): Fragment = baseFragment!!

    /**
     * With no host fragment, the view's context must be a FragmentActivity or the cast throws.
     */
    fun getHostActivity(): FragmentActivity =
        baseFragment?.requireActivity() ?: context as FragmentActivity

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            builtViews.forEach { removeView(it) }
            // A fresh registry replaces the DESTROYED one; observers added to the old lifecycle
            // are not carried over.
            lifecycleRegistry = LifecycleRegistry(this)
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            built = false
            baseFragment?.lifecycle?.addObserver(hostObserver)
        }
        if (!built) {
            built = true
            val first = childCount
            onInit()
            builtViews = (first until childCount).map { getChildAt(it) }
            restoreState()
        }
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        // With no host, the comparison is null != false, so onShow runs. With a host that is not
        // yet resumed, onShow waits for ON_RESUME.
        if (baseFragment?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != false) onShow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A second detach without a re-attach does nothing.
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) return
        // Only cards without a host get onHide here; with a host, onHide comes from ON_PAUSE.
        if (baseFragment == null) onHide()
        saveState()
        onRelease()
        baseFragment?.lifecycle?.removeObserver(hostObserver)
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
