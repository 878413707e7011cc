/*
 * Holds typed references to a ConstraintLayout root and, inside it, a plain View and a TextView.
 * bind resolves both ids in order and builds the holder only when both exist; both inflate
 * overloads end in bind.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringDecoder;

public final class ComponentIncludeClockTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View numberBackground;

  @NonNull
  public final TextView numberText;

  private ComponentIncludeClockTvBinding(@NonNull ConstraintLayout rootView, @NonNull View numberBackground, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.numberBackground = numberBackground;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentIncludeClockTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentIncludeClockTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind needs; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_include_clock_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentIncludeClockTvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.number_background;
      // Declared as a plain View, so a view of any class with this id is accepted.
      View numberBackground = rootView.findViewById(id);
      if (numberBackground == null) {
        break missingId;
      }

      id = R.id.number_text;
      // The result is cast to TextView, so a view with this id of another class throws
      // ClassCastException.
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      return new ComponentIncludeClockTvBinding((ConstraintLayout) rootView, numberBackground, numberText);
    }
    // Converts the id left by the break into its package-qualified resource name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
