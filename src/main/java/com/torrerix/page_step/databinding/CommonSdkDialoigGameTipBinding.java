/*
 * Binds the three views of the common_sdk_dialoig_game_tip layout: two TextViews and an ImageView.
 * inflate produces the view tree, and bind checks each id in turn, returning a binding only when
 * content, del and title are all present. Otherwise it throws a NullPointerException naming the
 * first absent view.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkDialoigGameTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all arguments checked for null.
   */
  private CommonSdkDialoigGameTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView del, @NonNull TextView title) {
    this.root = rootView;
    this.content = content;
    this.del = del;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkDialoigGameTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkDialoigGameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater. The manual addView
    // below performs the attachment, which is why parent must be non-null in that case.
    View root = inflater.inflate(R.layout.common_sdk_dialoig_game_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkDialoigGameTipBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup returned null. The value of id at that point
    // identifies which one.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new CommonSdkDialoigGameTipBinding((ConstraintLayout) rootView, content, del, title);
    }
    // Looks up the resource name for the failed id so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
