/*
 * Binds the views of the education_activity_jian_li_goal layout to typed final fields so callers
 * reach them without their own lookups. Both inflate overloads build the view tree and hand its
 * root to bind, which can also wrap a tree inflated elsewhere. bind looks up the fourteen expected
 * ids under the root in a fixed order. It constructs an instance only when all of them are found,
 * and otherwise throws with the missing id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Each public field is assigned once and is non-null, because bind reaches the constructor only
 * after every lookup has returned a view.
 */
public final class EducationActivityJianLiGoalBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout because bind casts the given root to that type; getRoot hands it
   * out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView container;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final TextView hiSalary;

  @NonNull
  public final EditText jobName;

  @NonNull
  public final TextView jobNameText;

  @NonNull
  public final EditText location;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView lowSalary;

  @NonNull
  public final TextView salaryText;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private EducationActivityJianLiGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView container, @NonNull RoundTextView del,
      @NonNull TextView hiSalary, @NonNull EditText jobName, @NonNull TextView jobNameText,
      @NonNull EditText location, @NonNull TextView locationText, @NonNull TextView lowSalary,
      @NonNull TextView salaryText, @NonNull RoundTextView save, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.del = del;
    this.hiSalary = hiSalary;
    this.jobName = jobName;
    this.jobNameText = jobNameText;
    this.location = location;
    this.locationText = locationText;
    this.lowSalary = lowSalary;
    this.salaryText = salaryText;
    this.save = save;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against one and
   * the caller must attach the root itself.
   */
  @NonNull
  public static EducationActivityJianLiGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and calls addView itself afterwards. The parent supplies
   * the layout params and must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static EducationActivityJianLiGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_jian_li_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout cast runs only after all lookups succeed. A root of another type that
   * holds every id therefore throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static EducationActivityJianLiGoalBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one ends the block and is reported by name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.hi_salary;
      TextView hiSalary = rootView.findViewById(id);
      if (hiSalary == null) {
        break missingId;
      }

      id = R.id.job_name;
      EditText jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.job_name_text;
      TextView jobNameText = rootView.findViewById(id);
      if (jobNameText == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.low_salary;
      TextView lowSalary = rootView.findViewById(id);
      if (lowSalary == null) {
        break missingId;
      }

      id = R.id.salary_text;
      TextView salaryText = rootView.findViewById(id);
      if (salaryText == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new EducationActivityJianLiGoalBinding((ConstraintLayout) rootView, back, container,
          del, hiSalary, jobName, jobNameText, location, locationText, lowSalary, salaryText, save,
          view1, view2, view3);
    }
    // Example: if job_name is not in the tree, the first four lookups succeed and the fifth breaks
    // with id equal to R.id.job_name. getResourceName then gives its package:type/entry name
    // ending in id/job_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message is the decoded prefix followed by that name. A layout that
    // no longer matches this class therefore fails at bind time rather than leaving a null field.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
