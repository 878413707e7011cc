/*
 * Binds the baby_view_baby_plan layout, exposing its ConstraintLayout root and twenty child views,
 * including a ViewPager2, a RecyclerView and a SwitchView, as final typed fields. The inflate
 * overloads inflate the layout, optionally add it to a parent, then pass the root to bind; bind is
 * also usable on a tree inflated elsewhere. bind resolves each snake_case layout id into a
 * camelCase field in one fixed order and builds the binding only if every lookup returns a view. A
 * missing view stops the search and raises a NullPointerException naming that id.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.SwitchView;

import unnamed.StringDecoder;

/**
 * Each field corresponds to one id in the layout; for example, R.id.account_week is stored as
 * accountWeek and R.id.top_baby_iv as topBabyIv.
 */
public final class BabyViewBabyPlanBinding implements ViewBinding {
  /**
   * The private root is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountWeek;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView babyDo;

  @NonNull
  public final ImageView babyDoIv;

  @NonNull
  public final RoundConstraintLayout babyLayout;

  @NonNull
  public final TextView babyWeek;

  @NonNull
  public final ImageView babyWeekIv;

  @NonNull
  public final TextView babyWeekTv;

  @NonNull
  public final TextView border;

  @NonNull
  public final RoundTextView calendarBg;

  @NonNull
  public final TextView datePredict;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView selectDate;

  /**
   * Typed as the project's SwitchView, so the matching layout element must be that class or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final SwitchView switchBaby;

  @NonNull
  public final RoundTextView topAdd;

  @NonNull
  public final RoundTextView topAddTv;

  @NonNull
  public final RoundImageView topBabyIv;

  /**
   * Stored as the ViewPager2 found in the tree; the binding only holds the reference and sets no
   * adapter or pages.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only caller; the long list of same-typed parameters means the argument
   * order in bind must stay aligned with this signature.
   */
  private BabyViewBabyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountWeek, @NonNull ImageView arrow, @NonNull TextView babyDo,
      @NonNull ImageView babyDoIv, @NonNull RoundConstraintLayout babyLayout,
      @NonNull TextView babyWeek, @NonNull ImageView babyWeekIv, @NonNull TextView babyWeekTv,
      @NonNull TextView border, @NonNull RoundTextView calendarBg, @NonNull TextView datePredict,
      @NonNull TextView dateTv, @NonNull RecyclerView recycler, @NonNull ImageView refresh,
      @NonNull TextView selectDate, @NonNull SwitchView switchBaby, @NonNull RoundTextView topAdd,
      @NonNull RoundTextView topAddTv, @NonNull RoundImageView topBabyIv,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.accountWeek = accountWeek;
    this.arrow = arrow;
    this.babyDo = babyDo;
    this.babyDoIv = babyDoIv;
    this.babyLayout = babyLayout;
    this.babyWeek = babyWeek;
    this.babyWeekIv = babyWeekIv;
    this.babyWeekTv = babyWeekTv;
    this.border = border;
    this.calendarBg = calendarBg;
    this.datePredict = datePredict;
    this.dateTv = dateTv;
    this.recycler = recycler;
    this.refresh = refresh;
    this.selectDate = selectDate;
    this.switchBaby = switchBaby;
    this.topAdd = topAdd;
    this.topAddTv = topAddTv;
    this.topBabyIv = topBabyIv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind cast, so it can be added to a hierarchy or passed to
    // a host that expects the binding's root view.
    return rootView;
  }

  @NonNull
  public static BabyViewBabyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attachment; the
    // result must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyViewBabyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false so the inflater returns the
    // layout's root instead of the parent.
    View root = inflater.inflate(R.layout.baby_view_baby_plan, parent, false);
    if (attachToParent) {
      // Runs after inflation so the root joins the parent with the params built above; when
      // attachToParent is false the parent is not touched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyViewBabyPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every step stores its id before calling findViewById, which also searches the root's
    // descendants, so a break carries out the id of the failed lookup and skips everything after
    // it.
    missingId: {
      // The first id checked: when account_week and later ids are all missing, only account_week
      // is reported, because the search stops here.
      id = R.id.account_week;
      LinearLayout accountWeek = rootView.findViewById(id);
      if (accountWeek == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.baby_do;
      TextView babyDo = rootView.findViewById(id);
      if (babyDo == null) {
        break missingId;
      }

      id = R.id.baby_do_iv;
      ImageView babyDoIv = rootView.findViewById(id);
      if (babyDoIv == null) {
        break missingId;
      }

      id = R.id.baby_layout;
      RoundConstraintLayout babyLayout = rootView.findViewById(id);
      if (babyLayout == null) {
        break missingId;
      }

      id = R.id.baby_week;
      TextView babyWeek = rootView.findViewById(id);
      if (babyWeek == null) {
        break missingId;
      }

      id = R.id.baby_week_iv;
      ImageView babyWeekIv = rootView.findViewById(id);
      if (babyWeekIv == null) {
        break missingId;
      }

      id = R.id.baby_week_tv;
      TextView babyWeekTv = rootView.findViewById(id);
      if (babyWeekTv == null) {
        break missingId;
      }

      id = R.id.border;
      TextView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.calendar_bg;
      RoundTextView calendarBg = rootView.findViewById(id);
      if (calendarBg == null) {
        break missingId;
      }

      id = R.id.date_predict;
      TextView datePredict = rootView.findViewById(id);
      if (datePredict == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.switch_baby;
      SwitchView switchBaby = rootView.findViewById(id);
      if (switchBaby == null) {
        break missingId;
      }

      id = R.id.top_add;
      RoundTextView topAdd = rootView.findViewById(id);
      if (topAdd == null) {
        break missingId;
      }

      id = R.id.top_add_tv;
      RoundTextView topAddTv = rootView.findViewById(id);
      if (topAddTv == null) {
        break missingId;
      }

      id = R.id.top_baby_iv;
      RoundImageView topBabyIv = rootView.findViewById(id);
      if (topBabyIv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Last lookup; getting past it means all twenty child views were found.
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was given a root of another
      // type, even after every child was found.
      return new BabyViewBabyPlanBinding((ConstraintLayout) rootView, accountWeek, arrow, babyDo,
          babyDoIv, babyLayout, babyWeek, babyWeekIv, babyWeekTv, border, calendarBg, datePredict,
          dateTv, recycler, refresh, selectDate, switchBaby, topAdd, topAddTv, topBabyIv, viewpager);
    }
    // Converts the failed id into its full resource name, such as one ending in id/date_tv when
    // only the date_tv view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, and the exception propagates out of bind and
    // both inflate methods.
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
