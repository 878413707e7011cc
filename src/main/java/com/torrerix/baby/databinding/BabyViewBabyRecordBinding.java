/*
 * View binding for the baby_view_baby_record layout: it holds typed references to the root
 * ConstraintLayout and 23 named child views, so callers do not have to look each one up by id. The
 * inflate overloads build the view tree and pass its root to bind, which resolves every child
 * once. A binding exists only when all the children resolve; otherwise bind throws a
 * NullPointerException naming the missing id. Callers then read the public final fields and use
 * getRoot to place or return the tree.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import unnamed.StringDecoder;

/**
 * Immutable holder: every field is assigned once in the constructor and never changes, so
 * references stay valid for the life of the inflated tree.
 */
public final class BabyViewBabyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 radiusImageView2;

  @NonNull
  public final QMUIRadiusImageView2 radiusImageView3;

  @NonNull
  public final QMUIRadiusImageView2 babyAdd;

  @NonNull
  public final QMUIConstraintLayout babyAddLayout;

  /**
   * A constraint-layout Group, so changing its visibility shows or hides all the views it
   * references together rather than a single widget.
   */
  @NonNull
  public final Group babyChaGroup;

  @NonNull
  public final TextView babyDayText;

  @NonNull
  public final TextView babyLastDayText;

  @NonNull
  public final RoundTextView babyMilkButton;

  @NonNull
  public final TextView babyMonthText;

  @NonNull
  public final TextView babyNameText;

  /**
   * Also a Group; its visibility applies to every view it references at once.
   */
  @NonNull
  public final Group babyNullGroup;

  @NonNull
  public final RecyclerView babyRecyclerView;

  @NonNull
  public final RoundTextView babySleepButton;

  @NonNull
  public final TextView babySleepText;

  @NonNull
  public final TextView babyStarText;

  @NonNull
  public final RoundTextView babyWaterButton;

  @NonNull
  public final ImageView nullImage;

  @NonNull
  public final RoundImageView milkImage;

  @NonNull
  public final RoundImageView sleepImage;

  @NonNull
  public final TextView infoTextFirst;

  @NonNull
  public final TextView infoTextSecond;

  @NonNull
  public final TextView boText;

  @NonNull
  public final RoundImageView waterImage;

  /**
   * Private so that bind is the only way to get an instance, which guarantees each field is
   * non-null when a binding exists.
   */
  private BabyViewBabyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 radiusImageView2,
      @NonNull QMUIRadiusImageView2 radiusImageView3, @NonNull QMUIRadiusImageView2 babyAdd,
      @NonNull QMUIConstraintLayout babyAddLayout, @NonNull Group babyChaGroup,
      @NonNull TextView babyDayText, @NonNull TextView babyLastDayText,
      @NonNull RoundTextView babyMilkButton, @NonNull TextView babyMonthText,
      @NonNull TextView babyNameText, @NonNull Group babyNullGroup,
      @NonNull RecyclerView babyRecyclerView, @NonNull RoundTextView babySleepButton,
      @NonNull TextView babySleepText, @NonNull TextView babyStarText,
      @NonNull RoundTextView babyWaterButton, @NonNull ImageView nullImage,
      @NonNull RoundImageView milkImage, @NonNull RoundImageView sleepImage,
      @NonNull TextView infoTextFirst, @NonNull TextView infoTextSecond, @NonNull TextView boText,
      @NonNull RoundImageView waterImage) {
    this.rootView = rootView;
    this.radiusImageView2 = radiusImageView2;
    this.radiusImageView3 = radiusImageView3;
    this.babyAdd = babyAdd;
    this.babyAddLayout = babyAddLayout;
    this.babyChaGroup = babyChaGroup;
    this.babyDayText = babyDayText;
    this.babyLastDayText = babyLastDayText;
    this.babyMilkButton = babyMilkButton;
    this.babyMonthText = babyMonthText;
    this.babyNameText = babyNameText;
    this.babyNullGroup = babyNullGroup;
    this.babyRecyclerView = babyRecyclerView;
    this.babySleepButton = babySleepButton;
    this.babySleepText = babySleepText;
    this.babyStarText = babyStarText;
    this.babyWaterButton = babyWaterButton;
    this.nullImage = nullImage;
    this.milkImage = milkImage;
    this.sleepImage = sleepImage;
    this.infoTextFirst = infoTextFirst;
    this.infoTextSecond = infoTextSecond;
    this.boText = boText;
    this.waterImage = waterImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, typed as the ConstraintLayout it was cast
    // to.
    return rootView;
  }

  @NonNull
  public static BabyViewBabyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params generated from a parent and is
    // attached nowhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyViewBabyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching is done explicitly below so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.baby_view_baby_record, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyViewBabyRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported.
    int id;
    // The local id is overwritten before each lookup, so when the block is left early it holds
    // exactly the id that failed.
    missingId: {
      id = R.id.QMUIRadiusImageView2;
      QMUIRadiusImageView2 radiusImageView2 = rootView.findViewById(id);
      if (radiusImageView2 == null) {
        break missingId;
      }

      id = R.id.QMUIRadiusImageView3;
      QMUIRadiusImageView2 radiusImageView3 = rootView.findViewById(id);
      if (radiusImageView3 == null) {
        break missingId;
      }

      id = R.id.baby_add;
      QMUIRadiusImageView2 babyAdd = rootView.findViewById(id);
      if (babyAdd == null) {
        break missingId;
      }

      // The babyAddLayout field is bound from the baby_add2 id, not baby_add; the two ids name
      // different views of different types.
      id = R.id.baby_add2;
      QMUIConstraintLayout babyAddLayout = rootView.findViewById(id);
      if (babyAddLayout == null) {
        break missingId;
      }

      id = R.id.baby_cha;
      Group babyChaGroup = rootView.findViewById(id);
      if (babyChaGroup == null) {
        break missingId;
      }

      id = R.id.baby_day;
      TextView babyDayText = rootView.findViewById(id);
      if (babyDayText == null) {
        break missingId;
      }

      id = R.id.baby_last_day;
      TextView babyLastDayText = rootView.findViewById(id);
      if (babyLastDayText == null) {
        break missingId;
      }

      id = R.id.baby_milk;
      RoundTextView babyMilkButton = rootView.findViewById(id);
      if (babyMilkButton == null) {
        break missingId;
      }

      id = R.id.baby_month;
      TextView babyMonthText = rootView.findViewById(id);
      if (babyMonthText == null) {
        break missingId;
      }

      id = R.id.baby_name;
      TextView babyNameText = rootView.findViewById(id);
      if (babyNameText == null) {
        break missingId;
      }

      id = R.id.baby_null;
      Group babyNullGroup = rootView.findViewById(id);
      if (babyNullGroup == null) {
        break missingId;
      }

      id = R.id.baby_recycler;
      RecyclerView babyRecyclerView = rootView.findViewById(id);
      if (babyRecyclerView == null) {
        break missingId;
      }

      id = R.id.baby_sleep;
      RoundTextView babySleepButton = rootView.findViewById(id);
      if (babySleepButton == null) {
        break missingId;
      }

      id = R.id.baby_sleepTv;
      TextView babySleepText = rootView.findViewById(id);
      if (babySleepText == null) {
        break missingId;
      }

      id = R.id.baby_star;
      TextView babyStarText = rootView.findViewById(id);
      if (babyStarText == null) {
        break missingId;
      }

      id = R.id.baby_water;
      RoundTextView babyWaterButton = rootView.findViewById(id);
      if (babyWaterButton == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView nullImage = rootView.findViewById(id);
      if (nullImage == null) {
        break missingId;
      }

      id = R.id.milk_iv;
      RoundImageView milkImage = rootView.findViewById(id);
      if (milkImage == null) {
        break missingId;
      }

      id = R.id.sleep_iv;
      RoundImageView sleepImage = rootView.findViewById(id);
      if (sleepImage == null) {
        break missingId;
      }

      // infoTextFirst and infoTextSecond come from the ids textView12 and textView13 respectively;
      // renaming either id in the layout requires changing these lookups.
      id = R.id.textView12;
      TextView infoTextFirst = rootView.findViewById(id);
      if (infoTextFirst == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView infoTextSecond = rootView.findViewById(id);
      if (infoTextSecond == null) {
        break missingId;
      }

      // The lookups run in id order rather than field order, so an error always names the earliest
      // absent id in this sequence.
      id = R.id.tv_bo;
      TextView boText = rootView.findViewById(id);
      if (boText == null) {
        break missingId;
      }

      id = R.id.water_iv;
      RoundImageView waterImage = rootView.findViewById(id);
      if (waterImage == null) {
        break missingId;
      }

      // This point is reached only when all 23 lookups succeeded, so every constructor argument is
      // non-null.
      return new BabyViewBabyRecordBinding((ConstraintLayout) rootView, radiusImageView2,
          radiusImageView3, babyAdd, babyAddLayout, babyChaGroup, babyDayText, babyLastDayText,
          babyMilkButton, babyMonthText, babyNameText, babyNullGroup, babyRecyclerView,
          babySleepButton, babySleepText, babyStarText, babyWaterButton, nullImage, milkImage,
          sleepImage, infoTextFirst, infoTextSecond, boText, waterImage);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name. For example, if baby_day is absent, the six lookups before it
    // succeeded and the message ends with the full name of baby_day.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so callers never
    // see a binding with a null field.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
