package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/** Tells the user that the privacy policy changed: the server's notice text, confirmed with OK. */
public class PrivacyPolicyVChangeDialog {

    public static void show(Activity activity, String content) {
        new AlertDialog.Builder(activity)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
