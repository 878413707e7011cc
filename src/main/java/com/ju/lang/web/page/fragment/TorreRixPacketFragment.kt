/*
 * A fragment builds its layout in code and fills two labels from the shared
 * TorreRixPacketDataManager. It refreshes them on creation, after the init request, after a
 * credited quick-earn reward and after a lottery result. Each async callback goes back through the
 * view's post so the labels are written on the main thread, and a null view, once the fragment's
 * view is gone, skips the refresh. The leave button does nothing until the host has called
 * setExitCallback.
 */
package com.ju.lang.web.page.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.dialog.TorreRixPacketLuckDrawDialog
import com.ju.lang.web.page.dialog.TorreRixPacketTxRuleDialog
import com.ju.lang.web.page.viewmodel.TorreRixPacketViewModel

/**
 * The red-packet page's content inside TorreRixPacketActivity: the user's balance and video progress from the
 * server's init data, a "watch a video" button that plays the quick-earn reward ad and credits the reward,
 * the lottery (its result is credited or cashed out by the view model), the cash-out rules, and a leave button that hands back to the activity's exit splash.
 */
class TorreRixPacketFragment : Fragment() {

    /**
     * Built directly with the fragment, so a recreated fragment gets a new one; the numbers it
     * shows come from the data manager singleton.
     */
    private val viewModel = TorreRixPacketViewModel()
    /**
     * Null until the host calls setExitCallback.
     */
    private var exitCallback: (() -> Unit)? = null
    /**
     * Set in onCreateView; refresh must not run before it, or the lateinit access throws.
     */
    private lateinit var balanceText: AppCompatTextView
    private lateinit var progressText: AppCompatTextView

    fun setExitCallback(callback: () -> Unit) {
        exitCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16dp in pixels, used for the root and for each button.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        balanceText = AppCompatTextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 28f
            setTextColor(Color.RED)
        }
        progressText = AppCompatTextView(context).apply { gravity = Gravity.CENTER }
        // Local factory: a padded, centred text view whose click runs the given lambda.
        fun button(label: String, onClick: () -> Unit) = AppCompatTextView(context).apply {
            text = label
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onClick() }
        }
        root.addView(balanceText)
        root.addView(progressText)
        root.addView(button("看视频领红包") { playQuickEarnAd() })
        root.addView(button("幸运抽奖") { showLuckDraw() })
        // The rules dialog needs the activity, so a tap while detached does nothing.
        root.addView(button("提现规则") { activity?.let { TorreRixPacketTxRuleDialog(it).show() } })
        root.addView(button("离开") { exitCallback?.invoke() })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows what the data manager already holds, e.g. 0 points and "0/0" on a first visit,
        // before the init reply arrives.
        refresh()
        // Refreshes again once init data is back, posted through the view so it runs on the main
        // thread.
        viewModel.requestInitData { view.post { refresh() } }
    }

    private fun playQuickEarnAd() {
        // With no attached activity there is nothing to play the ad in.
        val activity = activity ?: return
        viewModel.playQuickCompAd(activity, false) { result ->
            result ?: return@playQuickCompAd
            // A null ad result has already returned above, so only a reported ad is credited, and
            // its platform, type and eCPM go with the credit.
            viewModel.addRewards(
                QUICK_EARN_REWARD,
                adSource = result.adPlaform,
                adType = result.adType,
                ecpm = result.ecpm
            ) {
                // The view is null if the user left while the request ran, and the refresh is then
                // skipped.
                view?.post { refresh() }
            }
        }
    }

    private fun showLuckDraw() {
        val activity = activity ?: return
        // Each draw result goes to the view model together with the activity, then the labels are
        // redrawn from the data manager.
        TorreRixPacketLuckDrawDialog(activity) { result ->
            viewModel.handleLuckResult(activity, result)
            view?.post { refresh() }
        }.show()
    }

    private fun refresh() {
        val manager = TorreRixPacketDataManager.instance
        // For example, 1234 points at rate 100 read "12.34", and 1200 points read "12".
        balanceText.text = manager.pointFormatMoney(manager.userTotalPoint)
        // Video progress as current/target, e.g. "3/5".
        progressText.text = "${manager.currentVideoCount}/${manager.nextTargetVideoCount}"
    }

    companion object {
        /** addRewards type of a reward earned by the quick-earn video. */
        private const val QUICK_EARN_REWARD = 1
    }
}
