/*
 * Binds the common_sdk_step_dialog_limit_time layout to five child views found by id: four
 * ImageViews and an inner ConstraintLayout. inflate builds the tree and passes it to bind. bind
 * returns a binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogLimitTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView guideIv;

  /**
   * The view with id layout must be a ConstraintLayout or a subclass of it; any other type makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final ImageView topIv;

  private CommonSdkStepDialogLimitTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView guideIv, @NonNull ConstraintLayout layout,
      @NonNull ImageView openIv, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.close = close;
    this.guideIv = guideIv;
    this.layout = layout;
    this.openIv = openIv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogLimitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogLimitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params during inflation, and attaching is done
    // by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_limit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogLimitTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in this order and stop at the first null result, so only that id is reported
    // even when later views are missing as well.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = rootView.findViewById(id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another type throws
      // ClassCastException here.
      return new CommonSdkStepDialogLimitTimeBinding((ConstraintLayout) rootView, close, guideIv,
          layout, openIv, topIv);
    }
    // For example, if close and guide_iv are found but layout is absent, id is R.id.layout when
    // the block is left, and its package:type/entry name is appended to the decoded text to form
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
