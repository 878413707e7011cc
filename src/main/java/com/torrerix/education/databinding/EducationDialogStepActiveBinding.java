/*
 * Binds the education_dialog_step_active layout, whose root is a ConstraintLayout, to six typed
 * children: two RoundTextViews, three TextViews and a RoundCircleView. Both inflate overloads
 * inflate the layout unattached, add it to the parent only when asked, and pass the root to bind.
 * bind resolves every child by id in a fixed order. It returns a binding whose public fields are
 * all non-null, or throws with the resource name of the first missing id.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogStepActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView againButton;

  @NonNull
  public final TextView asdText;

  @NonNull
  public final RoundTextView containerView;

  /**
   * Found under id finish.
   */
  @NonNull
  public final RoundCircleView finishView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order matches the lookup order in bind (again, asd, container, finish, number,
   * text), and the call there must keep it.
   */
  private EducationDialogStepActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView againButton, @NonNull TextView asdText,
      @NonNull RoundTextView containerView, @NonNull RoundCircleView finishView,
      @NonNull TextView numberText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.againButton = againButton;
    this.asdText = asdText;
    this.containerView = containerView;
    this.finishView = finishView;
    this.numberText = numberText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStepActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStepActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, reaches bind. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.education_dialog_step_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStepActiveBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id in place. For
    // example, if again and asd are present but container is absent, the message names container.
    missingId: {
      id = R.id.again;
      RoundTextView againButton = rootView.findViewById(id);
      if (againButton == null) {
        break missingId;
      }

      id = R.id.asd;
      TextView asdText = rootView.findViewById(id);
      if (asdText == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundCircleView finishView = rootView.findViewById(id);
      if (finishView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new EducationDialogStepActiveBinding((ConstraintLayout) rootView, againButton,
          asdText, containerView, finishView, numberText, textView);
    }
    // Converts the failed id to its resource name, which ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
