/*
 * Binds the jl_payment_subtitle layout, exposing an avatar image and a message text view under a
 * LinearLayout root. Both inflate overloads hand the new tree to bind. bind looks up the avatar
 * first and then the message. It returns the binding only when both are found and otherwise throws
 * with the resource name of the first missing id.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import unnamed.StringDecoder;

public final class JlPaymentSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The avatar is a QMUIRadiusImageView from the QMUI library, so the iv_avatar entry must be that
   * class or a subclass for the assignment from findViewById to succeed.
   */
  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final AppCompatTextView messageText;

  private JlPaymentSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.avatarImage = ivAvatar;
    this.messageText = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent provides layout params while the root stays detached until the
    // attachToParent check adds it.
    View root = inflater.inflate(R.layout.jl_payment_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentSubtitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // iv_avatar is checked before tv_msg; when both are missing, only iv_avatar is reported.
    missingId: {
      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new JlPaymentSubtitleBinding((LinearLayout) rootView, ivAvatar, tvMsg);
    }
    // Maps the failing id to its resource name, which forms the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
