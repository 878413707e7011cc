/*
 * Holds typed references to the views of the common_sdk_step_fragment_step layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind finds each required view by its id in a fixed order, and only when every lookup succeeds
 * does it call the private constructor, which stores the root and all the views in final fields.
 * If any view is absent, no instance is built and bind throws instead, so a binding object always
 * has every field filled.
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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.AudioRedPackRechargeView;
import com.torrerix.page_step.view.FloatingImageView;
import com.torrerix.page_step.view.RedPackRechargeView;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringDecoder;

public final class CommonSdkStepFragmentStepBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, from a lookup that bind has
   * already checked for null, so callers can use it without a null check for the life of the
   * binding.
   */
  @NonNull
  public final TextView addTips;

  @NonNull
  public final AudioRedPackRechargeView audioRedPack;

  @NonNull
  public final TextView countPermission;

  @NonNull
  public final ImageView crashIcon;

  @NonNull
  public final ConstraintLayout crashLayout;

  @NonNull
  public final TextView crashOut;

  @NonNull
  public final TextView deviceId;

  /**
   * The three floating icons are separate fields, each found under its own id rather than held in
   * a list, so adding a fourth means a new field, a new constructor parameter and a new lookup in
   * bind.
   */
  @NonNull
  public final FloatingImageView floatIcon1;

  @NonNull
  public final FloatingImageView floatIcon2;

  @NonNull
  public final FloatingImageView floatIcon3;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final RoundTextView getCrash;

  @NonNull
  public final ImageView middleMan;

  @NonNull
  public final ImageView middleRedBag;

  @NonNull
  public final TextView moneyCount;

  @NonNull
  public final RoundConstraintLayout moneyLayout;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final RoundConstraintLayout newLayout;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final RoundTextView payoutsButton;

  @NonNull
  public final ImageView payoutsIcon;

  @NonNull
  public final RoundConstraintLayout payoutsLayout;

  @NonNull
  public final TextView payoutsTitle;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ImageView redPackIcon;

  @NonNull
  public final RedPackRechargeView redPackRecharge;

  @NonNull
  public final RoundTextView rewardMoney;

  @NonNull
  public final ImageView signIn;

  @NonNull
  public final ImageView signInIcon;

  @NonNull
  public final RoundConstraintLayout signInLayout;

  @NonNull
  public final TextView signInTv;

  @NonNull
  public final ImageView startGuess;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final RoundTextView takeMoney;

  /**
   * Private, so only bind can build an instance. Its parameters run in the same order as the
   * lookups in bind, and the call in bind must pass its arguments in exactly this order: many
   * neighbouring parameters share a type, so a swap would still compile.
   */
  private CommonSdkStepFragmentStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTips, @NonNull AudioRedPackRechargeView audioRedPack,
      @NonNull TextView countPermission, @NonNull ImageView crashIcon,
      @NonNull ConstraintLayout crashLayout, @NonNull TextView crashOut,
      @NonNull TextView deviceId, @NonNull FloatingImageView floatIcon1,
      @NonNull FloatingImageView floatIcon2, @NonNull FloatingImageView floatIcon3,
      @NonNull RedPacketFlyView flyView, @NonNull RoundTextView getCrash,
      @NonNull ImageView middleMan, @NonNull ImageView middleRedBag, @NonNull TextView moneyCount,
      @NonNull RoundConstraintLayout moneyLayout, @NonNull ImageView newIcon,
      @NonNull RoundConstraintLayout newLayout, @NonNull TextView newTitle,
      @NonNull RoundTextView payoutsButton, @NonNull ImageView payoutsIcon,
      @NonNull RoundConstraintLayout payoutsLayout, @NonNull TextView payoutsTitle,
      @NonNull ImageView permissionIcon, @NonNull HorizontalProgressView progress,
      @NonNull TextView progressTv, @NonNull ImageView redPackIcon,
      @NonNull RedPackRechargeView redPackRecharge, @NonNull RoundTextView rewardMoney,
      @NonNull ImageView signIn, @NonNull ImageView signInIcon,
      @NonNull RoundConstraintLayout signInLayout, @NonNull TextView signInTv,
      @NonNull ImageView startGuess, @NonNull TextView statement, @NonNull TextView stepCount,
      @NonNull TextView stepText, @NonNull TextView stepTv, @NonNull RoundTextView takeMoney) {
    this.rootView = rootView;
    this.addTips = addTips;
    this.audioRedPack = audioRedPack;
    this.countPermission = countPermission;
    this.crashIcon = crashIcon;
    this.crashLayout = crashLayout;
    this.crashOut = crashOut;
    this.deviceId = deviceId;
    this.floatIcon1 = floatIcon1;
    this.floatIcon2 = floatIcon2;
    this.floatIcon3 = floatIcon3;
    this.flyView = flyView;
    this.getCrash = getCrash;
    this.middleMan = middleMan;
    this.middleRedBag = middleRedBag;
    this.moneyCount = moneyCount;
    this.moneyLayout = moneyLayout;
    this.newIcon = newIcon;
    this.newLayout = newLayout;
    this.newTitle = newTitle;
    this.payoutsButton = payoutsButton;
    this.payoutsIcon = payoutsIcon;
    this.payoutsLayout = payoutsLayout;
    this.payoutsTitle = payoutsTitle;
    this.permissionIcon = permissionIcon;
    this.progress = progress;
    this.progressTv = progressTv;
    this.redPackIcon = redPackIcon;
    this.redPackRecharge = redPackRecharge;
    this.rewardMoney = rewardMoney;
    this.signIn = signIn;
    this.signInIcon = signInIcon;
    this.signInLayout = signInLayout;
    this.signInTv = signInTv;
    this.startGuess = startGuess;
    this.statement = statement;
    this.stepCount = stepCount;
    this.stepText = stepText;
    this.stepTv = stepTv;
    this.takeMoney = takeMoney;
  }

  /**
   * Returns the same stored root on every call; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the root element
   * are not turned into layout parameters; a caller that later adds the root to a container gets
   * that container's defaults unless it sets its own.
   */
  @NonNull
  public static CommonSdkStepFragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
   * because it is used directly in addView.
   */
  @NonNull
  public static CommonSdkStepFragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing parent lets the inflater build layout parameters that
    // fit parent. It also makes inflate return the new root itself rather than parent, which is
    // what bind needs; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.common_sdk_step_fragment_step, parent, false);
    // Attaching happens before bind runs, so the view is already inside parent even if bind then
    // throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the expected ids, not only one produced by the inflate
   * methods, as long as rootView is a ConstraintLayout. findViewById searches rootView and all its
   * descendants, so ids nested at any depth are found.
   */
  @NonNull
  public static CommonSdkStepFragmentStepBinding bind(@NonNull View rootView) {
    // Holds the id of the first view that could not be found. It is assigned only on the paths
    // that break out of the labeled block, and those paths are the only way to reach the code
    // after the block.
    int id;
    // Labeled block used as a jump target: each failed lookup records its id and breaks out, which
    // skips the return so control lands on the exception below. A full pass with no missing view
    // returns from inside the block.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if both add_tips and
      // take_money are absent, only add_tips is reported.
      TextView addTips = rootView.findViewById(R.id.add_tips);
      if (addTips == null) {
        id = R.id.add_tips;
        break missingId;
      }
      // Assigning to a typed local casts the result of findViewById to this view class. A view
      // under this id that has an unrelated type therefore throws ClassCastException here instead
      // of yielding null.
      AudioRedPackRechargeView audioRedPack = rootView.findViewById(R.id.audio_redPack);
      if (audioRedPack == null) {
        id = R.id.audio_redPack;
        break missingId;
      }
      TextView countPermission = rootView.findViewById(R.id.count_permission);
      if (countPermission == null) {
        id = R.id.count_permission;
        break missingId;
      }
      ImageView crashIcon = rootView.findViewById(R.id.crash_icon);
      if (crashIcon == null) {
        id = R.id.crash_icon;
        break missingId;
      }
      ConstraintLayout crashLayout = rootView.findViewById(R.id.crash_layout);
      if (crashLayout == null) {
        id = R.id.crash_layout;
        break missingId;
      }
      TextView crashOut = rootView.findViewById(R.id.crash_out);
      if (crashOut == null) {
        id = R.id.crash_out;
        break missingId;
      }
      TextView deviceId = rootView.findViewById(R.id.device_id);
      if (deviceId == null) {
        id = R.id.device_id;
        break missingId;
      }
      FloatingImageView floatIcon1 = rootView.findViewById(R.id.float_icon1);
      if (floatIcon1 == null) {
        id = R.id.float_icon1;
        break missingId;
      }
      FloatingImageView floatIcon2 = rootView.findViewById(R.id.float_icon2);
      if (floatIcon2 == null) {
        id = R.id.float_icon2;
        break missingId;
      }
      FloatingImageView floatIcon3 = rootView.findViewById(R.id.float_icon3);
      if (floatIcon3 == null) {
        id = R.id.float_icon3;
        break missingId;
      }
      RedPacketFlyView flyView = rootView.findViewById(R.id.flyView);
      if (flyView == null) {
        id = R.id.flyView;
        break missingId;
      }
      RoundTextView getCrash = rootView.findViewById(R.id.get_crash);
      if (getCrash == null) {
        id = R.id.get_crash;
        break missingId;
      }
      ImageView middleMan = rootView.findViewById(R.id.middle_man);
      if (middleMan == null) {
        id = R.id.middle_man;
        break missingId;
      }
      ImageView middleRedBag = rootView.findViewById(R.id.middle_redBag);
      if (middleRedBag == null) {
        id = R.id.middle_redBag;
        break missingId;
      }
      TextView moneyCount = rootView.findViewById(R.id.money_count);
      if (moneyCount == null) {
        id = R.id.money_count;
        break missingId;
      }
      RoundConstraintLayout moneyLayout = rootView.findViewById(R.id.money_layout);
      if (moneyLayout == null) {
        id = R.id.money_layout;
        break missingId;
      }
      ImageView newIcon = rootView.findViewById(R.id.new_icon);
      if (newIcon == null) {
        id = R.id.new_icon;
        break missingId;
      }
      RoundConstraintLayout newLayout = rootView.findViewById(R.id.new_layout);
      if (newLayout == null) {
        id = R.id.new_layout;
        break missingId;
      }
      TextView newTitle = rootView.findViewById(R.id.new_title);
      if (newTitle == null) {
        id = R.id.new_title;
        break missingId;
      }
      RoundTextView payoutsButton = rootView.findViewById(R.id.payouts_button);
      if (payoutsButton == null) {
        id = R.id.payouts_button;
        break missingId;
      }
      ImageView payoutsIcon = rootView.findViewById(R.id.payouts_icon);
      if (payoutsIcon == null) {
        id = R.id.payouts_icon;
        break missingId;
      }
      RoundConstraintLayout payoutsLayout = rootView.findViewById(R.id.payouts_layout);
      if (payoutsLayout == null) {
        id = R.id.payouts_layout;
        break missingId;
      }
      TextView payoutsTitle = rootView.findViewById(R.id.payouts_title);
      if (payoutsTitle == null) {
        id = R.id.payouts_title;
        break missingId;
      }
      ImageView permissionIcon = rootView.findViewById(R.id.permission_icon);
      if (permissionIcon == null) {
        id = R.id.permission_icon;
        break missingId;
      }
      HorizontalProgressView progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }
      TextView progressTv = rootView.findViewById(R.id.progress_tv);
      if (progressTv == null) {
        id = R.id.progress_tv;
        break missingId;
      }
      ImageView redPackIcon = rootView.findViewById(R.id.redPack_icon);
      if (redPackIcon == null) {
        id = R.id.redPack_icon;
        break missingId;
      }
      RedPackRechargeView redPackRecharge = rootView.findViewById(R.id.redPack_recharge);
      if (redPackRecharge == null) {
        id = R.id.redPack_recharge;
        break missingId;
      }
      RoundTextView rewardMoney = rootView.findViewById(R.id.reward_money);
      if (rewardMoney == null) {
        id = R.id.reward_money;
        break missingId;
      }
      ImageView signIn = rootView.findViewById(R.id.sign_in);
      if (signIn == null) {
        id = R.id.sign_in;
        break missingId;
      }
      ImageView signInIcon = rootView.findViewById(R.id.signIn_icon);
      if (signInIcon == null) {
        id = R.id.signIn_icon;
        break missingId;
      }
      RoundConstraintLayout signInLayout = rootView.findViewById(R.id.signIn_layout);
      if (signInLayout == null) {
        id = R.id.signIn_layout;
        break missingId;
      }
      TextView signInTv = rootView.findViewById(R.id.signIn_tv);
      if (signInTv == null) {
        id = R.id.signIn_tv;
        break missingId;
      }
      ImageView startGuess = rootView.findViewById(R.id.start_guess);
      if (startGuess == null) {
        id = R.id.start_guess;
        break missingId;
      }
      TextView statement = rootView.findViewById(R.id.statement);
      if (statement == null) {
        id = R.id.statement;
        break missingId;
      }
      TextView stepCount = rootView.findViewById(R.id.step_count);
      if (stepCount == null) {
        id = R.id.step_count;
        break missingId;
      }
      TextView stepText = rootView.findViewById(R.id.step_text);
      if (stepText == null) {
        id = R.id.step_text;
        break missingId;
      }
      TextView stepTv = rootView.findViewById(R.id.step_tv);
      if (stepTv == null) {
        id = R.id.step_tv;
        break missingId;
      }
      RoundTextView takeMoney = rootView.findViewById(R.id.take_money);
      if (takeMoney == null) {
        id = R.id.take_money;
        break missingId;
      }

      // Reached only after all 39 lookups returned non-null. The cast of rootView is the last
      // check, so a root that is not a ConstraintLayout fails here with ClassCastException even
      // though every child was found.
      return new CommonSdkStepFragmentStepBinding((ConstraintLayout) rootView, addTips,
          audioRedPack, countPermission, crashIcon, crashLayout, crashOut, deviceId, floatIcon1,
          floatIcon2, floatIcon3, flyView, getCrash, middleMan, middleRedBag, moneyCount,
          moneyLayout, newIcon, newLayout, newTitle, payoutsButton, payoutsIcon, payoutsLayout,
          payoutsTitle, permissionIcon, progress, progressTv, redPackIcon, redPackRecharge,
          rewardMoney, signIn, signInIcon, signInLayout, signInTv, startGuess, statement,
          stepCount, stepText, stepTv, takeMoney);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the error
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode with the resource name appended. Throwing
    // here makes a layout that lacks a required view fail at bind time, rather than later when the
    // field would be used.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
