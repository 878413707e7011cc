/*
 * Wraps an ad unit held in delegate: show, dismiss, readiness, params and destroy are forwarded to
 * it, and the ad callbacks this class receives become state events. loadAd stores the listener and
 * the autoShow flag for subclasses, and load and preload route into it with debug set to true or
 * false. Each callback calls dispatchState, which stamps the delegate's ad info with the state and
 * request id, passes it to the stored listener, logs it as JSON when the SDK is enabled, and
 * notifies the SDK-wide status callback. When loading completes with autoShow set and an Activity
 * as context, the ad is shown at once.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.annotation.CallSuper
import com.google.gson.Gson
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState

/**
 * 用来代理适配不同平台广告  配置不同方式初始化不同平台广告 加载 展示等
 * */

abstract class AbstractAdWrapper(val context: Context) : AdController,
    AdCallbackAdapter2() {


    /**
     * Every forwarding method checks this for null first, so calls made before it is set do
     * nothing or return null or false.
     */
    var delegate: AdUnit? = null
    private var callback: AdInfoListener? = null
    /**
     * Written by loadAd and by setAutoLoad, so the later of the two calls wins; it is read only in
     * onLoadedCallback.
     */
    private var autoShow = false

    /**
     * Overrides must call this so that callback and autoShow are stored before the delegate
     * reports back; otherwise dispatchState has no listener to notify.
     */
    @CallSuper
    override fun loadAd(pid: String, autoShow: Boolean, debug: Boolean, callback: AdInfoListener) {
        this.callback = callback
        this.autoShow = autoShow

    }

    override fun load(pid: String, callback: AdInfoListener) {
        loadAd(pid, false, true, callback)
    }

    override fun preload(pid: String, callback: AdInfoListener) {
        loadAd(pid, false, false, callback)
    }

    override fun setAutoLoad(autoLoad: Boolean): AdController {
        autoShow = autoLoad
        return this
    }


    override fun setParams(s: ObservableState) {
    }

    override fun getParams(): ObservableState? {
        return if (delegate != null) delegate!!.getParams() else null
    }

    @CallSuper
    override fun destroy() {
        if (delegate != null) {
            delegate!!.destroy()
        }
    }


    override fun show(activity: Activity) {
        // A destroyed or finishing activity cannot host the ad, so the call is dropped without
        // notice.
        if (!activity.isDestroyed && !activity.isFinishing) {
            if (delegate != null) {
                delegate!!.show(activity)
            }
        }
    }


    override fun getAdListener(): AdInfo2? {

        return if (delegate != null) delegate!!.getAdType() else null
    }

    override fun isReady(): Boolean {

        return delegate != null && delegate != null && delegate!!.isReady()
    }

    override fun dismiss() {
        if (delegate != null) {
            delegate!!.dismiss()
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////

    private fun dispatchState(state: TorreRixAdState, id: String? = null) {
        // If delegate is null or returns no ad info, the listener is skipped, but logging and the
        // SDK status callback still run.
        var adInfo2 = delegate?.getAdType()
        adInfo2?.apply {
            this.state = state
            this.requestId = id
            callback?.onAdInfo(this)
        }
        //开启了输出
        if (TorreRixAdSdk.getInstance().isEnabled) {
            var gson = Gson().toJson(adInfo2)
            ErrorLogger2.logErrorWithTag(
                StringDecoder.decode(""),
                "${state.name}${StringDecoder.decode("")}$gson"
            )
        }
        // The global callback receives only the state, not the ad info or request id.
        TorreRixAdSdk.getInstance().adStatusCallback?.onAdStateChanged(
            state
        )
    }

    override fun onAdDismiss() {
        dispatchState(TorreRixAdState.VIDEO_FINISH)
    }


    override fun onSkipVideo() {
        dispatchState(TorreRixAdState.SKIPPED_VIDEO)
    }

    override fun onAdExposure() {
        dispatchState(TorreRixAdState.STIMULATE_SUCCESS)
    }

    override fun onClickCallback() {
        dispatchState(TorreRixAdState.AD_CLICKED)
    }

    override fun onCloseCallback() {
        dispatchState(TorreRixAdState.AD_CLOSED)
    }

    override fun onErrorMessage(msg: String?) {
        // The message is logged first and then passed on as the request id of the event.
        ErrorLogger2.logError(StringDecoder.decode("") + msg)
        dispatchState(TorreRixAdState.AD_SHOW_FAIL, msg)

    }

    /**
     * 广告加载失败
     *
     * @param msg
     */
    override fun onFailedMessage(msg: String?) {

        dispatchState(TorreRixAdState.AD_LOAD_FAIL, msg)
    }

    override fun onAdDismissed() {
        dispatchState(TorreRixAdState.REWARD_FINISH)
    }

    override fun onVideoStart() {
        dispatchState(TorreRixAdState.AD_SHOW_FAIL)
    }


    override fun onFinishSplash() {
        dispatchState(TorreRixAdState.AD_SHOWED)

    }

    override fun onRewardEarned() {
        dispatchState(TorreRixAdState.AD_EXTRA_REWARD)
    }

    override fun onLoadedCallback() {
        dispatchState(TorreRixAdState.AD_LOADED)

        if (autoShow) {
            // With any other context autoShow has no effect, and the caller must call show itself.
            if (context is Activity) {
                show(context as Activity)
            }
        }
    }


    override fun onErrorDetail(msg: String?) {

        dispatchState(TorreRixAdState.STIMULATE_FAIL, msg)
    }


}
