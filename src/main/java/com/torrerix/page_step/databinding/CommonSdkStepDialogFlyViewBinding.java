/*
 * Binds the common_sdk_step_dialog_fly_view layout to its single RedPacketFlyView child. inflate
 * builds the tree and passes it to bind, which looks the child up by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogFlyViewBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedPacketFlyView flyRedPacket;

  private CommonSdkStepDialogFlyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedPacketFlyView flyRedPacket) {
    this.rootView = rootView;
    this.flyRedPacket = flyRedPacket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogFlyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogFlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens via addView, so
    // the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_fly_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogFlyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that could not be found.
    int id;
    // With only one lookup, a failed bind always reports fly_red_packet.
    missingId: {
      id = R.id.fly_red_packet;
      // A view with this id that is not a RedPacketFlyView throws ClassCastException at this
      // assignment rather than taking the missing-id path.
      RedPacketFlyView flyRedPacket = rootView.findViewById(id);
      if (flyRedPacket == null) {
        break missingId;
      }

      // The root cast runs after the child lookup, so a missing child is reported before a wrong
      // root type is detected.
      return new CommonSdkStepDialogFlyViewBinding((ConstraintLayout) rootView, flyRedPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
