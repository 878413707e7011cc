/*
 * Wraps the education_activity_happy_play_records layout in a holder exposing 28 of its child
 * views as typed, non-null fields plus the ConstraintLayout root. Both inflate overloads produce
 * the view tree and hand it to bind. bind looks up every child by id in a fixed order and builds
 * the instance through the private constructor only after all lookups succeed. The first absent
 * view stops binding with a NullPointerException naming that id, so a caller either gets every
 * field filled or no object at all. The fields are final and set once, so the binding always
 * points at the views found at bind time.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityHappyPlayRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  /**
   * The container fields start at container2; this binding has no container1 and holds three
   * RoundTextViews in all.
   */
  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  @NonNull
  public final RoundTextView container4;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  /**
   * line is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView player1;

  @NonNull
  public final TextView player2;

  @NonNull
  public final TextView player3;

  @NonNull
  public final TextView player4;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView score4;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * ver1 to ver4 are LinearLayouts, so as ViewGroups they can hold child views added at runtime.
   */
  @NonNull
  public final LinearLayout ver1;

  @NonNull
  public final LinearLayout ver2;

  @NonNull
  public final LinearLayout ver3;

  @NonNull
  public final LinearLayout ver4;

  /**
   * Takes the 28 child views in the same order bind finds them. Being private, it can only be
   * reached through bind, which has already checked every argument for null.
   */
  private EducationActivityHappyPlayRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container2, @NonNull RoundTextView container3,
      @NonNull RoundTextView container4, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull View line, @NonNull TextView name,
      @NonNull TextView player1, @NonNull TextView player2, @NonNull TextView player3,
      @NonNull TextView player4, @NonNull TextView score1, @NonNull TextView score2,
      @NonNull TextView score3, @NonNull TextView score4, @NonNull TextView textView91,
      @NonNull TextView time, @NonNull TextView title, @NonNull LinearLayout ver1,
      @NonNull LinearLayout ver2, @NonNull LinearLayout ver3, @NonNull LinearLayout ver4) {
    this.root = rootView;
    this.back = back;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.line = line;
    this.name = name;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player3;
    this.player4 = player4;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.textView91 = textView91;
    this.time = time;
    this.title = title;
    this.ver1 = ver1;
    this.ver2 = ver2;
    this.ver3 = ver3;
    this.ver4 = ver4;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static EducationActivityHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the root is added by hand
    // afterwards, so the method returns the inflated root rather than the parent. In that case a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.education_activity_happy_play_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityHappyPlayRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Example: if every view through img3 is found but img4 is not, id equals R.id.img4 when the
    // break runs, and the lookups for img5 onward never happen.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      RoundTextView container4 = rootView.findViewById(id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = rootView.findViewById(id);
      if (img7 == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants. Each of these lookups therefore
      // succeeds wherever in the tree the id sits.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player1;
      TextView player1 = rootView.findViewById(id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player2;
      TextView player2 = rootView.findViewById(id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player3;
      TextView player3 = rootView.findViewById(id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player4;
      TextView player4 = rootView.findViewById(id);
      if (player4 == null) {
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

      id = R.id.score4;
      TextView score4 = rootView.findViewById(id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = rootView.findViewById(id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ver1;
      LinearLayout ver1 = rootView.findViewById(id);
      if (ver1 == null) {
        break missingId;
      }

      id = R.id.ver2;
      LinearLayout ver2 = rootView.findViewById(id);
      if (ver2 == null) {
        break missingId;
      }

      id = R.id.ver3;
      LinearLayout ver3 = rootView.findViewById(id);
      if (ver3 == null) {
        break missingId;
      }

      id = R.id.ver4;
      LinearLayout ver4 = rootView.findViewById(id);
      if (ver4 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new EducationActivityHappyPlayRecordsBinding((ConstraintLayout) rootView, back,
          container2, container3, container4, img1, img2, img3, img4, img5, img6, img7, line, name,
          player1, player2, player3, player4, score1, score2, score3, score4, textView91, time,
          title, ver1, ver2, ver3, ver4);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string StringDecoder.decode returns, with the resource name appended, so
    // each failure names exactly one missing view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
