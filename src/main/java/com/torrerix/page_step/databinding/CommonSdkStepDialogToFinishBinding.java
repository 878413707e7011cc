/*
 * Gives typed access to the views of the common_sdk_step_dialog_to_finish layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and pass its root to bind, and bind can
 * also be called directly on a view inflated elsewhere. bind finds all ten child views by id and
 * builds the binding only if every one is present. Otherwise it throws with the resource name of
 * the first missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogToFinishBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, and getRoot hands this same view
   * back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView progressNow;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView toFinish;

  @NonNull
  public final TextView totalProgress;

  private CommonSdkStepDialogToFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView iv, @NonNull RoundConstraintLayout layout,
      @NonNull HorizontalProgressView progress, @NonNull TextView progressNow,
      @NonNull TextView progressTv, @NonNull TextView statement, @NonNull TextView title,
      @NonNull RoundTextView toFinish, @NonNull TextView totalProgress) {
    this.rootView = rootView;
    this.close = close;
    this.iv = iv;
    this.layout = layout;
    this.progress = progress;
    this.progressNow = progressNow;
    this.progressTv = progressTv;
    this.statement = statement;
    this.title = title;
    this.toFinish = toFinish;
    this.totalProgress = totalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogToFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so the parent, if any, only shapes layout
   * parameters. addView runs afterwards when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static CommonSdkStepDialogToFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_to_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogToFinishBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id on the missing
    // view. Lookups go close, iv, layout, progress and on in field order, and the earliest absent
    // one is reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_now;
      TextView progressNow = rootView.findViewById(id);
      if (progressNow == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_finish;
      RoundTextView toFinish = rootView.findViewById(id);
      if (toFinish == null) {
        break missingId;
      }

      id = R.id.total_progress;
      TextView totalProgress = rootView.findViewById(id);
      if (totalProgress == null) {
        break missingId;
      }

      // Reached only when all ten views are non-null. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CommonSdkStepDialogToFinishBinding((LinearLayout) rootView, close, iv, layout,
          progress, progressNow, progressTv, statement, title, toFinish, totalProgress);
    }
    // Converts the failing id into its resource name and appends it to the decoded message before
    // throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
