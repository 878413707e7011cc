/*
 * Binds the component_step_five_guide_view layout, a ConstraintLayout root with a back ImageView,
 * a RecyclerView and a title TextView. inflate builds the tree and hands it to bind, which finds
 * the three children by id and throws if any is absent.
 */
package com.torrerix.component.databinding;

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

import com.torrerix.component.R;

import unnamed.StringDecoder;

public final class ComponentStepFiveGuideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView guideBack;

  @NonNull
  public final RecyclerView guideRecycler;

  @NonNull
  public final TextView guideTitle;

  private ComponentStepFiveGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideBack, @NonNull RecyclerView guideRecycler,
      @NonNull TextView guideTitle) {
    this.rootLayout = rootView;
    this.guideBack = guideBack;
    this.guideRecycler = guideRecycler;
    this.guideTitle = guideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentStepFiveGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStepFiveGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so the parent only supplies layout
    // params; the addView below attaches the view when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.component_step_five_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStepFiveGuideViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, recycler, title; id always holds the current one, so after a
    // break it names the first missing view.
    missingId: {
      id = R.id.step_guide_back;
      ImageView guideBack = rootView.findViewById(id);
      if (guideBack == null) {
        break missingId;
      }

      id = R.id.step_guide_recycler;
      RecyclerView guideRecycler = rootView.findViewById(id);
      if (guideRecycler == null) {
        break missingId;
      }

      id = R.id.step_guide_title;
      TextView guideTitle = rootView.findViewById(id);
      if (guideTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a wrong root type only shows up
      // as ClassCastException once every child has been found.
      return new ComponentStepFiveGuideViewBinding((ConstraintLayout) rootView, guideBack,
          guideRecycler, guideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
