/*
 * Binds the views of the education_view_wrong_notes layout to typed fields: a ConstraintLayout
 * root with seven child views found by id. Both inflate overloads create the tree and pass its
 * root to bind. bind checks each id in turn and either calls the private constructor with all the
 * views or throws, naming the first missing one. A returned instance therefore has no null fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewWrongNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addNoteButton;

  @NonNull
  public final RoundConstraintLayout addNoteContainer;

  @NonNull
  public final RoundImageView addNoteIcon;

  @NonNull
  public final TextView manageSubjectText;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Called only from bind, and the argument order must match bind's call. The parameter names
   * follow the layout ids (addNote, manageSubject, textView40, textView41), while the fields are
   * renamed.
   */
  private EducationViewWrongNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addNote,
      @NonNull RoundConstraintLayout addNoteContainer, @NonNull RoundImageView addNoteIcon,
      @NonNull TextView manageSubject, @NonNull RecyclerView subjectList,
      @NonNull TextView textView40, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.addNoteButton = addNote;
    this.addNoteContainer = addNoteContainer;
    this.addNoteIcon = addNoteIcon;
    this.manageSubjectText = manageSubject;
    this.subjectList = subjectList;
    this.primaryText = textView40;
    this.secondaryText = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewWrongNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewWrongNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from that
    // parent without adding it; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.education_view_wrong_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewWrongNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // A break out of this block jumps past the return to the exception below, with id still set to
    // the lookup that failed. For instance, a layout lacking subjectList stops after four
    // successful lookups with id equal to R.id.subjectList.
    missingId: {
      id = R.id.addNote;
      RoundTextView addNoteButton = rootView.findViewById(id);
      if (addNoteButton == null) {
        break missingId;
      }

      id = R.id.addNoteContainer;
      RoundConstraintLayout addNoteContainer = rootView.findViewById(id);
      if (addNoteContainer == null) {
        break missingId;
      }

      id = R.id.addNoteIcon;
      RoundImageView addNoteIcon = rootView.findViewById(id);
      if (addNoteIcon == null) {
        break missingId;
      }

      id = R.id.manageSubject;
      TextView manageSubjectText = rootView.findViewById(id);
      if (manageSubjectText == null) {
        break missingId;
      }

      id = R.id.subjectList;
      RecyclerView subjectList = rootView.findViewById(id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; otherwise it throws
      // ClassCastException before any binding is made.
      return new EducationViewWrongNotesBinding((ConstraintLayout) rootView, addNoteButton,
          addNoteContainer, addNoteIcon, manageSubjectText, subjectList, primaryText,
          secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the resource name of the missing id, which concat appends after
    // the decoded prefix.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
