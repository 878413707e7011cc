/*
 * Binds the excellence calendar item layout, which has a single RoundTextView with id month.
 * inflate creates the view tree and hands it to bind. bind needs only one lookup, so it checks the
 * result directly instead of using a labeled block. It throws a NullPointerException naming the id
 * when month is absent, and otherwise wraps the ConstraintLayout root.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemExcellenceCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView month;

  private EducationItemExcellenceCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView month) {
    this.root = rootView;
    this.month = month;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemExcellenceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExcellenceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the false flag leaves attaching to the addView call
    // that follows.
    View root = inflater.inflate(R.layout.education_item_excellence_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExcellenceCalendarBinding bind(@NonNull View rootView) {
    // With one lookup, id always holds R.id.month when the throw runs, so the message always names
    // that view.
    int id = R.id.month;
    RoundTextView month = rootView.findViewById(id);
    if (month == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
    // This cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
    return new EducationItemExcellenceCalendarBinding((ConstraintLayout) rootView, month);
  }
}
