/*
 * Gives typed access to the views of the game-time layout so callers need not call findViewById
 * themselves. Either inflate overload creates the layout and hands its root to bind. bind resolves
 * all thirteen child views by id and builds the binding in one step, and callers may also call
 * bind directly on a tree they inflated elsewhere. Every field is final and set once, so a binding
 * never changes after construction. A missing child makes bind throw a NullPointerException
 * instead of returning a half-filled binding.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkFragmentGameTimeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout pairs each ImageView with a TextView, with ids following the pattern hour_1 and
   * hour1_tv; the same pairing holds for hour2, min15, min30 and min5.
   */
  @NonNull
  public final ImageView hour1;

  @NonNull
  public final TextView hour1Tv;

  @NonNull
  public final ImageView hour2;

  @NonNull
  public final TextView hour2Tv;

  @NonNull
  public final ImageView min15;

  @NonNull
  public final TextView min15Tv;

  @NonNull
  public final ImageView min30;

  @NonNull
  public final TextView min30Tv;

  @NonNull
  public final ImageView min5;

  @NonNull
  public final TextView min5Tv;

  /**
   * bind casts whatever view carries id progress to this class, so a layout that puts a different
   * view class under that id fails with ClassCastException.
   */
  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final RoundTextView reward;

  @NonNull
  public final ImageView titleIv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores the references without further checks.
   */
  private CommonSdkFragmentGameTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hour1, @NonNull TextView hour1Tv, @NonNull ImageView hour2,
      @NonNull TextView hour2Tv, @NonNull ImageView min15, @NonNull TextView min15Tv,
      @NonNull ImageView min30, @NonNull TextView min30Tv, @NonNull ImageView min5,
      @NonNull TextView min5Tv, @NonNull HorizontalProgressView progress,
      @NonNull RoundTextView reward, @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.hour1 = hour1;
    this.hour1Tv = hour1Tv;
    this.hour2 = hour2;
    this.hour2Tv = hour2Tv;
    this.min15 = min15;
    this.min15Tv = min15Tv;
    this.min30 = min30;
    this.min30Tv = min30Tv;
    this.min5 = min5;
    this.min5Tv = min5Tv;
    this.progress = progress;
    this.reward = reward;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFragmentGameTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentGameTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params for the
    // root. Attaching is done by the explicit addView, which keeps the return value the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.common_sdk_fragment_game_time, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentGameTimeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks to the same error code with id still holding the id that failed,
    // and the block is left without a break only by the return. For example, if min_30 is absent,
    // id equals R.id.min_30 when the break fires, and the message names that resource.
    missingId: {
      id = R.id.hour_1;
      // Each cast assumes the view with this id has the declared type; a view of another class
      // throws ClassCastException rather than reaching the missing-view path.
      ImageView hour1 = (ImageView) rootView.findViewById(id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.hour1_tv;
      TextView hour1Tv = (TextView) rootView.findViewById(id);
      if (hour1Tv == null) {
        break missingId;
      }

      id = R.id.hour_2;
      ImageView hour2 = (ImageView) rootView.findViewById(id);
      if (hour2 == null) {
        break missingId;
      }

      id = R.id.hour2_tv;
      TextView hour2Tv = (TextView) rootView.findViewById(id);
      if (hour2Tv == null) {
        break missingId;
      }

      id = R.id.min_15;
      ImageView min15 = (ImageView) rootView.findViewById(id);
      if (min15 == null) {
        break missingId;
      }

      id = R.id.min15_tv;
      TextView min15Tv = (TextView) rootView.findViewById(id);
      if (min15Tv == null) {
        break missingId;
      }

      id = R.id.min_30;
      ImageView min30 = (ImageView) rootView.findViewById(id);
      if (min30 == null) {
        break missingId;
      }

      id = R.id.min30_tv;
      TextView min30Tv = (TextView) rootView.findViewById(id);
      if (min30Tv == null) {
        break missingId;
      }

      id = R.id.min_5;
      ImageView min5 = (ImageView) rootView.findViewById(id);
      if (min5 == null) {
        break missingId;
      }

      id = R.id.min5_tv;
      TextView min5Tv = (TextView) rootView.findViewById(id);
      if (min5Tv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = (HorizontalProgressView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reward;
      RoundTextView reward = (RoundTextView) rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = (ImageView) rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; this cast runs only after all thirteen lookups
      // have succeeded.
      return new CommonSdkFragmentGameTimeBinding((ConstraintLayout) rootView, hour1, hour1Tv,
          hour2, hour2Tv, min15, min15Tv, min30, min30Tv, min5, min5Tv, progress, reward, titleIv);
    }
    // Turns the failed id into its full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name from the previous line.
    throw new NullPointerException(StringDecoder.decodeString("").concat(missingId));
  }

}
