package com.talratra.guang.pack.view;

import unnamed.NativeAdData;

/**
 * A native ad template that shows the data of one loaded native ad.
 */
public interface INativeAdView {
    void setNativeDate(NativeAdData<?> data);
}
