/*
 * Gives typed access to the three views of the common_sdk_idiom_view_judge_correct layout: an
 * ImageView, a RoundConstraintLayout and a TextView under a ConstraintLayout root. Inflation and
 * binding are separate steps, so a view inflated elsewhere can be bound directly with bind. bind
 * checks emoji_iv, layout and tv in that order and stops at the first one it does not find.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkIdiomViewJudgeCorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emojiImage;

  /**
   * Found by R.id.layout; it is a child view looked up inside the root, not the root itself, which
   * getRoot returns.
   */
  @NonNull
  public final RoundConstraintLayout roundLayout;

  @NonNull
  public final TextView textView;

  private CommonSdkIdiomViewJudgeCorrectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emojiIv, @NonNull RoundConstraintLayout layout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.emojiImage = emojiIv;
    this.roundLayout = layout;
    this.textView = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkIdiomViewJudgeCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkIdiomViewJudgeCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_idiom_view_judge_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkIdiomViewJudgeCorrectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.emoji_iv;
      ImageView emojiIv = rootView.findViewById(id);
      if (emojiIv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new CommonSdkIdiomViewJudgeCorrectBinding((ConstraintLayout) rootView, emojiIv,
          layout, tv);
    }
    // For example, if emoji_iv is found but R.id.layout is not, id still holds R.id.layout here
    // and its name is reported; later ids such as tv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
