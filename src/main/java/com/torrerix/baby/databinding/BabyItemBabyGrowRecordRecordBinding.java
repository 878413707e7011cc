/*
 * Binds the baby_item_baby_grow_record_record layout, a RoundConstraintLayout root with a TextView
 * content and an ImageView icon. inflate produces the tree and bind resolves content, then icon.
 * It returns the binding when both exist and otherwise throws a NullPointerException naming the
 * missing id.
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

public final class BabyItemBabyGrowRecordRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  private BabyItemBabyGrowRecordRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemBabyGrowRecordRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemBabyGrowRecordRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to addView so it happens
    // just when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.baby_item_baby_grow_record_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemBabyGrowRecordRecordBinding bind(@NonNull View rootView) {
    int id;
    // If content is absent, the break fires with id still R.id.content and icon is not searched;
    // if only icon is absent, id is R.id.icon.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top element is not a
      // RoundConstraintLayout.
      return new BabyItemBabyGrowRecordRecordBinding((RoundConstraintLayout) rootView, content,
          icon);
    }
    // Only a break reaches here, so id names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
