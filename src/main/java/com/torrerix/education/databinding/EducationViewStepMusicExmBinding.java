/*
 * Wraps the education_view_step_music_exm layout, exposing its twenty-three child views as public
 * final fields: borders, counters, two CircleProgressViews, icons and the RoundConstraintLayout
 * top section. inflate always passes through bind, and bind is the only caller of the private
 * constructor, so a binding exists only once every child has been found. bind looks the ids up in
 * a fixed order and stops at the first miss, throwing with that id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewStepMusicExmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot, which returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three border ids are looked up as plain View, so only View methods are available on them
   * without a further cast.
   */
  @NonNull
  public final View border;

  @NonNull
  public final View borderCorrect;

  @NonNull
  public final View borderCount;

  @NonNull
  public final ImageView collect;

  /**
   * Typed RoundTextView here, so the container id in this layout must be a RoundTextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView correctCountTv;

  @NonNull
  public final CircleProgressView correctProgress;

  @NonNull
  public final TextView correctWeight;

  @NonNull
  public final TextView correctWeightCount;

  @NonNull
  public final TextView correctWeightCountTv;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView mistakes;

  @NonNull
  public final TextView number;

  @NonNull
  public final CircleProgressView numberProgress;

  @NonNull
  public final TextView numberWeight;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView toExm;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final RoundConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; bind
   * passes its arguments in this same order.
   */
  private EducationViewStepMusicExmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull View borderCorrect, @NonNull View borderCount,
      @NonNull ImageView collect, @NonNull RoundTextView container,
      @NonNull TextView correct, @NonNull TextView correctCount,
      @NonNull TextView correctCountTv, @NonNull CircleProgressView correctProgress,
      @NonNull TextView correctWeight, @NonNull TextView correctWeightCount,
      @NonNull TextView correctWeightCountTv, @NonNull TextView count, @NonNull TextView countTv,
      @NonNull ImageView history, @NonNull ImageView mistakes, @NonNull TextView number,
      @NonNull CircleProgressView numberProgress, @NonNull TextView numberWeight,
      @NonNull TextView title, @NonNull RoundTextView toExm, @NonNull TextView todayTitle,
      @NonNull RoundConstraintLayout topLayout) {
    this.rootView = rootView;
    this.border = border;
    this.borderCorrect = borderCorrect;
    this.borderCount = borderCount;
    this.collect = collect;
    this.container = container;
    this.correct = correct;
    this.correctCount = correctCount;
    this.correctCountTv = correctCountTv;
    this.correctProgress = correctProgress;
    this.correctWeight = correctWeight;
    this.correctWeightCount = correctWeightCount;
    this.correctWeightCountTv = correctWeightCountTv;
    this.count = count;
    this.countTv = countTv;
    this.history = history;
    this.mistakes = mistakes;
    this.number = number;
    this.numberProgress = numberProgress;
    this.numberWeight = numberWeight;
    this.title = title;
    this.toExm = toExm;
    this.todayTitle = todayTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStepMusicExmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against a parent and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicExmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, and attachment is done by addView below when
    // attachToParent is true. The returned binding's root is therefore the inflated view, never
    // the parent.
    View root = inflater.inflate(R.layout.education_view_step_music_exm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root and resolves every child from it; it never inflates or
   * attaches anything itself.
   */
  @NonNull
  public static EducationViewStepMusicExmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after it can still read the last
    // id tried.
    int id;
    // Lookups run in this order and stop at the first null. If correct_count were absent, border
    // through correct would succeed and id would be left at R.id.correct_count. Later ids would
    // never be checked, and the exception would name correct_count.
    missingId: {
      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_correct;
      View borderCorrect = rootView.findViewById(id);
      if (borderCorrect == null) {
        break missingId;
      }

      id = R.id.border_count;
      View borderCount = rootView.findViewById(id);
      if (borderCount == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.correct;
      TextView correct = rootView.findViewById(id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.correct_count;
      TextView correctCount = rootView.findViewById(id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.correct_count_tv;
      TextView correctCountTv = rootView.findViewById(id);
      if (correctCountTv == null) {
        break missingId;
      }

      id = R.id.correct_progress;
      CircleProgressView correctProgress = rootView.findViewById(id);
      if (correctProgress == null) {
        break missingId;
      }

      id = R.id.correct_weight;
      TextView correctWeight = rootView.findViewById(id);
      if (correctWeight == null) {
        break missingId;
      }

      id = R.id.correct_weight_count;
      TextView correctWeightCount = rootView.findViewById(id);
      if (correctWeightCount == null) {
        break missingId;
      }

      id = R.id.correct_weight_count_tv;
      TextView correctWeightCountTv = rootView.findViewById(id);
      if (correctWeightCountTv == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.mistakes;
      ImageView mistakes = rootView.findViewById(id);
      if (mistakes == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_progress;
      CircleProgressView numberProgress = rootView.findViewById(id);
      if (numberProgress == null) {
        break missingId;
      }

      id = R.id.number_weight;
      TextView numberWeight = rootView.findViewById(id);
      if (numberWeight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The resource id uses the name to_Exm, while the field and local are toExm.
      id = R.id.to_Exm;
      RoundTextView toExm = rootView.findViewById(id);
      if (toExm == null) {
        break missingId;
      }

      id = R.id.today_title;
      TextView todayTitle = rootView.findViewById(id);
      if (todayTitle == null) {
        break missingId;
      }

      // top_layout is the last id checked, so a failure here means every other child was found.
      id = R.id.top_layout;
      RoundConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast needs the layout root to be
      // a ConstraintLayout.
      return new EducationViewStepMusicExmBinding((ConstraintLayout) rootView, border, borderCorrect,
          borderCount, collect, container, correct, correctCount, correctCountTv, correctProgress,
          correctWeight, correctWeightCount, correctWeightCountTv, count, countTv, history, mistakes,
          number, numberProgress, numberWeight, title, toExm, todayTitle, topLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // findViewById returns null rather than throwing for a missing id, so this exception is the
    // only failure signal bind gives.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
