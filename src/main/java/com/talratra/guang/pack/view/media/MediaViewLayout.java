package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The frame an ad network puts its media (image or video) views into. */
public class MediaViewLayout extends FrameLayout {
    public MediaViewLayout(Context context) {
        super(context);
    }

    public ViewGroup getMediaViewLayout() {
        return this;
    }
}
