/*
 * Gives typed access to three views in the jl_wx_packet_list_dialog layout under a
 * ConstraintLayout root: a LinearLayoutCompat, a RecyclerView and a text view. Both inflate
 * overloads inflate the layout and then call bind. bind can also wrap a view that is already
 * inflated. It resolves each id in turn and throws with the first missing id's name if any lookup
 * comes back null.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlWxPacketListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat inputLayout;

  @NonNull
  public final RecyclerView packetList;

  @NonNull
  public final AppCompatTextView nickText;

  /**
   * The view with id iv_input is a LinearLayoutCompat, not an image view, and is stored as
   * inputLayout; rvPacket becomes packetList and tvNick becomes nickText.
   */
  private JlWxPacketListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ivInput, @NonNull RecyclerView rvPacket,
      @NonNull AppCompatTextView tvNick) {
    this.root = rootView;
    this.inputLayout = ivInput;
    this.packetList = rvPacket;
    this.nickText = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JlWxPacketListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxPacketListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attachToParent only controls the manual addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jl_wx_packet_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxPacketListDialogBinding bind(@NonNull View rootView) {
    // The lookup order is iv_input, rv_packet, tv_nick. If rv_packet is absent, id stays at
    // R.id.rv_packet when the block is left.
    int id;
    missingId: {
      id = R.id.iv_input;
      LinearLayoutCompat ivInput = rootView.findViewById(id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.rv_packet;
      RecyclerView rvPacket = rootView.findViewById(id);
      if (rvPacket == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; all three children are
      // non-null at this point.
      return new JlWxPacketListDialogBinding((ConstraintLayout) rootView, ivInput, rvPacket, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the full resource name of the id that was not found.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
