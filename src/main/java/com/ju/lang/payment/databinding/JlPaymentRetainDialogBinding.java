/*
 * Binds the jl_payment_retain_dialog layout and exposes eight child views (a button container, a
 * progress image, a packet view and five text views) as final fields under a FrameLayout root. The
 * inflate overloads create the view tree and pass it to bind. bind resolves each child by id in a
 * fixed order and builds the binding only when all eight are found. Otherwise it throws for the
 * first id that is missing.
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

public final class JlPaymentRetainDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final AppCompatImageView progressImage;

  /**
   * Typed as plain View, so any widget class under the packet id satisfies the binding; callers
   * needing a subtype must cast it themselves.
   */
  @NonNull
  public final View packetView;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView currentMoneyText;

  @NonNull
  public final AppCompatTextView leaveText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView titleText;

  private JlPaymentRetainDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivProgress, @NonNull View packet,
      @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvCurrentMoney,
      @NonNull AppCompatTextView tvLeave, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonLayout = flBtn;
    this.progressImage = ivProgress;
    this.packetView = packet;
    this.buttonText = tvBtn;
    this.currentMoneyText = tvCurrentMoney;
    this.leaveText = tvLeave;
    this.moneyText = tvMoney;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentRetainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentRetainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends its layout params to the inflated root, but the root is added to it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.jl_payment_retain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentRetainDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in the order fl_btn, iv_progress, packet, tv_btn, tv_current_money, tv_leave,
    // tv_money, tv_title, and id is overwritten before each one. If tv_leave and tv_money are both
    // absent, the break at tv_leave leaves id at R.id.tv_leave, so only that one is reported.
    missingId: {
      id = R.id.fl_btn;
      FrameLayout flBtn = rootView.findViewById(id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      AppCompatImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.packet;
      View packet = rootView.findViewById(id);
      if (packet == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      AppCompatTextView tvCurrentMoney = rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      AppCompatTextView tvLeave = rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new JlPaymentRetainDialogBinding((FrameLayout) rootView, flBtn, ivProgress, packet,
          tvBtn, tvCurrentMoney, tvLeave, tvMoney, tvTitle);
    }
    // Converts whichever id caused the break into its resource name for the exception message, so
    // a maintainer can tell which of the eight entries the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
