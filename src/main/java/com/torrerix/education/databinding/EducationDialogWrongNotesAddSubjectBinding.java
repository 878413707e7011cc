/*
 * Binds education_dialog_wrong_notes_add_subject and exposes seven views under a ConstraintLayout
 * root, among them an EditText for the subject name and two RoundTextViews. Both inflate overloads
 * create the view tree and delegate to bind. bind checks each id in order and either returns a
 * complete binding or throws a NullPointerException that names the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogWrongNotesAddSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView confirmButton;

  /**
   * Found by the layout id roundLinearLayout5; the field name does not match the id.
   */
  @NonNull
  public final RoundLinearLayout subjectContainer;

  /**
   * The only editable field in this binding, a plain EditText found by id subjectName; reading its
   * text is left to the caller.
   */
  @NonNull
  public final EditText subjectNameInput;

  /**
   * Found by id textView51, which the icons dialog binding also uses for its titleText. Lookups
   * stay within each binding's own rootView, so the two do not interfere.
   */
  @NonNull
  public final TextView subjectLabel;

  /**
   * Found by id textView54; renaming that id in the layout means changing the lookup in bind as
   * well.
   */
  @NonNull
  public final TextView subjectHint;

  private EducationDialogWrongNotesAddSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull RoundTextView cancelButton,
      @NonNull RoundTextView confirmButton, @NonNull RoundLinearLayout subjectContainer,
      @NonNull EditText subjectNameInput, @NonNull TextView subjectLabel,
      @NonNull TextView subjectHint) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.subjectContainer = subjectContainer;
    this.subjectNameInput = subjectNameInput;
    this.subjectLabel = subjectLabel;
    this.subjectHint = subjectHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below is the only attach path. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.education_dialog_wrong_notes_add_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order of checks is addIcon, cancel, confirm, roundLinearLayout5, subjectName, textView51,
      // textView54; the first null in this sequence is the id that gets reported.
      id = R.id.addIcon;
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout5;
      RoundLinearLayout subjectContainer = rootView.findViewById(id);
      if (subjectContainer == null) {
        break missingId;
      }

      id = R.id.subjectName;
      EditText subjectNameInput = rootView.findViewById(id);
      if (subjectNameInput == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView subjectLabel = rootView.findViewById(id);
      if (subjectLabel == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView subjectHint = rootView.findViewById(id);
      if (subjectHint == null) {
        break missingId;
      }

      // Succeeds only if the root view is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new EducationDialogWrongNotesAddSubjectBinding((ConstraintLayout) rootView, addIcon,
          cancelButton, confirmButton, subjectContainer, subjectNameInput, subjectLabel,
          subjectHint);
    }
    // Builds the message from the missing id's resource name, such as package:id/subjectName,
    // appended to the StringDecoder prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
