/*
 * Gives typed access to the crash-reward dialog layout. The inflate overloads create the layout
 * and hand its root to bind. bind looks up certain, close, layout, money, title and top_iv by id
 * and builds the binding only when all six exist. A single missing child makes bind throw a
 * NullPointerException naming that child's resource.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkFunDialogCrashRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view with id certain to RoundTextView, so a plain TextView under that id fails
   * with ClassCastException.
   */
  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final ImageView close;

  /**
   * A nested ConstraintLayout with id layout, distinct from rootView even though both have the
   * same type; the root is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIv;

  private CommonSdkFunDialogCrashRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView certain, @NonNull ImageView close, @NonNull ConstraintLayout layout,
      @NonNull TextView money, @NonNull TextView title, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.certain = certain;
    this.close = close;
    this.layout = layout;
    this.money = money;
    this.title = title;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunDialogCrashRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunDialogCrashRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching, when requested, is done by addView so that
    // bind still receives the inflated root.
    View root = inflater.inflate(R.layout.common_sdk_fun_dialog_crash_reward, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunDialogCrashRewardBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // The six lookups run in field order; id keeps the last attempted id, which the code after the
    // block reports.
    missingId: {
      id = R.id.certain;
      RoundTextView certain = (RoundTextView) rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      // findViewById searches from rootView down, so this finds the nested child with id layout,
      // not the root.
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = (ImageView) rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root itself must be a ConstraintLayout.
      return new CommonSdkFunDialogCrashRewardBinding((ConstraintLayout) rootView, certain, close,
          layout, money, title, topIv);
    }
    // The full resource name of the failed id ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeString("").concat(missingId));
  }
}
