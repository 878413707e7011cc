/*
 * Binds the education_view_gold_top_timer layout, a ConstraintLayout root with six child views, to
 * final fields of their concrete types, including a Banner and a RoundTextView. inflate creates
 * the tree and hands the root to bind. bind finds each child by id in the order add, banner,
 * container, edit, round, tip, and throws NullPointerException naming the first one absent. After
 * construction every field is non-null and fixed, and getRoot returns the root for placing on
 * screen.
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

public final class EducationViewGoldTopTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView round;

  @NonNull
  public final TextView tip;

  private EducationViewGoldTopTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull Banner banner, @NonNull RoundTextView container,
      @NonNull ImageView edit, @NonNull ImageView round, @NonNull TextView tip) {
    this.rootView = rootView;
    this.add = add;
    this.banner = banner;
    this.container = container;
    this.edit = edit;
    this.round = round;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment, so parent only provides layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.education_view_gold_top_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldTopTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.banner;
      // findViewById is generic, so its result is cast to the declared type at this assignment. If
      // the view with this id is of another class, a ClassCastException is thrown here rather than
      // the null branch being reached.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.round;
      ImageView round = rootView.findViewById(id);
      if (round == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. The arguments must follow the constructor's
      // parameter order: three of them are ImageViews, so a swap would still compile.
      return new EducationViewGoldTopTimerBinding((ConstraintLayout) rootView, add, banner,
          container, edit, round, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
