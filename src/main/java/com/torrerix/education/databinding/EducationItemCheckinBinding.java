/*
 * Binds the education_item_checkin layout, whose ConstraintLayout root holds an ImageView, an
 * AppCompatCheckBox, a SlideLayout, a RoundTextView and an EditText. Inflation and binding are
 * split: inflate produces the tree, and bind checks all five ids in a fixed order before
 * constructing the object, so a partly bound instance never exists.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final SlideLayout checkInSlideLayout;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final EditText edit;

  /**
   * Receives views that bind has already confirmed are non-null; the constructor does no checking
   * of its own, which is why it stays private.
   */
  private EducationItemCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull AppCompatCheckBox checkBox,
      @NonNull SlideLayout checkInSlideLayout, @NonNull RoundTextView container,
      @NonNull EditText edit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.checkInSlideLayout = checkInSlideLayout;
    this.container = container;
    this.edit = edit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater creates no layout params for the root from a
    // container; use the three-argument form when the item will live inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemCheckinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // findViewById matches the root itself as well as any descendant at any depth, so how deeply
    // these five views are nested does not matter, only that each id occurs somewhere.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_in_SlideLayout;
      SlideLayout checkInSlideLayout = rootView.findViewById(id);
      if (checkInSlideLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The root cast is the last check. With all five children present but a root of another
      // type, this throws ClassCastException rather than the NullPointerException below.
      return new EducationItemCheckinBinding((ConstraintLayout) rootView, cancel, checkBox,
          checkInSlideLayout, container, edit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
