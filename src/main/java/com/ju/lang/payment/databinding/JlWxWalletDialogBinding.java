/*
 * Binds the views of the jl_wx_wallet_dialog layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind, which finds eight child views by id and passes them
 * to the private constructor. A caller either inflates through this class or binds a root it
 * already has, then reads the public final fields, which never change after construction.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, which returns only after every lookup succeeded, so no field is
 * ever null on a live object.
 */
public final class JlWxWalletDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clNotified;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyValue;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final AppCompatTextView tvTx;

  private JlWxWalletDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotified, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvCharge, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyValue, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvService, @NonNull AppCompatTextView tvTx) {
    this.root = rootView;
    this.clNotified = clNotified;
    this.ivLogo = ivLogo;
    this.tvCharge = tvCharge;
    this.tvMoney = tvMoney;
    this.tvMoneyValue = tvMoneyValue;
    this.tvMsg = tvMsg;
    this.tvService = tvService;
    this.tvTx = tvTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static JlWxWalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so bind always gets the layout's own root and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.jl_wx_wallet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxWalletDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.cl_notified;
      ConstraintLayout clNotified = rootView.findViewById(id);
      if (clNotified == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      AppCompatTextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      AppCompatTextView tvMoneyValue = rootView.findViewById(id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_service;
      AppCompatTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      AppCompatTextView tvTx = rootView.findViewById(id);
      if (tvTx == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, not with the missing-view error.
      return new JlWxWalletDialogBinding((ConstraintLayout) rootView, clNotified, ivLogo, tvCharge,
          tvMoney, tvMoneyValue, tvMsg, tvService, tvTx);
    }
    // Only a break reaches this point, so id still holds the lookup that failed. For example, if
    // tv_money is absent, getResourceName gives a name of the form package:id/tv_money, and that
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
