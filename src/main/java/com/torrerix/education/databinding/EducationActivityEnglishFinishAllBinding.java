/*
 * Holds typed references to the views of the education_activity_english_finish_all layout. inflate
 * builds that layout and passes its root to bind, and bind can also be called on a root that is
 * already inflated. bind looks up each child by id, stops at the first one that is absent and
 * throws an exception naming it. Otherwise it hands every reference to the private constructor,
 * and the root is also exposed as main.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityEnglishFinishAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView btnBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView people;

  @NonNull
  public final View view;

  private EducationActivityEnglishFinishAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView btnBack, @NonNull ConstraintLayout main,
      @NonNull ImageView people, @NonNull View view) {
    this.rootView = rootView;
    this.back = back;
    this.btnBack = btnBack;
    this.main = main;
    this.people = people;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityEnglishFinishAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityEnglishFinishAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // for the root, and the inflater returns the root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.education_activity_english_finish_all, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityEnglishFinishAllBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing view in lookup order. The
    // code after the block runs only on a break.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RoundTextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // main is the root itself, so it can never be missing. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.people;
      ImageView people = rootView.findViewById(id);
      if (people == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new EducationActivityEnglishFinishAllBinding((ConstraintLayout) rootView, back,
          btnBack, main, people, view);
    }
    // The numeric id is turned into its package:type/entry resource name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
