/*
 * Holds the inflated common_sdk_base_dialog_is_show_video view tree with final references to a
 * close image, an inner rounded layout, a title and two RoundTextView buttons. The inflate
 * overloads build the tree and call bind. bind finds each child by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkBaseDialogIsShowVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * This RoundConstraintLayout is the view at R.id.layout inside the tree, a different object from
   * rootView.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView noButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView yesButton;

  /**
   * Only bind calls this constructor, after all five lookups returned non-null.
   */
  private CommonSdkBaseDialogIsShowVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RoundConstraintLayout layout,
      @NonNull RoundTextView no, @NonNull TextView title, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.closeImage = close;
    this.layout = layout;
    this.noButton = no;
    this.title = title;
    this.yesButton = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind; bind's final cast requires it to be a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CommonSdkBaseDialogIsShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkBaseDialogIsShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params, and attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_sdk_base_dialog_is_show_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkBaseDialogIsShowVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if both no and yes are missing, id stays
      // R.id.no and yes is never searched for.
      id = R.id.close;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.no;
      RoundTextView noButton = (RoundTextView) rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = (RoundTextView) rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      return new CommonSdkBaseDialogIsShowVideoBinding((ConstraintLayout) rootView, closeImage,
          layout, noButton, title, yesButton);
    }
    // Reached only by a break, so id names the first missing view, written in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
