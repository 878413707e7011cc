/*
 * Gives typed access to the five views of the dialog_win_score_keeping_exist layout: one
 * container, a title, a content text and two buttons. Calling inflate creates the layout and then
 * calls bind, while calling bind alone wraps an existing tree. The binding is created only once
 * every lookup succeeds, so a missing id ends in an exception and not in a null field.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class DialogWinScoreKeepingExistBinding implements ViewBinding {
  /**
   * Same object the caller passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView winScoreKeepingExistDialogContainer;

  @NonNull
  public final TextView winScoreKeepingExistDialogContent;

  @NonNull
  public final RoundTextView winScoreKeepingExistDialogNo;

  @NonNull
  public final TextView winScoreKeepingExistDialogTitle;

  @NonNull
  public final RoundTextView winScoreKeepingExistDialogYes;

  private DialogWinScoreKeepingExistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView winScoreKeepingExistDialogContainer,
      @NonNull TextView winScoreKeepingExistDialogContent,
      @NonNull RoundTextView winScoreKeepingExistDialogNo,
      @NonNull TextView winScoreKeepingExistDialogTitle,
      @NonNull RoundTextView winScoreKeepingExistDialogYes) {
    this.rootView = rootView;
    this.winScoreKeepingExistDialogContainer = winScoreKeepingExistDialogContainer;
    this.winScoreKeepingExistDialogContent = winScoreKeepingExistDialogContent;
    this.winScoreKeepingExistDialogNo = winScoreKeepingExistDialogNo;
    this.winScoreKeepingExistDialogTitle = winScoreKeepingExistDialogTitle;
    this.winScoreKeepingExistDialogYes = winScoreKeepingExistDialogYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinScoreKeepingExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinScoreKeepingExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the optional addView below does that, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_win_score_keeping_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinScoreKeepingExistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one assigns id first, so after a break id holds the
    // first id in that order whose view was not found.
    missingId: {
      id = R.id.win_score_keeping_exist_dialog_container;
      RoundTextView winScoreKeepingExistDialogContainer = rootView.findViewById(id);
      if (winScoreKeepingExistDialogContainer == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_exist_dialog_content;
      TextView winScoreKeepingExistDialogContent = rootView.findViewById(id);
      if (winScoreKeepingExistDialogContent == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_exist_dialog_no;
      RoundTextView winScoreKeepingExistDialogNo = rootView.findViewById(id);
      if (winScoreKeepingExistDialogNo == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_exist_dialog_title;
      TextView winScoreKeepingExistDialogTitle = rootView.findViewById(id);
      if (winScoreKeepingExistDialogTitle == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_exist_dialog_yes;
      RoundTextView winScoreKeepingExistDialogYes = rootView.findViewById(id);
      if (winScoreKeepingExistDialogYes == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; casting a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new DialogWinScoreKeepingExistBinding((ConstraintLayout) rootView,
          winScoreKeepingExistDialogContainer, winScoreKeepingExistDialogContent,
          winScoreKeepingExistDialogNo, winScoreKeepingExistDialogTitle,
          winScoreKeepingExistDialogYes);
    }
    // Example: if the title and yes views are both absent, the title lookup breaks first, so the
    // message ends with the resource name of win_score_keeping_exist_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
