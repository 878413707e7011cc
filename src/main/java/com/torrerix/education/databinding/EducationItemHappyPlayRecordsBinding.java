/*
 * Binds the education_item_happy_play_records layout to a holder that exposes its ConstraintLayout
 * root and five required child views. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each child by id in a fixed order and stops at the first absent one with
 * a NullPointerException naming it; otherwise it builds the binding.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemHappyPlayRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView playImage3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView timeText;

  private EducationItemHappyPlayRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView playImage3, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.container = container;
    this.playImage3 = playImage3;
    this.image1 = image1;
    this.image2 = image2;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not parent. A given
    // parent only supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.education_item_happy_play_records, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHappyPlayRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.happy_play_img3;
      ImageView playImage3 = rootView.findViewById(id);
      if (playImage3 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The cast runs only here, after all five lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new EducationItemHappyPlayRecordsBinding((ConstraintLayout) rootView, container,
          playImage3, image1, image2, timeText);
    }
    // id is the id of the first failing lookup. For example, when container and happy_play_img3
    // exist but img1 does not, id is R.id.img1 and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
