/*
 * Binds the education_view_excellence_record layout: a RoundConstraintLayout root with an icon, a
 * RecyclerView, a title and a RoundTextView named titleBottomBg. The inflate path and bind share
 * one rule: the binding is made only after all four views are found. The first missing one is
 * reported by resource name in a NullPointerException.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewExcellenceRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView titleBottomBg;

  private EducationViewExcellenceRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RecyclerView recycler, @NonNull TextView title,
      @NonNull RoundTextView titleBottomBg) {
    this.root = rootView;
    this.icon = icon;
    this.recycler = recycler;
    this.title = title;
    this.titleBottomBg = titleBottomBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewExcellenceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result stands alone until the caller adds
    // its root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewExcellenceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching, if asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_excellence_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewExcellenceRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run in the order icon, recycler, title, title_bottom_bg, which fixes the id that is
    // reported when more than one is absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bottom_bg;
      RoundTextView titleBottomBg = rootView.findViewById(id);
      if (titleBottomBg == null) {
        break missingId;
      }

      // A root of any type other than RoundConstraintLayout makes this cast throw
      // ClassCastException.
      return new EducationViewExcellenceRecordBinding((RoundConstraintLayout) rootView, icon,
          recycler, title, titleBottomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
