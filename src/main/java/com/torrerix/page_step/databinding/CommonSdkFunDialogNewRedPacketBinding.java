/*
 * Gives typed access to the red-packet dialog layout, whose five bound children are all
 * ImageViews. The inflate overloads create the layout and pass its root to bind. bind finds close,
 * red_packet_iv, reward_bt, top_iv1 and top_iv2 in that order and wraps them with the
 * ConstraintLayout root. If any is absent, bind throws a NullPointerException naming the first
 * missing resource instead of returning.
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

public final class CommonSdkFunDialogNewRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView redPacketIv;

  @NonNull
  public final ImageView rewardBt;

  /**
   * topIv1 and topIv2 come from the separate ids top_iv1 and top_iv2, so the layout must define
   * both.
   */
  @NonNull
  public final ImageView topIv1;

  @NonNull
  public final ImageView topIv2;

  private CommonSdkFunDialogNewRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView redPacketIv, @NonNull ImageView rewardBt,
      @NonNull ImageView topIv1, @NonNull ImageView topIv2) {
    this.rootView = rootView;
    this.close = close;
    this.redPacketIv = redPacketIv;
    this.rewardBt = rewardBt;
    this.topIv1 = topIv1;
    this.topIv2 = topIv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done explicitly below, so the root bound
    // afterwards is always the inflated layout.
    View root = inflater.inflate(R.layout.common_sdk_fun_dialog_new_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Checks run in field order, so if close and reward_bt are both absent, the message names
    // close.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.red_packet_iv;
      ImageView redPacketIv = (ImageView) rootView.findViewById(id);
      if (redPacketIv == null) {
        break missingId;
      }

      id = R.id.reward_bt;
      ImageView rewardBt = (ImageView) rootView.findViewById(id);
      if (rewardBt == null) {
        break missingId;
      }

      id = R.id.top_iv1;
      ImageView topIv1 = (ImageView) rootView.findViewById(id);
      if (topIv1 == null) {
        break missingId;
      }

      id = R.id.top_iv2;
      ImageView topIv2 = (ImageView) rootView.findViewById(id);
      if (topIv2 == null) {
        break missingId;
      }

      // Reached only when all five ImageViews were found; the root must be a ConstraintLayout or
      // the cast throws.
      return new CommonSdkFunDialogNewRedPacketBinding((ConstraintLayout) rootView, close,
          redPacketIv, rewardBt, topIv1, topIv2);
    }
    // The full resource name of the failed id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeString("").concat(missingId));
  }
}
