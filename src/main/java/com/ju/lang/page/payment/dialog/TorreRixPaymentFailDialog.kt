/*
 * Shows a failure screen with a single button that runs `callback` on its first tap. The `clicked`
 * flag makes later taps skip the callback, while every tap is still reported for click tracking.
 * The other lifecycle overrides only call `super` and forward to the Sensors analytics helper.
 */
package com.ju.lang.page.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TorreRixPaymentFailDialog(
    private val callback: () -> Unit,
) : Fragment() {

    /**
     * Set on the first tap and never cleared, so `callback` runs at most once per fragment
     * instance.
     */
    private var clicked = false

    private fun initViews(view: View) {
        // The safe call means that if `tv_btn` is missing, no listener is set and `callback` can
        // never fire.
        view.findViewById<AppCompatTextView>(R.id.tv_btn)
            ?.setOnClickListener {
                if (!clicked) {
                    clicked = true
                    this.callback()
                }
                // Runs on every tap, including repeats that skip `callback`.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With a null parent, the layout params of the XML root are not applied.
        return inflater.inflate(R.layout.jl_payment_fail_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * This override and the following ones call `super` and then report the event to
     * `FragmentTrackHelper`.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
