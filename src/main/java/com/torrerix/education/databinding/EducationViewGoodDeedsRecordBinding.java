/*
 * Holds typed references to the fifteen child views of the education_view_good_deeds_record layout
 * under a ConstraintLayout root. Both inflate overloads end in bind, and callers with an already
 * inflated view can call bind directly. bind looks up each child by id in a fixed order and builds
 * the instance only when every lookup succeeds; otherwise it throws with the name of the first id
 * it failed to find. The private constructor sets every final field once.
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
import com.youth.banner.Banner;

import unnamed.StringDecoder;

public final class EducationViewGoodDeedsRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies ViewBinding while returning the
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asdText;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView hobby;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RoundTextView text1;

  @NonNull
  public final RoundTextView text2;

  @NonNull
  public final RoundTextView text3;

  @NonNull
  public final RoundTextView text4;

  @NonNull
  public final RoundTextView text5;

  @NonNull
  public final RoundTextView text6;

  @NonNull
  public final RoundTextView timeContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EducationViewGoodDeedsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asdText, @NonNull Banner banner, @NonNull RoundTextView hobby,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull ImageView photo, @NonNull RoundTextView text1,
      @NonNull RoundTextView text2, @NonNull RoundTextView text3, @NonNull RoundTextView text4,
      @NonNull RoundTextView text5, @NonNull RoundTextView text6,
      @NonNull RoundTextView timeContainer) {
    this.rootView = rootView;
    this.asdText = asdText;
    this.banner = banner;
    this.hobby = hobby;
    this.img1 = img1;
    this.img2 = img2;
    this.line1 = line1;
    this.line2 = line2;
    this.photo = photo;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from the XML have no container to build
   * parameters from, and the view is returned detached.
   */
  @NonNull
  public static EducationViewGoodDeedsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoodDeedsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, so the returned view is the
    // layout's root rather than the parent; a given parent only supplies layout parameters, and
    // attaching happens explicitly below, before bind runs.
    View root = inflater.inflate(R.layout.education_view_good_deeds_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoodDeedsRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; if both banner and photo are absent, the banner check runs first and id stays
    // R.id.banner.
    missingId: {
      id = R.id.asd;
      // findViewById searches rootView and all its descendants, so a match anywhere in the tree
      // passes the check.
      TextView asdText = rootView.findViewById(id);
      if (asdText == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.hobby;
      RoundTextView hobby = rootView.findViewById(id);
      if (hobby == null) {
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

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      RoundTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      RoundTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.time_container;
      RoundTextView timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast requires the root itself to
      // be a ConstraintLayout, otherwise it throws ClassCastException.
      return new EducationViewGoodDeedsRecordBinding((ConstraintLayout) rootView, asdText, banner,
          hobby, img1, img2, line1, line2, photo, text1, text2, text3, text4, text5, text6,
          timeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking an expected id surfaces as a NullPointerException whose message ends with
    // that id's resource name rather than a raw integer.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
