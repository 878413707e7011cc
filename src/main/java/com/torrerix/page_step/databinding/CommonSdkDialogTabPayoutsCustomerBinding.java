/*
 * Binds the three views of the common_sdk_dialog_tab_payouts_customer layout: a RoundTextView and
 * two TextViews. inflate creates the tree and passes it to bind, which fetches each view by id and
 * builds the binding only when all three exist. The root is kept privately and returned by
 * getRoot.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkDialogTabPayoutsCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  /**
   * Only called from bind, after certain, statement and title have all been found.
   */
  private CommonSdkDialogTabPayoutsCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView certain, @NonNull TextView statement, @NonNull TextView title) {
    this.root = rootView;
    this.certain = certain;
    this.statement = statement;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkDialogTabPayoutsCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkDialogTabPayoutsCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching it is done separately when
    // attachToParent is true. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.common_sdk_dialog_tab_payouts_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkDialogTabPayoutsCustomerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that, on a break, the error path reports the exact view that
    // is absent. With certain missing, neither statement nor title is looked up.
    missingId: {
      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CommonSdkDialogTabPayoutsCustomerBinding((ConstraintLayout) rootView, certain,
          statement, title);
    }
    // Builds the exception message from the resource name of the missing id, appended to the
    // decoded text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
