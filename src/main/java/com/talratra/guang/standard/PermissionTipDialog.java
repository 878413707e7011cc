package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/** Tells why a permission is needed; confirm runs the first action (e.g. open the app's settings), cancel the second. */
public class PermissionTipDialog {
    private final Activity activity;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String title, String message, Runnable onConfirm, Runnable onCancel) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}
