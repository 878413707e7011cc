/*
 * Binds the reaction-train screen layout, whose root is a RoundConstraintLayout, to final fields
 * for its finish and refresh images, recycler list, texts, time label and timer image. Both
 * inflate overloads end in bind, which can also be called directly on a root inflated elsewhere.
 * Children are resolved in declaration order, and the instance is built only when all eight are
 * present. Otherwise a NullPointerException names the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationReactionTrainViewBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so getRoot returns that subtype and bind requires the root to
   * be one.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * A separate child found by the id layout, held apart from rootView even though both fields
   * share a type.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final ImageView reactionTrainFinish;

  @NonNull
  public final RecyclerView reactionTrainRecycler;

  @NonNull
  public final ImageView reactionTrainRefresh;

  @NonNull
  public final TextView reactionTrainSpotLine;

  @NonNull
  public final TextView reactionTrainText;

  @NonNull
  public final RoundTextView reactionTrainTime;

  @NonNull
  public final ImageView tvTimer;

  private EducationReactionTrainViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout layout, @NonNull ImageView reactionTrainFinish,
      @NonNull RecyclerView reactionTrainRecycler, @NonNull ImageView reactionTrainRefresh,
      @NonNull TextView reactionTrainSpotLine, @NonNull TextView reactionTrainText,
      @NonNull RoundTextView reactionTrainTime, @NonNull ImageView tvTimer) {
    this.rootView = rootView;
    this.layout = layout;
    this.reactionTrainFinish = reactionTrainFinish;
    this.reactionTrainRecycler = reactionTrainRecycler;
    this.reactionTrainRefresh = reactionTrainRefresh;
    this.reactionTrainSpotLine = reactionTrainSpotLine;
    this.reactionTrainText = reactionTrainText;
    this.reactionTrainTime = reactionTrainTime;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationReactionTrainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationReactionTrainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when one is given, only supplies layout parameters here; attaching happens
    // separately so that the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.education_reaction_train_view, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationReactionTrainViewBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Keeping id outside the block lets the error path below report whichever lookup failed last.
    missingId: {
      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.reaction_train_finish;
      ImageView reactionTrainFinish = rootView.findViewById(id);
      if (reactionTrainFinish == null) {
        break missingId;
      }

      id = R.id.reaction_train_recycler;
      // Assigning the result to a narrower type such as RecyclerView throws ClassCastException if
      // the view with this id is of another class.
      RecyclerView reactionTrainRecycler = rootView.findViewById(id);
      if (reactionTrainRecycler == null) {
        break missingId;
      }

      id = R.id.reaction_train_refresh;
      ImageView reactionTrainRefresh = rootView.findViewById(id);
      if (reactionTrainRefresh == null) {
        break missingId;
      }

      id = R.id.reaction_train_spot_line;
      TextView reactionTrainSpotLine = rootView.findViewById(id);
      if (reactionTrainSpotLine == null) {
        break missingId;
      }

      id = R.id.reaction_train_text;
      TextView reactionTrainText = rootView.findViewById(id);
      if (reactionTrainText == null) {
        break missingId;
      }

      id = R.id.reaction_train_time;
      RoundTextView reactionTrainTime = rootView.findViewById(id);
      if (reactionTrainTime == null) {
        break missingId;
      }

      // Example: if every earlier view is present but tvTimer is missing, id ends as R.id.tvTimer
      // and only that name is reported, even though seven lookups succeeded.
      id = R.id.tvTimer;
      ImageView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoundConstraintLayout.
      return new EducationReactionTrainViewBinding((RoundConstraintLayout) rootView, layout,
          reactionTrainFinish, reactionTrainRecycler, reactionTrainRefresh, reactionTrainSpotLine,
          reactionTrainText, reactionTrainTime, tvTimer);
    }
    // Converts the numeric id into its readable resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
