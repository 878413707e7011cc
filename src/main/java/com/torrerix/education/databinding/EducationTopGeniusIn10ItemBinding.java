/*
 * Binds the education_top_genius_in10_item layout, whose root ConstraintLayout doubles as the card
 * field, and resolves an ImageView and a TextView beneath it. inflate creates the view and hands
 * it to bind, which either returns a binding holding all three views or throws a
 * NullPointerException naming the first id it could not find.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationTopGeniusIn10ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Same object as the root returned by getRoot; bind assigns the root view to both, so no lookup
   * can fail for it.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView container;

  @NonNull
  public final TextView number;

  private EducationTopGeniusIn10ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView container, @NonNull TextView number) {
    this.rootLayout = rootView;
    this.card = card;
    this.container = container;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationTopGeniusIn10ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusIn10ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, not parent; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.education_top_genius_in10_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusIn10ItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The card is the root itself, cast before any lookup, so a root of another type fails here
      // with ClassCastException instead of reaching the missing-id path.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.in10_container;
      ImageView container = (ImageView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Only reached once in10_container was found; if in10_number is absent, id now holds it and
      // the throw below reports that id.
      id = R.id.in10_number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      return new EducationTopGeniusIn10ItemBinding((ConstraintLayout) rootView, card, container,
          number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
