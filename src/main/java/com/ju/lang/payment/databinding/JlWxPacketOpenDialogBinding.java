/*
 * Gives typed access to five views in the jl_wx_packet_open_dialog layout under a ConstraintLayout
 * root: two image views, a LinearLayoutCompat and two text views. Both inflate overloads inflate
 * the layout and pass the result to bind. bind checks each id in sequence and builds the instance
 * only when all are found. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlWxPacketOpenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final AppCompatImageView openImage;

  @NonNull
  public final LinearLayoutCompat nickLayout;

  @NonNull
  public final AppCompatTextView nickText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * ivBg is typed as a plain ImageView, while ivOpen is an AppCompatImageView; they are stored as
   * bgImage and openImage, llNick as nickLayout, tvNick as nickText and tvTime as timeText.
   */
  private JlWxPacketOpenDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivOpen, @NonNull LinearLayoutCompat llNick,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvTime) {
    this.root = rootView;
    this.bgImage = ivBg;
    this.openImage = ivOpen;
    this.nickLayout = llNick;
    this.nickText = tvNick;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JlWxPacketOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller owns placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxPacketOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added to parent by
    // hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.jl_wx_packet_open_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxPacketOpenDialogBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress. With the order iv_bg, iv_open, ll_nick, tv_nick,
    // tv_time, a missing ll_nick leaves id at R.id.ll_nick after two successful lookups.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_open;
      AppCompatImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayoutCompat llNick = rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new JlWxPacketOpenDialogBinding((ConstraintLayout) rootView, ivBg, ivOpen, llNick, tvNick, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix joined with the failing id's resource name from
    // getResourceName.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
