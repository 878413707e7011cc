/*
 * Binds the dialog_step_five_chess_final layout, rooted in a ConstraintLayout, to seven child
 * views: two RoundTextViews, one ImageView and four TextViews. Either inflate method creates the
 * root and passes it to bind. bind finds every child by id in declaration order and creates the
 * binding only if none is missing; a missing view ends in a NullPointerException naming its
 * resource. The object holds only these final view references.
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

public final class DialogStepFiveChessFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView fiveChessPvpFinalAgain;

  @NonNull
  public final ImageView fiveChessPvpFinalExist;

  @NonNull
  public final TextView fiveChessPvpFinalExistText;

  @NonNull
  public final TextView fiveChessPvpFinalTime;

  @NonNull
  public final TextView fiveChessPvpFinalTitle;

  @NonNull
  public final TextView fiveChessPvpFinalWinner;

  /**
   * Its id, five_step_PVP_final_container, uses upper-case letters unlike the other ids; bind
   * looks it up last.
   */
  @NonNull
  public final RoundTextView fiveStepPVPFinalContainer;

  /**
   * Only bind calls this, after checking that all seven views are non-null.
   */
  private DialogStepFiveChessFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView fiveChessPvpFinalAgain, @NonNull ImageView fiveChessPvpFinalExist,
      @NonNull TextView fiveChessPvpFinalExistText, @NonNull TextView fiveChessPvpFinalTime,
      @NonNull TextView fiveChessPvpFinalTitle, @NonNull TextView fiveChessPvpFinalWinner,
      @NonNull RoundTextView fiveStepPVPFinalContainer) {
    this.rootView = rootView;
    this.fiveChessPvpFinalAgain = fiveChessPvpFinalAgain;
    this.fiveChessPvpFinalExist = fiveChessPvpFinalExist;
    this.fiveChessPvpFinalExistText = fiveChessPvpFinalExistText;
    this.fiveChessPvpFinalTime = fiveChessPvpFinalTime;
    this.fiveChessPvpFinalTitle = fiveChessPvpFinalTitle;
    this.fiveChessPvpFinalWinner = fiveChessPvpFinalWinner;
    this.fiveStepPVPFinalContainer = fiveStepPVPFinalContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepFiveChessFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogStepFiveChessFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_step_five_chess_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if five_chess_pvp_final_title is absent, the four lookups before it succeed and
   * id stays at the title's id. The winner and container lookups never run.
   */
  @NonNull
  public static DialogStepFiveChessFinalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.five_chess_pvp_final_again;
      RoundTextView fiveChessPvpFinalAgain = rootView.findViewById(id);
      if (fiveChessPvpFinalAgain == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_exist;
      ImageView fiveChessPvpFinalExist = rootView.findViewById(id);
      if (fiveChessPvpFinalExist == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_exist_text;
      TextView fiveChessPvpFinalExistText = rootView.findViewById(id);
      if (fiveChessPvpFinalExistText == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_time;
      TextView fiveChessPvpFinalTime = rootView.findViewById(id);
      if (fiveChessPvpFinalTime == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_title;
      TextView fiveChessPvpFinalTitle = rootView.findViewById(id);
      if (fiveChessPvpFinalTitle == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_winner;
      TextView fiveChessPvpFinalWinner = rootView.findViewById(id);
      if (fiveChessPvpFinalWinner == null) {
        break missingId;
      }

      id = R.id.five_step_PVP_final_container;
      RoundTextView fiveStepPVPFinalContainer = rootView.findViewById(id);
      if (fiveStepPVPFinalContainer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; findViewById also matches the root itself if its
      // id equals one of the seven.
      return new DialogStepFiveChessFinalBinding((ConstraintLayout) rootView, fiveChessPvpFinalAgain,
          fiveChessPvpFinalExist, fiveChessPvpFinalExistText, fiveChessPvpFinalTime,
          fiveChessPvpFinalTitle, fiveChessPvpFinalWinner, fiveStepPVPFinalContainer);
    }
    // Converts the failed id into a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
