/*
 * Binds the education_item_idiom_note layout, a RoundConstraintLayout root holding four included
 * sub-layouts, a LinearLayout and two images. bind finds each included root by id and wraps it
 * right away with EducationIncludeIdiomBinding.bind, so this object nests four child bindings
 * beside its plain view fields. As in the other bindings, inflate attaches only on request. bind
 * stops at the first id it cannot find and reports that id's resource name in a
 * NullPointerException.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * 成语笔记 item
 */
public final class EducationItemIdiomNoteBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Holds the binding for the view with id idiom_1. secondIdiom, thirdIdiom and fourthIdiom follow
   * for idiom_2 through idiom_4 in the same order.
   */
  @NonNull
  public final EducationIncludeIdiomBinding firstIdiom;

  @NonNull
  public final EducationIncludeIdiomBinding secondIdiom;

  @NonNull
  public final EducationIncludeIdiomBinding thirdIdiom;

  @NonNull
  public final EducationIncludeIdiomBinding fourthIdiom;

  @NonNull
  public final LinearLayout idiomLayout;

  /**
   * mask and selectImage come from ivMask and ivSelect. The view under ivSelect must be a
   * RoundImageView for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView mask;

  @NonNull
  public final RoundImageView selectImage;

  private EducationItemIdiomNoteBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull EducationIncludeIdiomBinding idiom1,
      @NonNull EducationIncludeIdiomBinding idiom2,
      @NonNull EducationIncludeIdiomBinding idiom3,
      @NonNull EducationIncludeIdiomBinding idiom4, @NonNull LinearLayout idiomLayout1,
      @NonNull ImageView ivMask, @NonNull RoundImageView ivSelect) {
    this.rootView = rootView;
    this.firstIdiom = idiom1;
    this.secondIdiom = idiom2;
    this.thirdIdiom = idiom3;
    this.fourthIdiom = idiom4;
    this.idiomLayout = idiomLayout1;
    this.mask = ivMask;
    this.selectImage = ivSelect;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_idiom_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idiom_1;
      // Fetched as a plain View because only its existence is checked here; its own children are
      // resolved by EducationIncludeIdiomBinding.bind.
      View idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // Runs before idiom_2 is looked up, so any exception from binding the first include leaves
      // bind before the remaining ids are checked.
      EducationIncludeIdiomBinding binding0 = EducationIncludeIdiomBinding.bind(idiom1);

      id = R.id.idiom_2;
      View idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding1 = EducationIncludeIdiomBinding.bind(idiom2);

      id = R.id.idiom_3;
      View idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding2 = EducationIncludeIdiomBinding.bind(idiom3);

      id = R.id.idiom_4;
      View idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding3 = EducationIncludeIdiomBinding.bind(idiom4);

      id = R.id.idiom_layout1;
      LinearLayout idiomLayout1 = rootView.findViewById(id);
      if (idiomLayout1 == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      RoundImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // At this point all four nested bindings and the remaining views are known to be non-null,
      // which the @NonNull annotations on the fields rely on.
      return new EducationItemIdiomNoteBinding((RoundConstraintLayout) rootView, binding0, binding1,
          binding2, binding3, idiomLayout1, ivMask, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
