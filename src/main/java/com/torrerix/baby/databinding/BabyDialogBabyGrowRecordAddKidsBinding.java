/*
 * Binds just two children of the baby_dialog_baby_grow_record_add_kids layout, an edit field and a
 * confirm view, beneath a ConstraintLayout root. inflate creates the tree and calls bind. bind
 * finds both children by id or throws a NullPointerException naming the one that is absent.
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

public final class BabyDialogBabyGrowRecordAddKidsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundEditText input;

  @NonNull
  public final RoundTextView yes;

  private BabyDialogBabyGrowRecordAddKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText input, @NonNull RoundTextView yes) {
    this.root = rootView;
    this.input = input;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyDialogBabyGrowRecordAddKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogBabyGrowRecordAddKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is handled below when requested.
    View root = inflater.inflate(R.layout.baby_dialog_baby_grow_record_add_kids, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDialogBabyGrowRecordAddKidsBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so that a break reports it.
    int id;
    missingId: {
      id = R.id.input;
      RoundEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // Looked up only after input is found. If input is missing, the message names input even
      // when yes is absent too.
      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new BabyDialogBabyGrowRecordAddKidsBinding((ConstraintLayout) rootView, input, yes);
    }
    // Since id is set just before each lookup, the name here is always the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
