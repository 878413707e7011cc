/*
 * Holds typed references to the views of the check-in date screen layout so callers do not repeat
 * view lookups. An instance comes from inflate, which inflates the layout and can attach it to a
 * parent, or from bind on a view that is already inflated. Both paths end in bind, which resolves
 * each child id and fails fast with a NullPointerException naming the first id it cannot find. All
 * fields are final and are set once in the private constructor, so a binding keeps the view tree
 * it was built from.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityCheckInDateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it through
   * the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView daka;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView last;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView up;

  @NonNull
  public final LinearLayout week;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check first.
   */
  private EducationActivityCheckInDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container, @NonNull RoundTextView daka,
      @NonNull TextView date, @NonNull ImageView last, @NonNull RecyclerView recycler,
      @NonNull TextView title, @NonNull ImageView up, @NonNull LinearLayout week) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.daka = daka;
    this.date = date;
    this.last = last;
    this.recycler = recycler;
    this.title = title;
    this.up = up;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityCheckInDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCheckInDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be created from it; attaching
    // is left to the explicit addView below. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.education_activity_check_in_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCheckInDateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it still holds the id that failed, which the
    // error message needs.
    int id;
    // Any missing view breaks out of this block, which skips the return and falls through to the
    // error path.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.daka;
      RoundTextView daka = (RoundTextView) rootView.findViewById(id);
      if (daka == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = (ImageView) rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = (ImageView) rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = (LinearLayout) rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout.
      return new EducationActivityCheckInDateBinding((ConstraintLayout) rootView, back, container,
          daka, date, last, recycler, title, up, week);
    }
    // Turns the numeric id into its resource name. For example, if back, container and daka
    // resolve but date does not, id is R.id.date here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
