/*
 * Holds typed references to the views of the education_view_learn_plan layout so callers can reach
 * them without their own id lookups. Either inflate overload creates the layout and hands its root
 * to bind, or bind can be called directly on a view tree that was inflated elsewhere. bind
 * resolves every id in a fixed order and builds the instance only when all of them are found, so a
 * constructed binding never holds a null view reference. If any id is absent it throws a
 * NullPointerException naming that id's resource, and no binding is created.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.RhombusView;

import unnamed.StringDecoder;

/**
 * Immutable after construction: every field is final and is set once by the private constructor,
 * which only bind calls.
 */
public final class EducationViewLearnPlanBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind fills it by casting the view
   * it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final ImageView continual1;

  @NonNull
  public final TextView continual1Tv;

  @NonNull
  public final ImageView continual2;

  @NonNull
  public final TextView continual2Tv;

  @NonNull
  public final ImageView continual3;

  @NonNull
  public final TextView continual3Tv;

  @NonNull
  public final ImageView continualIv;

  @NonNull
  public final ImageView correct1;

  @NonNull
  public final TextView correct1Tv;

  @NonNull
  public final ImageView correct2;

  @NonNull
  public final TextView correct2Tv;

  @NonNull
  public final ImageView correct3;

  @NonNull
  public final TextView correct3Tv;

  @NonNull
  public final ImageView correctIv;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateDetail;

  @NonNull
  public final TextView feel;

  @NonNull
  public final TextView feelContent;

  @NonNull
  public final EditText feelEt;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references, so
   * toggling it can also hide views that are reachable through their own fields here.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupCorrect;

  @NonNull
  public final RoundConstraintLayout honorLayout;

  @NonNull
  public final ImageView honorTopIv;

  @NonNull
  public final TextView learnTime;

  @NonNull
  public final RoundTextView plan;

  @NonNull
  public final TextView planDate;

  @NonNull
  public final RoundImageView planIv;

  @NonNull
  public final RoundConstraintLayout powerLayout;

  @NonNull
  public final ImageView powerTopIv;

  /**
   * This class sets no adapter or layout manager on it; whoever uses the binding must supply both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RhombusView rhombus;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RoundConstraintLayout topPlan;

  @NonNull
  public final TextView tv;

  /**
   * Parameters arrive in the same order bind looks the views up, which is alphabetical by id;
   * adding a view to the layout means adding a parameter, a field and a lookup in matching
   * positions.
   */
  private EducationViewLearnPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull ImageView continual1, @NonNull TextView continual1Tv,
      @NonNull ImageView continual2, @NonNull TextView continual2Tv, @NonNull ImageView continual3,
      @NonNull TextView continual3Tv, @NonNull ImageView continualIv, @NonNull ImageView correct1,
      @NonNull TextView correct1Tv, @NonNull ImageView correct2, @NonNull TextView correct2Tv,
      @NonNull ImageView correct3, @NonNull TextView correct3Tv, @NonNull ImageView correctIv,
      @NonNull TextView date, @NonNull TextView dateDetail, @NonNull TextView feel,
      @NonNull TextView feelContent, @NonNull EditText feelEt, @NonNull Group group,
      @NonNull Group groupCorrect, @NonNull RoundConstraintLayout honorLayout,
      @NonNull ImageView honorTopIv, @NonNull TextView learnTime, @NonNull RoundTextView plan,
      @NonNull TextView planDate, @NonNull RoundImageView planIv,
      @NonNull RoundConstraintLayout powerLayout, @NonNull ImageView powerTopIv,
      @NonNull RecyclerView recycler, @NonNull RhombusView rhombus, @NonNull RoundTextView save,
      @NonNull RoundConstraintLayout topPlan, @NonNull TextView tv) {
    this.root = rootView;
    this.cancel = cancel;
    this.continual1 = continual1;
    this.continual1Tv = continual1Tv;
    this.continual2 = continual2;
    this.continual2Tv = continual2Tv;
    this.continual3 = continual3;
    this.continual3Tv = continual3Tv;
    this.continualIv = continualIv;
    this.correct1 = correct1;
    this.correct1Tv = correct1Tv;
    this.correct2 = correct2;
    this.correct2Tv = correct2Tv;
    this.correct3 = correct3;
    this.correct3Tv = correct3Tv;
    this.correctIv = correctIv;
    this.date = date;
    this.dateDetail = dateDetail;
    this.feel = feel;
    this.feelContent = feelContent;
    this.feelEt = feelEt;
    this.group = group;
    this.groupCorrect = groupCorrect;
    this.honorLayout = honorLayout;
    this.honorTopIv = honorTopIv;
    this.learnTime = learnTime;
    this.plan = plan;
    this.planDate = planDate;
    this.planIv = planIv;
    this.powerLayout = powerLayout;
    this.powerTopIv = powerTopIv;
    this.recycler = recycler;
    this.rhombus = rhombus;
    this.save = save;
    this.topPlan = topPlan;
    this.tv = tv;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; without a parent the inflater cannot
   * turn the root's layout attributes into LayoutParams, so the container it is later added to
   * decides its size.
   */
  @NonNull
  public static EducationViewLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; passing null then throws a NullPointerException.
   */
  @NonNull
  public static EducationViewLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the parent's type while
    // still returning the inflated root itself; with true it would return the parent, and bind
    // would then search from the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.education_view_learn_plan, parent, false);
    // Attaching is done here after inflation, so the root is added once and carries the
    // LayoutParams that were just generated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required ids. findViewById searches rootView and
   * its descendants, so a matching id anywhere in a larger tree is accepted, and when an id
   * repeats the first match in search order wins.
   */
  @NonNull
  public static EducationViewLearnPlanBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block acts as a single exit: any break skips the constructor call and lands on
    // the error path, with id still holding the id that failed.
    missingId: {
      // Example: if cancel and all three continual image and text pairs are found but continual_iv
      // is not, id equals R.id.continual_iv when the break fires, and only that id is reported
      // even if later ones are also missing.
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.continual1;
      ImageView continual1 = rootView.findViewById(id);
      if (continual1 == null) {
        break missingId;
      }

      id = R.id.continual1_tv;
      TextView continual1Tv = rootView.findViewById(id);
      if (continual1Tv == null) {
        break missingId;
      }

      id = R.id.continual2;
      ImageView continual2 = rootView.findViewById(id);
      if (continual2 == null) {
        break missingId;
      }

      id = R.id.continual2_tv;
      TextView continual2Tv = rootView.findViewById(id);
      if (continual2Tv == null) {
        break missingId;
      }

      id = R.id.continual3;
      ImageView continual3 = rootView.findViewById(id);
      if (continual3 == null) {
        break missingId;
      }

      id = R.id.continual3_tv;
      TextView continual3Tv = rootView.findViewById(id);
      if (continual3Tv == null) {
        break missingId;
      }

      id = R.id.continual_iv;
      ImageView continualIv = rootView.findViewById(id);
      if (continualIv == null) {
        break missingId;
      }

      id = R.id.correct1;
      ImageView correct1 = rootView.findViewById(id);
      if (correct1 == null) {
        break missingId;
      }

      id = R.id.correct1_tv;
      TextView correct1Tv = rootView.findViewById(id);
      if (correct1Tv == null) {
        break missingId;
      }

      id = R.id.correct2;
      ImageView correct2 = rootView.findViewById(id);
      if (correct2 == null) {
        break missingId;
      }

      id = R.id.correct2_tv;
      TextView correct2Tv = rootView.findViewById(id);
      if (correct2Tv == null) {
        break missingId;
      }

      id = R.id.correct3;
      ImageView correct3 = rootView.findViewById(id);
      if (correct3 == null) {
        break missingId;
      }

      id = R.id.correct3_tv;
      TextView correct3Tv = rootView.findViewById(id);
      if (correct3Tv == null) {
        break missingId;
      }

      id = R.id.correct_iv;
      ImageView correctIv = rootView.findViewById(id);
      if (correctIv == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_detail;
      TextView dateDetail = rootView.findViewById(id);
      if (dateDetail == null) {
        break missingId;
      }

      id = R.id.feel;
      TextView feel = rootView.findViewById(id);
      if (feel == null) {
        break missingId;
      }

      id = R.id.feel_content;
      TextView feelContent = rootView.findViewById(id);
      if (feelContent == null) {
        break missingId;
      }

      id = R.id.feel_et;
      EditText feelEt = rootView.findViewById(id);
      if (feelEt == null) {
        break missingId;
      }

      // A Group is a ConstraintLayout helper view that carries its own id, so it is found with
      // findViewById like any other view.
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_correct;
      Group groupCorrect = rootView.findViewById(id);
      if (groupCorrect == null) {
        break missingId;
      }

      id = R.id.honor_layout;
      RoundConstraintLayout honorLayout = rootView.findViewById(id);
      if (honorLayout == null) {
        break missingId;
      }

      id = R.id.honor_top_iv;
      ImageView honorTopIv = rootView.findViewById(id);
      if (honorTopIv == null) {
        break missingId;
      }

      id = R.id.learn_time;
      TextView learnTime = rootView.findViewById(id);
      if (learnTime == null) {
        break missingId;
      }

      id = R.id.plan;
      RoundTextView plan = rootView.findViewById(id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.plan_date;
      TextView planDate = rootView.findViewById(id);
      if (planDate == null) {
        break missingId;
      }

      id = R.id.plan_iv;
      RoundImageView planIv = rootView.findViewById(id);
      if (planIv == null) {
        break missingId;
      }

      id = R.id.power_layout;
      RoundConstraintLayout powerLayout = rootView.findViewById(id);
      if (powerLayout == null) {
        break missingId;
      }

      id = R.id.power_top_iv;
      ImageView powerTopIv = rootView.findViewById(id);
      if (powerTopIv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rhombus;
      RhombusView rhombus = rootView.findViewById(id);
      if (rhombus == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.top_plan;
      RoundConstraintLayout topPlan = rootView.findViewById(id);
      if (topPlan == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout, even when every id was found.
      return new EducationViewLearnPlanBinding((ConstraintLayout) rootView, cancel, continual1,
          continual1Tv, continual2, continual2Tv, continual3, continual3Tv, continualIv, correct1,
          correct1Tv, correct2, correct2Tv, correct3, correct3Tv, correctIv, date, dateDetail, feel,
          feelContent, feelEt, group, groupCorrect, honorLayout, honorTopIv, learnTime, plan,
          planDate, planIv, powerLayout, powerTopIv, recycler, rhombus, save, topPlan, tv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/feel_et, and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise instead of returning null; the message ends with
    // the resource name built above.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
