/*
 * Binds a layout with six required child views and a ConstraintLayout root into final fields.
 * Either inflate overload inflates the layout resource and hands the root to bind. bind searches
 * the tree for each child by id in a fixed order and throws at the first one that is absent, so a
 * built instance has every field set. It keeps no other state and performs no view updates itself.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationBoCaiReadLookActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView button;

  /**
   * Declared as RoundImageView here, so the layout must use that type under this id for the cast
   * in bind to succeed.
   */
  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RoundLinearLayout linearLayout28;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView textview;

  private EducationBoCaiReadLookActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView button, @NonNull RoundImageView imageView, @NonNull LinearLayout linear,
      @NonNull RoundLinearLayout linearLayout28, @NonNull TextView mContent,
      @NonNull TextView textview) {
    this.root = rootView;
    this.button = button;
    this.imageView = imageView;
    this.linear = linear;
    this.linearLayout28 = linearLayout28;
    this.mContent = mContent;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationBoCaiReadLookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiReadLookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. A given parent only provides layout parameters, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.education_bo_cai_read_look_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiReadLookActivityBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // Lookups run in the order button, imageView, linear, linearLayout28, mContent, textview. The
    // first null result breaks out with id set to that view's id, and later views are skipped.
    missingId: {
      id = R.id.button;
      RoundTextView button = (RoundTextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      // A view found under this id that is not a RoundImageView raises ClassCastException instead
      // of the missing-view exception.
      RoundImageView imageView = (RoundImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayout28;
      RoundLinearLayout linearLayout28 = (RoundLinearLayout) rootView.findViewById(id);
      if (linearLayout28 == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = (TextView) rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = (TextView) rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws even after all six
      // children were found.
      return new EducationBoCaiReadLookActivityBinding((ConstraintLayout) rootView, button,
          imageView, linear, linearLayout28, mContent, textview);
    }
    // The resource name of the missing id is appended to the decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
