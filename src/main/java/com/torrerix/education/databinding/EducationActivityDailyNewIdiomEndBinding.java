/*
 * Binds the three views of the education_activity_daily_new_idiom_end layout, following the same
 * flow as the other bindings. inflate builds the tree, bind looks up each id under the root and
 * either builds the instance or throws a NullPointerException naming the first missing id.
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

public final class EducationActivityDailyNewIdiomEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView secondImage;

  private EducationActivityDailyNewIdiomEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView button, @NonNull ImageView image, @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityDailyNewIdiomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityDailyNewIdiomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below so that bind receives this layout's root, while a given
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.education_activity_daily_new_idiom_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityDailyNewIdiomEndBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // Field names differ from the ids here: btn is stored as button, img as image and img2 as
      // secondImage.
      id = R.id.btn;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      return new EducationActivityDailyNewIdiomEndBinding((ConstraintLayout) rootView, button, image,
          secondImage);
    }
    // Example: if btn is absent, the first check breaks with id equal to R.id.btn and the message
    // ends with that id's full resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
