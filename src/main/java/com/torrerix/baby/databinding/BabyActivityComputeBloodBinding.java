/*
 * Gives typed references to the views of the baby_activity_compute_blood layout. inflate builds
 * the view tree without letting the inflater attach it, adds it to the parent only when
 * attachToParent is true, and then calls bind on the root. bind resolves twelve child views one
 * after another and aborts at the first absent id, naming it in a NullPointerException. A binding
 * is constructed only from a complete set of views, so none of its fields is null. getRoot exposes
 * the inflated ConstraintLayout.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyActivityComputeBloodBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It comes from casting the view given to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView computeBack;

  @NonNull
  public final RoundTextView computeCompute;

  @NonNull
  public final EditText computeHeightMan;

  @NonNull
  public final EditText computeHeightMate;

  /**
   * RoundConstraintLayout is a container view. The binding keeps a reference to it alongside the
   * views it holds.
   */
  @NonNull
  public final RoundConstraintLayout computeLayout1;

  @NonNull
  public final RoundConstraintLayout computeLayout2;

  @NonNull
  public final RoundTextView computeMateBlood;

  @NonNull
  public final TextView computeStatement;

  @NonNull
  public final TextView computeTitle;

  @NonNull
  public final TextView computeTv1;

  @NonNull
  public final TextView computeTv2;

  @NonNull
  public final RoundTextView computeYoursBlood;

  /**
   * Reachable only through bind, which passes views already confirmed present and of the declared
   * types.
   */
  private BabyActivityComputeBloodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView computeBack, @NonNull RoundTextView computeCompute,
      @NonNull EditText computeHeightMan, @NonNull EditText computeHeightMate,
      @NonNull RoundConstraintLayout computeLayout1,
      @NonNull RoundConstraintLayout computeLayout2, @NonNull RoundTextView computeMateBlood,
      @NonNull TextView computeStatement, @NonNull TextView computeTitle,
      @NonNull TextView computeTv1, @NonNull TextView computeTv2,
      @NonNull RoundTextView computeYoursBlood) {
    this.rootView = rootView;
    this.computeBack = computeBack;
    this.computeCompute = computeCompute;
    this.computeHeightMan = computeHeightMan;
    this.computeHeightMate = computeHeightMate;
    this.computeLayout1 = computeLayout1;
    this.computeLayout2 = computeLayout2;
    this.computeMateBlood = computeMateBlood;
    this.computeStatement = computeStatement;
    this.computeTitle = computeTitle;
    this.computeTv1 = computeTv1;
    this.computeTv2 = computeTv2;
    this.computeYoursBlood = computeYoursBlood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivityComputeBloodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached root with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivityComputeBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument, inflate returns the layout root itself. parent is used only
    // to generate that root's layout params.
    View root = inflater.inflate(R.layout.baby_activity_compute_blood, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than inside inflate, keeps root as the layout's own top
      // view, which bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivityComputeBloodBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labelled block turns every missing-view case into one exit. id is updated before each
    // lookup, so after a break it identifies the view that failed.
    missingId: {
      id = R.id.compute_back;
      ImageView computeBack = (ImageView) rootView.findViewById(id);
      if (computeBack == null) {
        break missingId;
      }

      id = R.id.compute_compute;
      // A wrong view class for this id fails with ClassCastException rather than the missing-view
      // error below.
      RoundTextView computeCompute = (RoundTextView) rootView.findViewById(id);
      if (computeCompute == null) {
        break missingId;
      }

      // The id names use mixed case (heightMan, heightMate) and must match the layout's ids
      // exactly.
      id = R.id.compute_heightMan;
      EditText computeHeightMan = (EditText) rootView.findViewById(id);
      if (computeHeightMan == null) {
        break missingId;
      }

      id = R.id.compute_heightMate;
      EditText computeHeightMate = (EditText) rootView.findViewById(id);
      if (computeHeightMate == null) {
        break missingId;
      }

      id = R.id.compute_layout1;
      RoundConstraintLayout computeLayout1 = (RoundConstraintLayout) rootView.findViewById(id);
      if (computeLayout1 == null) {
        break missingId;
      }

      id = R.id.compute_layout2;
      RoundConstraintLayout computeLayout2 = (RoundConstraintLayout) rootView.findViewById(id);
      if (computeLayout2 == null) {
        break missingId;
      }

      id = R.id.compute_mate_blood;
      RoundTextView computeMateBlood = (RoundTextView) rootView.findViewById(id);
      if (computeMateBlood == null) {
        break missingId;
      }

      id = R.id.compute_statement;
      TextView computeStatement = (TextView) rootView.findViewById(id);
      if (computeStatement == null) {
        break missingId;
      }

      id = R.id.compute_title;
      TextView computeTitle = (TextView) rootView.findViewById(id);
      if (computeTitle == null) {
        break missingId;
      }

      id = R.id.compute_tv1;
      TextView computeTv1 = (TextView) rootView.findViewById(id);
      if (computeTv1 == null) {
        break missingId;
      }

      id = R.id.compute_tv2;
      TextView computeTv2 = (TextView) rootView.findViewById(id);
      if (computeTv2 == null) {
        break missingId;
      }

      id = R.id.compute_yours_blood;
      RoundTextView computeYoursBlood = (RoundTextView) rootView.findViewById(id);
      if (computeYoursBlood == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned views. Casting rootView requires the layout's
      // outermost element to be a ConstraintLayout.
      return new BabyActivityComputeBloodBinding((ConstraintLayout) rootView, computeBack,
          computeCompute, computeHeightMan, computeHeightMate, computeLayout1, computeLayout2,
          computeMateBlood, computeStatement, computeTitle, computeTv1, computeTv2,
          computeYoursBlood);
    }
    // Converts the failing numeric id to its resource name, such as package:id/entry, so the error
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
