package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

/** Stand-in for the Sigmob (WindAd) ad SDK native ad events (com.sigmob.windad.natives.NativeADEventListener). */
public interface NativeADEventListener {
    void onAdExposed();

    void onAdClicked();

    void onAdDetailShow();

    void onAdDetailDismiss();

    void onAdError(WindAdError error);
}
