/*
 * Gives typed access to the spot-differences layout. The inflate overloads create the layout and
 * pass its root to bind. bind resolves flyView, judge_correct, recycler and tip in that order, and
 * the first one missing stops the binding with an exception. Otherwise it builds an immutable
 * holder of the four views plus the ConstraintLayout root.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.JudgeCorrectView;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringDecoder;

public final class CommonSdkFragmentSpotDifferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final JudgeCorrectView judgeCorrect;

  /**
   * Bound only as a view reference here; the binding does not configure it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView tip;

  private CommonSdkFragmentSpotDifferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedPacketFlyView flyView, @NonNull JudgeCorrectView judgeCorrect,
      @NonNull RecyclerView recycler, @NonNull ImageView tip) {
    this.rootView = rootView;
    this.flyView = flyView;
    this.judgeCorrect = judgeCorrect;
    this.recycler = recycler;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFragmentSpotDifferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentSpotDifferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens explicitly below, so the root passed
    // to bind is always the inflated layout.
    View root = inflater.inflate(R.layout.common_sdk_fragment_spot_differences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentSpotDifferencesBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order of the fields, so when several children are absent, the one
    // reported is the earliest in this sequence. For example, with both recycler and tip missing,
    // the message names recycler.
    missingId: {
      id = R.id.flyView;
      // The cast assumes the view with id flyView is a RedPacketFlyView; the same holds for each
      // typed lookup below.
      RedPacketFlyView flyView = (RedPacketFlyView) rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.judge_correct;
      JudgeCorrectView judgeCorrect = (JudgeCorrectView) rootView.findViewById(id);
      if (judgeCorrect == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = (ImageView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must be a ConstraintLayout.
      return new CommonSdkFragmentSpotDifferencesBinding((ConstraintLayout) rootView, flyView,
          judgeCorrect, recycler, tip);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeString("").concat(missingId));
  }
}
