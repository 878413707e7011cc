/*
 * Gives typed access to the baby_item_sleep_record_feng_xi layout: a RoundConstraintLayout root
 * holding content text, an icon image and title text. inflate creates the views and passes the
 * root to bind. bind resolves the three children by id in the order content, icon, title. It
 * returns a binding only when all three are found, and otherwise throws a NullPointerException
 * naming the first missing view.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;

import unnamed.StringDecoder;

public final class BabyItemSleepRecordFengXiBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView content;

  /**
   * Declared as ImageView, so the layout view with id icon must be an ImageView or a subclass.
   * Otherwise findViewById's generic cast fails at this assignment.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private BabyItemSleepRecordFengXiBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull TextView title) {
    this.root = rootView;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyItemSleepRecordFengXiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemSleepRecordFengXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. Adding it through attachToParent afterwards
    // gives the same result as attaching it during inflation.
    View root = inflater.inflate(R.layout.baby_item_sleep_record_feng_xi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemSleepRecordFengXiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the resource name reported
    // is always the first one absent.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a RoundConstraintLayout, or
      // the cast throws.
      return new BabyItemSleepRecordFengXiBinding((RoundConstraintLayout) rootView, content, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Joins a StringDecoder prefix to the resource name of the missing view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
