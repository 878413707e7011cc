package com.talratra.guang.pack;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AntiAddictionManager;

/** Process lifecycle observer of anti-addiction: the play-time check runs while the app is in the foreground. */
public class AntiHelper implements DefaultLifecycleObserver {
    private static final AntiHelper INSTANCE = new AntiHelper();

    public static AntiHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        AntiAddictionManager.getInstance().resume();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        AntiAddictionManager.getInstance().pause();
    }
}
