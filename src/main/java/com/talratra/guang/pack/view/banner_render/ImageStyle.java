package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How a banner image is fitted: 1 fits the media into the container (BannerImageRender.FIT_MODE_DEFAULT), else crops. */
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}
