// Stand-in for the GDT (Tencent ad SDK) NativeAdContainer: the frame a native ad's views sit in.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
