/*
 * Binds the six child views of R.layout.common_sdk_audio_dialog_reward to final fields under a
 * ConstraintLayout root: two RoundTextView buttons, three ImageViews and one TextView. inflate
 * builds the tree and delegates to bind. bind checks each id in a fixed order and throws, naming
 * the first one absent, instead of returning a partial object.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkAudioDialogRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView breaksButton;

  @NonNull
  public final RoundTextView continuesButton;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final ImageView lightBackground;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ImageView tvLightBackground;

  /**
   * Private and reached only from bind, after every argument has passed its null check; argument
   * order must match that call.
   */
  private CommonSdkAudioDialogRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView breaksButton, @NonNull RoundTextView continuesButton,
      @NonNull ImageView finishIcon, @NonNull ImageView lightBackground,
      @NonNull TextView rewardText, @NonNull ImageView tvLightBackground) {
    this.rootView = rootView;
    this.breaksButton = breaksButton;
    this.continuesButton = continuesButton;
    this.finishIcon = finishIcon;
    this.lightBackground = lightBackground;
    this.rewardText = rewardText;
    this.tvLightBackground = tvLightBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; when attachToParent is true the view is added
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.common_sdk_audio_dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAudioDialogRewardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id always holds the most recent id tried, so after a break it identifies the missing view;
    // if the layout has no light_bg, for example, the exception names R.id.light_bg even though
    // the buttons and finish_iv were found.
    missingId: {
      id = R.id.breaks;
      RoundTextView breaksButton = rootView.findViewById(id);
      if (breaksButton == null) {
        break missingId;
      }

      id = R.id.continues;
      RoundTextView continuesButton = rootView.findViewById(id);
      if (continuesButton == null) {
        break missingId;
      }

      id = R.id.finish_iv;
      ImageView finishIcon = rootView.findViewById(id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.light_bg;
      ImageView lightBackground = rootView.findViewById(id);
      if (lightBackground == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.tv_light_bg;
      ImageView tvLightBackground = rootView.findViewById(id);
      if (tvLightBackground == null) {
        break missingId;
      }

      // ClassCastException results if the root of the bound tree is not a ConstraintLayout.
      return new CommonSdkAudioDialogRewardBinding((ConstraintLayout) rootView, breaksButton,
          continuesButton, finishIcon, lightBackground, rewardText, tvLightBackground);
    }
    // getResourceName gives the full package:type/name form of the failing id for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.bind("").concat(missingId));
  }

}
