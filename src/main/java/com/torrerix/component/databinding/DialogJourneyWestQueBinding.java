/*
 * Binds the dialog_journey_west_que layout, whose root is a ConstraintLayout, to four child views:
 * two RoundTextViews, an ImageView and a TextView. Both inflate methods delegate to bind, which
 * looks each view up by id and builds the binding only when all four are found. Otherwise it
 * throws with the missing view's resource name.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class DialogJourneyWestQueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView journeyWestDialogAgain;

  @NonNull
  public final RoundTextView journeyWestDialogContainer;

  @NonNull
  public final ImageView journeyWestDialogImg;

  @NonNull
  public final TextView journeyWestDialogText;

  private DialogJourneyWestQueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView journeyWestDialogAgain,
      @NonNull RoundTextView journeyWestDialogContainer, @NonNull ImageView journeyWestDialogImg,
      @NonNull TextView journeyWestDialogText) {
    this.rootView = rootView;
    this.journeyWestDialogAgain = journeyWestDialogAgain;
    this.journeyWestDialogContainer = journeyWestDialogContainer;
    this.journeyWestDialogImg = journeyWestDialogImg;
    this.journeyWestDialogText = journeyWestDialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJourneyWestQueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; a true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static DialogJourneyWestQueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_journey_west_que, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if journey_west_dialog_img is missing, the first two
   * lookups succeed and id ends as that view's id. The text lookup and the constructor are then
   * skipped.
   */
  @NonNull
  public static DialogJourneyWestQueBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.journey_west_dialog_again;
      RoundTextView journeyWestDialogAgain = rootView.findViewById(id);
      if (journeyWestDialogAgain == null) {
        break missingId;
      }

      id = R.id.journey_west_dialog_container;
      RoundTextView journeyWestDialogContainer = rootView.findViewById(id);
      if (journeyWestDialogContainer == null) {
        break missingId;
      }

      id = R.id.journey_west_dialog_img;
      ImageView journeyWestDialogImg = rootView.findViewById(id);
      if (journeyWestDialogImg == null) {
        break missingId;
      }

      id = R.id.journey_west_dialog_text;
      TextView journeyWestDialogText = rootView.findViewById(id);
      if (journeyWestDialogText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogJourneyWestQueBinding((ConstraintLayout) rootView, journeyWestDialogAgain,
          journeyWestDialogContainer, journeyWestDialogImg, journeyWestDialogText);
    }
    // Reached only through a break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
