/*
 * Binds a dialog item layout with a ConstraintLayout root that holds a RoundTextView btn and a
 * TextView label. Either inflate overload inflates the layout and passes the result to bind. bind
 * resolves btn and then label by id, returning the holder when both exist. Otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemLeaningBottleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final TextView label;

  private EducationItemLeaningBottleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull TextView label) {
    this.rootView = rootView;
    this.btn = btn;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemLeaningBottleDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemLeaningBottleDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is this layout's own view; the parent is added
    // to only by the addView step.
    View root = inflater.inflate(R.layout.education_item_leaning_bottle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemLeaningBottleDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which view is reported. If btn and label are both missing, only
    // btn is named, because the block exits before label is searched.
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new EducationItemLeaningBottleDialogBinding((ConstraintLayout) rootView, btn, label);
    }
    // The missing view's resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
