/*
 * Holds typed references to the six views of the education_dialog_add_idiom_type layout: two
 * RoundTextView buttons, a RoundCircleView, a close ImageView, a title TextView and a
 * RoundEditText for entry. inflate creates the layout and passes its root to bind, and bind can
 * also wrap a root inflated elsewhere. Lookups run in a fixed order and stop at the first missing
 * id, which is reported in a NullPointerException. The binding keeps the root and exposes every
 * child as a public final field.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogAddIdiomTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addBack;

  @NonNull
  public final RoundTextView addSure;

  @NonNull
  public final RoundCircleView backCircle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundEditText typeEditText;

  private EducationDialogAddIdiomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addBack, @NonNull RoundTextView addSure,
      @NonNull RoundCircleView backCircle, @NonNull ImageView close, @NonNull TextView title,
      @NonNull RoundEditText typeEditText) {
    this.rootView = rootView;
    this.addBack = addBack;
    this.addSure = addSure;
    this.backCircle = backCircle;
    this.close = close;
    this.title = title;
    this.typeEditText = typeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogAddIdiomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogAddIdiomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout parameters while the returned view stays the
    // layout root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.education_dialog_add_idiom_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogAddIdiomTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before findViewById, so on break id holds the view that was not found;
    // with addBack and addSure present but backCir missing, the message names backCir.
    missingId: {
      id = R.id.addBack;
      RoundTextView addBack = (RoundTextView) rootView.findViewById(id);
      if (addBack == null) {
        break missingId;
      }

      id = R.id.addSure;
      RoundTextView addSure = (RoundTextView) rootView.findViewById(id);
      if (addSure == null) {
        break missingId;
      }

      // Several field names differ from their ids: backCircle reads backCir, close reads ivClose
      // and typeEditText reads typeEd.
      id = R.id.backCir;
      RoundCircleView backCircle = (RoundCircleView) rootView.findViewById(id);
      if (backCircle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeEd;
      // The cast assumes the view under typeEd is a RoundEditText; a view of another type throws
      // ClassCastException instead of taking the break.
      RoundEditText typeEditText = (RoundEditText) rootView.findViewById(id);
      if (typeEditText == null) {
        break missingId;
      }

      return new EducationDialogAddIdiomTypeBinding((ConstraintLayout) rootView, addBack, addSure,
          backCircle, close, title, typeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
