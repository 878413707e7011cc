/*
 * Holds typed references to the FrameLayout root of the jl_payment_get_money_dialog layout and
 * four of its children: a FrameLayout, two image views and a text view. Both inflate overloads
 * funnel into bind. bind looks the children up by id in a fixed order, returns a holder only when
 * all four are present and otherwise throws a NullPointerException naming the first one it could
 * not find.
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

public final class JlPaymentGetMoneyDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested FrameLayout distinct from the root. Its lookup fails only if no view with this id
   * exists; a view of another class with this id would fail on assignment with a
   * ClassCastException instead.
   */
  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPacket;

  @NonNull
  public final AppCompatTextView tvBtn;

  private JlPaymentGetMoneyDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBtn,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPacket,
      @NonNull AppCompatTextView tvBtn) {
    this.rootView = rootView;
    this.flBtn = flBtn;
    this.ivClose = ivClose;
    this.ivPacket = ivPacket;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentGetMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentGetMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view. The optional addView
    // afterwards places it in parent.
    View root = inflater.inflate(R.layout.jl_payment_get_money_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentGetMoneyDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id when the block is left.
    int id;
    // The order is fl_btn, iv_close, iv_packet, tv_btn. If iv_packet is missing, two lookups
    // succeed, id stays R.id.iv_packet and tv_btn is never searched.
    missingId: {
      id = R.id.fl_btn;
      FrameLayout flBtn = rootView.findViewById(id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_packet;
      AppCompatImageView ivPacket = rootView.findViewById(id);
      if (ivPacket == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // All four views exist at this point. The root must be a FrameLayout for this cast to
      // succeed.
      return new JlPaymentGetMoneyDialogBinding((FrameLayout) rootView, flBtn, ivClose, ivPacket,
          tvBtn);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
