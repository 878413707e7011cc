/*
 * Binds the education_dialog_study_plan_bottom layout, which holds two TextViews and a DatePicker
 * under a ConstraintLayout root. The inflate overloads build the view tree and pass it to bind.
 * bind resolves the three ids and returns a binding only if all are present; otherwise it throws
 * with the resource name of the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * 学习计划底部修改日历弹层
 *
 */
public final class EducationDialogStudyPlanBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: cancelButton is found by id cancel, completeButton by
   * complete, and datePicker by date_picker.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final DatePicker datePicker;

  private EducationDialogStudyPlanBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView completeButton,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.completeButton = completeButton;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStudyPlanBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStudyPlanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_dialog_study_plan_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStudyPlanBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The check order here is cancel, then complete, then date_picker, and it decides which id
      // the exception names when more than one is missing.
      id = R.id.cancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView completeButton = rootView.findViewById(id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EducationDialogStudyPlanBottomBinding((ConstraintLayout) rootView, cancelButton,
          completeButton, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
