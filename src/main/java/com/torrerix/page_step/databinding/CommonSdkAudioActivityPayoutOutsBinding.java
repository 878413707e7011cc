/*
 * Wraps one inflated screen layout and holds typed references to its views, so callers reach them
 * without doing their own lookups. The static inflate methods build the tree from
 * R.layout.common_sdk_audio_activity_payout_outs and hand it to bind. bind looks up all 29 child
 * ids in a fixed order and creates the object in one step through the private constructor. Three
 * children, money150, money360 and random_money, are included sub-layouts, so they are wrapped in
 * their own CommonSdkStepIncludeSelectMoenyBinding instead of being stored as plain views. If any
 * id is missing, bind throws rather than return a partly filled object, so no field is ever left
 * unassigned.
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
import com.torrerix.page_step.view.RedPacketFlyView;
import com.torrerix.page_step.view.WechatMoneyView;

import unnamed.StringDecoder;

/**
 * Instances cannot change: every field is final and is assigned only by the private constructor,
 * which only bind calls.
 */
public final class CommonSdkAudioActivityPayoutOutsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is kept private and exposed only through getRoot, and bind
   * requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not always match their ids: backButton comes from R.id.back, finishButton from
   * R.id.to_finish, unlockText from R.id.unLock and guideImage from R.id.guide_iv.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RoundConstraintLayout layout;

  /**
   * Holds a nested binding built from the view with id money150, not the view itself; money360 and
   * randomMoney follow the same pattern.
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
  public final ImageView playIcon;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CommonSdkStepIncludeSelectMoenyBinding randomMoney;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final ImageView redPackIcon;

  @NonNull
  public final ImageView redPacketImage;

  @NonNull
  public final RoundConstraintLayout selectMoneyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundTextView finishButton;

  @NonNull
  public final TextView topTitleText;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView unlockText;

  @NonNull
  public final ImageView unlockBackground;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final WechatMoneyView wechatMoneyView;

  @NonNull
  public final RoundConstraintLayout workLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; many
   * adjacent parameters share a type, so an argument order that differs from the call in bind
   * would still compile while wiring the wrong views.
   */
  private CommonSdkAudioActivityPayoutOutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RedPacketFlyView flyView,
      @NonNull ImageView guideImage, @NonNull RoundConstraintLayout layout,
      @NonNull CommonSdkStepIncludeSelectMoenyBinding money150,
      @NonNull CommonSdkStepIncludeSelectMoenyBinding money360, @NonNull TextView otherReward,
      @NonNull RoundTextView payoutsButton, @NonNull RoundConstraintLayout payoutsLayout,
      @NonNull LinearLayout payoutsMoneyLayout, @NonNull TextView payoutsRuler,
      @NonNull TextView payoutsTitle, @NonNull ImageView playIcon,
      @NonNull HorizontalProgressView progressView, @NonNull TextView progressText,
      @NonNull CommonSdkStepIncludeSelectMoenyBinding randomMoney, @NonNull TextView recordText,
      @NonNull ImageView redPackIcon, @NonNull ImageView redPacketImage,
      @NonNull RoundConstraintLayout selectMoneyLayout, @NonNull TextView titleText,
      @NonNull RoundTextView finishButton, @NonNull TextView topTitleText,
      @NonNull TextView totalMoneyText, @NonNull TextView unlockText,
      @NonNull ImageView unlockBackground, @NonNull ConstraintLayout videoLayout,
      @NonNull WechatMoneyView wechatMoneyView, @NonNull RoundConstraintLayout workLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.flyView = flyView;
    this.guideImage = guideImage;
    this.layout = layout;
    this.money150 = money150;
    this.money360 = money360;
    this.otherReward = otherReward;
    this.payoutsButton = payoutsButton;
    this.payoutsLayout = payoutsLayout;
    this.payoutsMoneyLayout = payoutsMoneyLayout;
    this.payoutsRuler = payoutsRuler;
    this.payoutsTitle = payoutsTitle;
    this.playIcon = playIcon;
    this.progressView = progressView;
    this.progressText = progressText;
    this.randomMoney = randomMoney;
    this.recordText = recordText;
    this.redPackIcon = redPackIcon;
    this.redPacketImage = redPacketImage;
    this.selectMoneyLayout = selectMoneyLayout;
    this.titleText = titleText;
    this.finishButton = finishButton;
    this.topTitleText = topTitleText;
    this.totalMoneyText = totalMoneyText;
    this.unlockText = unlockText;
    this.unlockBackground = unlockBackground;
    this.videoLayout = videoLayout;
    this.wechatMoneyView = wechatMoneyView;
    this.workLayout = workLayout;
  }

  /**
   * Returns the outermost view of the layout; every child field lies somewhere inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without layout params from a container, and
   * layout_width and layout_height on the root XML tag are not resolved against one.
   */
  @NonNull
  public static CommonSdkAudioActivityPayoutOutsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioActivityPayoutOutsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent is used only to build the root's
    // layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.common_sdk_audio_activity_payout_outs, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception comes only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout and does no inflating itself.
   */
  @NonNull
  public static CommonSdkAudioActivityPayoutOutsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a pass in which
    // every lookup succeeds reaches the return inside it.
    missingId: {
      // Each step stores its id before the lookup, so after a break id still names the view that
      // failed; lookups run in this fixed order and only the first missing one is reported.
      id = R.id.back;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type, so a view with this id but of another class throws ClassCastException here instead
      // of reaching the null check.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.flyView;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.money150;
      // Looked up as a plain View because it is the root of an included layout; the nested binding
      // is built from it only after the null check passes.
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
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.random_money;
      View randomMoney = rootView.findViewById(id);
      if (randomMoney == null) {
        break missingId;
      }
      CommonSdkStepIncludeSelectMoenyBinding binding_randomMoney = CommonSdkStepIncludeSelectMoenyBinding.bind(randomMoney);

      id = R.id.record;
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.red_pack_iv;
      ImageView redPackIcon = rootView.findViewById(id);
      if (redPackIcon == null) {
        break missingId;
      }

      id = R.id.red_packet;
      ImageView redPacketImage = rootView.findViewById(id);
      if (redPacketImage == null) {
        break missingId;
      }

      id = R.id.select_money_layout;
      RoundConstraintLayout selectMoneyLayout = rootView.findViewById(id);
      if (selectMoneyLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.to_finish;
      RoundTextView finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitleText = rootView.findViewById(id);
      if (topTitleText == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoneyText = rootView.findViewById(id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.unLock;
      TextView unlockText = rootView.findViewById(id);
      if (unlockText == null) {
        break missingId;
      }

      id = R.id.unLock_bg;
      ImageView unlockBackground = rootView.findViewById(id);
      if (unlockBackground == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.wechat_money_view;
      WechatMoneyView wechatMoneyView = rootView.findViewById(id);
      if (wechatMoneyView == null) {
        break missingId;
      }

      id = R.id.work_layout;
      RoundConstraintLayout workLayout = rootView.findViewById(id);
      if (workLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root tag is not a ConstraintLayout; by
      // this point all 29 lookups have succeeded.
      return new CommonSdkAudioActivityPayoutOutsBinding((ConstraintLayout) rootView, backButton,
          flyView, guideImage, layout, binding_money150, binding_money360, otherReward,
          payoutsButton, payoutsLayout, payoutsMoneyLayout, payoutsRuler, payoutsTitle, playIcon,
          progressView, progressText, binding_randomMoney, recordText, redPackIcon, redPacketImage,
          selectMoneyLayout, titleText, finishButton, topTitleText, totalMoneyText, unlockText,
          unlockBackground, videoLayout, wechatMoneyView, workLayout);
    }
    // Example: if every view up to other_reward is present but payouts_button is not, id still
    // equals R.id.payouts_button here, and getResourceName turns it into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.bind followed by that resource name; the
    // exception type is NullPointerException even though the cause is a missing view.
    throw new NullPointerException(StringDecoder.bind("").concat(missingId));
  }

}
