/*
 * Holds the inflated common_sdk_audio_view_red_pack_recharge_style1 view tree together with final
 * references to seven of its child views. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each child by id in a fixed order and, at the first lookup that returns
 * null, throws a NullPointerException naming that id. Once constructed, the binding never
 * reassigns a reference.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.ChargeImageView;

import unnamed.StringDecoder;

public final class CommonSdkAudioViewRedPackRechargeStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChargeImageView chargeImage;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RoundConstraintLayout rechargeBg;

  @NonNull
  public final TextView rechargeCount;

  @NonNull
  public final ImageView rechargeImage;

  @NonNull
  public final TextView rechargeState;

  @NonNull
  public final TextView mainText;

  /**
   * Within this class only bind calls this constructor, and only after every lookup returned
   * non-null, so every public field stays non-null for the binding's lifetime.
   */
  private CommonSdkAudioViewRedPackRechargeStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ChargeImageView chargeIv, @NonNull ImageView guideIv,
      @NonNull RoundConstraintLayout rechargeBg, @NonNull TextView rechargeCount,
      @NonNull ImageView rechargeIv, @NonNull TextView rechargeState,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.chargeImage = chargeIv;
    this.guideImage = guideIv;
    this.rechargeBg = rechargeBg;
    this.rechargeCount = rechargeCount;
    this.rechargeImage = rechargeIv;
    this.rechargeState = rechargeState;
    this.mainText = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which must be a ConstraintLayout; any other root type fails
    // with ClassCastException at the constructor call in bind.
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioViewRedPackRechargeStyle1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached from any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioViewRedPackRechargeStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attaching happens
    // through addView below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_sdk_audio_view_red_pack_recharge_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAudioViewRedPackRechargeStyle1Binding bind(
      @NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if both recharge_bg and tv are absent, id is
      // left as R.id.recharge_bg and tv is never searched for.
      id = R.id.charge_iv;
      // findViewById searches rootView and its descendants; a view found with a different class
      // fails this cast with ClassCastException, not the NullPointerException below.
      ChargeImageView chargeImage = (ChargeImageView) rootView.findViewById(id);
      if (chargeImage == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideImage = (ImageView) rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.recharge_bg;
      RoundConstraintLayout rechargeBg = (RoundConstraintLayout) rootView.findViewById(id);
      if (rechargeBg == null) {
        break missingId;
      }

      id = R.id.recharge_count;
      TextView rechargeCount = (TextView) rootView.findViewById(id);
      if (rechargeCount == null) {
        break missingId;
      }

      id = R.id.recharge_iv;
      ImageView rechargeImage = (ImageView) rootView.findViewById(id);
      if (rechargeImage == null) {
        break missingId;
      }

      id = R.id.recharge_state;
      TextView rechargeState = (TextView) rootView.findViewById(id);
      if (rechargeState == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView mainText = (TextView) rootView.findViewById(id);
      if (mainText == null) {
        break missingId;
      }

      return new CommonSdkAudioViewRedPackRechargeStyle1Binding((ConstraintLayout) rootView,
          chargeImage, guideImage, rechargeBg, rechargeCount, rechargeImage, rechargeState,
          mainText);
    }
    // Reached only through a break, so id names the first view that was not found; getResourceName
    // turns it into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
