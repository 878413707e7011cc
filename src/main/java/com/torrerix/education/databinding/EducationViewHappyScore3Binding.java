/*
 * Gives typed, non-null access to the 21 child views of the education_view_happy_score3 layout
 * plus its ConstraintLayout root. Both inflate overloads create the view tree and pass its root to
 * bind. bind looks up every child by id in a fixed order and calls the private constructor only
 * after all of them are found. Callers that already hold an inflated view can call bind directly.
 * The binding keeps no state beyond final view references, and getRoot returns the root that bind
 * received.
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

/**
 * A view binding for {@code education_view_happy_score3.xml}.
 */
public final class EducationViewHappyScore3Binding implements ViewBinding {
  /**
   * Same object that bind was given, stored with its ConstraintLayout type so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null: the only constructor is private and is reached
   * only after bind has found every id, so callers can read these fields without null checks.
   */
  @NonNull
  public final TextView big1;

  @NonNull
  public final ImageView big1Img;

  @NonNull
  public final TextView big2;

  @NonNull
  public final ImageView big2Img;

  @NonNull
  public final TextView big3;

  @NonNull
  public final ImageView big3Img;

  /**
   * Declared as TextView, so the view with id bottom_layout must be a TextView or a subclass;
   * otherwise the assignment in bind throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final TextView bottomLayout;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView team1;

  @NonNull
  public final TextView team2;

  @NonNull
  public final TextView team3;

  @NonNull
  public final RoundTextView timer;

  /**
   * Private, so bind is the only way to create an instance; the arguments arrive in the same order
   * in which bind looks the views up.
   */
  private EducationViewHappyScore3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView big1,
      @NonNull ImageView big1Img, @NonNull TextView big2, @NonNull ImageView big2Img,
      @NonNull TextView big3, @NonNull ImageView big3Img, @NonNull TextView bottomLayout,
      @NonNull ImageView edit, @NonNull ImageView img, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull ImageView refresh,
      @NonNull ImageView save, @NonNull TextView score1, @NonNull TextView score2,
      @NonNull TextView score3, @NonNull TextView team1, @NonNull TextView team2,
      @NonNull TextView team3, @NonNull RoundTextView timer) {
    this.rootView = rootView;
    this.big1 = big1;
    this.big1Img = big1Img;
    this.big2 = big2;
    this.big2Img = big2Img;
    this.big3 = big3;
    this.big3Img = big3Img;
    this.bottomLayout = bottomLayout;
    this.edit = edit;
    this.img = img;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.refresh = refresh;
    this.save = save;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.team1 = team1;
    this.team2 = team2;
    this.team3 = team3;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewHappyScore3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewHappyScore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns parent rather than the
    // layout's own root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.education_view_happy_score3, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewHappyScore3Binding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means all 21 views were found.
    missingId: {
      id = R.id.big1;
      // findViewById searches rootView and its descendants. The lookup order decides only which id
      // gets reported: if both name2 and timer are absent, the error names name2.
      TextView big1 = rootView.findViewById(id);
      if (big1 == null) {
        break missingId;
      }

      id = R.id.big1_img;
      ImageView big1Img = rootView.findViewById(id);
      if (big1Img == null) {
        break missingId;
      }

      id = R.id.big2;
      TextView big2 = rootView.findViewById(id);
      if (big2 == null) {
        break missingId;
      }

      id = R.id.big2_img;
      ImageView big2Img = rootView.findViewById(id);
      if (big2Img == null) {
        break missingId;
      }

      id = R.id.big3;
      TextView big3 = rootView.findViewById(id);
      if (big3 == null) {
        break missingId;
      }

      id = R.id.big3_img;
      ImageView big3Img = rootView.findViewById(id);
      if (big3Img == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      TextView bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1 = rootView.findViewById(id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = rootView.findViewById(id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView score3 = rootView.findViewById(id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.team1;
      TextView team1 = rootView.findViewById(id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team2;
      TextView team2 = rootView.findViewById(id);
      if (team2 == null) {
        break missingId;
      }

      id = R.id.team3;
      TextView team3 = rootView.findViewById(id);
      if (team3 == null) {
        break missingId;
      }

      id = R.id.timer;
      RoundTextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child id is present.
      return new EducationViewHappyScore3Binding((ConstraintLayout) rootView, big1, big1Img, big2,
          big2Img, big3, big3Img, bottomLayout, edit, img, name1, name2, name3, refresh, save,
          score1, score2, score3, team1, team2, team3, timer);
    }
    // getResourceName returns the package:type/entry form, so a missing timer gives a name ending
    // in id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the string that StringDecoder returns, and the failure
    // surfaces as a NullPointerException from bind and from both inflate overloads.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
