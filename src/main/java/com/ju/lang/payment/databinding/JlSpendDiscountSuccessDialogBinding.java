/*
 * Gives typed access to eight views of the jl_spend_discount_success_dialog layout under a
 * LinearLayoutCompat root. It reads the same eight ids, with the same field names, as the spend
 * discount dialog binding, but inflates its own layout. Both inflate overloads end in bind. bind
 * looks up each id in order and either returns a complete binding or throws with the name of the
 * first missing id.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlSpendDiscountSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final AppCompatImageView liantongIcon;

  @NonNull
  public final AppCompatTextView accountText;

  @NonNull
  public final AppCompatTextView btnText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView payTypeText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Fields are renamed from the id-style parameters: flBtn goes to btnLayout, ivLiantong to
   * liantongIcon, and tvAccount, tvBtn, tvDate, tvMoney, tvPayType and tvPrice go to the matching
   * xText fields.
   */
  private JlSpendDiscountSuccessDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivLiantong,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvBtn,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvPayType, @NonNull AppCompatTextView tvPrice) {
    this.root = rootView;
    this.btnLayout = flBtn;
    this.liantongIcon = ivLiantong;
    this.accountText = tvAccount;
    this.btnText = tvBtn;
    this.dateText = tvDate;
    this.moneyText = tvMoney;
    this.payTypeText = tvPayType;
    this.priceText = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static JlSpendDiscountSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload delegates with attachToParent false, so it never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlSpendDiscountSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yourself means the view is added at
    // most once; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.jl_spend_discount_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlSpendDiscountSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after any break the id left in this variable is the
    // one reported. For example, if only tv_pay_type is missing, six views resolve and id is
    // R.id.tv_pay_type.
    int id;
    missingId: {
      id = R.id.fl_btn;
      FrameLayout flBtn = rootView.findViewById(id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_liantong;
      AppCompatImageView ivLiantong = rootView.findViewById(id);
      if (ivLiantong == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      AppCompatTextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // A binding is created only when all eight views were found; the root must be a
      // LinearLayoutCompat or the cast throws.
      return new JlSpendDiscountSuccessDialogBinding((LinearLayoutCompat) rootView, flBtn, ivLiantong, tvAccount, tvBtn, tvDate, tvMoney, tvPayType, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing int id back into its full resource name, which is appended
    // to the decoded prefix for the exception message.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
