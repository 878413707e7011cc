/*
 * Gives typed, final access to the views of layout baby_activity_baby_record2, so callers do not
 * repeat lookups by id. Both inflate overloads build the view tree and pass its root to bind. Bind
 * finds each id in a fixed order, wraps six included clock sub-layouts in
 * ComponentIncludeClockTvBinding objects, and hands every result to the private constructor. If
 * any id is absent, bind throws a NullPointerException that names that id, so a binding it returns
 * holds no null references. The object keeps no other state, and getRoot hands back the root
 * ConstraintLayout for the caller to display or attach.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.databinding.ComponentIncludeClockTvBinding;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyActivityBabyRecord2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Bind obtains it by casting the view it was
   * given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView babyBack;

  @NonNull
  public final RoundTextView babyCircle;

  @NonNull
  public final RoundTextView babyCircle1;

  @NonNull
  public final RoundTextView babyCircle2;

  @NonNull
  public final RoundTextView babyCircle3;

  @NonNull
  public final TextView babyDate;

  @NonNull
  public final TextView babyEditName;

  @NonNull
  public final Group babyGroup;

  @NonNull
  public final RoundConstraintLayout babyLayout;

  @NonNull
  public final EditText babyLess;

  @NonNull
  public final RoundTextView babyRecord;

  @NonNull
  public final RoundTextView babySave;

  @NonNull
  public final TextView babySleepBg;

  @NonNull
  public final Group babySleepGroup;

  @NonNull
  public final RoundTextView babySleepStart;

  @NonNull
  public final RoundTextView babyTime;

  @NonNull
  public final TextView babyTitle;

  @NonNull
  public final TextView con1;

  @NonNull
  public final TextView con2;

  @NonNull
  public final LinearLayout floatingClock;

  /**
   * Each of number1 to number6 is a nested binding built in bind from an included layout, so the
   * children of that include are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final ComponentIncludeClockTvBinding number1;

  @NonNull
  public final ComponentIncludeClockTvBinding number2;

  @NonNull
  public final ComponentIncludeClockTvBinding number3;

  @NonNull
  public final ComponentIncludeClockTvBinding number4;

  @NonNull
  public final ComponentIncludeClockTvBinding number5;

  @NonNull
  public final ComponentIncludeClockTvBinding number6;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument
   * arrives non-null; the constructor just stores them.
   */
  private BabyActivityBabyRecord2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView babyBack, @NonNull RoundTextView babyCircle,
      @NonNull RoundTextView babyCircle1, @NonNull RoundTextView babyCircle2,
      @NonNull RoundTextView babyCircle3, @NonNull TextView babyDate,
      @NonNull TextView babyEditName, @NonNull Group babyGroup,
      @NonNull RoundConstraintLayout babyLayout, @NonNull EditText babyLess,
      @NonNull RoundTextView babyRecord, @NonNull RoundTextView babySave,
      @NonNull TextView babySleepBg, @NonNull Group babySleepGroup,
      @NonNull RoundTextView babySleepStart, @NonNull RoundTextView babyTime,
      @NonNull TextView babyTitle, @NonNull TextView con1, @NonNull TextView con2,
      @NonNull LinearLayout floatingClock,
      @NonNull ComponentIncludeClockTvBinding number1,
      @NonNull ComponentIncludeClockTvBinding number2,
      @NonNull ComponentIncludeClockTvBinding number3,
      @NonNull ComponentIncludeClockTvBinding number4,
      @NonNull ComponentIncludeClockTvBinding number5,
      @NonNull ComponentIncludeClockTvBinding number6, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.babyBack = babyBack;
    this.babyCircle = babyCircle;
    this.babyCircle1 = babyCircle1;
    this.babyCircle2 = babyCircle2;
    this.babyCircle3 = babyCircle3;
    this.babyDate = babyDate;
    this.babyEditName = babyEditName;
    this.babyGroup = babyGroup;
    this.babyLayout = babyLayout;
    this.babyLess = babyLess;
    this.babyRecord = babyRecord;
    this.babySave = babySave;
    this.babySleepBg = babySleepBg;
    this.babySleepGroup = babySleepGroup;
    this.babySleepStart = babySleepStart;
    this.babyTime = babyTime;
    this.babyTitle = babyTitle;
    this.con1 = con1;
    this.con2 = con2;
    this.floatingClock = floatingClock;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivityBabyRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and gets no
    // layout parameters from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivityBabyRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters at this
    // point. The view is added by hand below, and the binding is built from the inflated root
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.baby_activity_baby_record2, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivityBabyRecord2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the last id tried,
    // which is the id whose lookup came back null.
    int id;
    // Each step sets id before searching, and any null result breaks out of this block past the
    // return to the error path. The view reported is therefore the first missing one in this
    // order. Example: if baby_back is found but baby_circle is not, the lookups stop at
    // baby_circle, and that id is the one named.
    missingId: {
      id = R.id.baby_back;
      ImageView babyBack = rootView.findViewById(id);
      if (babyBack == null) {
        break missingId;
      }

      id = R.id.baby_circle;
      RoundTextView babyCircle = rootView.findViewById(id);
      if (babyCircle == null) {
        break missingId;
      }

      id = R.id.baby_circle1;
      RoundTextView babyCircle1 = rootView.findViewById(id);
      if (babyCircle1 == null) {
        break missingId;
      }

      id = R.id.baby_circle2;
      RoundTextView babyCircle2 = rootView.findViewById(id);
      if (babyCircle2 == null) {
        break missingId;
      }

      id = R.id.baby_circle3;
      RoundTextView babyCircle3 = rootView.findViewById(id);
      if (babyCircle3 == null) {
        break missingId;
      }

      id = R.id.baby_date;
      TextView babyDate = rootView.findViewById(id);
      if (babyDate == null) {
        break missingId;
      }

      id = R.id.baby_editName;
      TextView babyEditName = rootView.findViewById(id);
      if (babyEditName == null) {
        break missingId;
      }

      id = R.id.baby_group;
      Group babyGroup = rootView.findViewById(id);
      if (babyGroup == null) {
        break missingId;
      }

      id = R.id.baby_layout;
      RoundConstraintLayout babyLayout = rootView.findViewById(id);
      if (babyLayout == null) {
        break missingId;
      }

      id = R.id.baby_less;
      EditText babyLess = rootView.findViewById(id);
      if (babyLess == null) {
        break missingId;
      }

      id = R.id.baby_record;
      RoundTextView babyRecord = rootView.findViewById(id);
      if (babyRecord == null) {
        break missingId;
      }

      id = R.id.baby_save;
      RoundTextView babySave = rootView.findViewById(id);
      if (babySave == null) {
        break missingId;
      }

      id = R.id.baby_sleepBg;
      TextView babySleepBg = rootView.findViewById(id);
      if (babySleepBg == null) {
        break missingId;
      }

      id = R.id.baby_sleep_group;
      Group babySleepGroup = rootView.findViewById(id);
      if (babySleepGroup == null) {
        break missingId;
      }

      id = R.id.baby_sleep_start;
      RoundTextView babySleepStart = rootView.findViewById(id);
      if (babySleepStart == null) {
        break missingId;
      }

      id = R.id.baby_time;
      RoundTextView babyTime = rootView.findViewById(id);
      if (babyTime == null) {
        break missingId;
      }

      id = R.id.baby_title;
      TextView babyTitle = rootView.findViewById(id);
      if (babyTitle == null) {
        break missingId;
      }

      id = R.id.con1;
      TextView con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      TextView con2 = rootView.findViewById(id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.floating_clock;
      LinearLayout floatingClock = rootView.findViewById(id);
      if (floatingClock == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View, because only the include's id is known here.
      // The nested binding is created only after the null check passes, so it is never built from
      // a missing view.
      id = R.id.number1;
      View number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }
      ComponentIncludeClockTvBinding binding_number1 = ComponentIncludeClockTvBinding.bind(number1);

      id = R.id.number2;
      View number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }
      ComponentIncludeClockTvBinding binding_number2 = ComponentIncludeClockTvBinding.bind(number2);

      id = R.id.number3;
      View number3 = rootView.findViewById(id);
      if (number3 == null) {
        break missingId;
      }
      ComponentIncludeClockTvBinding binding_number3 = ComponentIncludeClockTvBinding.bind(number3);

      id = R.id.number4;
      View number4 = rootView.findViewById(id);
      if (number4 == null) {
        break missingId;
      }
      ComponentIncludeClockTvBinding binding_number4 = ComponentIncludeClockTvBinding.bind(number4);

      id = R.id.number5;
      View number5 = rootView.findViewById(id);
      if (number5 == null) {
        break missingId;
      }
      ComponentIncludeClockTvBinding binding_number5 = ComponentIncludeClockTvBinding.bind(number5);

      id = R.id.number6;
      View number6 = rootView.findViewById(id);
      if (number6 == null) {
        break missingId;
      }
      ComponentIncludeClockTvBinding binding_number6 = ComponentIncludeClockTvBinding.bind(number6);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The cast assumes the root of the view passed to bind is a ConstraintLayout. Any other root
      // type whose descendants carry all these ids fails here with a ClassCastException instead of
      // the missing-id exception.
      return new BabyActivityBabyRecord2Binding((ConstraintLayout) rootView, babyBack, babyCircle,
          babyCircle1, babyCircle2, babyCircle3, babyDate, babyEditName, babyGroup, babyLayout,
          babyLess, babyRecord, babySave, babySleepBg, babySleepGroup, babySleepStart, babyTime,
          babyTitle, con1, con2, floatingClock, binding_number1, binding_number2, binding_number3,
          binding_number4, binding_number5, binding_number6, tv, tv1, tv3);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name, so the message points at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name. A missing view therefore surfaces
    // as a NullPointerException, not as a dedicated exception type.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
