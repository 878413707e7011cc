/*
 * Binds the education_activity_guests_seated layout, whose ConstraintLayout root holds a back
 * image and two rounded text views, guest and seats. inflate creates the view tree and passes its
 * root to bind, which resolves the three ids in order and throws naming the first one not found.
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

public final class EducationActivityGuestsSeatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView guest;

  @NonNull
  public final RoundTextView seats;

  private EducationActivityGuestsSeatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView guest, @NonNull RoundTextView seats) {
    this.root = rootView;
    this.back = back;
    this.guest = guest;
    this.seats = seats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.education_activity_guests_seated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding bind(@NonNull View rootView) {
    int id;
    // If back is missing, id holds R.id.back at the break, so guest and seats are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.guest;
      RoundTextView guest = rootView.findViewById(id);
      if (guest == null) {
        break missingId;
      }

      id = R.id.seats;
      RoundTextView seats = rootView.findViewById(id);
      if (seats == null) {
        break missingId;
      }

      // Cast fails with ClassCastException for any root that is not a ConstraintLayout.
      return new EducationActivityGuestsSeatedBinding((ConstraintLayout) rootView, back, guest,
          seats);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
