/*
 * Wraps R.layout.common_sdk_audio_fragment_audio, whose only bound child is the RoundTextView with
 * id R.id.start; inflate creates the tree, and bind either returns the wrapper or throws, naming
 * the missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkAudioFragmentAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView startButton;

  /**
   * Private, so the only way to get an instance is through bind, after startButton has been found.
   */
  private CommonSdkAudioFragmentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView startButton) {
    this.rootView = rootView;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioFragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioFragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.common_sdk_audio_fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAudioFragmentAudioBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // With a single lookup, the throw is reached only when R.id.start is absent; a root that is
    // not a ConstraintLayout fails at the cast instead.
    missingId: {
      id = R.id.start;
      RoundTextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      return new CommonSdkAudioFragmentAudioBinding((ConstraintLayout) rootView, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.bind result followed by the resource name of R.id.start.
    throw new NullPointerException(StringDecoder.bind("").concat(missingId));
  }

}
