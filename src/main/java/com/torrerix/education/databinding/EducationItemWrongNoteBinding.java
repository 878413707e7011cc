/*
 * Binds the education_item_wrong_note layout, whose root is a RoundFrameLayout. It exposes a
 * rounded container, content and date texts, a delete image and a rounded difficulty label. The
 * inflate overloads create the root and hand it to bind. bind fetches the five children by id, in
 * declaration order, before calling the private constructor. The first child that cannot be found
 * stops the process with a NullPointerException that names its resource, so any returned instance
 * has every field set.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundFrameLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemWrongNoteBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundTextView difficulty;

  private EducationItemWrongNoteBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull TextView content, @NonNull TextView date,
      @NonNull ImageView delete, @NonNull RoundTextView difficulty) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.date = date;
    this.delete = delete;
    this.difficulty = difficulty;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWrongNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWrongNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the RoundFrameLayout root itself. It joins the parent only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.education_item_wrong_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWrongNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.container;
      // Lookups go container, content, date, delete, difficulty. For example, a layout missing
      // both date and difficulty fails on date.
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.difficulty;
      RoundTextView difficulty = rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      // This cast mirrors the field type, so the layout root must remain a RoundFrameLayout or
      // bind throws ClassCastException.
      return new EducationItemWrongNoteBinding((RoundFrameLayout) rootView, container, content,
          date, delete, difficulty);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
