package com.talratra.guang.pack.activity;

import android.content.Context;

/**
 * The notice that the app cannot be used any more (the server marked it unusable); closing it closes the app's screens.
 */
public class AppUnusableNoticeActivity extends NoticeTipActivity {

    public static void start(Context context) {
        start(context, AppUnusableNoticeActivity.class);
    }

    @Override
    protected void onConfirm() {
        finishAffinity();
    }
}
