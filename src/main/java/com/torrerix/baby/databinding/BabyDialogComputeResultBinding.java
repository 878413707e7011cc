/*
 * Binds the baby_dialog_compute_result layout to seven typed views under a LinearLayout root. Both
 * inflate overloads pass the inflated root to bind, and callers holding an existing view can call
 * bind directly. bind checks the ids in declaration order and returns a complete binding only if
 * all seven are found. The first absent id becomes a NullPointerException carrying its resource
 * name.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * Exposes the child views as public final fields while keeping the root private behind getRoot.
 */
public final class BabyDialogComputeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView dialogCertain;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final RoundTextView dialogImpossible;

  @NonNull
  public final TextView dialogImpossibleTv;

  @NonNull
  public final RoundTextView dialogResult;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTv;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private BabyDialogComputeResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView dialogCertain, @NonNull ImageView dialogClose,
      @NonNull RoundTextView dialogImpossible, @NonNull TextView dialogImpossibleTv,
      @NonNull RoundTextView dialogResult, @NonNull TextView dialogTitle,
      @NonNull TextView dialogTv) {
    this.rootView = rootView;
    this.dialogCertain = dialogCertain;
    this.dialogClose = dialogClose;
    this.dialogImpossible = dialogImpossible;
    this.dialogImpossibleTv = dialogImpossibleTv;
    this.dialogResult = dialogResult;
    this.dialogTitle = dialogTitle;
    this.dialogTv = dialogTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDialogComputeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so nothing is attached and the XML layout params of the root
    // get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogComputeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. If attachToParent is true, parent must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.baby_dialog_compute_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDialogComputeResultBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; leave the block at the first missing id.
    int id;
    // Each step sets id first, then looks up the view, then breaks out on null. For example, if
    // dialog_impossibleTv is missing, three lookups pass and the error path sees
    // R.id.dialog_impossibleTv.
    missingId: {
      id = R.id.dialog_certain;
      RoundTextView dialogCertain = rootView.findViewById(id);
      if (dialogCertain == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_impossible;
      RoundTextView dialogImpossible = rootView.findViewById(id);
      if (dialogImpossible == null) {
        break missingId;
      }

      id = R.id.dialog_impossibleTv;
      TextView dialogImpossibleTv = rootView.findViewById(id);
      if (dialogImpossibleTv == null) {
        break missingId;
      }

      id = R.id.dialog_result;
      RoundTextView dialogResult = rootView.findViewById(id);
      if (dialogResult == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_tv;
      TextView dialogTv = rootView.findViewById(id);
      if (dialogTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all seven lookups have succeeded, so a root of
      // another type fails here with ClassCastException.
      return new BabyDialogComputeResultBinding((LinearLayout) rootView, dialogCertain, dialogClose,
          dialogImpossible, dialogImpossibleTv, dialogResult, dialogTitle, dialogTv);
    }
    // Turns the failed id into its package:type/entry name so the thrown message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a decoded prefix, and the failure surfaces to callers as a
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
