/*
 * Holds typed references to a ConstraintLayout root and thirteen views inside it: six ImageViews,
 * six TextViews and one plain View. inflate always inflates unattached, optionally adds the root
 * to the given parent, and then passes it to bind. bind resolves every id in a fixed order and
 * builds the holder only when none is missing.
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

import unnamed.StringDecoder;

public final class ComponentActivityComputechooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView computeFour;

  @NonNull
  public final TextView computeSixty;

  @NonNull
  public final TextView computeStart;

  @NonNull
  public final TextView computeTen;

  @NonNull
  public final TextView computeTwenty;

  @NonNull
  public final ImageView fourSelected;

  @NonNull
  public final ImageView sixtySelected;

  @NonNull
  public final ImageView tenSelected;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBar;

  @NonNull
  public final ImageView twentySelected;

  private ComponentActivityComputechooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull ImageView bgImage, @NonNull TextView computeFour, @NonNull TextView computeSixty, @NonNull TextView computeStart, @NonNull TextView computeTen, @NonNull TextView computeTwenty, @NonNull ImageView fourSelected, @NonNull ImageView sixtySelected, @NonNull ImageView tenSelected, @NonNull TextView title, @NonNull View topBar, @NonNull ImageView twentySelected) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bgImage = bgImage;
    this.computeFour = computeFour;
    this.computeSixty = computeSixty;
    this.computeStart = computeStart;
    this.computeTen = computeTen;
    this.computeTwenty = computeTwenty;
    this.fourSelected = fourSelected;
    this.sixtySelected = sixtySelected;
    this.tenSelected = tenSelected;
    this.title = title;
    this.topBar = topBar;
    this.twentySelected = twentySelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityComputechooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not generated, because there is no
    // parent to generate them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityComputechooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind expects; attaching happens
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_activity_computechoose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityComputechooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, and the first miss wins. If both
      // ten_selected and title are absent, the block exits at ten_selected, never reaches title,
      // and the exception names ten_selected.
      id = R.id.back_button;
      // Each result is cast to the declared field type, so a view with the right id but another
      // class throws ClassCastException.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.compute_four;
      TextView computeFour = rootView.findViewById(id);
      if (computeFour == null) {
        break missingId;
      }

      id = R.id.compute_sixty;
      TextView computeSixty = rootView.findViewById(id);
      if (computeSixty == null) {
        break missingId;
      }

      id = R.id.compute_start;
      TextView computeStart = rootView.findViewById(id);
      if (computeStart == null) {
        break missingId;
      }

      id = R.id.compute_ten;
      TextView computeTen = rootView.findViewById(id);
      if (computeTen == null) {
        break missingId;
      }

      id = R.id.compute_twenty;
      TextView computeTwenty = rootView.findViewById(id);
      if (computeTwenty == null) {
        break missingId;
      }

      id = R.id.four_selected;
      ImageView fourSelected = rootView.findViewById(id);
      if (fourSelected == null) {
        break missingId;
      }

      id = R.id.sixty_selected;
      ImageView sixtySelected = rootView.findViewById(id);
      if (sixtySelected == null) {
        break missingId;
      }

      id = R.id.ten_selected;
      ImageView tenSelected = rootView.findViewById(id);
      if (tenSelected == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // topBar is a plain View, so this lookup accepts a view of any class.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.twenty_selected;
      ImageView twentySelected = rootView.findViewById(id);
      if (twentySelected == null) {
        break missingId;
      }

      // All thirteen views were found; the root must also be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ComponentActivityComputechooseBinding((ConstraintLayout) rootView, backButton, bgImage, computeFour, computeSixty, computeStart, computeTen, computeTwenty, fourSelected, sixtySelected, tenSelected, title, topBar, twentySelected);
    }
    // getResourceName gives the package-qualified name for the id left by the break, so the
    // message points at the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly built holder.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
