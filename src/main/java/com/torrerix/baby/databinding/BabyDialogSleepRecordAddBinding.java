/*
 * Binds the baby_dialog_sleep_record_add layout to eight Round views under a ConstraintLayout
 * root. Inflation always goes through bind, which looks up each id in order and breaks out at the
 * first null. It then throws a NullPointerException naming that resource, or else builds the
 * binding. The view with id borthDay is exposed as the birthDay field.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyDialogSleepRecordAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RoundTextView age;

  @NonNull
  public final RoundTextView birthDay;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView dis;

  @NonNull
  public final RoundEditText height;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RoundEditText weight;

  /**
   * The parameter borthDay carries the view found under R.id.borthDay, and this constructor stores
   * it in the birthDay field.
   */
  private BabyDialogSleepRecordAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RoundTextView age, @NonNull RoundTextView borthDay,
      @NonNull RoundTextView container, @NonNull RoundTextView dis, @NonNull RoundEditText height,
      @NonNull RoundEditText name, @NonNull RoundEditText weight) {
    this.rootView = rootView;
    this.add = add;
    this.age = age;
    this.birthDay = borthDay;
    this.container = container;
    this.dis = dis;
    this.height = height;
    this.name = name;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDialogSleepRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogSleepRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. A true attachToParent then needs a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.baby_dialog_sleep_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDialogSleepRecordAddBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; leave the block at the first missing id.
    int id;
    // Lookups run add, age, borthDay, container, dis, height, name, weight. id always holds the
    // one being checked, so after a break it names the missing view.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.age;
      RoundTextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      // The resource id is borthDay even though the local variable and field use birthDay, so
      // renaming either one must keep this lookup pointing at the layout's id.
      id = R.id.borthDay;
      RoundTextView birthDay = rootView.findViewById(id);
      if (birthDay == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.height;
      RoundEditText height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.weight;
      RoundEditText weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all eight lookups succeed. Any other root
      // type throws ClassCastException here.
      return new BabyDialogSleepRecordAddBinding((ConstraintLayout) rootView, add, age, birthDay,
          container, dis, height, name, weight);
    }
    // For example, if height is absent, six lookups have passed and the message ends with the
    // id/height entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
