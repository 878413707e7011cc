/*
 * Binds the education_dialog_happy_string layout: its ConstraintLayout root and four children, one
 * of them a RoundEditText. The inflate methods produce the view tree and delegate to bind. bind
 * finds back, container, edit and yes in that order and builds the binding only when all four are
 * present. The first id not found is reported by resource name in a NullPointerException.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogHappyStringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * back is declared as a plain TextView, while yes is a RoundTextView; the layout must use
   * matching classes for the casts in bind to succeed.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final RoundTextView container;

  /**
   * The only field whose declared type is an editable text view, so text entry in this layout is
   * read through this field.
   */
  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final RoundTextView yes;

  private EducationDialogHappyStringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull RoundTextView container, @NonNull RoundEditText edit,
      @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.edit = edit;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only contributes layout params, and attachment, if
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.education_dialog_happy_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyStringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      // A view with id R.id.edit that is not a RoundEditText throws ClassCastException here rather
      // than the missing-id exception.
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order: back, container, edit, yes.
      return new EducationDialogHappyStringBinding((ConstraintLayout) rootView, back, container,
          edit, yes);
    }
    // id still holds the value from the failed lookup; if edit is missing, the message ends with
    // the resource name of R.id.edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
