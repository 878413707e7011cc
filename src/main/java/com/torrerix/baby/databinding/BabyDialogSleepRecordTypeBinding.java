/*
 * Binds the baby_dialog_sleep_record_type layout, a ConstraintLayout root holding the big,
 * container and little RoundTextViews. Both inflate overloads hand the root to bind, which checks
 * the three ids in that order. bind throws a NullPointerException naming the first one that is
 * missing, or returns a binding whose getRoot gives back the same root.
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
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * All three child fields are final and non-null once constructed, because only bind creates
 * instances, and only after every lookup succeeds.
 */
public final class BabyDialogSleepRecordTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView big;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView little;

  private BabyDialogSleepRecordTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView big, @NonNull RoundTextView container,
      @NonNull RoundTextView little) {
    this.rootView = rootView;
    this.big = big;
    this.container = container;
    this.little = little;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDialogSleepRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogSleepRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater. When attachToParent is true, parent must be
    // non-null for the explicit addView below.
    View root = inflater.inflate(R.layout.baby_dialog_sleep_record_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDialogSleepRecordTypeBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; leave the block at the first missing id.
    int id;
    // id is updated before each lookup. For example, if container is missing, big passes and the
    // error path receives R.id.container.
    missingId: {
      id = R.id.big;
      RoundTextView big = rootView.findViewById(id);
      if (big == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.little;
      RoundTextView little = rootView.findViewById(id);
      if (little == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new BabyDialogSleepRecordTypeBinding((ConstraintLayout) rootView, big, container,
          little);
    }
    // The failed id is converted to its full resource name and appended to the message of the
    // thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
