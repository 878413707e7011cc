/*
 * Gives typed access to the baby_item_sleep_record_record layout. It has a ConstraintLayout root
 * holding a SlideLayout, date, time and type text views, and a del image. inflate builds the tree
 * under an optional parent and passes its root to bind. bind resolves the five children by id in a
 * fixed order and either returns the complete binding or throws for the first child it cannot
 * find. The binding's fields are final and point into that one view tree.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.baby.R;

import unnamed.StringDecoder;

public final class BabyItemSleepRecordRecordBinding implements ViewBinding {
  /**
   * The root is a plain ConstraintLayout, so getRoot returns that type rather than a rounded
   * layout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView date;

  /**
   * del is an ImageView in this layout, whereas the add layout uses a RoundTextView under the same
   * id name.
   */
  @NonNull
  public final ImageView del;

  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Parameter order must match the call at the end of bind. date, time and type are all TextViews,
   * so a mix-up would compile silently.
   */
  private BabyItemSleepRecordRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull ImageView del, @NonNull SlideLayout slideLayout,
      @NonNull TextView time, @NonNull TextView type) {
    this.root = rootView;
    this.date = date;
    this.del = del;
    this.slideLayout = slideLayout;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyItemSleepRecordRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemSleepRecordRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.baby_item_sleep_record_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemSleepRecordRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order is date, del, slideLayout, time, type. If time and type are both missing, only time is
    // reported.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      // Looked up as a descendant of the root, so the SlideLayout is a child view rather than the
      // root itself.
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new BabyItemSleepRecordRecordBinding((ConstraintLayout) rootView, date, del,
          slideLayout, time, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringDecoder prefix followed by the missing id's full resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
