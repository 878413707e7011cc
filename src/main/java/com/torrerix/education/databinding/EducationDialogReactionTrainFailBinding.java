/*
 * Binds the education_dialog_reaction_train_fail layout, whose root is a RoundConstraintLayout, to
 * five typed child references: two RoundTextView buttons, an ImageView and two TextViews. Both
 * inflate overloads inflate the layout unattached, add it to the parent only when asked, and hand
 * the root to bind. bind resolves every child by id and either returns a complete binding or
 * throws, naming the first id that is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogReactionTrainFailBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView extraButton;

  @NonNull
  public final RoundTextView trainButton;

  @NonNull
  public final ImageView trainImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Parameters come in lookup order (trainButton, trainImage, extraButton, titleText,
   * messageText), which differs from the field declaration order. The call in bind must match this
   * order.
   */
  private EducationDialogReactionTrainFailBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView trainButton, @NonNull ImageView trainImage,
      @NonNull RoundTextView extraButton, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.trainButton = trainButton;
    this.trainImage = trainImage;
    this.extraButton = extraButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root, not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_reaction_train_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as dialog_reaction_train_button, dialog_reaction_train_img, roundTextView8,
    // textView79, textView80. If several are absent, only the first in that sequence is reported.
    missingId: {
      id = R.id.dialog_reaction_train_button;
      RoundTextView trainButton = rootView.findViewById(id);
      if (trainButton == null) {
        break missingId;
      }

      id = R.id.dialog_reaction_train_img;
      ImageView trainImage = rootView.findViewById(id);
      if (trainImage == null) {
        break missingId;
      }

      // The view under id roundTextView8 is stored as extraButton.
      id = R.id.roundTextView8;
      RoundTextView extraButton = rootView.findViewById(id);
      if (extraButton == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RoundConstraintLayout.
      return new EducationDialogReactionTrainFailBinding((RoundConstraintLayout) rootView,
          trainButton, trainImage, extraButton, titleText, messageText);
    }
    // id still holds the failed lookup's id, and its resource name ends the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
