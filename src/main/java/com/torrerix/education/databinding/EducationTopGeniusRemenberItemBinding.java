/*
 * Binds education_top_genius_remenber_item, whose root is a DoubleSidedCard exposed both through
 * getRoot and the rememberCard field, and which holds one ImageView under the remember_front id.
 * bind casts the root first, then looks up that single child and either returns the binding or
 * throws a NullPointerException naming the id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.DoubleSidedCard;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationTopGeniusRemenberItemBinding implements ViewBinding {
  @NonNull
  private final DoubleSidedCard rootLayout;

  @NonNull
  public final DoubleSidedCard rememberCard;

  /**
   * The only child view this binding resolves; the card itself is reached through rememberCard.
   */
  @NonNull
  public final ImageView frontImage;

  private EducationTopGeniusRemenberItemBinding(@NonNull DoubleSidedCard rootView,
      @NonNull DoubleSidedCard rememberCard, @NonNull ImageView rememberFront) {
    this.rootLayout = rootView;
    this.rememberCard = rememberCard;
    this.frontImage = rememberFront;
  }

  @Override
  @NonNull
  public DoubleSidedCard getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationTopGeniusRemenberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusRemenberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the card root rather than parent.
    View root = inflater.inflate(R.layout.education_top_genius_remenber_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusRemenberItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a DoubleSidedCard fails with
      // ClassCastException and never reaches the missing-id report.
      DoubleSidedCard rememberCard = (DoubleSidedCard) rootView;

      id = R.id.remember_front;
      ImageView rememberFront = (ImageView) rootView.findViewById(id);
      if (rememberFront == null) {
        break missingId;
      }

      return new EducationTopGeniusRemenberItemBinding((DoubleSidedCard) rootView, rememberCard,
          rememberFront);
    }
    // id can only be R.id.remember_front here, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
