/*
 * Holds typed references to a LinearLayout root, two TextViews, five NumberPickers and a title
 * TextView. bind hands the root to the constructor twice, once as the typed root and once as the
 * view that is searched. The constructor then assigns each field directly from findViewById.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

public final class ComponentDialogNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final NumberPicker picker1;

  @NonNull
  public final NumberPicker picker2;

  @NonNull
  public final NumberPicker picker3;

  @NonNull
  public final NumberPicker picker4;

  @NonNull
  public final NumberPicker picker5;

  @NonNull
  public final TextView title;

  /**
   * Each assignment casts the lookup result to the field's type, so a view with a matching id but
   * another class throws ClassCastException here.
   */
  private ComponentDialogNumberPickerBinding(@NonNull LinearLayout rootView, @NonNull View v) {
    this.rootView = rootView;
    this.cancel = v.findViewById(R.id.cancel);
    this.confirm = v.findViewById(R.id.confirm);
    this.picker1 = v.findViewById(R.id.picker1);
    this.picker2 = v.findViewById(R.id.picker2);
    this.picker3 = v.findViewById(R.id.picker3);
    this.picker4 = v.findViewById(R.id.picker4);
    this.picker5 = v.findViewById(R.id.picker5);
    this.title = v.findViewById(R.id.title);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_dialog_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogNumberPickerBinding bind(@NonNull View rootView) {
    // The cast fails unless the layout's root is a LinearLayout.
    return new ComponentDialogNumberPickerBinding((LinearLayout) rootView, rootView);
  }
}
