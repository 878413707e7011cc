/*
 * Shows a fixed list of six users in a fragment and then dismisses itself through a callback. When
 * the view is created, one row per hardcoded PaymentUser is inflated into the ll_users container,
 * and each row shows an avatar, a name and an HTML-formatted amount. After layout, the container
 * is animated for five seconds, and the callback is invoked when the animation ends. The remaining
 * lifecycle overrides forward each event to the Sensors analytics FragmentTrackHelper.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.ju.lang.payment.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringDecoder

/**
 * The host supplies dismissCallback and must handle removing this fragment, because the class
 * itself only invokes the callback.
 */
class TorreRixPaymentUserListDialog(private val dismissCallback: () -> Unit) : Fragment() {

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent means the layout's root params are not resolved against the
        // container, which is why the lint warning is suppressed.
        return inflater.inflate(R.layout.jl_payment_user_list_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The rows and the animation are set up before the tracking helper is notified of the
        // created view.
        setupViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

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
    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    private fun setupViews(view: View) {
        // Rows must be added before the animation is scheduled, so that the height read later
        // includes all six items.
        addUserViews(view)
        startScrollAnimation(view)
    }

    // Scrolls the user list up by half its height, then dismisses the dialog
    private fun startScrollAnimation(view: View) {
        view.findViewById<LinearLayoutCompat?>(R.id.ll_users)?.let { ll ->
            ll.post {
                val animator = ObjectAnimator.ofFloat(
                    ll,
                    StringDecoder.decode(""),
                    0f, -(ll.height / 2f)
                )
                // The duration is in milliseconds, so the animation runs for five seconds.
                animator.duration = 5000
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        // Only a normal end triggers dismissal. A cancelled animation leaves the
                        // dialog in place.
                        dismiss()
                    }

                    override fun onAnimationStart(animation: Animator?) {

                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationRepeat(animation: Animator?) {

                    }

                })
                animator.start()
            }
        }
    }

    private fun dismiss() {
        dismissCallback.invoke()
    }

    @SuppressLint("InflateParams")
    private fun addUserViews(view: View) {
        val ll = view.findViewById<LinearLayoutCompat?>(R.id.ll_users)
        // The inflater comes from the host activity, which is attached while onViewCreated runs.
        val inflater = LayoutInflater.from(activity)
        createUsers().forEach {
            val itemView = inflater.inflate(R.layout.jl_payment_user_item, null)
            itemView.findViewById<QMUIRadiusImageView?>(R.id.iv_avatar)?.setImageResource(it.avatar)
            itemView.findViewById<AppCompatTextView?>(R.id.tv_nick)?.text = it.name
            itemView.findViewById<AppCompatTextView?>(R.id.tv_money)?.text =
                HtmlCompat.fromHtml(it.money, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // If the container id is missing, ll is null and the rows are built but never shown.
            ll?.addView(itemView)
        }
    }

    /**
     * Six entries are created in a fixed order, pairing avatar 1 through 6 with the rows from top
     * to bottom.
     */
    private fun createUsers(): MutableList<PaymentUser> {
        val result = mutableListOf<PaymentUser>()
        result.add(PaymentUser(StringDecoder.decode(""), StringDecoder.decode(""), R.mipmap.jl_payment_user_avatar_1))
        result.add(PaymentUser(StringDecoder.decode(""), StringDecoder.decode(""), R.mipmap.jl_payment_user_avatar_2))
        result.add(PaymentUser(StringDecoder.decode(""), StringDecoder.decode(""), R.mipmap.jl_payment_user_avatar_3))
        result.add(PaymentUser(StringDecoder.decode(""), StringDecoder.decode(""), R.mipmap.jl_payment_user_avatar_4))
        result.add(PaymentUser(StringDecoder.decode(""), StringDecoder.decode(""), R.mipmap.jl_payment_user_avatar_5))
        result.add(PaymentUser(StringDecoder.decode(""), StringDecoder.decode(""), R.mipmap.jl_payment_user_avatar_6))
        return result
    }

    /**
     * The avatar field holds a drawable resource id, which is passed straight to setImageResource.
     */
    data class PaymentUser(
        val name: String,
        val money: String,
        val avatar: Int,
    )
}
