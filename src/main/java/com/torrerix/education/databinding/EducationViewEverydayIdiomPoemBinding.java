/*
 * Connects the five views of the daily idiom-and-poem card layout to typed fields. The inflate
 * overloads create R.layout.education_view_everyday_idiom_poem and hand the new root to bind. bind
 * looks up each view by id in a fixed order and either returns a fully filled instance or throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewEverydayIdiomPoemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivEverydayIdiom;

  @NonNull
  public final RoundImageView ivEverydayPoem;

  @NonNull
  public final ImageView ivIdiomDone;

  @NonNull
  public final ImageView ivPoemDone;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after all five lookups have returned non-null
   * views.
   */
  private EducationViewEverydayIdiomPoemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivEverydayIdiom, @NonNull RoundImageView ivEverydayPoem,
      @NonNull ImageView ivIdiomDone, @NonNull ImageView ivPoemDone, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivEverydayIdiom = ivEverydayIdiom;
    this.ivEverydayPoem = ivEverydayPoem;
    this.ivIdiomDone = ivIdiomDone;
    this.ivPoemDone = ivPoemDone;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewEverydayIdiomPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEverydayIdiomPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params, and attaching is done by hand below when
    // attachToParent is true, so the view is already attached before bind can fail.
    View root = inflater.inflate(R.layout.education_view_everyday_idiom_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEverydayIdiomPoemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    // A break from any null check jumps past the return to the throw at the end, and id still
    // holds the id of the view that was not found.
    missingId: {
      id = R.id.ivEverydayIdiom;
      RoundImageView ivEverydayIdiom = rootView.findViewById(id);
      if (ivEverydayIdiom == null) {
        break missingId;
      }

      id = R.id.ivEverydayPoem;
      RoundImageView ivEverydayPoem = rootView.findViewById(id);
      if (ivEverydayPoem == null) {
        break missingId;
      }

      id = R.id.ivIdiomDone;
      ImageView ivIdiomDone = rootView.findViewById(id);
      if (ivIdiomDone == null) {
        break missingId;
      }

      id = R.id.ivPoemDone;
      ImageView ivPoemDone = rootView.findViewById(id);
      if (ivPoemDone == null) {
        break missingId;
      }

      // The last lookup; if title is missing, the four views found before it are dropped and the
      // exception names title's id.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EducationViewEverydayIdiomPoemBinding((ConstraintLayout) rootView,
          ivEverydayIdiom, ivEverydayPoem, ivIdiomDone, ivPoemDone, title);
    }
    // getResourceName turns the id into a name of the form package:id/entry, which becomes the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt("").concat(missingId));
  }
}
