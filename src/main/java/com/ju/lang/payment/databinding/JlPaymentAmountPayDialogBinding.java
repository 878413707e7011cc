/*
 * Binds the FrameLayout root of the jl_payment_amount_pay_dialog layout and eight of its children
 * to public final fields. inflate loads the layout, optionally attaches it to a parent, and always
 * hands the root to bind. bind runs eight findViewById lookups in a fixed order and stops at the
 * first one that returns null. It builds the holder only when all eight views exist and otherwise
 * throws a NullPointerException naming the absent view.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlPaymentAmountPayDialogBinding implements ViewBinding {
  /**
   * The root is not a public field. Callers reach it through getRoot, typed as FrameLayout rather
   * than View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvWechat;

  private JlPaymentAmountPayDialogBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivTitle,
      @NonNull AppCompatTextView tvChannel, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvPlay, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvWechat) {
    this.rootView = rootView;
    this.bg = bg;
    this.flBtn = flBtn;
    this.ivTitle = ivTitle;
    this.tvChannel = tvChannel;
    this.tvMoney = tvMoney;
    this.tvPlay = tvPlay;
    this.tvState = tvState;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentAmountPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentAmountPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when parent is given, and is added by hand only if
    // attachToParent is true. bind therefore gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.jl_payment_amount_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentAmountPayDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id when the block is left.
    int id;
    // Lookups run bg, fl_btn, iv_title, tv_channel, tv_money, tv_play, tv_state, tv_wechat. If
    // tv_money is absent, the first four succeed, id ends as R.id.tv_money and the exception names
    // that view. The last three are never looked up.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fl_btn;
      FrameLayout flBtn = rootView.findViewById(id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      AppCompatTextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatTextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatTextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only with all eight views non-null. The cast requires the layout root to be a
      // FrameLayout.
      return new JlPaymentAmountPayDialogBinding((FrameLayout) rootView, bg, flBtn, ivTitle,
          tvChannel, tvMoney, tvPlay, tvState, tvWechat);
    }
    // getResourceName turns the id left by the failed step into a readable name, which the message
    // ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
