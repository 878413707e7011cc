package com.talratra.guang.pack.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

/** Waiting dialog: a spinning progress bar and nothing else. */
public class ProgressDialog extends AlertDialog {
    public ProgressDialog(Context context) {
        super(context);
        setView(new ProgressBar(context));
    }
}
