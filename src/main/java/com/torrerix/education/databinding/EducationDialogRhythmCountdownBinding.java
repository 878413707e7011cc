/*
 * Binds the education_dialog_rhythm_countdown layout, whose root is a LinearLayout, to its one
 * countdown TextView. The inflate overloads inflate unattached, attach by hand when asked, and
 * delegate to bind. bind returns the binding once countdown_text is found, or throws with that
 * id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogRhythmCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownText;

  private EducationDialogRhythmCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogRhythmCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogRhythmCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false so the returned view is the layout root. Passing true
    // for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_rhythm_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogRhythmCountdownBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only leave id as R.id.countdown_text.
    missingId: {
      id = R.id.countdown_text;
      TextView countdownText = rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast.
      return new EducationDialogRhythmCountdownBinding((LinearLayout) rootView, countdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
