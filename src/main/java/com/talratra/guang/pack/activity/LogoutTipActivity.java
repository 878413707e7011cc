package com.talratra.guang.pack.activity;

import android.content.Context;

import unnamed.NoticeManager;

/**
 * The logout notice: the account has been logged out by the server. Confirming it hands on to the callers
 * NoticeManager held back until the tip was handled.
 */
public class LogoutTipActivity extends NoticeTipActivity {

    public static void start(Context context) {
        start(context, LogoutTipActivity.class);
    }

    @Override
    protected void onConfirm() {
        NoticeManager.getInstance().setShown(false);
        NoticeManager.getInstance().reset(true);
        finish();
    }
}
