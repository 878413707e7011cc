/*
 * Holds typed references to the five child views of R.layout.common_sdk_audio_dialog_ad, either
 * from inflate or from bind on an existing tree. bind resolves each id in turn and either returns
 * a fully populated instance or throws, naming the first id it could not find.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkAudioDialogAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout adLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RoundTextView rewardButton;

  @NonNull
  public final TextView tipsText;

  /**
   * Private and reached only from bind, after every argument has passed its null check.
   */
  private CommonSdkAudioDialogAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout adLayout, @NonNull TextView cancelText,
      @NonNull ImageView playIcon, @NonNull RoundTextView rewardButton,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cancelText = cancelText;
    this.playIcon = playIcon;
    this.rewardButton = rewardButton;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioDialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params; the view is added to parent below
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_sdk_audio_dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAudioDialogAdBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // On any null lookup, control leaves this block with id naming the missing view; for example,
    // a layout lacking R.id.reward exits here after adLayout, cancelText and playIcon were found.
    missingId: {
      id = R.id.ad_layout;
      RoundConstraintLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.reward;
      RoundTextView rewardButton = rootView.findViewById(id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new CommonSdkAudioDialogAdBinding((ConstraintLayout) rootView, adLayout, cancelText,
          playIcon, rewardButton, tipsText);
    }
    // Converts the failing id to its full resource name, which is appended to the
    // StringDecoder.bind result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.bind("").concat(missingId));
  }

}
