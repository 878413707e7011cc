/*
 * Binds the seventeen id-bearing views of the jl_zero_purchase_first_dialog layout to typed public
 * fields. inflate builds the tree from the layout, and bind checks each expected child in turn.
 * bind builds an instance only when every view is found; otherwise it throws, naming the first
 * missing id. The fields are set once in the private constructor and never reassigned, so callers
 * can hold the binding for the dialog's lifetime.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * Each field points straight at a view in the inflated tree, so later reads do no further lookups.
 * The private root field is exposed only through getRoot.
 */
public final class JlZeroPurchaseFirstDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundConstraintLayout dialogLayout;

  @NonNull
  public final TextView fen1;

  @NonNull
  public final TextView fen2;

  @NonNull
  public final RoundTextView hour;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final ImageView light;

  @NonNull
  public final ImageView light2;

  @NonNull
  public final RoundTextView minute;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView reward;

  @NonNull
  public final RoundTextView second;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final TextView statement;

  @NonNull
  public final ImageView topIv2;

  /**
   * Private so that bind is the only way in. The argument order must match the call at the end of
   * bind, because several parameters share a type and a swap would still compile.
   */
  private JlZeroPurchaseFirstDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout dialogLayout, @NonNull TextView fen1, @NonNull TextView fen2,
      @NonNull RoundTextView hour, @NonNull RoundImageView iv1, @NonNull RoundImageView iv2,
      @NonNull ImageView light, @NonNull ImageView light2, @NonNull RoundTextView minute,
      @NonNull TextView region, @NonNull TextView reward, @NonNull RoundTextView second,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull TextView statement,
      @NonNull ImageView topIv2) {
    this.root = rootView;
    this.dialogLayout = dialogLayout;
    this.fen1 = fen1;
    this.fen2 = fen2;
    this.hour = hour;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.light = light;
    this.light2 = light2;
    this.minute = minute;
    this.region = region;
    this.reward = reward;
    this.second = second;
    this.star1 = star1;
    this.star2 = star2;
    this.statement = statement;
    this.topIv2 = topIv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent and no attaching, so the root's own layout params from the layout are not
   * resolved against a container.
   */
  @NonNull
  public static JlZeroPurchaseFirstDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlZeroPurchaseFirstDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's root; if the
    // flag were passed through, the inflater would return the parent and bind would search the
    // wrong tree. A true flag needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.jl_zero_purchase_first_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlZeroPurchaseFirstDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, leaves the block with its id.
    int id;
    // Each lookup is assigned to its declared type through the generic findViewById. A view that
    // exists under the right id but has another class fails at that assignment with a
    // ClassCastException, before the null check.
    missingId: {
      id = R.id.dialog_layout;
      RoundConstraintLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.fen1;
      TextView fen1 = rootView.findViewById(id);
      if (fen1 == null) {
        break missingId;
      }

      id = R.id.fen2;
      TextView fen2 = rootView.findViewById(id);
      if (fen2 == null) {
        break missingId;
      }

      id = R.id.hour;
      RoundTextView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_1;
      RoundImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      RoundImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      id = R.id.light2;
      ImageView light2 = rootView.findViewById(id);
      if (light2 == null) {
        break missingId;
      }

      id = R.id.minute;
      RoundTextView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.second;
      RoundTextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.top_iv2;
      ImageView topIv2 = rootView.findViewById(id);
      if (topIv2 == null) {
        break missingId;
      }

      // The same cast as in the other bindings: the layout's root must be a ConstraintLayout, or
      // this line throws instead of returning.
      return new JlZeroPurchaseFirstDialogBinding((ConstraintLayout) rootView, dialogLayout, fen1,
          fen2, hour, iv1, iv2, light, light2, minute, region, reward, second, star1, star2,
          statement, topIv2);
    }
    // id still holds the lookup that broke out. For example, with fen1 and star2 both missing, the
    // loop stops at fen1, so only fen1's resource name ends the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
