/*
 * Binds the education_include_idiom_trains_carriage layout, a ConstraintLayout root with one
 * ImageView and one TextView, to a holder of final view fields. The inflate overloads delegate to
 * bind. bind looks up both children by id within the root, throws on the first one absent, and
 * otherwise builds the instance through the private constructor, so both fields are never null.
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

public final class EducationIncludeIdiomTrainsCarriageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView trainsIv;

  @NonNull
  public final TextView trainsTv;

  private EducationIncludeIdiomTrainsCarriageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView trainsIv, @NonNull TextView trainsTv) {
    this.rootView = rootView;
    this.trainsIv = trainsIv;
    this.trainsTv = trainsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationIncludeIdiomTrainsCarriageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIncludeIdiomTrainsCarriageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. Inflating with true would return the parent, and bind would
    // receive the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.education_include_idiom_trains_carriage, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires the caller to pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIncludeIdiomTrainsCarriageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.trains_iv;
      ImageView trainsIv = rootView.findViewById(id);
      if (trainsIv == null) {
        break missingId;
      }

      // R.id.trains_tv is also looked up by EducationIncludeIdiomTrainsHeadBinding; findViewById
      // searches only under rootView, so each binding finds the text view of its own layout.
      id = R.id.trains_tv;
      TextView trainsTv = rootView.findViewById(id);
      if (trainsTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new EducationIncludeIdiomTrainsCarriageBinding((ConstraintLayout) rootView, trainsIv,
          trainsTv);
    }
    // id is the id whose lookup failed, for example R.id.trains_iv when the image is absent, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
