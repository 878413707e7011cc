/*
 * Binds the spend layout to eight typed fields. These are the same ad, background, fragment and
 * progress containers as the payment binding, plus fl_content and fl_content_bg. The two inflate
 * overloads funnel into bind, which checks each id in declaration order. Bind throws on the first
 * id whose view is absent, so no binding is created with a null field. The shared id variable
 * carries the name of the failing view into the error.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView;
import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlActivitySpendBinding implements ViewBinding {
  /**
   * The root is returned by getRoot; it is the view that bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flAdContainerAgain;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Looked up after fl_content and before fl_fragment; a missing fl_content is reported first even
   * if this view is missing too.
   */
  @NonNull
  public final FrameLayout flContentBg;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final FrameLayout flHighPriceAdContainer;

  @NonNull
  public final TorreRixPaymentLoadingProgressView pvProgress;

  private JlActivitySpendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout flAdContainerAgain,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flContent, @NonNull FrameLayout flContentBg,
      @NonNull FrameLayout flFragment, @NonNull FrameLayout flHighPriceAdContainer,
      @NonNull TorreRixPaymentLoadingProgressView pvProgress) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.flAdContainerAgain = flAdContainerAgain;
    this.flBg = flBg;
    this.flContent = flContent;
    this.flContentBg = flContentBg;
    this.flFragment = flFragment;
    this.flHighPriceAdContainer = flHighPriceAdContainer;
    this.pvProgress = pvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlActivitySpendBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for inflating with no parent and no attach. The returned root has no layout
    // params from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlActivitySpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so adding to the parent is controlled only by attachToParent
    // below; a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.jl_activity_spend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlActivitySpendBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block gives every null check one shared exit. A break skips construction and
    // runs the throw that follows the block.
    missingId: {
      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_ad_container_again;
      FrameLayout flAdContainerAgain = rootView.findViewById(id);
      if (flAdContainerAgain == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      // The two content containers are checked between fl_bg and fl_fragment. Reordering these
      // steps changes which id is named when several views are missing.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_content_bg;
      FrameLayout flContentBg = rootView.findViewById(id);
      if (flContentBg == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.fl_high_price_ad_container;
      FrameLayout flHighPriceAdContainer = rootView.findViewById(id);
      if (flHighPriceAdContainer == null) {
        break missingId;
      }

      id = R.id.pv_progress;
      TorreRixPaymentLoadingProgressView pvProgress = rootView.findViewById(id);
      if (pvProgress == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; otherwise a ClassCastException
      // is thrown rather than the missing-view error.
      return new JlActivitySpendBinding((ConstraintLayout) rootView, flAdContainer,
          flAdContainerAgain, flBg, flContent, flContentBg, flFragment, flHighPriceAdContainer,
          pvProgress);
    }
    // getResourceName turns the int id into its full resource name for the message; it is reached
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
