/*
 * Wraps the education_item_hobby_month layout, whose root is itself the only bound view. bind
 * makes no lookups and stores the same RoundTextView as both the root and the text field.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemHobbyMonthBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView text;

  private EducationItemHobbyMonthBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemHobbyMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHobbyMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_hobby_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHobbyMonthBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass both casts and yield a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    // Throws ClassCastException if the root is not a RoundTextView; text and rootView end up as
    // the same object.
    RoundTextView text = (RoundTextView) rootView;

    return new EducationItemHobbyMonthBinding((RoundTextView) rootView, text);
  }
}
