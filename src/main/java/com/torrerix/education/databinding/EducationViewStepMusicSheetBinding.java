/*
 * Wraps the education_view_step_music_sheet layout, exposing its image views, RoundTextView
 * buttons, a RecyclerView, a RoundEditText and one TextView as public final fields. inflate hands
 * the new view to bind, which resolves eleven ids in a fixed order. bind builds the holder through
 * the private constructor only when all eleven are found, and otherwise throws with the first
 * missing id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewStepMusicSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RoundTextView like;

  @NonNull
  public final RoundTextView recent;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here, so callers
   * must configure it before it shows items.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * search1 is a RoundEditText while search2 is a RoundTextView, and the ids must keep those types
   * in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundEditText search1;

  @NonNull
  public final RoundTextView search2;

  @NonNull
  public final TextView textView90;

  private EducationViewStepMusicSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView container1, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull RoundTextView like,
      @NonNull RoundTextView recent, @NonNull RecyclerView recycler, @NonNull RoundEditText search1,
      @NonNull RoundTextView search2, @NonNull TextView textView90) {
    this.rootView = rootView;
    this.container1 = container1;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.like = like;
    this.recent = recent;
    this.recycler = recycler;
    this.search1 = search1;
    this.search2 = search2;
    this.textView90 = textView90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added by addView below, so the result is always
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.education_view_step_music_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id then holds the failed lookup. For
    // example, a missing like leaves id at R.id.like after the five image lookups have passed.
    missingId: {
      id = R.id.container1;
      ImageView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.like;
      RoundTextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.recent;
      RoundTextView recent = rootView.findViewById(id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search1;
      RoundEditText search1 = rootView.findViewById(id);
      if (search1 == null) {
        break missingId;
      }

      id = R.id.search2;
      RoundTextView search2 = rootView.findViewById(id);
      if (search2 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      // Every local is non-null here; the cast needs the layout root to be a ConstraintLayout.
      return new EducationViewStepMusicSheetBinding((ConstraintLayout) rootView, container1, img,
          img1, img2, img3, like, recent, recycler, search1, search2, textView90);
    }
    // Converts the int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
