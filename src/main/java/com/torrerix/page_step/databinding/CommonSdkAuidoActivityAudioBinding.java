/*
 * Holds the inflated common_sdk_auido_activity_audio view tree together with final references to
 * 24 of its child views: text views, image views, four RoundTextView items and a RedPacketFlyView.
 * Both inflate overloads build the tree and hand it to bind. bind looks up every child by id in
 * one fixed order, stops at the first null and reports that id in a NullPointerException. Only
 * after all 24 lookups succeed does it call the private constructor, which stores each view once.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringDecoder;

public final class CommonSdkAuidoActivityAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTips;

  @NonNull
  public final ImageView answerBg;

  @NonNull
  public final ImageView audioBg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView crashOut;

  @NonNull
  public final ImageView crashOutBg;

  /**
   * The view at R.id.flyView must be a RedPacketFlyView or a subclass; otherwise bind throws
   * ClassCastException.
   */
  @NonNull
  public final RedPacketFlyView flyView;

  /**
   * item1 to item4 must be RoundTextView instances in the layout, while itemA to itemD below only
   * need to be TextView.
   */
  @NonNull
  public final RoundTextView item1;

  @NonNull
  public final RoundTextView item2;

  @NonNull
  public final RoundTextView item3;

  @NonNull
  public final RoundTextView item4;

  @NonNull
  public final TextView itemA;

  @NonNull
  public final TextView itemB;

  @NonNull
  public final ImageView itemBg1;

  @NonNull
  public final ImageView itemBg2;

  @NonNull
  public final ImageView itemBg3;

  @NonNull
  public final ImageView itemBg4;

  @NonNull
  public final TextView itemC;

  @NonNull
  public final TextView itemD;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView redPackImage;

  @NonNull
  public final ImageView rhymeBg;

  @NonNull
  public final ImageView tipsImage;

  /**
   * Argument order in bind must match this parameter list exactly. Many parameters share the
   * ImageView or TextView type, so swapping two of them would still compile but would store the
   * wrong view in a field.
   */
  private CommonSdkAuidoActivityAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTips, @NonNull ImageView answerBg, @NonNull ImageView audioBg,
      @NonNull ImageView back, @NonNull TextView crashOut, @NonNull ImageView crashOutBg,
      @NonNull RedPacketFlyView flyView, @NonNull RoundTextView item1, @NonNull RoundTextView item2,
      @NonNull RoundTextView item3, @NonNull RoundTextView item4, @NonNull TextView itemA,
      @NonNull TextView itemB, @NonNull ImageView itemBg1, @NonNull ImageView itemBg2,
      @NonNull ImageView itemBg3, @NonNull ImageView itemBg4, @NonNull TextView itemC,
      @NonNull TextView itemD, @NonNull TextView money, @NonNull ImageView nextIv,
      @NonNull ImageView redPackIv, @NonNull ImageView rhymeBg, @NonNull ImageView tipsIv) {
    this.rootView = rootView;
    this.addTips = addTips;
    this.answerBg = answerBg;
    this.audioBg = audioBg;
    this.back = back;
    this.crashOut = crashOut;
    this.crashOutBg = crashOutBg;
    this.flyView = flyView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.itemA = itemA;
    this.itemB = itemB;
    this.itemBg1 = itemBg1;
    this.itemBg2 = itemBg2;
    this.itemBg3 = itemBg3;
    this.itemBg4 = itemBg4;
    this.itemC = itemC;
    this.itemD = itemD;
    this.money = money;
    this.nextImage = nextIv;
    this.redPackImage = redPackIv;
    this.rhymeBg = rhymeBg;
    this.tipsImage = tipsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which must be a ConstraintLayout; any other root type fails
    // with ClassCastException in bind's final return.
    return rootView;
  }

  @NonNull
  public static CommonSdkAuidoActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAuidoActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; the root is
    // attached by addView below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_sdk_auido_activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAuidoActivityAudioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if item_3 and money are
      // both absent, nine lookups succeed, the tenth fails on item_3, and money is never searched
      // for.
      id = R.id.add_tips;
      TextView addTips = (TextView) rootView.findViewById(id);
      if (addTips == null) {
        break missingId;
      }

      id = R.id.answer_bg;
      ImageView answerBg = (ImageView) rootView.findViewById(id);
      if (answerBg == null) {
        break missingId;
      }

      id = R.id.audio_bg;
      ImageView audioBg = (ImageView) rootView.findViewById(id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.crash_out;
      TextView crashOut = (TextView) rootView.findViewById(id);
      if (crashOut == null) {
        break missingId;
      }

      id = R.id.crash_out_bg;
      ImageView crashOutBg = (ImageView) rootView.findViewById(id);
      if (crashOutBg == null) {
        break missingId;
      }

      // Unlike most lookups, this one casts to a custom view class, so the layout must declare
      // that exact type or a subclass here.
      id = R.id.flyView;
      RedPacketFlyView flyView = (RedPacketFlyView) rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.item_1;
      RoundTextView item1 = (RoundTextView) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      RoundTextView item2 = (RoundTextView) rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      RoundTextView item3 = (RoundTextView) rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      RoundTextView item4 = (RoundTextView) rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item_A;
      TextView itemA = (TextView) rootView.findViewById(id);
      if (itemA == null) {
        break missingId;
      }

      id = R.id.item_B;
      TextView itemB = (TextView) rootView.findViewById(id);
      if (itemB == null) {
        break missingId;
      }

      id = R.id.item_bg1;
      ImageView itemBg1 = (ImageView) rootView.findViewById(id);
      if (itemBg1 == null) {
        break missingId;
      }

      id = R.id.item_bg2;
      ImageView itemBg2 = (ImageView) rootView.findViewById(id);
      if (itemBg2 == null) {
        break missingId;
      }

      id = R.id.item_bg3;
      ImageView itemBg3 = (ImageView) rootView.findViewById(id);
      if (itemBg3 == null) {
        break missingId;
      }

      id = R.id.item_bg4;
      ImageView itemBg4 = (ImageView) rootView.findViewById(id);
      if (itemBg4 == null) {
        break missingId;
      }

      id = R.id.item_C;
      TextView itemC = (TextView) rootView.findViewById(id);
      if (itemC == null) {
        break missingId;
      }

      id = R.id.item_D;
      TextView itemD = (TextView) rootView.findViewById(id);
      if (itemD == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextImage = (ImageView) rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.red_pack_iv;
      ImageView redPackImage = (ImageView) rootView.findViewById(id);
      if (redPackImage == null) {
        break missingId;
      }

      id = R.id.rhyme_bg;
      ImageView rhymeBg = (ImageView) rootView.findViewById(id);
      if (rhymeBg == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsImage = (ImageView) rootView.findViewById(id);
      if (tipsImage == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null, so the constructor never receives a
      // null view.
      return new CommonSdkAuidoActivityAudioBinding((ConstraintLayout) rootView, addTips, answerBg,
          audioBg, back, crashOut, crashOutBg, flyView, item1, item2, item3, item4, itemA, itemB,
          itemBg1, itemBg2, itemBg3, itemBg4, itemC, itemD, money, nextImage, redPackImage, rhymeBg,
          tipsImage);
    }
    // Control gets here only through a break, so id is the first id whose lookup returned null;
    // getResourceName gives its package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
