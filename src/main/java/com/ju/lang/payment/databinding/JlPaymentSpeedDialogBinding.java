/*
 * Binds the jl_payment_speed_dialog layout, exposing a background view, a button container, a
 * title image and four text views under a FrameLayout root. The inflate methods create the tree
 * and delegate to bind. bind fetches the seven children by id one after another and constructs the
 * binding only if every lookup succeeds. On the first miss it throws with that id's resource name.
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

public final class JlPaymentSpeedDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so the bg entry may be any widget type in the layout.
   */
  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView payText;

  @NonNull
  public final AppCompatTextView sendText;

  private JlPaymentSpeedDialogBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivTitle,
      @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvSend) {
    this.rootView = rootView;
    this.background = bg;
    this.buttonLayout = flBtn;
    this.titleImage = ivTitle;
    this.buttonText = tvBtn;
    this.moneyText = tvMoney;
    this.payText = tvPay;
    this.sendText = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The explicit addView below performs attachment only on request.
    View root = inflater.inflate(R.layout.jl_payment_speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentSpeedDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Order of checks is bg, fl_btn, iv_title, tv_btn, tv_money, tv_pay, tv_send. Because id is
    // reassigned before each lookup and the block is left at the first null, the id reported is
    // always the earliest missing one in this sequence.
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

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // All seven views are present at this point; casting the root to FrameLayout requires the
      // layout's top element to be a FrameLayout.
      return new JlPaymentSpeedDialogBinding((FrameLayout) rootView, bg, flBtn, ivTitle, tvBtn, tvMoney,
          tvPay, tvSend);
    }
    // getResourceName maps the failing id, for example R.id.tv_pay, to its full resource name,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
