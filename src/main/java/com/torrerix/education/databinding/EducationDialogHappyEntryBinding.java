/*
 * Ties the education_dialog_happy_entry layout to one object holding its root ConstraintLayout and
 * six children: two RoundTextViews, one TextView and three ImageViews. inflate creates the layout
 * and hands its root to bind, which finds each child by id in field order and returns an instance
 * only when all six exist. The first missing child stops binding with a NullPointerException
 * naming its resource.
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

public final class EducationDialogHappyEntryBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView never;

  /**
   * Despite its name, title is an ImageView, and bind looks it up as one.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final RoundTextView yes;

  /**
   * Private, so every instance comes from bind with all six views verified non-null.
   */
  private EducationDialogHappyEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull TextView never, @NonNull ImageView title, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.container = container;
    this.img1 = img1;
    this.img2 = img2;
    this.never = never;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent, if non-null, only supplies layout
    // params until the explicit addView.
    View root = inflater.inflate(R.layout.education_dialog_happy_entry, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyEntryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // With only yes absent, five lookups pass and id is left at R.id.yes when the block breaks.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.never;
      TextView never = rootView.findViewById(id);
      if (never == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EducationDialogHappyEntryBinding((ConstraintLayout) rootView, container, img1,
          img2, never, title, yes);
    }
    // The id becomes a package:type/entry name, which is appended after the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
