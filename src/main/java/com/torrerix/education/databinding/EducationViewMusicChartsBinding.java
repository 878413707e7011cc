/*
 * Binds the three child views of the education_view_music_charts layout, a RoundTextView, a
 * RecyclerView and a TextView, under a ConstraintLayout root. inflate builds the layout without
 * attaching it and adds it to parent only when asked. It then hands the root to bind, which looks
 * up each id and throws a NullPointerException naming the first one that is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewMusicChartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView container;

  /**
   * No adapter or layout manager is set here; the caller must provide both before any items are
   * shown.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private EducationViewMusicChartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.root = rootView;
    this.container = container;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewMusicChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewMusicChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind then casts to
    // ConstraintLayout; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.education_view_music_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewMusicChartsBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing id is reported.
    int id;
    // If recycler is missing, id still equals R.id.recycler when the break leaves the block, so
    // the message names recycler and title is never searched.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EducationViewMusicChartsBinding((ConstraintLayout) rootView, container, recycler,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
