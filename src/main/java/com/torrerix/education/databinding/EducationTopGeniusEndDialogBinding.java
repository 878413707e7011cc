/*
 * Binds the top-genius end dialog layout to five final fields: a back text, a container, an image,
 * a restart button and a score text. The field names drop the top_genius_dialog_ prefix their ids
 * carry, while the constructor parameters keep a long form and assign to the short fields. Both
 * inflate overloads end in bind, which builds the instance only when all five children are found
 * and otherwise throws, naming the first missing id.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationTopGeniusEndDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RoundTextView restart;

  @NonNull
  public final TextView score;

  /**
   * Parameter order must match the call in bind; back and score are both TextView, and container
   * and restart are both RoundTextView, so a swap would still compile but bind the wrong views.
   */
  private EducationTopGeniusEndDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topGeniusDialogBack, @NonNull RoundTextView topGeniusDialogContainer,
      @NonNull ImageView topGeniusDialogImg, @NonNull RoundTextView topGeniusDialogRestart,
      @NonNull TextView topGeniusDialogScore) {
    this.rootView = rootView;
    this.back = topGeniusDialogBack;
    this.container = topGeniusDialogContainer;
    this.img = topGeniusDialogImg;
    this.restart = topGeniusDialogRestart;
    this.score = topGeniusDialogScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root is returned; it is added to the parent below only
    // when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.education_top_genius_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Example: if top_genius_dialog_back is absent, the block exits at this first check and the
      // other four views are never looked up.
      id = R.id.top_genius_dialog_back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_restart;
      RoundTextView restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new EducationTopGeniusEndDialogBinding((ConstraintLayout) rootView, back, container,
          img, restart, score);
    }
    // Resolves the failing id to its readable resource name, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
