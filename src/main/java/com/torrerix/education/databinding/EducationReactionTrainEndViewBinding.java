/*
 * Binds the reaction-training end screen. inflate loads the layout, and bind finds sixteen child
 * views by id and stores them with the root in final fields. The first seven are back, layout,
 * next and the end image, score, spot line and title views. The other nine are text views whose
 * fields text70 to text78 map to the ids textView70 to textView78. Any failed lookup stops binding
 * and the exception names the first missing id, so a caller never gets a binding with an absent
 * field.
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

public final class EducationReactionTrainEndViewBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as a ConstraintLayout after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final ImageView reactionTrainEndImg;

  @NonNull
  public final TextView reactionTrainEndScore;

  @NonNull
  public final TextView reactionTrainEndSpotLine;

  @NonNull
  public final TextView reactionTrainEndTitle;

  /**
   * Field names drop the "View" part of the id: text70 is bound from R.id.textView70, and so on up
   * to text78. Renaming an id in the layout means changing the matching lookup in bind.
   */
  @NonNull
  public final TextView text70;

  @NonNull
  public final TextView text71;

  @NonNull
  public final TextView text72;

  @NonNull
  public final TextView text73;

  @NonNull
  public final TextView text74;

  @NonNull
  public final TextView text75;

  @NonNull
  public final TextView text76;

  @NonNull
  public final TextView text77;

  @NonNull
  public final TextView text78;

  /**
   * The parameter order must match the argument order in bind; all of these parameters are
   * TextViews, so swapping two of them would still compile but bind the wrong views.
   */
  private EducationReactionTrainEndViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout layout, @NonNull RoundTextView next,
      @NonNull ImageView reactionTrainEndImg, @NonNull TextView reactionTrainEndScore,
      @NonNull TextView reactionTrainEndSpotLine, @NonNull TextView reactionTrainEndTitle,
      @NonNull TextView text70, @NonNull TextView text71, @NonNull TextView text72,
      @NonNull TextView text73, @NonNull TextView text74, @NonNull TextView text75,
      @NonNull TextView text76, @NonNull TextView text77, @NonNull TextView text78) {
    this.rootView = rootView;
    this.back = back;
    this.layout = layout;
    this.next = next;
    this.reactionTrainEndImg = reactionTrainEndImg;
    this.reactionTrainEndScore = reactionTrainEndScore;
    this.reactionTrainEndSpotLine = reactionTrainEndSpotLine;
    this.reactionTrainEndTitle = reactionTrainEndTitle;
    this.text70 = text70;
    this.text71 = text71;
    this.text72 = text72;
    this.text73 = text73;
    this.text74 = text74;
    this.text75 = text75;
    this.text76 = text76;
    this.text77 = text77;
    this.text78 = text78;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationReactionTrainEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationReactionTrainEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so it only supplies layout params; the addView
    // below attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_reaction_train_end_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationReactionTrainEndViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The seven named views are checked first, in field order from back to the end title, and the
    // numbered text views after them.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_img;
      ImageView reactionTrainEndImg = rootView.findViewById(id);
      if (reactionTrainEndImg == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_score;
      TextView reactionTrainEndScore = rootView.findViewById(id);
      if (reactionTrainEndScore == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_spot_line;
      TextView reactionTrainEndSpotLine = rootView.findViewById(id);
      if (reactionTrainEndSpotLine == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_title;
      TextView reactionTrainEndTitle = rootView.findViewById(id);
      if (reactionTrainEndTitle == null) {
        break missingId;
      }

      // The numbered text views are checked in ascending order. For example, if textView72 and
      // textView76 are both absent, the exception names textView72.
      id = R.id.textView70;
      TextView text70 = rootView.findViewById(id);
      if (text70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView text71 = rootView.findViewById(id);
      if (text71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView text72 = rootView.findViewById(id);
      if (text72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView text73 = rootView.findViewById(id);
      if (text73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView text74 = rootView.findViewById(id);
      if (text74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView text75 = rootView.findViewById(id);
      if (text75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView text76 = rootView.findViewById(id);
      if (text76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView text77 = rootView.findViewById(id);
      if (text77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView text78 = rootView.findViewById(id);
      if (text78 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all sixteen lookups succeed, so a wrong root
      // type is reported only when every child is present.
      return new EducationReactionTrainEndViewBinding((ConstraintLayout) rootView, back, layout,
          next, reactionTrainEndImg, reactionTrainEndScore, reactionTrainEndSpotLine,
          reactionTrainEndTitle, text70, text71, text72, text73, text74, text75, text76, text77,
          text78);
    }
    // The full resource name of the first missing id is appended to the result of
    // StringDecoder.decode to form the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
