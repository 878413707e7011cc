/*
 * Collects typed references to the fourteen child views of the common_sdk_step_dialog_turn_table
 * layout under a ConstraintLayout root. Callers either use an inflate overload, which forwards the
 * new root to bind, or call bind on a view they inflated themselves. bind resolves each id in a
 * fixed order and returns an instance only when none is missing. Otherwise it throws with the name
 * of the first id that failed. Once built, the fields never change.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.robinhood.ticker.TickerView;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogTurnTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final ImageView close;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so showing or hiding
   * it affects those views together rather than a single widget.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView guideIv;

  /**
   * Also a Group, so its referenced views change visibility with it, separately from group.
   */
  @NonNull
  public final Group isTurnGroup;

  @NonNull
  public final ImageView isTurnIv;

  @NonNull
  public final TextView isTurnTv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final HorizontalProgressView loadingProgress;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final RoundTextView topTitle;

  @NonNull
  public final ImageView turnDouble;

  /**
   * A TickerView from the Robinhood ticker library, which animates changes between text values,
   * rather than a plain TextView.
   */
  @NonNull
  public final TickerView turnTv;

  private CommonSdkStepDialogTurnTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomIv, @NonNull ImageView close, @NonNull Group group,
      @NonNull ImageView guideIv, @NonNull Group isTurnGroup, @NonNull ImageView isTurnIv,
      @NonNull TextView isTurnTv, @NonNull RoundConstraintLayout layout,
      @NonNull HorizontalProgressView loadingProgress, @NonNull TextView loadingTv,
      @NonNull ImageView topIv, @NonNull RoundTextView topTitle, @NonNull ImageView turnDouble,
      @NonNull TickerView turnTv) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.close = close;
    this.group = group;
    this.guideIv = guideIv;
    this.isTurnGroup = isTurnGroup;
    this.isTurnIv = isTurnIv;
    this.isTurnTv = isTurnTv;
    this.layout = layout;
    this.loadingProgress = loadingProgress;
    this.loadingTv = loadingTv;
    this.topIv = topIv;
    this.topTitle = topTitle;
    this.turnDouble = turnDouble;
    this.turnTv = turnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogTurnTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only contributes layout parameters, then attaches by
   * hand when attachToParent is true. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static CommonSdkStepDialogTurnTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_turn_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogTurnTableBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the labeled block can report it.
    int id;
    // Lookups run from bottom_iv to turn_tv, and the first null result breaks out here. With both
    // guide_iv and top_iv missing, the error names guide_iv.
    missingId: {
      id = R.id.bottom_iv;
      ImageView bottomIv = rootView.findViewById(id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.is_turn_group;
      Group isTurnGroup = rootView.findViewById(id);
      if (isTurnGroup == null) {
        break missingId;
      }

      id = R.id.is_turn_iv;
      ImageView isTurnIv = rootView.findViewById(id);
      if (isTurnIv == null) {
        break missingId;
      }

      id = R.id.is_turn_tv;
      TextView isTurnTv = rootView.findViewById(id);
      if (isTurnTv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      HorizontalProgressView loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.top_title;
      RoundTextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.turn_double;
      ImageView turnDouble = rootView.findViewById(id);
      if (turnDouble == null) {
        break missingId;
      }

      id = R.id.turn_tv;
      TickerView turnTv = rootView.findViewById(id);
      if (turnTv == null) {
        break missingId;
      }

      // Only reached when every lookup found a view. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new CommonSdkStepDialogTurnTableBinding((ConstraintLayout) rootView, bottomIv, close,
          group, guideIv, isTurnGroup, isTurnIv, isTurnTv, layout, loadingProgress, loadingTv, topIv,
          topTitle, turnDouble, turnTv);
    }
    // The numeric id is turned into its resource name and appended to the decoded text, giving a
    // NullPointerException that names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
