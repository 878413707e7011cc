/*
 * Shows two tappable images built from JSON data and, after an authentication gate, opens a
 * size-selection dialog for the tapped mode. The host must call setDataJson before onInit, because
 * onInit reads viewData to load the images and wire the clicks. Each tap goes through
 * authenticationAndJumpTextSearch. It either decides at once from stored flags or runs the start
 * dialog, the check and a result dialog in turn. It runs the dialog-opening callback only on an
 * allowed or successful, authorized outcome.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ComponentStepFiveChessViewBinding
import com.torrerix.component.dialog.AuthenticationResultDialog
import com.torrerix.component.dialog.StartAuthenticationDialog
import com.torrerix.component.dialog.StepFiveChessSizeDialog
import com.torrerix.component.util.AuthenticationUtil
import unnamed.ImageLoader3
import unnamed.MmkvManager

/**
 * 5步棋
 */
class StepFiveChessView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Stays null until setDataJson runs; the click handlers check it, so taps before then do
     * nothing.
     */
    private var viewData: StepFiveChessViewData? = null

    /**
     * Inflated without a parent; the root joins this view only when onInit calls addView.
     */
    private val binding: ComponentStepFiveChessViewBinding =
        ComponentStepFiveChessViewBinding.inflate(
            LayoutInflater.from(context)
        )

    /**
     * View JSON is ignored; only the data JSON configures this view.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Replaces viewData on each call. Images load only in onInit, but the click handlers read
        // the current value when tapped.
        viewData = Gson().fromJson(dataJson, StepFiveChessViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Any null image URL is passed to the loader as is.
     */
    override fun onInit() {
        addView(binding.root)
        ImageLoader3.with(context).load(viewData?.pveImgUrl).into(binding.chessPve)
        ImageLoader3.with(context).load(viewData?.pvpImgUrl).into(binding.chessPvp)
        // The number passed to StepFiveChessSizeDialog tells the modes apart: 1 for the PVE image
        // here, 2 for PVP below. Both go through the same gate.
        binding.chessPve.setOnClickListener {
            viewData?.let {
                authenticationAndJumpTextSearch(context, it) {
                    StepFiveChessSizeDialog(
                        context,
                        1,
                        viewData
                    ).show()
                }
            }
        }
        binding.chessPvp.setOnClickListener {
            viewData?.let {
                authenticationAndJumpTextSearch(context, it) {
                    StepFiveChessSizeDialog(
                        context,
                        2,
                        viewData
                    ).show()
                }
            }
        }
    }

    /**
     * Runs [onSuccess] when the stored authentication state allows it,
     * otherwise starts the authentication flow and shows its result.
     */
    fun authenticationAndJumpTextSearch(context: Context, viewData: StepFiveChessViewData, onSuccess: () -> Unit) {
        // If this stored flag is true, no dialog appears and a second stored flag alone allows or
        // blocks the tap.
        val status = MmkvManager.getInstance(context).getBoolean("", false)
        if (status) {
            val isAuth = MmkvManager.getInstance(context).getBoolean("", false)
            if (isAuth) {
                onSuccess()
            } else {
                // A blocked tap only shows a short toast and never calls onSuccess.
                ToastUtils.showShort("")
            }
        } else {
            // A missing theme color or image URL falls back to an empty string for every dialog.
            StartAuthenticationDialog(
                context,
                viewData.themeColor ?: "",
                viewData.authenticationBgImgUrl ?: ""
            ) {
                // The check starts only from the start dialog's callback, so it never runs before
                // that dialog is shown.
                AuthenticationUtil.checkAuthentication(
                    context,
                    viewData.themeColor ?: "",
                    viewData.authenticationBgImgUrl ?: ""
                ) { status, isAuth ->
                    if (status) {
                        // The three outcomes use three result images: success, not audited and
                        // failure. Only the success dialog's callback runs onSuccess.
                        if (isAuth) {
                            AuthenticationResultDialog(
                                context,
                                "",
                                "",
                                viewData.authenticationSuccessImgUrl ?: "",
                                viewData.themeColor ?: "",
                                { onSuccess() }
                            ).show()
                        } else {
                            AuthenticationResultDialog(
                                context,
                                "",
                                "",
                                viewData.authenticationIsNotAuditImgUrl ?: "",
                                viewData.themeColor ?: "",
                                {}
                            ).show()
                        }
                    } else {
                        AuthenticationResultDialog(
                            context,
                            "",
                            "",
                            viewData.authenticationFailureImgUrl ?: "",
                            viewData.themeColor ?: "",
                            {}
                        ).show()
                    }
                }
            }.show()
        }
    }

    /**
     * These lifecycle hooks are empty, so showing, hiding or releasing the view changes nothing
     * here.
     */
    override fun onShow() {}

    override fun onHide() {}

    override fun onRelease() {}
}
