/*
 * Declares what an ad implementation supplies beyond AdView: loading or preloading by position
 * with a listener, showing in an Activity, parameters, readiness and teardown.
 */
package unnamed

import android.app.Activity

public interface AdController : AdView {
    public fun load(position: String, callback: AdInfoListener)

    public fun preload(position: String, callback: AdInfoListener)

    public fun setParams(params: ObservableState)

    public fun destroy()

    public fun getParams(): ObservableState?

    public fun isReady(): Boolean

    public fun show(activity: Activity)

    public fun getAdListener(): AdInfo2?

    public fun dismiss()

    public fun loadAd(
        position: String,
        autoShow: Boolean = true,
        ext: Boolean = false,
        callback: AdInfoListener
    )

    /**
     * Returns an AdController, so this call can be chained with others.
     */
    public fun setAutoLoad(auto: Boolean): AdController

}
