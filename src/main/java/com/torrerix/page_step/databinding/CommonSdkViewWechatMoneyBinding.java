/*
 * Inflates or wraps the common_sdk_view_wechat_money layout and exposes its ConstraintLayout root
 * and its iv_notification image. Both inflate overloads end in bind. bind looks the child up by id
 * once and fails with a NullPointerException naming the missing id, so a built binding never holds
 * a null view.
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

public final class CommonSdkViewWechatMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  private CommonSdkViewWechatMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotification) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkViewWechatMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkViewWechatMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply the root's layout params. The root is
    // added by hand only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_view_wechat_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkViewWechatMoneyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block leaves in id the last id looked up, so breaking out reports exactly which
    // view was absent.
    missingId: {
      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      return new CommonSdkViewWechatMoneyBinding((ConstraintLayout) rootView, ivNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
