/*
 * Exposes the circular border view and the icon image of the education_item_wrong_note_icon
 * layout. inflate builds the layout and bind resolves both children by id, border first, then
 * wraps them together with the ConstraintLayout root. If either child is missing, bind throws a
 * NullPointerException naming the first absent one, so an instance is never built with a null
 * view.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemWrongNoteIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView border;

  @NonNull
  public final ImageView icon;

  private EducationItemWrongNoteIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView border, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.border = border;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWrongNoteIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWrongNoteIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, is returned by this call. It is attached afterwards only if
    // requested, keeping bind's input the layout root in both cases.
    View root = inflater.inflate(R.layout.education_item_wrong_note_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWrongNoteIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Because border is looked up before icon, a layout lacking both reports border.
      id = R.id.border;
      RoundCircleView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // bind assumes a ConstraintLayout root; another root type raises ClassCastException here.
      return new EducationItemWrongNoteIconBinding((ConstraintLayout) rootView, border, icon);
    }
    // The message names whichever id was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
