/*
 * Binds the start-authentication dialog layout to typed references for its close icon, two content
 * views, tip icon and start view. inflate builds the tree from
 * R.layout.component_dialog_start_authentication and hands its root to bind, which resolves each
 * view by id in a fixed order. The result holds those views together with the root. If any lookup
 * fails, bind throws instead of returning a binding.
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

public final class ComponentDialogStartAuthenticationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundTextView content2;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RoundTextView startAuthen;

  private ComponentDialogStartAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView content, @NonNull RoundTextView content2,
      @NonNull ImageView ivTip, @NonNull RoundTextView startAuthen) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.content2 = content2;
    this.ivTip = ivTip;
    this.startAuthen = startAuthen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogStartAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogStartAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; parent is
    // still used to generate layout params.
    View root = inflater.inflate(R.layout.component_dialog_start_authentication, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogStartAuthenticationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order shown, and the last id assigned before a break is the one
      // reported; if content2 and ivTip are both absent, only content2 is named.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      RoundTextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.startAuthen;
      RoundTextView startAuthen = rootView.findViewById(id);
      if (startAuthen == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a ConstraintLayout.
      return new ComponentDialogStartAuthenticationBinding((ConstraintLayout) rootView, close,
          content, content2, ivTip, startAuthen);
    }
    // Builds the error text from the decoded prefix plus the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
