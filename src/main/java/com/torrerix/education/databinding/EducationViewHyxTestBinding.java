/*
 * Gives typed access to the Button and PieChartView of the education_view_hyx_test layout. inflate
 * builds that layout and passes its root to bind, which looks up both views by id and creates the
 * instance through the private constructor only if both are found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.torrerix.education.view.PieChartView;

import unnamed.StringDecoder;

public final class EducationViewHyxTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final PieChartView chart;

  private EducationViewHyxTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull PieChartView chart) {
    this.rootView = rootView;
    this.btn = btn;
    this.chart = chart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewHyxTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewHyxTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_hyx_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewHyxTestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // If btn is missing, id is still R.id.btn when the break leaves the block, so chart is never
    // searched and the message names btn.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new EducationViewHyxTestBinding((ConstraintLayout) rootView, btn, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by name rather than returning a binding with a null field.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
