/*
 * Holds typed references to the views of the education_activity_step_active layout, which has a
 * ConstraintLayout root and five required children. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id and builds the holder only when all five
 * are found; otherwise it throws. Callers use getRoot for the inflated view and the public fields
 * for its children.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.NoteFallingView;

import unnamed.StringDecoder;

public final class EducationActivityStepActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final NoteFallingView nodeView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EducationActivityStepActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView img, @NonNull NoteFallingView nodeView,
      @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.nodeView = nodeView;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityStepActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout parameters from a parent and the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStepActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so bind receives
    // the layout's own root rather than the parent; passing parent still lets the inflater build
    // layout parameters for it.
    View root = inflater.inflate(R.layout.education_activity_step_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepActiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nodeView;
      NoteFallingView nodeView = rootView.findViewById(id);
      if (nodeView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when all five children were found.
      return new EducationActivityStepActiveBinding((ConstraintLayout) rootView, container, img,
          nodeView, text, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message ends with the resource name, so a caller
    // handling a layout that lacks one of these views must catch that type.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
