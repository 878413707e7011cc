/*
 * Binds the three text views of the common_sdk_step_include_select_moeny layout to typed fields.
 * inflate hands the inflated root to bind, which looks up each id in order and builds the object
 * only when all three are found; otherwise it throws and names the first missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepIncludeSelectMoenyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tv;

  private CommonSdkStepIncludeSelectMoenyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView36, @NonNull TextView topTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.textView36 = textView36;
    this.topTv = topTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepIncludeSelectMoenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepIncludeSelectMoenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.common_sdk_step_include_select_moeny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepIncludeSelectMoenyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is textView36, top_tv, tv, so if several are absent the error names
      // textView36.
      TextView textView36 = rootView.findViewById(R.id.textView36);
      if (textView36 == null) {
        id = R.id.textView36;
        break missingId;
      }
      TextView topTv = rootView.findViewById(R.id.top_tv);
      if (topTv == null) {
        id = R.id.top_tv;
        break missingId;
      }
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }
      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all three lookups have succeeded.
      return new CommonSdkStepIncludeSelectMoenyBinding((ConstraintLayout) rootView, textView36,
          topTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
