/*
 * Binds the education_item_idiom_acc layout, whose RoundConstraintLayout root is exposed twice:
 * through getRoot and as accRoot. It also holds two TextViews, a delete ImageView and three
 * RoundTextView buttons. inflate inflates the layout and calls bind. bind casts the root first,
 * then looks up the five children by id in order, throwing NullPointerException with the resource
 * name of the first one missing.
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

public final class EducationItemIdiomAccBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The same object as rootView. No lookup is made for it, because bind takes it straight from the
   * cast root.
   */
  @NonNull
  public final RoundConstraintLayout accRoot;

  /**
   * Field names differ from ids: meaningText is R.id.idiomMean, idiomText is R.id.idiomTv,
   * deleteImage is R.id.ivDelete, and the buttons are R.id.tvLike, R.id.tvRaw and R.id.tvUse.
   */
  @NonNull
  public final TextView meaningText;

  @NonNull
  public final TextView idiomText;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RoundTextView likeButton;

  @NonNull
  public final RoundTextView rawButton;

  @NonNull
  public final RoundTextView useButton;

  private EducationItemIdiomAccBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout accRoot, @NonNull TextView meaningText,
      @NonNull TextView idiomText, @NonNull ImageView deleteImage,
      @NonNull RoundTextView likeButton, @NonNull RoundTextView rawButton,
      @NonNull RoundTextView useButton) {
    this.rootView = rootView;
    this.accRoot = accRoot;
    this.meaningText = meaningText;
    this.idiomText = idiomText;
    this.deleteImage = deleteImage;
    this.likeButton = likeButton;
    this.rawButton = rawButton;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.education_item_idiom_acc, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomAccBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RoundConstraintLayout throws
      // ClassCastException even when children are also missing.
      RoundConstraintLayout accRoot = (RoundConstraintLayout) rootView;

      id = R.id.idiomMean;
      TextView meaningText = rootView.findViewById(id);
      if (meaningText == null) {
        break missingId;
      }

      id = R.id.idiomTv;
      TextView idiomText = rootView.findViewById(id);
      if (idiomText == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.tvLike;
      // Assigning to RoundTextView casts the found view; a tvLike view of another class fails with
      // ClassCastException instead of reaching the null check.
      RoundTextView likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.tvRaw;
      RoundTextView rawButton = rootView.findViewById(id);
      if (rawButton == null) {
        break missingId;
      }

      id = R.id.tvUse;
      RoundTextView useButton = rootView.findViewById(id);
      if (useButton == null) {
        break missingId;
      }

      return new EducationItemIdiomAccBinding((RoundConstraintLayout) rootView, accRoot, meaningText,
          idiomText, deleteImage, likeButton, rawButton, useButton);
    }
    // Example: with idiomMean, idiomTv and ivDelete present but no tvLike, id is R.id.tvLike, and
    // its package:type/entry name from getResourceName ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
