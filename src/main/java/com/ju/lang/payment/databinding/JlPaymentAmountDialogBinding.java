/*
 * Holds typed references to the FrameLayout root of the jl_payment_amount_dialog layout and its
 * four child views. Both inflate overloads load the layout and pass its root to bind. bind looks
 * each child up by id and builds the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the missing view, so callers get either a complete binding or none.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ju.lang.page.payment.view.TorreRixPaymentSubtitleView;
import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlPaymentAmountDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView aniPacket;

  @NonNull
  public final LottieAnimationView aniPacketEnter;

  @NonNull
  public final TorreRixPaymentSubtitleView svMsg;

  @NonNull
  public final AppCompatTextView tvSecond;

  private JlPaymentAmountDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView aniPacket, @NonNull LottieAnimationView aniPacketEnter,
      @NonNull TorreRixPaymentSubtitleView svMsg, @NonNull AppCompatTextView tvSecond) {
    this.rootView = rootView;
    this.aniPacket = aniPacket;
    this.aniPacketEnter = aniPacketEnter;
    this.svMsg = svMsg;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params. The addView below
    // then attaches only on request, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.jl_payment_amount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentAmountDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id when the block is left.
    int id;
    // The first null lookup exits this block with id still set to that child's id. The return
    // inside runs only after all four are found, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ani_packet;
      LottieAnimationView aniPacket = rootView.findViewById(id);
      if (aniPacket == null) {
        break missingId;
      }

      id = R.id.ani_packet_enter;
      LottieAnimationView aniPacketEnter = rootView.findViewById(id);
      if (aniPacketEnter == null) {
        break missingId;
      }

      id = R.id.sv_msg;
      TorreRixPaymentSubtitleView svMsg = rootView.findViewById(id);
      if (svMsg == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws a ClassCastException.
      return new JlPaymentAmountDialogBinding((FrameLayout) rootView, aniPacket, aniPacketEnter,
          svMsg, tvSecond);
    }
    // Resolves the numeric id to its resource name, which ends the exception message and
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
