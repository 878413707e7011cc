package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How a video is fitted into the banner: 0 fits the media height, 1 the media width. */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}
