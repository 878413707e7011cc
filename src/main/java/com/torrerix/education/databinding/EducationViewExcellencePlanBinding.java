/*
 * Binds the education_view_excellence_plan layout: a ConstraintLayout root with an AddButtonView,
 * an ExcellenceCalendarView and four ExcellenceRecordView panels. inflate builds the tree and
 * hands its root to bind. bind looks up the six views in a fixed order and builds the binding only
 * when all are present; otherwise it throws with the resource name of the first one missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.education.R;
import com.torrerix.education.view.ExcellenceCalendarView;
import com.torrerix.education.view.ExcellenceRecordView;

import unnamed.StringDecoder;

public final class EducationViewExcellencePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AddButtonView addPlan;

  @NonNull
  public final ExcellenceCalendarView planLayout;

  @NonNull
  public final ExcellenceRecordView type1;

  @NonNull
  public final ExcellenceRecordView type2;

  @NonNull
  public final ExcellenceRecordView type3;

  @NonNull
  public final ExcellenceRecordView type4;

  private EducationViewExcellencePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addPlan, @NonNull ExcellenceCalendarView planLayout,
      @NonNull ExcellenceRecordView type1, @NonNull ExcellenceRecordView type2,
      @NonNull ExcellenceRecordView type3, @NonNull ExcellenceRecordView type4) {
    this.root = rootView;
    this.addPlan = addPlan;
    this.planLayout = planLayout;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewExcellencePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewExcellencePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // then casts; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.education_view_excellence_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewExcellencePlanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // If, say, type3 is absent, add_plan through type2 have already been found. id then holds
    // R.id.type3 at the break, and the error names type3 even if type4 is missing too.
    missingId: {
      id = R.id.add_plan;
      AddButtonView addPlan = rootView.findViewById(id);
      if (addPlan == null) {
        break missingId;
      }

      id = R.id.plan_layout;
      ExcellenceCalendarView planLayout = rootView.findViewById(id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.type1;
      ExcellenceRecordView type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      ExcellenceRecordView type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      ExcellenceRecordView type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type4;
      ExcellenceRecordView type4 = rootView.findViewById(id);
      if (type4 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The four ExcellenceRecordView arguments share a
      // type, so swapping two of them would still compile but would tie fields to the wrong
      // panels.
      return new EducationViewExcellencePlanBinding((ConstraintLayout) rootView, addPlan,
          planLayout, type1, type2, type3, type4);
    }
    // The labeled block and this local share the name missingId without conflict, since Java keeps
    // labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
