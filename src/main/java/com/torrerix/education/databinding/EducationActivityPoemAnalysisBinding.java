/*
 * Binds the education_activity_poem_analysis layout to seven typed view fields plus its root.
 * inflate creates the view tree and forwards it to bind. bind finds ivBack, the three poem text
 * views, the two analysis text views and tvTitle in that order, and either returns a binding
 * holding all of them or throws naming the first id it could not find.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityPoemAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final TextView poemContent;

  @NonNull
  public final TextView poemTitle;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisContent;

  @NonNull
  public final TextView tvTitle;

  private EducationActivityPoemAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView poemAuthor, @NonNull TextView poemContent,
      @NonNull TextView poemTitle, @NonNull TextView tvAnalysis,
      @NonNull TextView tvAnalysisContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.poemAuthor = poemAuthor;
    this.poemContent = poemContent;
    this.poemTitle = poemTitle;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisContent = tvAnalysisContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPoemAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPoemAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under this method's control.
    // The parent's layout parameters are still applied to the root when a parent is passed.
    View root = inflater.inflate(R.layout.education_activity_poem_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Any null lookup jumps past the constructor call to
    // the throw, and id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so these views may sit at any depth in
      // the layout.
      id = R.id.poemAuthor;
      TextView poemAuthor = rootView.findViewById(id);
      if (poemAuthor == null) {
        break missingId;
      }

      id = R.id.poemContent;
      TextView poemContent = rootView.findViewById(id);
      if (poemContent == null) {
        break missingId;
      }

      id = R.id.poemTitle;
      TextView poemTitle = rootView.findViewById(id);
      if (poemTitle == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tvAnalysisContent;
      TextView tvAnalysisContent = rootView.findViewById(id);
      if (tvAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field is known to be non-null here, which is what the @NonNull annotations on the
      // fields rely on.
      return new EducationActivityPoemAnalysisBinding((ConstraintLayout) rootView, ivBack,
          poemAuthor, poemContent, poemTitle, tvAnalysis, tvAnalysisContent, tvTitle);
    }
    // For example, a layout lacking tvAnalysisContent stops at that step, so its resource name
    // ends the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
