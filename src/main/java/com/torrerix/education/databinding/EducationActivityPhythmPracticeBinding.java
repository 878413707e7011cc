/*
 * Binds the education_activity_phythm_practice layout, a ConstraintLayout root, to eleven final
 * typed fields covering buttons, labels, two containers, a stroke circle and a RecyclerView. Both
 * inflate overloads create the tree and call bind, which searches the ids in a fixed order and
 * builds the binding only once all eleven are present; bind also accepts a tree inflated
 * elsewhere. Field names differ from the ids they come from, so the mapping in bind is the place
 * to check when the layout changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityPhythmPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView clickButton;

  /**
   * Comes from id container1 and is a RoundTextView, while containerTwo comes from container2 and
   * is a RoundConstraintLayout, so the two containers are not interchangeable.
   */
  @NonNull
  public final RoundTextView containerOne;

  @NonNull
  public final RoundConstraintLayout containerTwo;

  @NonNull
  public final RoundCircleView listenButton;

  @NonNull
  public final TextView listenLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final RoundTextView startButton;

  @NonNull
  public final RoundCircleView strokeCircle;

  @NonNull
  public final TextView titleText;

  private EducationActivityPhythmPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView clickButton,
      @NonNull RoundTextView containerOne, @NonNull RoundConstraintLayout containerTwo,
      @NonNull RoundCircleView listenButton, @NonNull TextView listenLabel,
      @NonNull RecyclerView recyclerView, @NonNull TextView speedText,
      @NonNull RoundTextView startButton, @NonNull RoundCircleView strokeCircle,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clickButton = clickButton;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.listenButton = listenButton;
    this.listenLabel = listenLabel;
    this.recyclerView = recyclerView;
    this.speedText = speedText;
    this.startButton = startButton;
    this.strokeCircle = strokeCircle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.education_activity_phythm_practice, parent, false);
    // The root is added by hand, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPhythmPracticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before every lookup, so after a break it holds the first id not found in
    // search order. For example, a tree lacking both speed and title exits at R.id.speed and never
    // checks title.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.click;
      RoundTextView clickButton = (RoundTextView) rootView.findViewById(id);
      if (clickButton == null) {
        break missingId;
      }

      // The cast expects the container1 view to be a RoundTextView; any other type under that id
      // throws ClassCastException rather than breaking out.
      id = R.id.container1;
      RoundTextView containerOne = (RoundTextView) rootView.findViewById(id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout containerTwo = (RoundConstraintLayout) rootView.findViewById(id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.listen;
      RoundCircleView listenButton = (RoundCircleView) rootView.findViewById(id);
      if (listenButton == null) {
        break missingId;
      }

      // Looked up by id listen_text, not listen, which belongs to listenButton above.
      id = R.id.listen_text;
      TextView listenLabel = (TextView) rootView.findViewById(id);
      if (listenLabel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speedText = (TextView) rootView.findViewById(id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView startButton = (RoundTextView) rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.stroke1;
      RoundCircleView strokeCircle = (RoundCircleView) rootView.findViewById(id);
      if (strokeCircle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails after all lookups have
      // succeeded.
      return new EducationActivityPhythmPracticeBinding((ConstraintLayout) rootView, backButton,
          clickButton, containerOne, containerTwo, listenButton, listenLabel, recyclerView,
          speedText, startButton, strokeCircle, titleText);
    }
    // getResourceName yields the full package:type/entry string, for example one ending in
    // id/speed, which follows the decoded prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
