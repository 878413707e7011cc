/*
 * render reports success at once with an empty FrameLayout of size 0 × 0, where the Baidu SDK
 * renders the ad's template; the close and dislike listeners are dropped, so neither is ever
 * called here.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu (mobads) ad SDK template ad (com.baidu.mobads.sdk.api.ExpressResponse): render succeeds
 * at once with an empty view, which reports exposed when it is attached to a window; no price.
 */
public class ExpressResponse extends BaiduAdBase {
    private final FrameLayout view;
    private ExpressInteractionListener interactionListener;

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    ExpressResponse(Context context) {
        view = new FrameLayout(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdExposed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public void setAdCloseListener(ExpressCloseListener listener) {
    }

    public void bindInteractionActivity(android.app.Activity activity) {
    }

    public boolean isAdAvailable() {
        return true;
    }

    public int getStyleType() {
        return 0;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void render() {
        if (interactionListener != null) {
            interactionListener.onAdRenderSuccess(view, 0, 0);
        }
    }

    public View getExpressAdView() {
        return view;
    }
}
