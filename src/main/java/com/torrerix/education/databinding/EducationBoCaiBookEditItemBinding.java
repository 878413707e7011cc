/*
 * Binds the five required child views of an item layout and its ConstraintLayout root into final
 * fields. Both inflate overloads route the newly built tree through bind. bind can also be given a
 * tree inflated elsewhere. bind fails on the first missing child, so a returned binding always
 * holds non-null references.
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

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * edit item
 */
public final class EducationBoCaiBookEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundLinearLayout linearLayout28;

  @NonNull
  public final RoundLinearLayout overlay;

  @NonNull
  public final TextView textview;

  private EducationBoCaiBookEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView imageView,
      @NonNull RoundLinearLayout linearLayout28, @NonNull RoundLinearLayout overlay,
      @NonNull TextView textview) {
    this.root = rootView;
    this.icon = icon;
    this.imageView = imageView;
    this.linearLayout28 = linearLayout28;
    this.overlay = overlay;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationBoCaiBookEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiBookEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than passed to the inflater. The view is therefore
    // detached when bind runs, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.education_bo_cai_book_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiBookEditItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // Lookups run in the order icon, imageView, linearLayout28, overlay, textview. The break
    // leaves id at the first one that findViewById could not find, and that id names the failure
    // below.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout28;
      // linearLayout28 and overlay share the RoundLinearLayout type. If the layout declares either
      // as another type, the cast throws ClassCastException rather than reporting a missing id.
      RoundLinearLayout linearLayout28 = (RoundLinearLayout) rootView.findViewById(id);
      if (linearLayout28 == null) {
        break missingId;
      }

      id = R.id.overlay;
      RoundLinearLayout overlay = (RoundLinearLayout) rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = (TextView) rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, independent of
      // the child checks above.
      return new EducationBoCaiBookEditItemBinding((ConstraintLayout) rootView, icon, imageView,
          linearLayout28, overlay, textview);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
