package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the GDT (Tencent ad SDK) native video view (com.qq.e.ads.nativ.MediaView): shows nothing. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
