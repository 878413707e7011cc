/*
 * Gives a framework Fragment a LifecycleRegistry and turns each of its callbacks into the matching
 * Lifecycle event, so observers added through getLifecycle() follow the host activity's states.
 */
package com.talratra.guang.adcore.ad.lifecycle;

import android.app.Fragment;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A view-less fragment that gives an activity without its own Lifecycle one (LifecycleBinder adds it by tag).
 */
public class LifecycleFragment extends Fragment implements LifecycleOwner {
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Upward events (create, start, resume) are sent after super, so observers only see a
        // state the fragment has already reached.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        // Downward events (pause, stop, destroy) are sent before super, so observers react while
        // the fragment is still in the earlier state.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Observers such as AutoUnregisterLifeObserver remove themselves on this event.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
