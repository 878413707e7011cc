/*
 * Binds the FrameLayout root of the jl_payment_fail_dialog layout and its two children, an image
 * view and a text view. inflate loads the layout, optionally attaches it and passes the root to
 * bind. bind returns a holder only when both ids resolve to views. Otherwise it throws a
 * NullPointerException ending with the missing view's resource name.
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

public final class JlPaymentFailDialogBinding implements ViewBinding {
  /**
   * Held privately and returned as a FrameLayout by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatTextView tvBtn;

  private JlPaymentFailDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivTitle, @NonNull AppCompatTextView tvBtn) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attachment happens only through the addView call
    // below. That keeps the returned view the layout's own root.
    View root = inflater.inflate(R.layout.jl_payment_fail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentFailDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id when the block is left.
    int id;
    // iv_title is looked up before tv_btn. A missing iv_title ends the search at once, so the
    // exception names it even if tv_btn is also absent.
    missingId: {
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

      // Reached with both views present. Fails with a ClassCastException if the root is not a
      // FrameLayout.
      return new JlPaymentFailDialogBinding((FrameLayout) rootView, ivTitle, tvBtn);
    }
    // Turns the leftover id into the resource name reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
