/*
 * Binds the baby_develop_item_first layout, whose root is a FrameLayout, to eight typed child
 * references. Either inflate overload inflates the layout and calls bind. bind checks the ids in a
 * fixed order, from bg through zuobian, and builds the binding only when each one is found.
 * Otherwise it throws a NullPointerException ending in the resource name of the first missing id.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;

import unnamed.StringDecoder;

/**
 * Unlike the other bindings in this package, the root and the type getRoot returns are
 * FrameLayout, not ConstraintLayout.
 */
public final class BabyDevelopItemFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final TextView birthDay;

  @NonNull
  public final TextView daysTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * The only ProgressBar in the layout; a caller reaches the bar's state only through this field.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView zuobian;

  /**
   * Private, so bind is the only way to get an instance and every field holds a view confirmed to
   * exist.
   */
  private BabyDevelopItemFirstBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull TextView birthDay,
      @NonNull TextView daysTextView, @NonNull TextView nameTextView, @NonNull ProgressBar progress,
      @NonNull RoundConstraintLayout roundConstraintLayout3, @NonNull TextView text,
      @NonNull TextView zuobian) {
    this.rootView = rootView;
    this.bg = bg;
    this.birthDay = birthDay;
    this.daysTextView = daysTextView;
    this.nameTextView = nameTextView;
    this.progress = progress;
    this.roundConstraintLayout3 = roundConstraintLayout3;
    this.text = text;
    this.zuobian = zuobian;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDevelopItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDevelopItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's FrameLayout root, not the
    // parent. The parent still supplies LayoutParams, and a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.baby_develop_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDevelopItemFirstBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves this block it names the view that
    // was not found.
    missingId: {
      id = R.id.bg;
      RoundConstraintLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.birthDay;
      TextView birthDay = rootView.findViewById(id);
      if (birthDay == null) {
        break missingId;
      }

      id = R.id.days_text_view;
      TextView daysTextView = rootView.findViewById(id);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout3;
      RoundConstraintLayout roundConstraintLayout3 = rootView.findViewById(id);
      if (roundConstraintLayout3 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.zuobian;
      TextView zuobian = rootView.findViewById(id);
      if (zuobian == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new BabyDevelopItemFirstBinding((FrameLayout) rootView, bg, birthDay, daysTextView,
          nameTextView, progress, roundConstraintLayout3, text, zuobian);
    }
    // Converts the failing id to its package:id/entry name. Only the first missing view is
    // reported, because the block stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
