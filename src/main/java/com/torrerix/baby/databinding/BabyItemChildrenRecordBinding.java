/*
 * Binds the baby_item_children_record layout, which has a RoundCircleView background and four text
 * children. Callers either inflate the layout through one of the two overloads or call bind on a
 * view that is already inflated. Both paths end in bind, which checks every child before building
 * the holder. Because the fields are final and set once, each binding stays tied to the view tree
 * it was built from.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundCircleView;

import unnamed.StringDecoder;

public final class BabyItemChildrenRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView background;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView title;

  private BabyItemChildrenRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView background, @NonNull TextView date, @NonNull TextView lastTime,
      @NonNull TextView other, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.date = date;
    this.lastTime = lastTime;
    this.other = other;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemChildrenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached view to add
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemChildrenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than parent because attachToRoot is false. The optional addView
    // does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.baby_item_children_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a ConstraintLayout and all
   * five ids exist somewhere beneath it, since findViewById searches the whole subtree.
   */
  @NonNull
  public static BabyItemChildrenRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      RoundCircleView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.last_time;
      TextView lastTime = rootView.findViewById(id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BabyItemChildrenRecordBinding((ConstraintLayout) rootView, background, date,
          lastTime, other, title);
    }
    // getResourceName gives a package-qualified name of the form package:id/entry. For example, a
    // missing R.id.other is reported with a name ending in id/other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
