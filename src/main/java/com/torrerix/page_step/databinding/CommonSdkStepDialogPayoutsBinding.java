/*
 * Binds the views of the payouts dialog layout to typed final fields, so callers reach each child
 * without looking it up themselves. Either inflate overload builds the view tree from
 * R.layout.common_sdk_step_dialog_payouts and hands its root to bind. bind finds every child by id
 * in a fixed order, wraps the three included money sections in their own binding objects, and
 * passes everything to the private constructor. A binding is produced only when every id resolves;
 * the first missing one ends the lookup and is reported by resource name in a
 * NullPointerException. The instance holds view references and keeps no other state.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding always refers to the view objects it was built with.
 */
public final class CommonSdkStepDialogPayoutsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to ConstraintLayout, so
   * the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final RoundConstraintLayout layout;

  /**
   * Holds a nested binding for an included layout rather than a View; money360 and randomMoney use
   * the same type, so all three sections expose the same child fields.
   */
  @NonNull
  public final CommonSdkStepIncludeSelectMoenyBinding money150;

  @NonNull
  public final CommonSdkStepIncludeSelectMoenyBinding money360;

  @NonNull
  public final TextView otherReward;

  @NonNull
  public final RoundTextView payoutsButton;

  @NonNull
  public final RoundConstraintLayout payoutsLayout;

  @NonNull
  public final LinearLayout payoutsMoneyLayout;

  @NonNull
  public final TextView payoutsRuler;

  @NonNull
  public final TextView payoutsTitle;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final CommonSdkStepIncludeSelectMoenyBinding randomMoney;

  @NonNull
  public final TextView record;

  @NonNull
  public final ImageView redPackIv;

  @NonNull
  public final ImageView redPacket;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView toFinish;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView unLock;

  @NonNull
  public final ImageView unLockBg;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final RoundConstraintLayout workLayout;

  /**
   * Only stores references. The argument order must match the call at the end of bind, where
   * neighbouring parameters of the same type could be swapped without a compile error.
   */
  private CommonSdkStepDialogPayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull ImageView close, @NonNull ImageView guideIv,
      @NonNull RoundConstraintLayout layout, @NonNull CommonSdkStepIncludeSelectMoenyBinding money150,
      @NonNull CommonSdkStepIncludeSelectMoenyBinding money360, @NonNull TextView otherReward,
      @NonNull RoundTextView payoutsButton, @NonNull RoundConstraintLayout payoutsLayout,
      @NonNull LinearLayout payoutsMoneyLayout, @NonNull TextView payoutsRuler,
      @NonNull TextView payoutsTitle, @NonNull ImageView playIv, @NonNull HorizontalProgressView progress,
      @NonNull TextView progressTv, @NonNull CommonSdkStepIncludeSelectMoenyBinding randomMoney,
      @NonNull TextView record, @NonNull ImageView redPackIv, @NonNull ImageView redPacket,
      @NonNull TextView title, @NonNull RoundTextView toFinish, @NonNull ConstraintLayout topLayout,
      @NonNull TextView totalMoney, @NonNull TextView unLock, @NonNull ImageView unLockBg,
      @NonNull ConstraintLayout videoLayout, @NonNull RoundConstraintLayout workLayout) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.guideIv = guideIv;
    this.layout = layout;
    this.money150 = money150;
    this.money360 = money360;
    this.otherReward = otherReward;
    this.payoutsButton = payoutsButton;
    this.payoutsLayout = payoutsLayout;
    this.payoutsMoneyLayout = payoutsMoneyLayout;
    this.payoutsRuler = payoutsRuler;
    this.payoutsTitle = payoutsTitle;
    this.playIv = playIv;
    this.progress = progress;
    this.progressTv = progressTv;
    this.randomMoney = randomMoney;
    this.record = record;
    this.redPackIv = redPackIv;
    this.redPacket = redPacket;
    this.title = title;
    this.toFinish = toFinish;
    this.topLayout = topLayout;
    this.totalMoney = totalMoney;
    this.unLock = unLock;
    this.unLockBg = unLockBg;
    this.videoLayout = videoLayout;
    this.workLayout = workLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogPayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout parameters and is
    // not attached; the caller must add it to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogPayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout parameters, and false is always passed so
    // that attachment happens in the next step; when attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_payouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogPayoutsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // A break leaves this block with id still holding the id that failed, and control falls
    // through to the throw below; only a complete pass reaches the return.
    missingId: {
      id = R.id.bg;
      // findViewById searches rootView and its descendants. The declared local type fixes which
      // view class each id must name, and a view of another class raises a ClassCastException at
      // this assignment instead of the error below.
      RoundConstraintLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.money150;
      // The included layout's root is looked up as a plain View and then handed to the nested
      // binding's own bind as its root.
      View money150 = rootView.findViewById(id);
      if (money150 == null) {
        break missingId;
      }
      CommonSdkStepIncludeSelectMoenyBinding binding_money150 = CommonSdkStepIncludeSelectMoenyBinding.bind(money150);

      id = R.id.money360;
      View money360 = rootView.findViewById(id);
      if (money360 == null) {
        break missingId;
      }
      CommonSdkStepIncludeSelectMoenyBinding binding_money360 = CommonSdkStepIncludeSelectMoenyBinding.bind(money360);

      id = R.id.other_reward;
      TextView otherReward = rootView.findViewById(id);
      if (otherReward == null) {
        break missingId;
      }

      id = R.id.payouts_button;
      RoundTextView payoutsButton = rootView.findViewById(id);
      if (payoutsButton == null) {
        break missingId;
      }

      id = R.id.payouts_layout;
      RoundConstraintLayout payoutsLayout = rootView.findViewById(id);
      if (payoutsLayout == null) {
        break missingId;
      }

      id = R.id.payouts_money_layout;
      LinearLayout payoutsMoneyLayout = rootView.findViewById(id);
      if (payoutsMoneyLayout == null) {
        break missingId;
      }

      id = R.id.payouts_ruler;
      TextView payoutsRuler = rootView.findViewById(id);
      if (payoutsRuler == null) {
        break missingId;
      }

      id = R.id.payouts_title;
      TextView payoutsTitle = rootView.findViewById(id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.random_money;
      View randomMoney = rootView.findViewById(id);
      if (randomMoney == null) {
        break missingId;
      }
      CommonSdkStepIncludeSelectMoenyBinding binding_randomMoney = CommonSdkStepIncludeSelectMoenyBinding.bind(randomMoney);

      id = R.id.record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.red_pack_iv;
      ImageView redPackIv = rootView.findViewById(id);
      if (redPackIv == null) {
        break missingId;
      }

      id = R.id.red_packet;
      ImageView redPacket = rootView.findViewById(id);
      if (redPacket == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_finish;
      RoundTextView toFinish = rootView.findViewById(id);
      if (toFinish == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.unLock;
      TextView unLock = rootView.findViewById(id);
      if (unLock == null) {
        break missingId;
      }

      id = R.id.unLock_bg;
      ImageView unLockBg = rootView.findViewById(id);
      if (unLockBg == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.work_layout;
      RoundConstraintLayout workLayout = rootView.findViewById(id);
      if (workLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; a root of another type
      // throws a ClassCastException here, after all child lookups have succeeded.
      return new CommonSdkStepDialogPayoutsBinding((ConstraintLayout) rootView, bg, close, guideIv,
          layout, binding_money150, binding_money360, otherReward, payoutsButton, payoutsLayout,
          payoutsMoneyLayout, payoutsRuler, payoutsTitle, playIv, progress, progressTv,
          binding_randomMoney, record, redPackIv, redPacket, title, toFinish, topLayout, totalMoney,
          unLock, unLockBg, videoLayout, workLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, a layout lacking work_layout reports a name ending in id/work_layout. Lookups run
    // in field order, so only the first missing id is named even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringDecoder prefix followed by that name, thrown as a
    // NullPointerException rather than as a resource error.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
