/*
 * Gives typed access to the views of the education_view_learning_report layout: ten child views
 * plus the ConstraintLayout root. inflate creates the layout and passes its root to bind, which
 * must find every id before it constructs the binding; a missing one ends in a
 * NullPointerException that names it.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.CustomLineChartView;

import unnamed.StringDecoder;

/**
 * All fields are final and non-null once built; the constructor is private, so bind is the only
 * way to create an instance.
 */
public final class EducationViewLearningReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView asd;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final TextView correctNumber;

  @NonNull
  public final CustomLineChartView lineChart;

  @NonNull
  public final TextView mistakes;

  @NonNull
  public final CircleProgressView progressbar;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView weight;

  private EducationViewLearningReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asd, @NonNull RoundTextView container1, @NonNull RoundTextView container2,
      @NonNull TextView correctNumber, @NonNull CustomLineChartView lineChart,
      @NonNull TextView mistakes, @NonNull CircleProgressView progressbar, @NonNull TextView size,
      @NonNull TextView text, @NonNull TextView weight) {
    this.root = rootView;
    this.asd = asd;
    this.container1 = container1;
    this.container2 = container2;
    this.correctNumber = correctNumber;
    this.lineChart = lineChart;
    this.mistakes = mistakes;
    this.progressbar = progressbar;
    this.size = size;
    this.text = text;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewLearningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams; false keeps the returned view
    // as the layout root that bind expects.
    View root = inflater.inflate(R.layout.education_view_learning_report, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewLearningReportBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups stop at the first null, so id names that view when the block is left by break; for
    // example, if asd and container1 exist but container2 does not, the error names container2 and
    // the later views are never searched.
    missingId: {
      id = R.id.asd;
      TextView asd = rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.correct_number;
      TextView correctNumber = rootView.findViewById(id);
      if (correctNumber == null) {
        break missingId;
      }

      id = R.id.lineChart;
      CustomLineChartView lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.mistakes;
      TextView mistakes = rootView.findViewById(id);
      if (mistakes == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircleProgressView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new EducationViewLearningReportBinding((ConstraintLayout) rootView, asd, container1,
          container2, correctNumber, lineChart, mistakes, progressbar, size, text, weight);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message
    // identifies the view, for example one ending in id/lineChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
