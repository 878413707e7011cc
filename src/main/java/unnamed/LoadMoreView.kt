/*
 * Shows one of four status views inside a load-more footer row, chosen by the current
 * LoadMoreStatus. Subclasses build the row in onCreateView and return each status view from the
 * holder, and convert runs on each bind. Convert makes the matching view VISIBLE and the other
 * three GONE. A status outside the four listed leaves every view as it was.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreView {

    abstract fun getLoadingView(holder: BaseViewHolder): View

    abstract fun getLoadFailView(holder: BaseViewHolder): View

    abstract fun getLoadCompleteView(holder: BaseViewHolder): View

    abstract fun getLoadEndView(holder: BaseViewHolder): View

    /**
     * Each branch sets all four views, so a recycled holder never keeps a view shown for its
     * previous status.
     */
    open fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), true)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.Loading -> {
                setViewVisible(getLoadingView(holder), true)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.Fail -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), true)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.End -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), true)
            }
            else -> {
            }
        }
    }

    private fun setViewVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so hidden status views take no layout space in the footer.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    abstract fun onCreateView(parent: ViewGroup): View

}
