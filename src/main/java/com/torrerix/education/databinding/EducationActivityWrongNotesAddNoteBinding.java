/*
 * Gives typed access to the fourteen child views of the add-note form in the wrong-notes feature:
 * a back button, title and description inputs, three RecyclerViews for subject, difficulty and
 * pictures, and the edit and save controls. The inflate overloads build the layout and pass its
 * root to bind. bind finds each id in turn and creates an instance through the private constructor
 * only if all are present. If any is absent it throws with that id's resource name, so the public
 * fields are never null.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityWrongNotesAddNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the custom RoundEditText, not a plain EditText, because bind casts the found view to
   * that class.
   */
  @NonNull
  public final RoundEditText descriptionEditText;

  @NonNull
  public final TextView descriptionText;

  /**
   * One of three RecyclerViews in this layout, next to subjectList and pictureList; each has a
   * TextView label bound beside it.
   */
  @NonNull
  public final RecyclerView difficultyList;

  @NonNull
  public final TextView difficultyText;

  /**
   * edit and save are both RoundTextView, so a layout that declares either as a plain TextView
   * fails the cast in bind.
   */
  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView pictureText;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final RoundEditText titleEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topTitle;

  /**
   * Arguments follow the alphabetical order of bind's lookups. Several of them share the same
   * type, so two swapped arguments would still compile but would mix up views.
   */
  private EducationActivityWrongNotesAddNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundEditText descriptionEditText,
      @NonNull TextView descriptionText, @NonNull RecyclerView difficultyList,
      @NonNull TextView difficultyText, @NonNull RoundTextView edit,
      @NonNull RecyclerView pictureList, @NonNull TextView pictureText,
      @NonNull RoundTextView save, @NonNull RecyclerView subjectList,
      @NonNull TextView subjectText, @NonNull RoundEditText titleEditText,
      @NonNull TextView titleText, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.back = back;
    this.descriptionEditText = descriptionEditText;
    this.descriptionText = descriptionText;
    this.difficultyList = difficultyList;
    this.difficultyText = difficultyText;
    this.edit = edit;
    this.pictureList = pictureList;
    this.pictureText = pictureText;
    this.save = save;
    this.subjectList = subjectList;
    this.subjectText = subjectText;
    this.titleEditText = titleEditText;
    this.titleText = titleText;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top ConstraintLayout, the view to show or to add to a parent.
    return rootView;
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout params come from no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is always the layout root; attaching, when asked,
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.education_activity_wrong_notes_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from back through topTitle; the first one that returns null breaks out with id
    // holding that view's id.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      // If this id belongs to a view of some other class, the cast throws ClassCastException and
      // not the NullPointerException used for missing ids.
      RoundEditText descriptionEditText = (RoundEditText) rootView.findViewById(id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.difficultyList;
      RecyclerView difficultyList = (RecyclerView) rootView.findViewById(id);
      if (difficultyList == null) {
        break missingId;
      }

      id = R.id.difficultyText;
      TextView difficultyText = (TextView) rootView.findViewById(id);
      if (difficultyText == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = (RoundTextView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.pictureList;
      RecyclerView pictureList = (RecyclerView) rootView.findViewById(id);
      if (pictureList == null) {
        break missingId;
      }

      id = R.id.pictureText;
      TextView pictureText = (TextView) rootView.findViewById(id);
      if (pictureText == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = (RoundTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.subjectList;
      RecyclerView subjectList = (RecyclerView) rootView.findViewById(id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.subjectText;
      TextView subjectText = (TextView) rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      RoundEditText titleEditText = (RoundEditText) rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = (TextView) rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // Runs only after all fourteen views are found; the cast needs the layout's root element to
      // be a ConstraintLayout.
      return new EducationActivityWrongNotesAddNoteBinding((ConstraintLayout) rootView, back,
          descriptionEditText, descriptionText, difficultyList, difficultyText, edit, pictureList,
          pictureText, save, subjectList, subjectText, titleEditText, titleText, topTitle);
    }
    // Builds the message from the missing id's resource name; for example, if pictureText is
    // absent, the first seven lookups pass and the message names pictureText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
