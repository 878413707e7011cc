/*
 * Nothing plays; the view is made once, later contexts are ignored, and each window attach fires
 * the three callbacks again.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Kuaishou (KsAd) ad SDK draw (vertical video) ad (com.kwad.sdk.api.KsDrawAd): an empty view that
 * reports shown, video start and video end when attached.
 */
public class KsDrawAd extends KsAdBase {
    private AdInteractionListener listener;
    private View view;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (view == null) {
            view = new FrameLayout(context);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShow();
                        listener.onVideoPlayStart();
                        listener.onVideoPlayEnd();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }
}
