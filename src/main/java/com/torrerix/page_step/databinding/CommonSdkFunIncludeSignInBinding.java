/*
 * Binds one sign-in day slot: a ConstraintLayout root holding the TextView day and two ImageViews,
 * red_pack_iv and sign_bg. The slot can be inflated on its own from
 * common_sdk_fun_include_sign_in. CommonSdkFunFragmentSignInBinding also calls bind on each of its
 * seven day views, so bind must work on a root found inside a larger tree.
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

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkFunIncludeSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView redPackIv;

  @NonNull
  public final ImageView signBg;

  /**
   * The constructor is private and is called only from bind, once all three views are found.
   */
  private CommonSdkFunIncludeSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView day, @NonNull ImageView redPackIv, @NonNull ImageView signBg) {
    this.rootView = rootView;
    this.day = day;
    this.redPackIv = redPackIv;
    this.signBg = signBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunIncludeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunIncludeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_fun_include_sign_in, parent, false);
    // The inflater never attaches the root; attachToParent true requires a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunIncludeSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.day;
      // The search covers only rootView and the views below it, so when bind is called on one slot
      // of the sign-in screen it finds that slot's day view and not another slot's.
      TextView day = (TextView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.red_pack_iv;
      ImageView redPackIv = (ImageView) rootView.findViewById(id);
      if (redPackIv == null) {
        break missingId;
      }

      id = R.id.sign_bg;
      ImageView signBg = (ImageView) rootView.findViewById(id);
      if (signBg == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; a day view of another type fails here with
      // ClassCastException.
      return new CommonSdkFunIncludeSignInBinding((ConstraintLayout) rootView, day, redPackIv,
          signBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first of day, red_pack_iv and sign_bg that
    // was not found. Through the sign-in screen, this exception escapes from that screen's bind.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
