/*
 * Binds the excellence date item layout to two RoundTextView fields, day and isPlan. The inflate
 * overloads inflate the layout resource and pass the root to bind. bind resolves day and then
 * is_plan, and throws a NullPointerException naming the first id that is absent. The result holds
 * both views plus the ConstraintLayout root returned by getRoot.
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

public final class EducationItemExcellenceDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView day;

  @NonNull
  public final RoundTextView isPlan;

  private EducationItemExcellenceDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView day, @NonNull RoundTextView isPlan) {
    this.root = rootView;
    this.day = day;
    this.isPlan = isPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemExcellenceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExcellenceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root suitable layout params. Attaching happens only
    // through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_excellence_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExcellenceDateBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found. If day is present but is_plan is not, the message names is_plan.
    missingId: {
      id = R.id.day;
      RoundTextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      // The resource id is is_plan, but the field it fills is named isPlan.
      id = R.id.is_plan;
      RoundTextView isPlan = rootView.findViewById(id);
      if (isPlan == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type fails here with ClassCastException
      // after both lookups have succeeded.
      return new EducationItemExcellenceDateBinding((ConstraintLayout) rootView, day, isPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
