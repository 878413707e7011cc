package com.talratra.guang.adcore.ad.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * An observer that leaves the lifecycle it was bound to once that lifecycle is destroyed.
 */
public class AutoUnregisterLifeObserver implements LifecycleEventObserver {
    private Lifecycle lifecycle;

    public void bindLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
    }
}
