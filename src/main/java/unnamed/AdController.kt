package unnamed

import android.app.Activity

public interface AdController {
    public fun load(position: String, callback: AdListener)

    public fun preload(position: String, callback: AdListener)

    public fun setParams(params: AdParams)

    public fun destroy()

    public fun getParams(): AdParams?

    public fun isReady(): Boolean

    public fun show(activity: Activity)

    public fun getAdListener(): AdInfo2?

    public fun dismiss()

    public fun loadAd(
        position: String,
        autoShow: Boolean = true,
        ext: Boolean = false,
        callback: AdListener
    )

    public fun setAutoLoad(auto: Boolean): AdController

}
