/*
 * Binds the idiom error-note layout to seven typed view references under a ConstraintLayout root.
 * inflate builds the tree, and bind looks up each view by id in a fixed order, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Fields are final and filled only by bind through the private constructor, so every one of them
 * is non-null once a binding exists.
 */
public final class EducationActivityIdiomErrorNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView question;

  /**
   * A NestedScrollView found under R.id.questionContainer; the question text view is looked up
   * separately by its own id.
   */
  @NonNull
  public final NestedScrollView questionContainer;

  @NonNull
  public final LinearLayout topBar;

  private EducationActivityIdiomErrorNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull RoundConstraintLayout container,
      @NonNull RecyclerView options, @NonNull ImageView pic, @NonNull TextView question,
      @NonNull NestedScrollView questionContainer, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.container = container;
    this.options = options;
    this.pic = pic;
    this.question = question;
    this.questionContainer = questionContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityIdiomErrorNoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout's own root; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.education_activity_idiom_error_note, parent, false);
    // attachToParent with a null parent fails here, so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityIdiomErrorNoteBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves id at the missing id for the error that follows; lookups
    // run from backNav to topBar, so only the first gap is reported.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      NestedScrollView questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new EducationActivityIdiomErrorNoteBinding((ConstraintLayout) rootView, backNav,
          container, options, pic, question, questionContainer, topBar);
    }
    // Converts the numeric id to its package:type/entry name, so for a missing R.id.pic the
    // message ends with id/pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
