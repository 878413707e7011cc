/*
 * Binds the education_ink_img_view layout: a ConstraintLayout root holding three ImageViews, a
 * title TextView and four included item layouts. Each of the four includes is wrapped in its own
 * EducationInkImgIdiomItemBinding. bind finds each child in field order. For each include, it
 * finds the included root and then delegates to the item binding's bind, so a failure can come
 * either from this method or from the nested one. The private constructor runs only once all eight
 * children are bound.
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

public final class EducationInkImgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inkImgBack;

  @NonNull
  public final ImageView inkImgContainer;

  /**
   * The item bindings give access to each include's image and text through fields such as
   * inkImgFirst.inkImgItemText.
   */
  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgFirst;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgForth;

  @NonNull
  public final ImageView inkImgQue;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgSecond;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgThird;

  @NonNull
  public final TextView inkImgTitle;

  private EducationInkImgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkImgBack, @NonNull ImageView inkImgContainer,
      @NonNull EducationInkImgIdiomItemBinding inkImgFirst,
      @NonNull EducationInkImgIdiomItemBinding inkImgForth, @NonNull ImageView inkImgQue,
      @NonNull EducationInkImgIdiomItemBinding inkImgSecond,
      @NonNull EducationInkImgIdiomItemBinding inkImgThird, @NonNull TextView inkImgTitle) {
    this.rootView = rootView;
    this.inkImgBack = inkImgBack;
    this.inkImgContainer = inkImgContainer;
    this.inkImgFirst = inkImgFirst;
    this.inkImgForth = inkImgForth;
    this.inkImgQue = inkImgQue;
    this.inkImgSecond = inkImgSecond;
    this.inkImgThird = inkImgThird;
    this.inkImgTitle = inkImgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as this layout's root; the parent is added to
    // below only when requested.
    View root = inflater.inflate(R.layout.education_ink_img_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkImgViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ink_img_back;
      ImageView inkImgBack = rootView.findViewById(id);
      if (inkImgBack == null) {
        break missingId;
      }

      id = R.id.ink_img_container;
      ImageView inkImgContainer = rootView.findViewById(id);
      if (inkImgContainer == null) {
        break missingId;
      }

      id = R.id.ink_img_first;
      // An include's id is looked up as a plain View because only its presence is checked here;
      // its children are resolved by the nested bind.
      View inkImgFirst = rootView.findViewById(id);
      if (inkImgFirst == null) {
        break missingId;
      }
      // If the included view lacks its own children, the nested bind throws here with its own
      // message, naming an inner id such as ink_img_item_text rather than ink_img_first.
      EducationInkImgIdiomItemBinding binding_inkImgFirst = EducationInkImgIdiomItemBinding.bind(inkImgFirst);

      id = R.id.ink_img_forth;
      View inkImgForth = rootView.findViewById(id);
      if (inkImgForth == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkImgForth = EducationInkImgIdiomItemBinding.bind(inkImgForth);

      // The checks follow field order, so inkImgQue is checked between the forth and second
      // includes; with several views absent, the earliest in this order is reported.
      id = R.id.ink_img_que;
      ImageView inkImgQue = rootView.findViewById(id);
      if (inkImgQue == null) {
        break missingId;
      }

      id = R.id.ink_img_second;
      View inkImgSecond = rootView.findViewById(id);
      if (inkImgSecond == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkImgSecond = EducationInkImgIdiomItemBinding.bind(inkImgSecond);

      id = R.id.ink_img_third;
      View inkImgThird = rootView.findViewById(id);
      if (inkImgThird == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkImgThird = EducationInkImgIdiomItemBinding.bind(inkImgThird);

      id = R.id.ink_img_title;
      TextView inkImgTitle = rootView.findViewById(id);
      if (inkImgTitle == null) {
        break missingId;
      }

      // The four item bindings are passed in place of the raw include views; the root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new EducationInkImgViewBinding((ConstraintLayout) rootView, inkImgBack, inkImgContainer,
          binding_inkImgFirst, binding_inkImgForth, inkImgQue, binding_inkImgSecond,
          binding_inkImgThird, inkImgTitle);
    }
    // Reached only for ids checked directly in this method; errors inside an include surface
    // earlier from the nested bind call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
