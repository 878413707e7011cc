/*
 * Binds the education_view_study_column2 layout: inflate creates the tree and calls bind, which
 * looks up nine child views by id, from highView to tvPrimary, and passes them with the root to
 * the private constructor. A missing id stops bind with a NullPointerException naming that
 * resource, so a returned binding always has every field set. The root is cast to ConstraintLayout
 * and levelContainer is taken as a RoundConstraintLayout, so the layout must use those types.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewStudyColumn2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView highView;

  @NonNull
  public final RoundImageView ivIdiom;

  @NonNull
  public final RoundImageView ivPoem;

  @NonNull
  public final RoundTextView juniorView;

  @NonNull
  public final RoundConstraintLayout levelContainer;

  @NonNull
  public final RoundTextView primaryView;

  @NonNull
  public final RoundTextView tvHigh;

  @NonNull
  public final RoundTextView tvJunior;

  @NonNull
  public final RoundTextView tvPrimary;

  /**
   * Only bind calls this constructor, after every view has been found, which is what makes the
   * NonNull marks hold.
   */
  private EducationViewStudyColumn2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView highView, @NonNull RoundImageView ivIdiom,
      @NonNull RoundImageView ivPoem, @NonNull RoundTextView juniorView,
      @NonNull RoundConstraintLayout levelContainer, @NonNull RoundTextView primaryView,
      @NonNull RoundTextView tvHigh, @NonNull RoundTextView tvJunior,
      @NonNull RoundTextView tvPrimary) {
    this.rootView = rootView;
    this.highView = highView;
    this.ivIdiom = ivIdiom;
    this.ivPoem = ivPoem;
    this.juniorView = juniorView;
    this.levelContainer = levelContainer;
    this.primaryView = primaryView;
    this.tvHigh = tvHigh;
    this.tvJunior = tvJunior;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStudyColumn2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root until it is added to some
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStudyColumn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind needs; a
    // parent, when given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.education_view_study_column2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStudyColumn2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.highView;
      // findViewById is generic, so the result is cast to RoundTextView on assignment; a view of
      // another class with this id raises ClassCastException instead of reaching the break.
      RoundTextView highView = rootView.findViewById(id);
      if (highView == null) {
        break missingId;
      }

      id = R.id.ivIdiom;
      RoundImageView ivIdiom = rootView.findViewById(id);
      if (ivIdiom == null) {
        break missingId;
      }

      id = R.id.ivPoem;
      RoundImageView ivPoem = rootView.findViewById(id);
      if (ivPoem == null) {
        break missingId;
      }

      id = R.id.juniorView;
      RoundTextView juniorView = rootView.findViewById(id);
      if (juniorView == null) {
        break missingId;
      }

      id = R.id.levelContainer;
      // A null result here, for example, leaves id at R.id.levelContainer, and the message ends
      // with that resource's name.
      RoundConstraintLayout levelContainer = rootView.findViewById(id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.primaryView;
      RoundTextView primaryView = rootView.findViewById(id);
      if (primaryView == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      RoundTextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvJunior;
      RoundTextView tvJunior = rootView.findViewById(id);
      if (tvJunior == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      RoundTextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

      return new EducationViewStudyColumn2Binding((ConstraintLayout) rootView, highView, ivIdiom,
          ivPoem, juniorView, levelContainer, primaryView, tvHigh, tvJunior, tvPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The text is whatever StringDecoder.decode returns, followed by the name from
    // getResourceName.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
