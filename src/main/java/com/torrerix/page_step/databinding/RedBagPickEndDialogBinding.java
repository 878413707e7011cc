/*
 * Inflates or wraps the red_bag_pick_end_dialog layout and exposes a RoundTextView button and an
 * ImageView container under a ConstraintLayout root. Inflation always ends in bind, which finds
 * both children by id. If either is missing, bind throws a NullPointerException carrying that
 * view's resource name instead of returning a partial binding.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class RedBagPickEndDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView pickEndBtn;

  @NonNull
  public final ImageView pickEndContainer;

  private RedBagPickEndDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView pickEndBtn, @NonNull ImageView pickEndContainer) {
    this.rootView = rootView;
    this.pickEndBtn = pickEndBtn;
    this.pickEndContainer = pickEndContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedBagPickEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedBagPickEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The root is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.red_bag_pick_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedBagPickEndDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button first, then container; if both are absent the error names pick_end_btn
      // because the first break wins.
      id = R.id.pick_end_btn;
      RoundTextView pickEndBtn = rootView.findViewById(id);
      if (pickEndBtn == null) {
        break missingId;
      }

      id = R.id.pick_end_container;
      ImageView pickEndContainer = rootView.findViewById(id);
      if (pickEndContainer == null) {
        break missingId;
      }

      return new RedBagPickEndDialogBinding((ConstraintLayout) rootView, pickEndBtn,
          pickEndContainer);
    }
    // getResourceName turns the failing int id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
