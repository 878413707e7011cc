/*
 * Gives typed access to the twelve child views of the baby_item_sleep_record_add layout. Its root
 * is a plain ConstraintLayout, and inside it sit a SlideLayout from com.d.lib.slidelayout, a
 * rounded container and several text views. inflate creates the tree and passes its root to bind.
 * bind checks each child by id in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. The binding
 * exposes the views but holds no other state.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyItemSleepRecordAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView babyName;

  @NonNull
  public final TextView bornDay;

  /**
   * Found by its own id as a descendant, so it is a different object from root.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final TextView height;

  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final RoundTextView text1;

  @NonNull
  public final RoundTextView text2;

  @NonNull
  public final RoundTextView text3;

  @NonNull
  public final RoundTextView text4;

  @NonNull
  public final TextView weight;

  /**
   * The arguments must follow the same order as in the call at the end of bind. Several share the
   * types TextView or RoundTextView, so a swap would still compile.
   */
  private BabyItemSleepRecordAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull TextView babyName, @NonNull TextView bornDay,
      @NonNull RoundConstraintLayout container, @NonNull RoundTextView del,
      @NonNull TextView height, @NonNull SlideLayout slideLayout, @NonNull RoundTextView text1,
      @NonNull RoundTextView text2, @NonNull RoundTextView text3, @NonNull RoundTextView text4,
      @NonNull TextView weight) {
    this.root = rootView;
    this.age = age;
    this.babyName = babyName;
    this.bornDay = bornDay;
    this.container = container;
    this.del = del;
    this.height = height;
    this.slideLayout = slideLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyItemSleepRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemSleepRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.baby_item_sleep_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemSleepRecordAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow the field order, from age through weight. If text2 and weight are both
    // missing, only text2 is reported, because the first break ends the block.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.babyName;
      TextView babyName = rootView.findViewById(id);
      if (babyName == null) {
        break missingId;
      }

      id = R.id.bornDay;
      TextView bornDay = rootView.findViewById(id);
      if (bornDay == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so the SlideLayout can be nested at
      // any depth below the root.
      id = R.id.slideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BabyItemSleepRecordAddBinding((ConstraintLayout) rootView, age, babyName, bornDay,
          container, del, height, slideLayout, text1, text2, text3, text4, weight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds a message from a StringDecoder prefix and the failing id's package:type/entry
    // resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
