/*
 * Binds the education_dialog_daily_check_in layout: a RoundTextView exposed as container and nine
 * ImageViews exposed as day1 to day9, all under a ConstraintLayout root. Both inflate overloads
 * inflate the layout, attach it by hand when asked, then call bind. bind looks the ten ids up one
 * after another and returns a binding only when each lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id, so the lookup order decides which id is
 * reported when several are absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogDailyCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView day1;

  @NonNull
  public final ImageView day2;

  @NonNull
  public final ImageView day3;

  @NonNull
  public final ImageView day4;

  @NonNull
  public final ImageView day5;

  @NonNull
  public final ImageView day6;

  @NonNull
  public final ImageView day7;

  @NonNull
  public final ImageView day8;

  @NonNull
  public final ImageView day9;

  private EducationDialogDailyCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView day1, @NonNull ImageView day2,
      @NonNull ImageView day3, @NonNull ImageView day4, @NonNull ImageView day5,
      @NonNull ImageView day6, @NonNull ImageView day7, @NonNull ImageView day8,
      @NonNull ImageView day9) {
    this.rootView = rootView;
    this.container = container;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.day8 = day8;
    this.day9 = day9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogDailyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; parent, if present, still supplies the
    // layout parameters.
    View root = inflater.inflate(R.layout.education_dialog_daily_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogDailyCheckInBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for every failed lookup; id always holds the id most
    // recently searched, so a break reports exactly the view that was null.
    missingId: {
      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Each dayN field reads the id imgN, from img1 for day1 through img9 for day9; for example,
      // if img1 to img4 are found but img5 is not, the loop stops there and the exception names
      // img5.
      id = R.id.img1;
      ImageView day1 = (ImageView) rootView.findViewById(id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView day2 = (ImageView) rootView.findViewById(id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView day3 = (ImageView) rootView.findViewById(id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView day4 = (ImageView) rootView.findViewById(id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView day5 = (ImageView) rootView.findViewById(id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView day6 = (ImageView) rootView.findViewById(id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView day7 = (ImageView) rootView.findViewById(id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView day8 = (ImageView) rootView.findViewById(id);
      if (day8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView day9 = (ImageView) rootView.findViewById(id);
      if (day9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, container first and then day1 to day9,
      // so reordering either side would swap which image each field holds.
      return new EducationDialogDailyCheckInBinding((ConstraintLayout) rootView, container, day1,
          day2, day3, day4, day5, day6, day7, day8, day9);
    }
    // The resource name of the missing id ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
