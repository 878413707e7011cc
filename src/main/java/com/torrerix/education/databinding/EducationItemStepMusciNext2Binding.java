/*
 * Binds a row layout whose root is a LinearLayout holding an ImageView and a TextView, so callers
 * reach both children through final fields instead of repeated lookups. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up each child by id and throws when
 * one is absent. bind is public, so it can also be called directly on a view that was inflated
 * elsewhere.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemStepMusciNext2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView angel;

  @NonNull
  public final TextView text;

  private EducationItemStepMusciNext2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView angel, @NonNull TextView text) {
    this.rootView = rootView;
    this.angel = angel;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemStepMusciNext2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemStepMusciNext2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root instead of the parent,
    // and bind needs that root. The parent still supplies layout params. Attaching happens just
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.education_item_step_musci_next2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemStepMusciNext2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      id = R.id.angel;
      ImageView angel = (ImageView) rootView.findViewById(id);
      if (angel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new EducationItemStepMusciNext2Binding((LinearLayout) rootView, angel, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
