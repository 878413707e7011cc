/*
 * Wraps a layout with no referenced child views, so the binding holds only its ConstraintLayout
 * root. inflate builds the layout and passes the root to bind, which checks it for null and casts
 * it.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkIdiomFragmentWxPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores only the root, since this layout has no child views with ids to bind.
   */
  private CommonSdkIdiomFragmentWxPlayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkIdiomFragmentWxPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static CommonSdkIdiomFragmentWxPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_idiom_fragment_wx_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkIdiomFragmentWxPlayBinding bind(@NonNull View rootView) {
    // Unlike the other bindings there is no id lookup to fail, so a null root is the only case
    // rejected here.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new CommonSdkIdiomFragmentWxPlayBinding((ConstraintLayout) rootView);
  }
}
