/*
 * Binds the component_clever_smart_saying_view layout: it keeps the root ConstraintLayout and
 * sixteen child views, found by snake_case ids and stored in camelCase fields, for example
 * saying_btm_container in sayingBtmContainer. Both inflate overloads inflate the layout and hand
 * the root to bind. bind checks each view in turn and creates an instance only when all sixteen
 * are present. Otherwise it throws with the resource name of the first missing id. The field
 * order, the constructor parameter order and the lookup order in bind all follow the same
 * alphabetical id order, so a new view must be added to all three at matching positions.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * Holds direct references to the views so callers can skip repeated findViewById calls; every
 * public field is final and was checked for null when the object was made.
 */
public final class ComponentCleverSmartSayingViewBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field types are the exact classes bind asks for. A view in the layout of a different class
   * would fail with ClassCastException during the lookup, not with the missing-id exception.
   */
  @NonNull
  public final RoundTextView sayingBtmContainer;

  @NonNull
  public final RoundTextView sayingBtmContentContainer;

  @NonNull
  public final TextView sayingBtmContentText;

  @NonNull
  public final ImageView sayingBtmDecorateImg;

  @NonNull
  public final ImageView sayingBtmTitleImg;

  @NonNull
  public final TextView sayingBtmTitleText;

  @NonNull
  public final RoundTextView sayingContentContainer;

  @NonNull
  public final RoundTextView sayingControl;

  @NonNull
  public final RoundTextView sayingTopContainer;

  @NonNull
  public final ImageView sayingTopDecorateImg;

  @NonNull
  public final TextView sayingTopTitleExplain;

  @NonNull
  public final TextView sayingTopTitleExplainText;

  @NonNull
  public final ImageView sayingTopTitleImg;

  @NonNull
  public final TextView sayingTopTitleOut;

  @NonNull
  public final TextView sayingTopTitleOutText;

  @NonNull
  public final TextView sayingTopTitleText;

  /**
   * Only bind reaches this constructor, and only after all sixteen lookups have returned non-null.
   * The constructor itself checks nothing and just copies each argument into its field.
   */
  private ComponentCleverSmartSayingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView sayingBtmContainer, @NonNull RoundTextView sayingBtmContentContainer,
      @NonNull TextView sayingBtmContentText, @NonNull ImageView sayingBtmDecorateImg,
      @NonNull ImageView sayingBtmTitleImg, @NonNull TextView sayingBtmTitleText,
      @NonNull RoundTextView sayingContentContainer, @NonNull RoundTextView sayingControl,
      @NonNull RoundTextView sayingTopContainer, @NonNull ImageView sayingTopDecorateImg,
      @NonNull TextView sayingTopTitleExplain, @NonNull TextView sayingTopTitleExplainText,
      @NonNull ImageView sayingTopTitleImg, @NonNull TextView sayingTopTitleOut,
      @NonNull TextView sayingTopTitleOutText, @NonNull TextView sayingTopTitleText) {
    this.rootView = rootView;
    this.sayingBtmContainer = sayingBtmContainer;
    this.sayingBtmContentContainer = sayingBtmContentContainer;
    this.sayingBtmContentText = sayingBtmContentText;
    this.sayingBtmDecorateImg = sayingBtmDecorateImg;
    this.sayingBtmTitleImg = sayingBtmTitleImg;
    this.sayingBtmTitleText = sayingBtmTitleText;
    this.sayingContentContainer = sayingContentContainer;
    this.sayingControl = sayingControl;
    this.sayingTopContainer = sayingTopContainer;
    this.sayingTopDecorateImg = sayingTopDecorateImg;
    this.sayingTopTitleExplain = sayingTopTitleExplain;
    this.sayingTopTitleExplainText = sayingTopTitleExplainText;
    this.sayingTopTitleImg = sayingTopTitleImg;
    this.sayingTopTitleOut = sayingTopTitleOut;
    this.sayingTopTitleOutText = sayingTopTitleOutText;
    this.sayingTopTitleText = sayingTopTitleText;
  }

  /**
   * Gives back the ConstraintLayout that bind received, with no further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ComponentCleverSmartSayingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCleverSmartSayingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false on purpose: with a non-null parent the view still gets that
    // parent's layout params, and the return value stays the layout root. If true were passed, the
    // parent would be returned instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.component_clever_smart_saying_view, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation; a true attachToParent with a null parent cannot
      // work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCleverSmartSayingViewBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it holds exactly the id
    // that failed. If saying_control were missing, the seven lookups before it would have passed
    // and id would be R.id.saying_control.
    missingId: {
      id = R.id.saying_btm_container;
      RoundTextView sayingBtmContainer = rootView.findViewById(id);
      if (sayingBtmContainer == null) {
        break missingId;
      }

      id = R.id.saying_btm_content_container;
      RoundTextView sayingBtmContentContainer = rootView.findViewById(id);
      if (sayingBtmContentContainer == null) {
        break missingId;
      }

      id = R.id.saying_btm_content_text;
      TextView sayingBtmContentText = rootView.findViewById(id);
      if (sayingBtmContentText == null) {
        break missingId;
      }

      id = R.id.saying_btm_decorate_img;
      ImageView sayingBtmDecorateImg = rootView.findViewById(id);
      if (sayingBtmDecorateImg == null) {
        break missingId;
      }

      id = R.id.saying_btm_title_img;
      ImageView sayingBtmTitleImg = rootView.findViewById(id);
      if (sayingBtmTitleImg == null) {
        break missingId;
      }

      id = R.id.saying_btm_title_text;
      TextView sayingBtmTitleText = rootView.findViewById(id);
      if (sayingBtmTitleText == null) {
        break missingId;
      }

      id = R.id.saying_content_container;
      RoundTextView sayingContentContainer = rootView.findViewById(id);
      if (sayingContentContainer == null) {
        break missingId;
      }

      id = R.id.saying_control;
      RoundTextView sayingControl = rootView.findViewById(id);
      if (sayingControl == null) {
        break missingId;
      }

      id = R.id.saying_top_container;
      RoundTextView sayingTopContainer = rootView.findViewById(id);
      if (sayingTopContainer == null) {
        break missingId;
      }

      id = R.id.saying_top_decorate_img;
      ImageView sayingTopDecorateImg = rootView.findViewById(id);
      if (sayingTopDecorateImg == null) {
        break missingId;
      }

      id = R.id.saying_top_title_explain;
      TextView sayingTopTitleExplain = rootView.findViewById(id);
      if (sayingTopTitleExplain == null) {
        break missingId;
      }

      id = R.id.saying_top_title_explain_text;
      TextView sayingTopTitleExplainText = rootView.findViewById(id);
      if (sayingTopTitleExplainText == null) {
        break missingId;
      }

      id = R.id.saying_top_title_img;
      ImageView sayingTopTitleImg = rootView.findViewById(id);
      if (sayingTopTitleImg == null) {
        break missingId;
      }

      id = R.id.saying_top_title_out;
      TextView sayingTopTitleOut = rootView.findViewById(id);
      if (sayingTopTitleOut == null) {
        break missingId;
      }

      id = R.id.saying_top_title_out_text;
      TextView sayingTopTitleOutText = rootView.findViewById(id);
      if (sayingTopTitleOutText == null) {
        break missingId;
      }

      id = R.id.saying_top_title_text;
      TextView sayingTopTitleText = rootView.findViewById(id);
      // Last of the sixteen checks; only when it passes does control reach the constructor call
      // below.
      if (sayingTopTitleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root element has that type.
      return new ComponentCleverSmartSayingViewBinding((ConstraintLayout) rootView,
          sayingBtmContainer, sayingBtmContentContainer, sayingBtmContentText,
          sayingBtmDecorateImg, sayingBtmTitleImg, sayingBtmTitleText, sayingContentContainer,
          sayingControl, sayingTopContainer, sayingTopDecorateImg, sayingTopTitleExplain,
          sayingTopTitleExplainText, sayingTopTitleImg, sayingTopTitleOut, sayingTopTitleOutText,
          sayingTopTitleText);
    }
    // Only reached by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the missing view's full resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
