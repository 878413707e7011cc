/*
 * Binds education_top_genius_remember_back_item, giving typed access to two ImageViews and a
 * number TextView found by their remember_back_ ids under a ConstraintLayout root. inflate builds
 * the view and bind resolves the three children in turn; a missing one aborts with a
 * NullPointerException naming its resource id, so no binding with a null field is ever returned.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationTopGeniusRememberBackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * greenImage, numberText and redImage come from remember_back_green, remember_back_number and
   * remember_back_red; the constructor does that mapping.
   */
  @NonNull
  public final ImageView greenImage;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView redImage;

  private EducationTopGeniusRememberBackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rememberBackGreen, @NonNull TextView rememberBackNumber,
      @NonNull ImageView rememberBackRed) {
    this.rootLayout = rootView;
    this.greenImage = rememberBackGreen;
    this.numberText = rememberBackNumber;
    this.redImage = rememberBackRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the result; the explicit addView handles attaching.
    View root = inflater.inflate(R.layout.education_top_genius_remember_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported below.
    int id;
    // Lookups run green, number, red; with remember_back_number missing, id is left at
    // R.id.remember_back_number and the red lookup never runs.
    missingId: {
      id = R.id.remember_back_green;
      ImageView rememberBackGreen = (ImageView) rootView.findViewById(id);
      if (rememberBackGreen == null) {
        break missingId;
      }

      id = R.id.remember_back_number;
      TextView rememberBackNumber = (TextView) rootView.findViewById(id);
      if (rememberBackNumber == null) {
        break missingId;
      }

      id = R.id.remember_back_red;
      ImageView rememberBackRed = (ImageView) rootView.findViewById(id);
      if (rememberBackRed == null) {
        break missingId;
      }

      // The root cast happens last, after all three children were found, so a wrong root type
      // shows up as ClassCastException only once every child exists.
      return new EducationTopGeniusRememberBackItemBinding((ConstraintLayout) rootView,
          rememberBackGreen, rememberBackNumber, rememberBackRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
