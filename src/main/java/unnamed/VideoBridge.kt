/*
 * Holds a single global, nullable VideoPageListener that gives access to video-page operations:
 * fragment creation, visibility callbacks, pause and resume, logout and release. Several methods
 * have empty or null defaults, so implementers override only the rest.
 */
package unnamed

import androidx.fragment.app.Fragment

object VideoBridge {
    var listener: VideoPageListener? = null


    interface VideoPageListener {
        fun getVersionName(): String
        fun getFragment(): Fragment? = null
        fun logout()
        fun isSelected(): Boolean
        fun onShow() {}
        fun onHide()
        fun onFinish() {}
        fun onRefresh() {}
        fun createFragment(url: String, delayLoad: Boolean): Fragment
        fun getUrl(): String
        fun pauseVideo()
        fun resumeVideo()
        fun isDebug(): Boolean
        fun release()
    }
}
