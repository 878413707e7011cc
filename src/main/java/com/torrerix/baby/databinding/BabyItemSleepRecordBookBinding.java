/*
 * Gives typed access to the baby_item_sleep_record_book layout, a RoundConstraintLayout holding a
 * content TextView and a title TextView. inflate builds the tree, optionally attaches it to a
 * parent and passes the root to bind. bind finds content and then title by id before constructing
 * the binding.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;

import unnamed.StringDecoder;

public final class BabyItemSleepRecordBookBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private BabyItemSleepRecordBookBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView title) {
    this.root = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyItemSleepRecordBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemSleepRecordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent is used only to
    // build its layout params until attachToParent adds it.
    View root = inflater.inflate(R.layout.baby_item_sleep_record_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemSleepRecordBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id records the lookup being tried, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Checked only after content succeeds. If both are missing, the exception names content.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a RoundConstraintLayout.
      return new BabyItemSleepRecordBookBinding((RoundConstraintLayout) rootView, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringDecoder prefix followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
