/*
 * Shows an interstitial ad inside a caller-supplied ViewGroup. loadAd passes that container to an
 * InterstitialAd through ObservableState. show and destroy then read the container back from
 * delegate, so loadAd must run first.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

class ContainerAdDisplay(context: Context, private val container: ViewGroup?) : AbstractAdWrapper(context) {

    override fun loadAd(position: String, autoShow: Boolean, ext: Boolean, callback: AdInfoListener) {
        super.loadAd(position, autoShow, ext, callback)
        val config = ObservableState()
        config.container = container
        delegate = InterstitialAd(context, position, config, this)
        delegate?.load()
    }


    override fun show(activity: Activity) {
        val viewGroup: ViewGroup? = delegate?.getParams()?.container

        // Without a container, a failure message is reported and super.show is skipped.
        viewGroup ?: let {
            onFailedMessage(StringDecoder.decode(""))
            return
        }
        delegate?.getParams()?.container?.run {
            removeAllViews()
            // Only GONE is switched to VISIBLE, so an INVISIBLE container stays invisible.
            if (visibility == View.GONE) {
                visibility = View.VISIBLE
            }
        }

        super.show(activity)
    }

    override fun destroy() {
        delegate?.getParams()?.container?.run {
            removeAllViews()
            visibility = View.GONE
        }
        super.destroy()
    }

}
