/*
 * Binds the red-packet item layout, which has a background view, two images, a receive container
 * and three text views. Inflate creates the root unattached and lets the caller choose whether to
 * add it to a parent. Bind then resolves the seven children in a fixed order. The first null
 * lookup aborts and throws with that id's name, so all fields are non-null in a constructed
 * binding.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlItemWxPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type with id bg satisfies the lookup; the other fields
   * require their specific AppCompat or layout classes.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPacket;

  /**
   * The receive container is a LinearLayoutCompat; a view of another type with this id fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llReceive;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvPacket;

  @NonNull
  public final AppCompatTextView tvReceivePacket;

  private JlItemWxPacketBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivPacket,
      @NonNull LinearLayoutCompat llReceive, @NonNull AppCompatTextView tvNick,
      @NonNull AppCompatTextView tvPacket, @NonNull AppCompatTextView tvReceivePacket) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.ivPacket = ivPacket;
    this.llReceive = llReceive;
    this.tvNick = tvNick;
    this.tvPacket = tvPacket;
    this.tvReceivePacket = tvReceivePacket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlItemWxPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; the root gets no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlItemWxPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only contributes layout params; attachToParent true
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.jl_item_wx_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlItemWxPacketBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block gives every lookup a single failure exit. A break skips the constructor
    // and reaches the throw with id still set to the id that was not found.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_packet;
      AppCompatImageView ivPacket = rootView.findViewById(id);
      if (ivPacket == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayoutCompat llReceive = rootView.findViewById(id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_packet;
      AppCompatTextView tvPacket = rootView.findViewById(id);
      if (tvPacket == null) {
        break missingId;
      }

      // Checked last, so when several text views are missing the error names tv_nick first,
      // because lookups stop at the first null.
      id = R.id.tv_receive_packet;
      AppCompatTextView tvReceivePacket = rootView.findViewById(id);
      if (tvReceivePacket == null) {
        break missingId;
      }

      // This cast requires the item layout's root to be a ConstraintLayout.
      return new JlItemWxPacketBinding((ConstraintLayout) rootView, bg, ivAvatar, ivPacket,
          llReceive, tvNick, tvPacket, tvReceivePacket);
    }
    // The resource name of the failed id forms the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
