/*
 * Holds typed references to the six child views of the education_view_situation_idiom layout and
 * its ConstraintLayout root. Inflation feeds the root to bind, which checks img, options,
 * question, submit, tip_stroke and tip_text in that order. It creates the binding only when all
 * six exist; the first absent one ends the lookup with an exception carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewSituationIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final RoundTextView question;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final RoundCircleView tipStroke;

  @NonNull
  public final TextView tipText;

  private EducationViewSituationIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull RecyclerView options, @NonNull RoundTextView question,
      @NonNull RoundTextView submit, @NonNull RoundCircleView tipStroke,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.img = img;
    this.options = options;
    this.question = question;
    this.submit = submit;
    this.tipStroke = tipStroke;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewSituationIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewSituationIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns this layout's root. A non-null parent still
    // supplies the layout params, and attaching is done below only on request.
    View root = inflater.inflate(R.layout.education_view_situation_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewSituationIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.question;
      // Each lookup casts to the declared type, so a view with this id but of another class throws
      // ClassCastException here instead of the missing-id exception.
      RoundTextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip_stroke;
      RoundCircleView tipStroke = rootView.findViewById(id);
      if (tipStroke == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // All six views are non-null at this point, matching the @NonNull fields; the root must be a
      // ConstraintLayout for the cast.
      return new EducationViewSituationIdiomBinding((ConstraintLayout) rootView, img, options,
          question, submit, tipStroke, tipText);
    }
    // Example: img and options are found but question is missing, so id holds R.id.question, the
    // message ends with that name, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
