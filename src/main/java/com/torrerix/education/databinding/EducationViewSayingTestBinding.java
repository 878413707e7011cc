/*
 * Holds typed references to the ten child views of the education_view_saying_test layout, whose
 * root must be a RoundConstraintLayout. Both inflate overloads inflate the layout detached and
 * pass the root to bind. bind resolves every child by id in declaration order and builds the
 * binding only if all are present; otherwise it throws with the name of the first missing id. The
 * root stays private and reaches callers only through getRoot.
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

public final class EducationViewSayingTestBinding implements ViewBinding {
  /**
   * Typed as the layout's root class so getRoot can return it without callers needing a cast; bind
   * performs the one cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView border;

  @NonNull
  public final TextView dash;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView part1;

  @NonNull
  public final RoundTextView part2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView tipBg;

  @NonNull
  public final TextView tipTv;

  private EducationViewSayingTestBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView border, @NonNull TextView dash,
      @NonNull RoundConstraintLayout layout, @NonNull TextView part1, @NonNull RoundTextView part2,
      @NonNull RecyclerView recycler, @NonNull ImageView refresh, @NonNull ImageView tipBg,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.back = back;
    this.border = border;
    this.dash = dash;
    this.layout = layout;
    this.part1 = part1;
    this.part2 = part2;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tipBg = tipBg;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewSayingTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewSayingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, while a
    // non-null parent still shapes its layout params; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.education_view_saying_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewSayingTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.border;
      TextView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.dash;
      TextView dash = rootView.findViewById(id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.layout;
      // Lookups are generic casts to the declared type. A view with this id but of another class
      // fails here with a ClassCastException, not with the missing-id exception.
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.part_1;
      TextView part1 = rootView.findViewById(id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part_2;
      RoundTextView part2 = rootView.findViewById(id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tip_bg;
      ImageView tipBg = rootView.findViewById(id);
      if (tipBg == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not a RoundConstraintLayout.
      return new EducationViewSayingTestBinding((RoundConstraintLayout) rootView, back, border,
          dash, layout, part1, part2, recycler, refresh, tipBg, tipTv);
    }
    // Example: if back through refresh are found but tip_bg is not, id holds R.id.tip_bg and the
    // message ends with its full resource name; tip_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
