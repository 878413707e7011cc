/*
 * Wraps the education_view_music_exam1 layout, whose root must be a ConstraintLayout, and exposes
 * its three ImageView children as final fields. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by id in a fixed order and builds the holder
 * only when all three are found; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewMusicExam1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ImageView mistakesIcon;

  private EducationViewMusicExam1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectIcon, @NonNull ImageView historyIcon, @NonNull ImageView mistakesIcon) {
    this.root = rootView;
    this.collectIcon = collectIcon;
    this.historyIcon = historyIcon;
    this.mistakesIcon = mistakesIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewMusicExam1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewMusicExam1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return this layout's root rather than the
    // parent, so bind receives the right view. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.education_view_music_exam1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewMusicExam1Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view not
    // found. For example, if history and mistakes are both absent, only history is reported.
    missingId: {
      id = R.id.collect;
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView historyIcon = rootView.findViewById(id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.mistakes;
      ImageView mistakesIcon = rootView.findViewById(id);
      if (mistakesIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EducationViewMusicExam1Binding((ConstraintLayout) rootView, collectIcon,
          historyIcon, mistakesIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
