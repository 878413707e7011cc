/*
 * Binds the education_view_gold_genius_text layout, whose ConstraintLayout root holds two
 * ImageViews found by the ids history and study. inflate builds the view tree and forwards its
 * root to bind, which throws NullPointerException naming the first absent id. Otherwise getRoot
 * and the two final fields give direct access to the views.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewGoldGeniusTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView study;

  private EducationViewGoldGeniusTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView history, @NonNull ImageView study) {
    this.rootView = rootView;
    this.history = history;
    this.study = study;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the layout parameters here. Attaching is done by addView,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_gold_genius_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldGeniusTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.history;
      ImageView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.study;
      ImageView study = rootView.findViewById(id);
      if (study == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new EducationViewGoldGeniusTextBinding((ConstraintLayout) rootView, history, study);
    }
    // history is checked before study, so if both are missing the message names history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
