/*
 * Binds the common_sdk_step_dialog_crash_redpacket layout by resolving ten child views by id in
 * bind and storing them in final public fields. The children include a constraint Group and a
 * HorizontalProgressView. Inflating always goes through bind. A missing id aborts binding with a
 * NullPointerException naming that id, so every field of a binding instance is set. bind can also
 * be applied to a tree that was inflated elsewhere.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogCrashRedpacketBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView getAccountNg;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id; bind checks only that the
   * helper itself is in the tree.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ImageView weixinIcon;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private CommonSdkStepDialogCrashRedpacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView count, @NonNull ImageView getAccountNg,
      @NonNull Group group, @NonNull ImageView guideIv, @NonNull RoundConstraintLayout layout,
      @NonNull ImageView openIv, @NonNull HorizontalProgressView progress,
      @NonNull TextView progressTv, @NonNull ImageView weixinIcon) {
    this.rootView = rootView;
    this.close = close;
    this.count = count;
    this.getAccountNg = getAccountNg;
    this.group = group;
    this.guideIv = guideIv;
    this.layout = layout;
    this.openIv = openIv;
    this.progress = progress;
    this.progressTv = progressTv;
    this.weixinIcon = weixinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogCrashRedpacketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogCrashRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so a caller passing attachToParent true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_crash_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogCrashRedpacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The order of these lookups decides which id is reported when several are missing: only the
    // first null result is named.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.get_account_ng;
      ImageView getAccountNg = rootView.findViewById(id);
      if (getAccountNg == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = rootView.findViewById(id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.progress;
      // The assignment casts to HorizontalProgressView; a view with this id but of a different
      // class throws ClassCastException instead of reaching the missing-id path.
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.weixin_icon;
      ImageView weixinIcon = rootView.findViewById(id);
      if (weixinIcon == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new CommonSdkStepDialogCrashRedpacketBinding((ConstraintLayout) rootView, close, count,
          getAccountNg, group, guideIv, layout, openIv, progress, progressTv, weixinIcon);
    }
    // For example, if close, count and get_account_ng are found but group is absent, the block is
    // left with id equal to R.id.group, and that id's package:type/entry name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
