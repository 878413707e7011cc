/*
 * Binds the baby_activity_sleep_record_voice layout, whose root FrameLayout is itself the only
 * bound view. Both inflate overloads end in bind, which makes no lookups: it checks the root for
 * null, casts it and builds the instance, so getRoot and container return the same object.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;

import unnamed.StringDecoder;

/**
 * View binding for the baby_activity_sleep_record_voice layout.
 */
public final class BabyActivitySleepRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private BabyActivitySleepRecordVoiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivitySleepRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivitySleepRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.baby_activity_sleep_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivitySleepRecordVoiceBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException here, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    // There is no findViewById call because the container is the root itself. A root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new BabyActivitySleepRecordVoiceBinding((FrameLayout) rootView, container);
  }
}
