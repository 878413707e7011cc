/*
 * A confirmation dialog whose message is the amount text. The platform OK button runs onSure.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * 提现确认弹窗：显示提现金额，确认后回调
 */
class WithdrawSureDialog(context: Context, amount: String, onSure: () -> Unit) : AlertDialog(context) {
    init {
        setMessage(amount)
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> onSure() }
        // The empty listener still closes the dialog, because AlertDialog buttons dismiss it after
        // the click.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }
}
