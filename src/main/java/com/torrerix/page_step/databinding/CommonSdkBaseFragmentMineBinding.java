/*
 * Gives typed access to the views of the common_sdk_base_fragment_mine layout. inflate builds the
 * tree and delegates to bind, which resolves twelve ids under the root and passes the views to the
 * private constructor. bind stops at the first id it cannot find and throws, so a binding is never
 * returned with a view missing. getRoot exposes the ConstraintLayout root.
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

import com.torrerix.component.view.MineItemView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.RoundedImageView;
import com.torrerix.page_step.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringDecoder;

public final class CommonSdkBaseFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView btnRecord;

  @NonNull
  public final MineItemView itemAgreement;

  @NonNull
  public final MineItemView itemFeedback;

  @NonNull
  public final MineItemView itemPrivacy;

  @NonNull
  public final QMUIConstraintLayout itemRecord;

  @NonNull
  public final MineItemView itemSetting;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView payoutsBt;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wxIv;

  private CommonSdkBaseFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnRecord, @NonNull MineItemView itemAgreement,
      @NonNull MineItemView itemFeedback, @NonNull MineItemView itemPrivacy,
      @NonNull QMUIConstraintLayout itemRecord, @NonNull MineItemView itemSetting,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView payoutsBt,
      @NonNull TextView totalMoney, @NonNull TextView tvRecord, @NonNull TextView tvTitle,
      @NonNull ImageView wxIv) {
    this.root = rootView;
    this.btnRecord = btnRecord;
    this.itemAgreement = itemAgreement;
    this.itemFeedback = itemFeedback;
    this.itemPrivacy = itemPrivacy;
    this.itemRecord = itemRecord;
    this.itemSetting = itemSetting;
    this.ivAvatar = ivAvatar;
    this.payoutsBt = payoutsBt;
    this.totalMoney = totalMoney;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.wxIv = wxIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkBaseFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is inflated without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkBaseFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root's layout attributes be
    // resolved for that parent while leaving the decision to add it to the check below.
    View root = inflater.inflate(R.layout.common_sdk_base_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkBaseFragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null one breaks out of the block. For example, if
    // btn_record and item_agreement are found but item_feedback is not, id still holds
    // R.id.item_feedback when the block is left. The message then names that view, and the
    // remaining nine lookups never run.
    missingId: {
      id = R.id.btn_record;
      // findViewById returns a generic type, so each assignment casts to the declared field type.
      // A view that exists under this id but has another class throws ClassCastException here, not
      // the NullPointerException below.
      RoundTextView btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.item_agreement;
      MineItemView itemAgreement = rootView.findViewById(id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      MineItemView itemFeedback = rootView.findViewById(id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      MineItemView itemPrivacy = rootView.findViewById(id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.item_record;
      QMUIConstraintLayout itemRecord = rootView.findViewById(id);
      if (itemRecord == null) {
        break missingId;
      }

      id = R.id.item_setting;
      MineItemView itemSetting = rootView.findViewById(id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.payouts_bt;
      ImageView payoutsBt = rootView.findViewById(id);
      if (payoutsBt == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wx_iv;
      ImageView wxIv = rootView.findViewById(id);
      if (wxIv == null) {
        break missingId;
      }

      // Only reached once all twelve views are non-null. rootView itself must be a
      // ConstraintLayout or the cast fails.
      return new CommonSdkBaseFragmentMineBinding((ConstraintLayout) rootView, btnRecord,
          itemAgreement, itemFeedback, itemPrivacy, itemRecord, itemSetting, ivAvatar, payoutsBt,
          totalMoney, tvRecord, tvTitle, wxIv);
    }
    // Converts the numeric id left over from the failed lookup into its resource name, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
