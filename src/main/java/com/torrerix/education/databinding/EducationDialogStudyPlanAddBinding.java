/*
 * Wraps the inflated education_dialog_study_plan_add layout and holds its twelve child views in
 * final fields, so callers reach them without repeated findViewById calls. Both inflate overloads
 * end in bind, which looks up each id in turn and builds an instance only when every view is
 * found. The root must be a ConstraintLayout, and getRoot hands it back so the caller can place
 * the tree in a window or parent.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * 学习计划-添加计划弹层
 *
 */
public final class EducationDialogStudyPlanAddBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView completeDot;

  @NonNull
  public final TextView completeTitle;

  @NonNull
  public final ImageView dateDot;

  @NonNull
  public final TextView dateTitle;

  /**
   * Typed as RoundTextView, while edTitle below is a RoundEditText, so code that treats every ed
   * field the same way must respect the different types.
   */
  @NonNull
  public final RoundTextView edComplete;

  @NonNull
  public final RoundTextView edDate;

  @NonNull
  public final RoundEditText edTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView titleDot;

  @NonNull
  public final RoundTextView tvAddNow;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private EducationDialogStudyPlanAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completeDot, @NonNull TextView completeTitle,
      @NonNull ImageView dateDot, @NonNull TextView dateTitle, @NonNull RoundTextView edComplete,
      @NonNull RoundTextView edDate, @NonNull RoundEditText edTitle, @NonNull ImageView ivClose,
      @NonNull ImageView titleDot, @NonNull RoundTextView tvAddNow, @NonNull TextView tvAddTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.completeDot = completeDot;
    this.completeTitle = completeTitle;
    this.dateDot = dateDot;
    this.dateTitle = dateTitle;
    this.edComplete = edComplete;
    this.edDate = edDate;
    this.edTitle = edTitle;
    this.ivClose = ivClose;
    this.titleDot = titleDot;
    this.tvAddNow = tvAddNow;
    this.tvAddTitle = tvAddTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStudyPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStudyPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params from
    // the parent without attaching it. The addView below then attaches it explicitly, so bind
    // always receives the inflated root and never the parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.education_dialog_study_plan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStudyPlanAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.completeDot;
      ImageView completeDot = rootView.findViewById(id);
      if (completeDot == null) {
        break missingId;
      }

      id = R.id.completeTitle;
      TextView completeTitle = rootView.findViewById(id);
      if (completeTitle == null) {
        break missingId;
      }

      id = R.id.dateDot;
      ImageView dateDot = rootView.findViewById(id);
      if (dateDot == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.edComplete;
      RoundTextView edComplete = rootView.findViewById(id);
      if (edComplete == null) {
        break missingId;
      }

      id = R.id.edDate;
      RoundTextView edDate = rootView.findViewById(id);
      if (edDate == null) {
        break missingId;
      }

      id = R.id.edTitle;
      RoundEditText edTitle = rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleDot;
      ImageView titleDot = rootView.findViewById(id);
      if (titleDot == null) {
        break missingId;
      }

      id = R.id.tvAddNow;
      RoundTextView tvAddNow = rootView.findViewById(id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tvAddTitle;
      TextView tvAddTitle = rootView.findViewById(id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new EducationDialogStudyPlanAddBinding((ConstraintLayout) rootView, completeDot,
          completeTitle, dateDot, dateTitle, edComplete, edDate, edTitle, ivClose, titleDot,
          tvAddNow, tvAddTitle, tvTitle);
    }
    // Converts the failing int id into its full resource name, in the form package:id/tvTitle, so
    // the exception names the missing view after the prefix from StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
