/*
 * Binds the jl_payment_promise_dialog layout, exposing its Lottie animation view as a typed field
 * next to the root. Each inflate path passes the new tree to bind. bind finds the animation view
 * by id and constructs the binding, or throws with the id's resource name when the view is absent.
 * The binding keeps no other state and does no work beyond these lookups.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlPaymentPromiseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  private JlPaymentPromiseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavAni) {
    this.rootView = rootView;
    this.lottieAnimation = lavAni;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentPromiseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentPromiseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is then done by hand below, so bind always receives the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.jl_payment_promise_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentPromiseDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lav_ani;
      // findViewById searches the root and all its descendants, so lav_ani may sit at any depth
      // inside the layout.
      LottieAnimationView lavAni = rootView.findViewById(id);
      if (lavAni == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new JlPaymentPromiseDialogBinding((ConstraintLayout) rootView, lavAni);
    }
    // Reached only through the break above, when id still holds R.id.lav_ani; the resource name
    // makes the failure point to the layout entry rather than to a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
