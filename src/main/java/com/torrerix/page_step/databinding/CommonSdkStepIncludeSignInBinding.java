/*
 * Binds the day text and two images of the common_sdk_step_include_sign_in layout, whose root is a
 * RoundConstraintLayout rather than a plain ConstraintLayout. inflate passes the new root to bind,
 * which finds each view by id, throws naming the first one that is absent, and otherwise builds
 * the object with every field set.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepIncludeSignInBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so getRoot gives callers that class directly, and bind rejects
   * any other root type with a ClassCastException.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView redPacket;

  @NonNull
  public final ImageView signInBg;

  private CommonSdkStepIncludeSignInBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView day, @NonNull ImageView redPacket, @NonNull ImageView signInBg) {
    this.rootView = rootView;
    this.day = day;
    this.redPacket = redPacket;
    this.signInBg = signInBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_step_include_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order day, red_packet, sign_in_bg; the first null ends the block, and
      // its id becomes the one reported in the error.
      TextView day = rootView.findViewById(R.id.day);
      if (day == null) {
        id = R.id.day;
        break missingId;
      }
      ImageView redPacket = rootView.findViewById(R.id.red_packet);
      if (redPacket == null) {
        id = R.id.red_packet;
        break missingId;
      }
      ImageView signInBg = rootView.findViewById(R.id.sign_in_bg);
      if (signInBg == null) {
        id = R.id.sign_in_bg;
        break missingId;
      }
      return new CommonSdkStepIncludeSignInBinding((RoundConstraintLayout) rootView, day,
          redPacket, signInBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is appended to the decoded message, so the exception
    // says which view the layout lacks.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
