/*
 * Gives typed access to the views of the education_item_learn_plan layout, a ConstraintLayout root
 * holding two RoundTextView children. Both inflate methods end in bind, which resolves each child
 * by id and throws if any is absent, so each field of a returned instance is non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemLearnPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView itemSelectBg;

  @NonNull
  public final RoundTextView itemTv;

  private EducationItemLearnPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemSelectBg, @NonNull RoundTextView itemTv) {
    this.rootView = rootView;
    this.itemSelectBg = itemSelectBg;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root, and parent only supplies layout parameters
    // for it. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.education_item_learn_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemLearnPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_select_bg;
      RoundTextView itemSelectBg = rootView.findViewById(id);
      if (itemSelectBg == null) {
        break missingId;
      }

      id = R.id.item_tv;
      RoundTextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      return new EducationItemLearnPlanBinding((ConstraintLayout) rootView, itemSelectBg, itemTv);
    }
    // id still holds the last id tried, so the message names the first missing view. If
    // item_select_bg is found but item_tv is not, the message ends with the resource name of
    // item_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
