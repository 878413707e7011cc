/*
 * Wraps the education_view_gold_top_exm layout, whose only bound view is its ConstraintLayout
 * root, returned by getRoot. inflate builds the view tree and passes it to bind, which checks the
 * root for null and casts it; no child lookups happen.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewGoldTopExmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EducationViewGoldTopExmBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldTopExmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldTopExmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent true with a null parent would fail at addView, so a parent must be
    // supplied in that case.
    View root = inflater.inflate(R.layout.education_view_gold_top_exm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldTopExmBinding bind(@NonNull View rootView) {
    // With no child ids to search, this null check is the only validation. A non-null root of a
    // type other than ConstraintLayout fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    return new EducationViewGoldTopExmBinding((ConstraintLayout) rootView);
  }
}
