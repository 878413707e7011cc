/*
 * Holds typed references to the views of the dialog_step_five_chess_final_pve layout, so callers
 * can reach them without their own findViewById calls. Callers either use inflate, which builds
 * the layout and hands the new tree to bind, or call bind directly on a tree that already exists.
 * bind looks up all nine child views by id and throws at the first one it cannot find; otherwise
 * it passes them with the root to the private constructor. Every field is final and set once, so a
 * binding always refers to a single view tree.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class DialogStepFiveChessFinalPveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView fiveChessPveFinalAgain;

  @NonNull
  public final TextView fiveChessPveFinalContent;

  @NonNull
  public final ImageView fiveChessPveFinalExist;

  @NonNull
  public final TextView fiveChessPveFinalExistText;

  @NonNull
  public final TextView fiveChessPveFinalTime;

  @NonNull
  public final ImageView fiveChessPveFinalTitle;

  @NonNull
  public final ImageView fiveChessPveFinalTitle1;

  @NonNull
  public final TextView fiveChessPveFinalTitleText;

  @NonNull
  public final RoundTextView fiveStepPVEFinalContainer;

  private DialogStepFiveChessFinalPveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView fiveChessPveFinalAgain, @NonNull TextView fiveChessPveFinalContent,
      @NonNull ImageView fiveChessPveFinalExist, @NonNull TextView fiveChessPveFinalExistText,
      @NonNull TextView fiveChessPveFinalTime, @NonNull ImageView fiveChessPveFinalTitle,
      @NonNull ImageView fiveChessPveFinalTitle1, @NonNull TextView fiveChessPveFinalTitleText,
      @NonNull RoundTextView fiveStepPVEFinalContainer) {
    this.rootView = rootView;
    this.fiveChessPveFinalAgain = fiveChessPveFinalAgain;
    this.fiveChessPveFinalContent = fiveChessPveFinalContent;
    this.fiveChessPveFinalExist = fiveChessPveFinalExist;
    this.fiveChessPveFinalExistText = fiveChessPveFinalExistText;
    this.fiveChessPveFinalTime = fiveChessPveFinalTime;
    this.fiveChessPveFinalTitle = fiveChessPveFinalTitle;
    this.fiveChessPveFinalTitle1 = fiveChessPveFinalTitle1;
    this.fiveChessPveFinalTitleText = fiveChessPveFinalTitleText;
    this.fiveStepPVEFinalContainer = fiveStepPVEFinalContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepFiveChessFinalPveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepFiveChessFinalPveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root can get layout params from it; attaching is
    // always done by hand below, which is why false is passed.
    View root = inflater.inflate(R.layout.dialog_step_five_chess_final_pve, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepFiveChessFinalPveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found and skips the remaining lookups.
    missingId: {
      id = R.id.five_chess_pve_final_again;
      RoundTextView fiveChessPveFinalAgain = rootView.findViewById(id);
      if (fiveChessPveFinalAgain == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_content;
      TextView fiveChessPveFinalContent = rootView.findViewById(id);
      if (fiveChessPveFinalContent == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_exist;
      ImageView fiveChessPveFinalExist = rootView.findViewById(id);
      if (fiveChessPveFinalExist == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_exist_text;
      TextView fiveChessPveFinalExistText = rootView.findViewById(id);
      if (fiveChessPveFinalExistText == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_time;
      TextView fiveChessPveFinalTime = rootView.findViewById(id);
      if (fiveChessPveFinalTime == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_title;
      ImageView fiveChessPveFinalTitle = rootView.findViewById(id);
      if (fiveChessPveFinalTitle == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_title1;
      ImageView fiveChessPveFinalTitle1 = rootView.findViewById(id);
      if (fiveChessPveFinalTitle1 == null) {
        break missingId;
      }

      id = R.id.five_chess_pve_final_title_text;
      TextView fiveChessPveFinalTitleText = rootView.findViewById(id);
      if (fiveChessPveFinalTitleText == null) {
        break missingId;
      }

      id = R.id.five_step_PVE_final_container;
      RoundTextView fiveStepPVEFinalContainer = rootView.findViewById(id);
      if (fiveStepPVEFinalContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found; a root of
      // another type throws ClassCastException here.
      return new DialogStepFiveChessFinalPveBinding((ConstraintLayout) rootView,
          fiveChessPveFinalAgain, fiveChessPveFinalContent, fiveChessPveFinalExist,
          fiveChessPveFinalExistText, fiveChessPveFinalTime, fiveChessPveFinalTitle,
          fiveChessPveFinalTitle1, fiveChessPveFinalTitleText, fiveStepPVEFinalContainer);
    }
    // Example: if only five_chess_pve_final_content is absent, the first lookup passes and the
    // second breaks with id set to R.id.five_chess_pve_final_content. The message then ends with
    // that id's full resource name, which ends in id/five_chess_pve_final_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
