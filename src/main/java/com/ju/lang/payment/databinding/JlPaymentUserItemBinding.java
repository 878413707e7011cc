/*
 * Gives typed access to the three child views of the jl_payment_user_item layout: one
 * QMUIRadiusImageView and two text views under a FrameLayout root. Both inflate overloads inflate
 * that layout and then call bind, and bind can also be used on a view that was inflated elsewhere.
 * bind looks up each id in a fixed order. It builds the binding only when every lookup succeeds,
 * and otherwise throws with the name of the first id it could not find.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import unnamed.StringDecoder;

public final class JlPaymentUserItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView nick;

  private JlPaymentUserItemBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView avatar, @NonNull AppCompatTextView money,
      @NonNull AppCompatTextView nick) {
    this.root = rootView;
    this.avatar = avatar;
    this.money = money;
    this.nick = nick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static JlPaymentUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent only supplies layout params; if
    // attachToParent is true, the view is added by hand and parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.jl_payment_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentUserItemBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the message below reports.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      QMUIRadiusImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      // Reaching this line means all three lookups found a view; the cast requires the layout's
      // root to be a FrameLayout.
      return new JlPaymentUserItemBinding((FrameLayout) rootView, avatar, money, nick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName in package:type/entry
    // form, for example the tv_nick entry when only that view is absent.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
