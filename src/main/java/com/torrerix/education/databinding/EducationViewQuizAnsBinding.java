/*
 * Holds typed references to the six child views of the education_view_quiz_ans layout, plus its
 * root. Both inflate overloads inflate that layout and hand the root to bind. bind looks each
 * child up by id in a fixed order and builds the binding only when every lookup succeeds; the
 * first absent id stops it with an exception that names that id. The fields are final and set once
 * in the private constructor, so a binding never changes after bind returns.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewQuizAnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView item1;

  @NonNull
  public final ImageView item1Judge;

  @NonNull
  public final TextView item2;

  @NonNull
  public final ImageView item2Judge;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView topTitle;

  private EducationViewQuizAnsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView item1,
      @NonNull ImageView item1Judge, @NonNull TextView item2, @NonNull ImageView item2Judge,
      @NonNull TextView question, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item1Judge = item1Judge;
    this.item2 = item2;
    this.item2Judge = item2Judge;
    this.question = question;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewQuizAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewQuizAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root instead of the parent.
    // A given parent still supplies the layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.education_view_quiz_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewQuizAnsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item1;
      // A null result means the id is absent from rootView and its descendants; id keeps that
      // value when the block is left.
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item1_judge;
      ImageView item1Judge = rootView.findViewById(id);
      if (item1Judge == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item2_judge;
      ImageView item2Judge = rootView.findViewById(id);
      if (item2Judge == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      return new EducationViewQuizAnsBinding((ConstraintLayout) rootView, item1, item1Judge, item2,
          item2Judge, question, topTitle);
    }
    // Example: item1 is found but item1_judge is not, so id holds R.id.item1_judge and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
