/*
 * Binds the education_view_geometric_toolkit layout to typed fields so callers reach its views
 * without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind, which finds five child views by id and stops at the first one absent. bind can also be
 * called directly on a view inflated elsewhere. The result holds the ConstraintLayout root
 * returned by getRoot and public final view references that never change after construction.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewGeometricToolkitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView geometricDesc;

  @NonNull
  public final ImageView geometricIcon;

  @NonNull
  public final CardView geometricMain;

  @NonNull
  public final RoundImageView geometricMainBg;

  @NonNull
  public final ImageView geometricTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so all fields are set
   * once and stay non-null.
   */
  private EducationViewGeometricToolkitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView geometricDesc, @NonNull ImageView geometricIcon,
      @NonNull CardView geometricMain, @NonNull RoundImageView geometricMainBg,
      @NonNull ImageView geometricTitle) {
    this.rootView = rootView;
    this.geometricDesc = geometricDesc;
    this.geometricIcon = geometricIcon;
    this.geometricMain = geometricMain;
    this.geometricMainBg = geometricMainBg;
    this.geometricTitle = geometricTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout parameters
    // and attaching happens below. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.education_view_geometric_toolkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGeometricToolkitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order desc, icon, main, mainBg, title, and id holds the last one tried,
    // so after a break it names the missing view.
    missingId: {
      id = R.id.geometricDesc;
      TextView geometricDesc = rootView.findViewById(id);
      if (geometricDesc == null) {
        break missingId;
      }

      id = R.id.geometricIcon;
      ImageView geometricIcon = rootView.findViewById(id);
      if (geometricIcon == null) {
        break missingId;
      }

      id = R.id.geometricMain;
      CardView geometricMain = rootView.findViewById(id);
      if (geometricMain == null) {
        break missingId;
      }

      id = R.id.geometricMainBg;
      RoundImageView geometricMainBg = rootView.findViewById(id);
      if (geometricMainBg == null) {
        break missingId;
      }

      id = R.id.geometricTitle;
      ImageView geometricTitle = rootView.findViewById(id);
      if (geometricTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new EducationViewGeometricToolkitBinding((ConstraintLayout) rootView, geometricDesc,
          geometricIcon, geometricMain, geometricMainBg, geometricTitle);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // exception message so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
