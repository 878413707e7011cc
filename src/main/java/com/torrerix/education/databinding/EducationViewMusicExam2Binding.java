/*
 * Wraps the education_view_music_exam2 layout, a ConstraintLayout root holding two RoundTextView
 * children exposed as container and toExam. inflate builds the tree and passes its root to bind.
 * bind resolves both ids in order and throws a NullPointerException naming the first one missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewMusicExam2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView toExam;

  private EducationViewMusicExam2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView toExam) {
    this.root = rootView;
    this.container = container;
    this.toExam = toExam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewMusicExam2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewMusicExam2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind gets the inflated root and not the parent. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.education_view_music_exam2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewMusicExam2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The toExam field comes from the to_Exm id. A failure here reports to_Exm, since container
      // was already found.
      id = R.id.to_Exm;
      RoundTextView toExam = rootView.findViewById(id);
      if (toExam == null) {
        break missingId;
      }

      return new EducationViewMusicExam2Binding((ConstraintLayout) rootView, container, toExam);
    }
    // getResourceName turns the recorded id into its package:type/entry name, which is appended to
    // the decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
