package com.talratra.guang.adcore.ad.loader.manager;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame AdActivityTracker puts between an ad activity's window and its views. */
public class ProxyAdFrameLayout extends FrameLayout {
    public ProxyAdFrameLayout(Context context) {
        super(context);
    }
}
