package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import unnamed.AppManager;

/**
 * Base of the anti-addiction dialogs: {@link #show()} inflates {@link #getLayoutId()} over the current
 * activity, hands the view to {@link #initDialog(View)} and shows it; subclasses close it through {@link #dialog}.
 */
public abstract class BaseAntiDialog {
    protected Dialog dialog;

    public abstract int getLayoutId();

    public abstract void initDialog(View dialogView);

    public void show() {
        Activity activity = AppManager.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        dialog = new Dialog(activity);
        if (this instanceof DialogInterface.OnDismissListener) {
            dialog.setOnDismissListener((DialogInterface.OnDismissListener) this);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        initDialog(view);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Hook for the dialogs that follow their dismissal (those implementing OnDismissListener). */
    public void onDismiss(DialogInterface dialogInterface) {
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
