/*
 * Wraps the education_activity_hobby_record2 layout in a holder whose 15 final fields give typed
 * access to its child views, alongside the ConstraintLayout root. The inflate overloads build the
 * tree and pass it to bind. bind finds each child by id in declaration order and only then calls
 * the private constructor. If a lookup fails, binding stops with a NullPointerException that names
 * the missing id, so callers never receive a binding with a null field. Several children use
 * component classes, RoundTextView and CircleProgressView, so a layout that declares other types
 * for those ids will not fit these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityHobbyRecord2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final ImageView last;

  /**
   * name is a RoundTextView, unlike date, text1, text2 and weight, which are plain TextViews.
   */
  @NonNull
  public final RoundTextView name;

  /**
   * progress is a CircleProgressView from the component package; bind requires it like any other
   * child.
   */
  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView up;

  /**
   * week is a LinearLayout, a ViewGroup, so it can hold child views added at runtime.
   */
  @NonNull
  public final LinearLayout week;

  @NonNull
  public final TextView weight;

  /**
   * Takes the 15 child views in the order bind finds them. Because it is private, bind is the only
   * way to obtain an instance, and bind passes only views it has checked for null.
   */
  private EducationActivityHobbyRecord2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull RoundTextView container3, @NonNull TextView date,
      @NonNull RoundTextView edit, @NonNull ImageView last, @NonNull RoundTextView name,
      @NonNull CircleProgressView progress, @NonNull RecyclerView recycler,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull ImageView up,
      @NonNull LinearLayout week, @NonNull TextView weight) {
    this.root = rootView;
    this.back = back;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.date = date;
    this.edit = edit;
    this.last = last;
    this.name = name;
    this.progress = progress;
    this.recycler = recycler;
    this.text1 = text1;
    this.text2 = text2;
    this.up = up;
    this.week = week;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityHobbyRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityHobbyRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout's own root is returned rather than the parent.
    // When attachToParent is true the view is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.education_activity_hobby_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityHobbyRecord2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The first failure wins. A layout missing both edit and up reports only edit, because edit is
    // checked sixth and its break skips the remaining nine lookups.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new EducationActivityHobbyRecord2Binding((ConstraintLayout) rootView, back, container1,
          container2, container3, date, edit, last, name, progress, recycler, text1, text2, up,
          week, weight);
    }
    // getResourceName maps the id to its package:type/entry form. It throws
    // Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
