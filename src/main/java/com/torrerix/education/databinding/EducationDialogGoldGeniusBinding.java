/*
 * Ties the education_dialog_gold_genius layout to one object holding its root ConstraintLayout,
 * four RoundTextViews and an ImageView. Inflation ends in bind, which fetches each child by id in
 * field order and returns an instance only when all five are present. Otherwise it throws
 * NullPointerException naming the first missing resource.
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

public final class EducationDialogGoldGeniusBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final RoundTextView finish1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RoundTextView next;

  /**
   * This is private and only stores references, so bind is the sole path to an instance and its
   * checks guarantee non-null fields.
   */
  private EducationDialogGoldGeniusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView finish,
      @NonNull RoundTextView finish1, @NonNull ImageView img, @NonNull RoundTextView next) {
    this.rootView = rootView;
    this.container = container;
    this.finish = finish;
    this.finish1 = finish1;
    this.img = img;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogGoldGeniusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogGoldGeniusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent; parent, when given, only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.education_dialog_gold_genius, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogGoldGeniusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id tracks the lookup in progress, so when next is the only missing view, id is R.id.next at
    // the break.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.finish1;
      RoundTextView finish1 = rootView.findViewById(id);
      if (finish1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new EducationDialogGoldGeniusBinding((ConstraintLayout) rootView, container, finish,
          finish1, img, next);
    }
    // The message uses the full resource name, for example one ending in id/finish1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
