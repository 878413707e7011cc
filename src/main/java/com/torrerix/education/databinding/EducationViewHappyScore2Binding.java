/*
 * Binds fifteen views of the education_view_happy_score2 layout, eight TextViews, six ImageViews
 * and a RoundTextView, to public final fields under a ConstraintLayout root. The inflate overloads
 * create the view tree and pass its root to bind, which finds each child by id and calls the
 * private constructor only when all fifteen are present. A missing id stops binding at the first
 * failure and raises an exception that carries that id's resource name.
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

public final class EducationViewHappyScore2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView big1;

  @NonNull
  public final ImageView big1Img;

  @NonNull
  public final TextView big2;

  @NonNull
  public final ImageView big2Img;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView team1;

  @NonNull
  public final TextView team2;

  @NonNull
  public final RoundTextView timer;

  /**
   * Takes the views in the same order that bind finds them, and argument position is the only link
   * between lookup and field, so swapping two same-typed arguments such as score1 and score2 would
   * compile but bind the wrong views.
   */
  private EducationViewHappyScore2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView big1,
      @NonNull ImageView big1Img, @NonNull TextView big2, @NonNull ImageView big2Img,
      @NonNull ImageView edit, @NonNull ImageView img, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull ImageView refresh, @NonNull ImageView save,
      @NonNull TextView score1, @NonNull TextView score2, @NonNull TextView team1,
      @NonNull TextView team2, @NonNull RoundTextView timer) {
    this.rootView = rootView;
    this.big1 = big1;
    this.big1Img = big1Img;
    this.big2 = big2;
    this.big2Img = big2Img;
    this.edit = edit;
    this.img = img;
    this.name1 = name1;
    this.name2 = name2;
    this.refresh = refresh;
    this.save = save;
    this.score1 = score1;
    this.score2 = score2;
    this.team1 = team1;
    this.team2 = team2;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewHappyScore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewHappyScore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout's own root, which bind
    // then casts. When attachToParent is true, the root is added to parent afterwards, so a parent
    // must be supplied in that case.
    View root = inflater.inflate(R.layout.education_view_happy_score2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewHappyScore2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id; if save and timer are
    // both absent, the save check runs first and the exception names save.
    missingId: {
      id = R.id.big1;
      // findViewById searches the whole subtree of rootView, and its result is cast to the
      // declared type on assignment, so a view with the right id but an incompatible class throws
      // ClassCastException instead of being reported as missing.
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

      id = R.id.timer;
      RoundTextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root must also be a ConstraintLayout
      // for the cast to pass.
      return new EducationViewHappyScore2Binding((ConstraintLayout) rootView, big1, big1Img, big2,
          big2Img, edit, img, name1, name2, refresh, save, score1, score2, team1, team2, timer);
    }
    // Converts the numeric id from the failed check into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
