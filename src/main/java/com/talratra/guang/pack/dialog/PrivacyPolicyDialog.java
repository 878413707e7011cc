package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.AppConfig2;
import unnamed.AppContext;

/**
 * The privacy agreement shown at first start: the policy and terms addresses of the app's config, agree or refuse.
 */
public class PrivacyPolicyDialog {
    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    /** Shows the agreement; onAgree runs when the user agrees, onRefuse when the user refuses. */
    public void show(Runnable onAgree, Runnable onRefuse) {
        AppConfig2 config = AppContext.getConfig();
        StringBuilder message = new StringBuilder();
        if (config != null) {
            if (config.privacyUrl != null) {
                message.append(config.privacyUrl);
            }
            if (config.termsUrl != null) {
                message.append('\n').append(config.termsUrl);
            }
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onAgree.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onRefuse.run())
                .show();
    }
}
