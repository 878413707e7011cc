/*
 * Binds the step_five_guide_item layout and exposes its three child views as content, detail and
 * title. inflate builds the layout and passes it to bind, and bind looks up each child in turn.
 * bind throws with the name of the first missing id, so no field is ever null.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class StepFiveGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView detail;

  @NonNull
  public final RoundTextView title;

  private StepFiveGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stepFiveGuideAdapterContent, @NonNull TextView stepFiveGuideAdapterDetail,
      @NonNull RoundTextView stepFiveGuideAdapterTitle) {
    this.rootView = rootView;
    // The field names are shorter than the ids: content, detail and title hold the views found by
    // the step_five_guide_adapter_content, _detail and _title ids.
    this.content = stepFiveGuideAdapterContent;
    this.detail = stepFiveGuideAdapterDetail;
    this.title = stepFiveGuideAdapterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepFiveGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepFiveGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_five_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepFiveGuideItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go content, detail, title; id is updated before each one, so a failure at title
    // reports step_five_guide_adapter_title.
    missingId: {
      id = R.id.step_five_guide_adapter_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.step_five_guide_adapter_detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.step_five_guide_adapter_title;
      RoundTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast here throws ClassCastException otherwise.
      return new StepFiveGuideItemBinding((ConstraintLayout) rootView, content, detail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
