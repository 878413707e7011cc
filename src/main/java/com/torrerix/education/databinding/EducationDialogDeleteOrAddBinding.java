/*
 * Binds the education_dialog_delete_or_add layout: three RoundTextViews exposed as container,
 * dismissButton and yesButton under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up the three ids in order. bind returns the binding only when every lookup succeeds
 * and otherwise throws naming the first id that was not found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogDeleteOrAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView dismissButton;

  @NonNull
  public final RoundTextView yesButton;

  private EducationDialogDeleteOrAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView dismissButton,
      @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.container = container;
    this.dismissButton = dismissButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogDeleteOrAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogDeleteOrAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, if given, still
    // supplies layout parameters and the attach happens just below.
    View root = inflater.inflate(R.layout.education_dialog_delete_or_add, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogDeleteOrAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // This layout's dismiss button uses the id dismiss, so its lookup is by R.id.dismiss.
      id = R.id.dismiss;
      RoundTextView dismissButton = (RoundTextView) rootView.findViewById(id);
      if (dismissButton == null) {
        break missingId;
      }

      // If container and dismiss are found but yes is not, id stays R.id.yes and the exception
      // names it.
      id = R.id.yes;
      RoundTextView yesButton = (RoundTextView) rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new EducationDialogDeleteOrAddBinding((ConstraintLayout) rootView, container,
          dismissButton, yesButton);
    }
    // Reached only after a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
