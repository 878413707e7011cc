/*
 * Binds the views of the reaction-train entry layout to typed final fields, so callers can reach
 * each child without doing their own lookups. Both inflate overloads end in bind, and bind can
 * also be given a root that the caller inflated elsewhere. bind resolves the ten children in a
 * fixed order and builds an instance only when every one is found. Otherwise it throws, naming the
 * first id that was absent. After construction each instance holds the root, which getRoot
 * returns, together with the children, and none of these references change.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationReactionTrainEntryViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding contract requires; bind casts the
   * root it is given to ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every other public field, this is final and non-null once bind has returned.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView reactionTrainEntryCheckinTimes;

  @NonNull
  public final TextView reactionTrainEntryExeTimes;

  @NonNull
  public final ImageView reactionTrainEntryImg;

  @NonNull
  public final TextView reactionTrainEntryNewtime;

  @NonNull
  public final TextView reactionTrainEntrySpotLine;

  @NonNull
  public final RoundTextView reactionTrainEntryStartButton;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check by the time it arrives here.
   */
  private EducationReactionTrainEntryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout layout, @NonNull TextView reactionTrainEntryCheckinTimes,
      @NonNull TextView reactionTrainEntryExeTimes, @NonNull ImageView reactionTrainEntryImg,
      @NonNull TextView reactionTrainEntryNewtime, @NonNull TextView reactionTrainEntrySpotLine,
      @NonNull RoundTextView reactionTrainEntryStartButton, @NonNull TextView textView67,
      @NonNull TextView textView68, @NonNull TextView textView69) {
    this.rootView = rootView;
    this.layout = layout;
    this.reactionTrainEntryCheckinTimes = reactionTrainEntryCheckinTimes;
    this.reactionTrainEntryExeTimes = reactionTrainEntryExeTimes;
    this.reactionTrainEntryImg = reactionTrainEntryImg;
    this.reactionTrainEntryNewtime = reactionTrainEntryNewtime;
    this.reactionTrainEntrySpotLine = reactionTrainEntrySpotLine;
    this.reactionTrainEntryStartButton = reactionTrainEntryStartButton;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the caller adds it wherever it is needed.
   */
  @NonNull
  public static EducationReactionTrainEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the parent is dereferenced
   * to add the view.
   */
  @NonNull
  public static EducationReactionTrainEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand below keeps the returned view
    // equal to the layout root; with true, inflate would return the parent instead, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.education_reaction_train_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationReactionTrainEntryViewBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path with id still holding the resource that was not found.
    missingId: {
      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_checkin_times;
      TextView reactionTrainEntryCheckinTimes = rootView.findViewById(id);
      if (reactionTrainEntryCheckinTimes == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_exe_times;
      TextView reactionTrainEntryExeTimes = rootView.findViewById(id);
      if (reactionTrainEntryExeTimes == null) {
        break missingId;
      }

      // Example: if reaction_train_entry_img is absent, id keeps this value, the remaining lookups
      // are skipped, and the message ends with a name of the form
      // package:id/reaction_train_entry_img.
      id = R.id.reaction_train_entry_img;
      ImageView reactionTrainEntryImg = rootView.findViewById(id);
      if (reactionTrainEntryImg == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_newtime;
      TextView reactionTrainEntryNewtime = rootView.findViewById(id);
      if (reactionTrainEntryNewtime == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_spot_line;
      TextView reactionTrainEntrySpotLine = rootView.findViewById(id);
      if (reactionTrainEntrySpotLine == null) {
        break missingId;
      }

      id = R.id.reaction_train_entry_start_button;
      RoundTextView reactionTrainEntryStartButton = rootView.findViewById(id);
      if (reactionTrainEntryStartButton == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new EducationReactionTrainEntryViewBinding((ConstraintLayout) rootView, layout,
          reactionTrainEntryCheckinTimes, reactionTrainEntryExeTimes, reactionTrainEntryImg,
          reactionTrainEntryNewtime, reactionTrainEntrySpotLine, reactionTrainEntryStartButton,
          textView67, textView68, textView69);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the failure is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with that name to form the exception message.
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
