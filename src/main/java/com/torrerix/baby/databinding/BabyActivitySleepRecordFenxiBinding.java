/*
 * Binds the views of the baby_activity_sleep_record_fenxi layout to typed fields so callers need
 * not look them up again. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up eight views by id in a fixed order, and either builds the binding from all
 * of them or throws for the first one that is absent. The constructor is private, so bind is the
 * only way an instance is made, and every field is final; getRoot hands back the root view.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.baby.view.CustomLineChartView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * View binding for the baby_activity_sleep_record_fenxi layout.
 */
public final class BabyActivitySleepRecordFenxiBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.back.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomLineChartView bigChart;

  /**
   * Bound to R.id.container1; secondContainer is R.id.container2, and the two icons map to
   * R.id.icon1 and R.id.icon2 the same way.
   */
  @NonNull
  public final RoundTextView firstContainer;

  @NonNull
  public final RoundTextView secondContainer;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final CustomLineChartView littleChart;

  /**
   * Bound to R.id.recycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private BabyActivitySleepRecordFenxiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CustomLineChartView bigChart,
      @NonNull RoundTextView container1, @NonNull RoundTextView container2,
      @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull CustomLineChartView littleChart, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.backButton = back;
    this.bigChart = bigChart;
    this.firstContainer = container1;
    this.secondContainer = container2;
    this.firstIcon = icon1;
    this.secondIcon = icon2;
    this.littleChart = littleChart;
    this.recyclerView = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivitySleepRecordFenxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivitySleepRecordFenxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater use parent for the root's layout params,
    // while attaching happens below only on request. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.baby_activity_sleep_record_fenxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivitySleepRecordFenxiBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    // Lookups run in the order back, bigChart, container1, container2, icon1, icon2, littleChart,
    // recycler, so when several are absent the error names the earliest. For example, if back is
    // found but bigChart is absent, id still holds R.id.bigChart at the break and littleChart is
    // never searched.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bigChart;
      CustomLineChartView bigChart = (CustomLineChartView) rootView.findViewById(id);
      if (bigChart == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView firstContainer = (RoundTextView) rootView.findViewById(id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView secondContainer = (RoundTextView) rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView firstIcon = (ImageView) rootView.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView secondIcon = (ImageView) rootView.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.littleChart;
      CustomLineChartView littleChart = (CustomLineChartView) rootView.findViewById(id);
      if (littleChart == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new BabyActivitySleepRecordFenxiBinding((ConstraintLayout) rootView, backButton,
          bigChart, firstContainer, secondContainer, firstIcon, secondIcon, littleChart,
          recyclerView);
    }
    // Turns the id held at the break into its full package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
