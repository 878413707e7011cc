/*
 * Binds education_dialog_study_plan_state, a ConstraintLayout that holds two TextViews and a
 * WheelPicker from the aigestudio wheelpicker library. Callers inflate through either overload,
 * and both defer to bind. bind resolves the ids complete, completeWp and title in that order, and
 * throws a NullPointerException that names the first one it cannot find.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * 学习计划-任务完成状态底部弹层
 *
 */
public final class EducationDialogStudyPlanStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completeText;

  /**
   * A WheelPicker from the external library. Nothing here sets its items or listens for its
   * selection, so the code that uses this binding must do both.
   */
  @NonNull
  public final WheelPicker completeWheelPicker;

  @NonNull
  public final TextView titleText;

  private EducationDialogStudyPlanStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completeText, @NonNull WheelPicker completeWheelPicker,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.completeText = completeText;
    this.completeWheelPicker = completeWheelPicker;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_dialog_study_plan_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // completeText is found by the id complete, the same id name the bottom date dialog uses for
      // its completeButton. findViewById searches only within this rootView, so the shared name
      // causes no clash.
      id = R.id.complete;
      TextView completeText = rootView.findViewById(id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.completeWp;
      WheelPicker completeWheelPicker = rootView.findViewById(id);
      if (completeWheelPicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here.
      return new EducationDialogStudyPlanStateBinding((ConstraintLayout) rootView, completeText,
          completeWheelPicker, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
