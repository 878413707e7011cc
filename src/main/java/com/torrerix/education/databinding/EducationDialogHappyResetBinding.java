/*
 * Ties the views of the education_dialog_happy_reset layout to typed final fields, so callers
 * reach them without doing their own lookups. Callers either pass an already inflated view to
 * bind, or call inflate, which inflates the layout and then hands its root to bind. bind looks up
 * all nine child views by id in a fixed order and builds the object only when every one is found.
 * Otherwise it throws with the resource name of the first missing id. The layout root must be a
 * ConstraintLayout, because bind casts it to one.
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

public final class EducationDialogHappyResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id R.id.big, not from an id matching the field name.
   */
  @NonNull
  public final TextView bigText;

  /**
   * Filled from the view with id R.id.btn.
   */
  @NonNull
  public final RoundTextView button;

  @NonNull
  public final RoundTextView container;

  /**
   * The four line fields are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView timer;

  private EducationDialogHappyResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigText, @NonNull RoundTextView button, @NonNull RoundTextView container,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView score, @NonNull TextView timer) {
    this.rootView = rootView;
    this.bigText = bigText;
    this.button = button;
    this.container = container;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.score = score;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params; the
    // view is attached below by addView, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.education_dialog_happy_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyResetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.big;
      TextView bigText = rootView.findViewById(id);
      if (bigText == null) {
        break missingId;
      }

      id = R.id.btn;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class fails here
      // with ClassCastException.
      return new EducationDialogHappyResetBinding((ConstraintLayout) rootView, bigText, button,
          container, line1, line2, line3, line4, score, timer);
    }
    // Reached only through a break, so id holds the first missing id. For example, if R.id.btn is
    // absent, the message ends with that id's full resource name, and the seven ids after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
