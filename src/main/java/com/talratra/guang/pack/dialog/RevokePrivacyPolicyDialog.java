package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/** Asks whether to withdraw the privacy agreement: onCancel keeps it, onConfirm withdraws it. */
public class RevokePrivacyPolicyDialog {

    public static void show(Activity activity, Runnable onCancel, Runnable onConfirm) {
        new AlertDialog.Builder(activity)
                .setMessage(android.R.string.dialog_alert_title)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .show();
    }
}
