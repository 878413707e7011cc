/*
 * Binds one task card: a RoundConstraintLayout root holding the TextViews content and title, the
 * ImageView iv and the RoundTextView reward. The card can be inflated from
 * common_sdk_fun_item_everyday_work. CommonSdkFunFragmentEverydayWokBinding calls bind on three
 * views of its screen, which gives three independent cards with the same child ids.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkFunItemEverydayWorkBinding implements ViewBinding {
  /**
   * getRoot returns this narrower RoundConstraintLayout type, so callers get the rounded container
   * without a cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundTextView reward;

  @NonNull
  public final TextView title;

  private CommonSdkFunItemEverydayWorkBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView iv, @NonNull RoundTextView reward,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.iv = iv;
    this.reward = reward;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunItemEverydayWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunItemEverydayWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.common_sdk_fun_item_everyday_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunItemEverydayWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      // The lookups run in the order content, iv, reward, title, and the first id not found is the
      // one reported.
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.reward;
      RoundTextView reward = (RoundTextView) rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.title;
      // The card's title is a TextView, unlike the ImageView title field in the screen binding.
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the card's root, or the view the screen binding passes in, to be a
      // RoundConstraintLayout.
      return new CommonSdkFunItemEverydayWorkBinding((RoundConstraintLayout) rootView, content, iv,
          reward, title);
    }
    // Example: a card that has content and iv but no reward reports R.id.reward's full name, and
    // because the screen binding calls this bind, the whole screen binding fails with that message
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
