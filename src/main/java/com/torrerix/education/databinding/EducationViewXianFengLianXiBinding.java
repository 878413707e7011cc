/*
 * Binds the views of the education_view_xian_feng_lian_xi layout to final typed fields, including
 * four RoundTextView and LinearLayout pairs, a frame, two images and a linear container. Either
 * inflate overload creates the layout and passes its root to bind. bind looks up each child by id
 * and stops at the first one that is absent, throwing an exception. When every lookup succeeds it
 * builds the binding through the private constructor, so one binding holds the views of one
 * inflated tree.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundFrameLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewXianFengLianXiBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it to ConstraintLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView computerButton;

  @NonNull
  public final LinearLayout computerContainer;

  @NonNull
  public final RoundTextView driverButton;

  @NonNull
  public final LinearLayout driverContainer;

  @NonNull
  public final RoundTextView englishButton;

  @NonNull
  public final LinearLayout englishContainer;

  @NonNull
  public final RoundFrameLayout frame;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RoundTextView teacherButton;

  @NonNull
  public final LinearLayout teacherContainer;

  private EducationViewXianFengLianXiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView computerButton, @NonNull LinearLayout computerContainer,
      @NonNull RoundTextView driverButton, @NonNull LinearLayout driverContainer,
      @NonNull RoundTextView englishButton, @NonNull LinearLayout englishContainer,
      @NonNull RoundFrameLayout frame, @NonNull ImageView imageTop, @NonNull ImageView imageBottom,
      @NonNull LinearLayout linearContainer, @NonNull RoundTextView teacherButton,
      @NonNull LinearLayout teacherContainer) {
    this.rootView = rootView;
    this.computerButton = computerButton;
    this.computerContainer = computerContainer;
    this.driverButton = driverButton;
    this.driverContainer = driverContainer;
    this.englishButton = englishButton;
    this.englishContainer = englishContainer;
    this.frame = frame;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.linearContainer = linearContainer;
    this.teacherButton = teacherButton;
    this.teacherContainer = teacherContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static EducationViewXianFengLianXiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root rather than parent, which is
   * what bind needs; a non-null parent still supplies layout params. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static EducationViewXianFengLianXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_xian_feng_lian_xi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order listed, so when several views are missing the exception names the
   * first one checked: with both computer and teacher absent, R.id.computer is reported.
   */
  @NonNull
  public static EducationViewXianFengLianXiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id whose
      // lookup returned null.
      id = R.id.computer;
      RoundTextView computerButton = rootView.findViewById(id);
      if (computerButton == null) {
        break missingId;
      }

      id = R.id.computerContainer;
      LinearLayout computerContainer = rootView.findViewById(id);
      if (computerContainer == null) {
        break missingId;
      }

      id = R.id.driver;
      RoundTextView driverButton = rootView.findViewById(id);
      if (driverButton == null) {
        break missingId;
      }

      id = R.id.driverContainer;
      LinearLayout driverContainer = rootView.findViewById(id);
      if (driverContainer == null) {
        break missingId;
      }

      id = R.id.english;
      RoundTextView englishButton = rootView.findViewById(id);
      if (englishButton == null) {
        break missingId;
      }

      id = R.id.englishContainer;
      LinearLayout englishContainer = rootView.findViewById(id);
      if (englishContainer == null) {
        break missingId;
      }

      id = R.id.frame;
      RoundFrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // The field names differ from the ids here: imageView23 binds to imageTop and imageView6 to
      // imageBottom.
      id = R.id.imageView23;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageBottom = rootView.findViewById(id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.teacher;
      RoundTextView teacherButton = rootView.findViewById(id);
      if (teacherButton == null) {
        break missingId;
      }

      id = R.id.teacherContainer;
      LinearLayout teacherContainer = rootView.findViewById(id);
      if (teacherContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new EducationViewXianFengLianXiBinding((ConstraintLayout) rootView, computerButton,
          computerContainer, driverButton, driverContainer, englishButton, englishContainer, frame,
          imageTop, imageBottom, linearContainer, teacherButton, teacherContainer);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the message
    // points at the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports that the inflated tree lacks a view this binding requires,
    // with that view's resource name at the end of the message.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
