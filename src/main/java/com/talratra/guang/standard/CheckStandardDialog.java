package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/** Debug-build notice listing the integration rules the app has not met yet (StandardManager.describeItems). */
public class CheckStandardDialog {
    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String description) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(description)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
