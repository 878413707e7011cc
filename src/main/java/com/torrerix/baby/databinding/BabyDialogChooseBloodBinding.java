/*
 * Binds the baby_dialog_choose_blood layout, whose root is a LinearLayout, to five RoundTextView
 * fields. Inflating always goes through bind, which looks up each id in order and stops at the
 * first one that is absent. In that case bind throws a NullPointerException naming the missing
 * resource. Otherwise it builds the binding whose getRoot returns the same root view.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * Every field is final and is assigned once from bind, so a built instance always holds all five
 * views.
 */
public final class BabyDialogChooseBloodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView dialogA;

  @NonNull
  public final RoundTextView dialogAB;

  @NonNull
  public final RoundTextView dialogB;

  @NonNull
  public final RoundTextView dialogCertain;

  @NonNull
  public final RoundTextView dialogO;

  private BabyDialogChooseBloodBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView dialogA, @NonNull RoundTextView dialogAB,
      @NonNull RoundTextView dialogB, @NonNull RoundTextView dialogCertain,
      @NonNull RoundTextView dialogO) {
    this.rootView = rootView;
    this.dialogA = dialogA;
    this.dialogAB = dialogAB;
    this.dialogB = dialogB;
    this.dialogCertain = dialogCertain;
    this.dialogO = dialogO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDialogChooseBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogChooseBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added explicitly below, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.baby_dialog_choose_blood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDialogChooseBloodBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; leave the block at the first missing id.
    int id;
    // The lookup order is dialog_A, dialog_AB, dialog_B, dialog_certain, dialog_O, so when more
    // than one view is missing, the earliest in this list is the one reported.
    missingId: {
      id = R.id.dialog_A;
      RoundTextView dialogA = rootView.findViewById(id);
      if (dialogA == null) {
        break missingId;
      }

      id = R.id.dialog_AB;
      RoundTextView dialogAB = rootView.findViewById(id);
      if (dialogAB == null) {
        break missingId;
      }

      id = R.id.dialog_B;
      RoundTextView dialogB = rootView.findViewById(id);
      if (dialogB == null) {
        break missingId;
      }

      id = R.id.dialog_certain;
      RoundTextView dialogCertain = rootView.findViewById(id);
      if (dialogCertain == null) {
        break missingId;
      }

      id = R.id.dialog_O;
      RoundTextView dialogO = rootView.findViewById(id);
      if (dialogO == null) {
        break missingId;
      }

      // Casting the root happens only after every lookup succeeds. A root of another type throws
      // ClassCastException here.
      return new BabyDialogChooseBloodBinding((LinearLayout) rootView, dialogA, dialogAB, dialogB,
          dialogCertain, dialogO);
    }
    // id still holds the lookup that failed. For example, if dialog_B is absent, the message ends
    // with its id/dialog_B entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
