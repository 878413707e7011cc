/*
 * Wraps the education_view_step_active layout, giving typed access to its TextView,
 * NoteFallingView and RoundTextView children. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order. It then either builds the holder around the ConstraintLayout
 * root or throws, naming the first id it could not find.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.NoteFallingView;

import unnamed.StringDecoder;

public final class EducationViewStepActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView container;

  @NonNull
  public final NoteFallingView nodeView;

  @NonNull
  public final RoundTextView start;

  private EducationViewStepActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView container, @NonNull NoteFallingView nodeView,
      @NonNull RoundTextView start) {
    this.rootView = rootView;
    this.container = container;
    this.nodeView = nodeView;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStepActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and the view is
    // added afterwards only when asked.
    View root = inflater.inflate(R.layout.education_view_step_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepActiveBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the constructor, and id still holds the id
    // last tried, so it names the missing view.
    missingId: {
      id = R.id.container;
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nodeView;
      NoteFallingView nodeView = rootView.findViewById(id);
      if (nodeView == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EducationViewStepActiveBinding((ConstraintLayout) rootView, container, nodeView,
          start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
