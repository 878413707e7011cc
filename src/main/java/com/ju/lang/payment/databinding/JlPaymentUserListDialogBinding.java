/*
 * Gives typed access to four views in the jl_payment_user_list_dialog layout: a FrameLayout, two
 * image views and a LinearLayoutCompat, under a FrameLayout root. Both inflate overloads inflate
 * the layout and hand it to bind, and bind can also wrap a view inflated elsewhere. bind resolves
 * the ids one after another and creates the instance only when each id is found. Otherwise it
 * throws a NullPointerException that names the missing id.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlPaymentUserListDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout usersLayout;

  @NonNull
  public final AppCompatImageView myIcon;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final LinearLayoutCompat usersList;

  /**
   * Parameters keep the id-style names while the fields use other names: flUsers becomes
   * usersLayout, ivMy becomes myIcon, ivTitle becomes titleIcon and llUsers becomes usersList.
   */
  private JlPaymentUserListDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUsers, @NonNull AppCompatImageView ivMy,
      @NonNull AppCompatImageView ivTitle, @NonNull LinearLayoutCompat llUsers) {
    this.root = rootView;
    this.usersLayout = flUsers;
    this.myIcon = ivMy;
    this.titleIcon = ivTitle;
    this.usersList = llUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static JlPaymentUserListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentUserListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so attaching happens only in the
    // branch below and only once.
    View root = inflater.inflate(R.layout.jl_payment_user_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentUserListDialogBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so after a break id names the failed view. For
    // example, if iv_title is missing, fl_users and iv_my resolve and id is left at R.id.iv_title.
    int id;
    missingId: {
      id = R.id.fl_users;
      FrameLayout flUsers = rootView.findViewById(id);
      if (flUsers == null) {
        break missingId;
      }

      id = R.id.iv_my;
      AppCompatImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_users;
      LinearLayoutCompat llUsers = rootView.findViewById(id);
      if (llUsers == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the four children were already
      // checked as non-null.
      return new JlPaymentUserListDialogBinding((FrameLayout) rootView, flUsers, ivMy, ivTitle, llUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the error text by appending the resource name of the failing id to the decoded
    // prefix.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
