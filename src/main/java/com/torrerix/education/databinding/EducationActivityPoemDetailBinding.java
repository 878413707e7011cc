/*
 * Maps the education_activity_poem_detail layout onto eight typed view fields, including the
 * RoundTextView btnAnalysis and the RoundConstraintLayout poemContainer. inflate always inflates
 * detached, optionally adds the root to the parent itself, and then calls bind. bind checks the
 * eight ids one after another and constructs the binding only if none is missing. Otherwise it
 * throws a NullPointerException carrying the resource name of the missing id.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityPoemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnAnalysis;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final RoundConstraintLayout poemContainer;

  @NonNull
  public final TextView poemContent;

  @NonNull
  public final TextView poemTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private EducationActivityPoemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnAnalysis, @NonNull ImageView ivBack, @NonNull TextView poemAuthor,
      @NonNull RoundConstraintLayout poemContainer, @NonNull TextView poemContent,
      @NonNull TextView poemTitle, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAnalysis = btnAnalysis;
    this.ivBack = ivBack;
    this.poemAuthor = poemAuthor;
    this.poemContainer = poemContainer;
    this.poemContent = poemContent;
    this.poemTitle = poemTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. With attachToParent true, addView below
    // does it, and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.education_activity_poem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so that it is still in scope after a break. The lookup
    // order decides which name is reported when several views are absent, because only the first
    // one hit is reported.
    missingId: {
      id = R.id.btnAnalysis;
      RoundTextView btnAnalysis = rootView.findViewById(id);
      if (btnAnalysis == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.poemAuthor;
      TextView poemAuthor = rootView.findViewById(id);
      if (poemAuthor == null) {
        break missingId;
      }

      id = R.id.poemContainer;
      // The declared local type has to match the view class in the layout. findViewById infers its
      // return type from this assignment, so a different class here fails with ClassCastException
      // rather than the missing-id exception.
      RoundConstraintLayout poemContainer = rootView.findViewById(id);
      if (poemContainer == null) {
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

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only way an instance comes into existence,
      // and it is reached only after eight successful lookups.
      return new EducationActivityPoemDetailBinding((ConstraintLayout) rootView, btnAnalysis,
          ivBack, poemAuthor, poemContainer, poemContent, poemTitle, tvBack, tvTitle);
    }
    // As a worked case, with btnAnalysis present but ivBack absent, the block breaks at the second
    // step. The message then names the ivBack id, not btnAnalysis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
