/*
 * Gives typed access to the ConstraintLayout root of the jl_payment_banner_dialog layout and its
 * two children, a Lottie animation view and a text view. inflate loads the layout and hands the
 * root to bind. bind constructs the holder only if both children are found by id and otherwise
 * throws a NullPointerException naming the missing one.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlPaymentBannerDialogBinding implements ViewBinding {
  /**
   * Unlike the other payment bindings, the root here is a ConstraintLayout. getRoot returns that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavAni;

  @NonNull
  public final AppCompatTextView tvMsg;

  private JlPaymentBannerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavAni, @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.lavAni = lavAni;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees the layout root, then attaches to parent only when
    // asked.
    View root = inflater.inflate(R.layout.jl_payment_banner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentBannerDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id when the block is left.
    int id;
    // lav_ani is checked first. If both views are missing, the exception names lav_ani, because
    // tv_msg is never reached.
    missingId: {
      id = R.id.lav_ani;
      LottieAnimationView lavAni = rootView.findViewById(id);
      if (lavAni == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new JlPaymentBannerDialogBinding((ConstraintLayout) rootView, lavAni, tvMsg);
    }
    // Names the missing view by resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
