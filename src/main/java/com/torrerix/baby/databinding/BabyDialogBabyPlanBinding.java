/*
 * Binds the plan dialog layout's views to typed fields. inflate builds the view tree from
 * R.layout.baby_dialog_baby_plan and hands its root to bind. bind looks up thirteen child views by
 * id and passes them, with the root, to the private constructor. A binding is created only after
 * every lookup has succeeded, so callers can read each public field without null checks.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyDialogBabyPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView certainTv;

  @NonNull
  public final RoundTextView checkTv;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RoundTextView forgetTv;

  @NonNull
  public final ImageView forgetView;

  @NonNull
  public final EditText otherEt;

  @NonNull
  public final EditText planEt;

  @NonNull
  public final RoundConstraintLayout selectLayout;

  @NonNull
  public final RoundTextView waitTv;

  @NonNull
  public final ImageView waitView;

  /**
   * Parameter order must match the argument order in bind; several parameters share a type (three
   * EditText, three RoundTextView, three ImageView), so a swap would still compile but bind the
   * wrong views.
   */
  private BabyDialogBabyPlanBinding(@NonNull FrameLayout rootView, @NonNull EditText address,
      @NonNull TextView cancel, @NonNull TextView certain, @NonNull RoundTextView check,
      @NonNull ImageView checkIv, @NonNull TextView date, @NonNull RoundTextView forget,
      @NonNull ImageView forgetIv, @NonNull EditText other, @NonNull EditText plan,
      @NonNull RoundConstraintLayout selectLayout, @NonNull RoundTextView wait,
      @NonNull ImageView waitIv) {
    this.rootView = rootView;
    this.addressEt = address;
    this.cancelTv = cancel;
    this.certainTv = certain;
    this.checkTv = check;
    this.checkView = checkIv;
    this.dateTv = date;
    this.forgetTv = forget;
    this.forgetView = forgetIv;
    this.otherEt = other;
    this.planEt = plan;
    this.selectLayout = selectLayout;
    this.waitTv = wait;
    this.waitView = waitIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDialogBabyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogBabyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, with
    // the parent used only for layout params; attaching is then done by hand, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.baby_dialog_baby_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDialogBabyPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this labeled
    // block past the return, so id names the first missing view in lookup order; e.g. if address
    // is found but cancel is not, id is R.id.cancel.
    missingId: {
      id = R.id.address;
      EditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.certain;
      TextView certainTv = rootView.findViewById(id);
      if (certainTv == null) {
        break missingId;
      }

      id = R.id.check;
      RoundTextView checkTv = rootView.findViewById(id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.check_iv;
      ImageView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.forget;
      RoundTextView forgetTv = rootView.findViewById(id);
      if (forgetTv == null) {
        break missingId;
      }

      id = R.id.forget_iv;
      ImageView forgetView = rootView.findViewById(id);
      if (forgetView == null) {
        break missingId;
      }

      id = R.id.other;
      EditText otherEt = rootView.findViewById(id);
      if (otherEt == null) {
        break missingId;
      }

      id = R.id.plan;
      EditText planEt = rootView.findViewById(id);
      if (planEt == null) {
        break missingId;
      }

      id = R.id.select_layout;
      RoundConstraintLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.wait;
      RoundTextView waitTv = rootView.findViewById(id);
      if (waitTv == null) {
        break missingId;
      }

      id = R.id.wait_iv;
      ImageView waitView = rootView.findViewById(id);
      if (waitView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new BabyDialogBabyPlanBinding((FrameLayout) rootView, addressEt, cancelTv, certainTv,
          checkTv, checkView, dateTv, forgetTv, forgetView, otherEt, planEt, selectLayout, waitTv,
          waitView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, with the missing view's resource name at the
    // end of the message.
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
