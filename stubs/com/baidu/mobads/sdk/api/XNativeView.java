package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Baidu (mobads) ad SDK native video view (com.baidu.mobads.sdk.api.XNativeView): shows nothing. */
public class XNativeView extends FrameLayout {
    public XNativeView(Context context) {
        super(context);
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setNativeItem(NativeResponse item) {
    }

    public void render() {
    }
}
