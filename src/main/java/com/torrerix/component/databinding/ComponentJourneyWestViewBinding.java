/*
 * Gives typed access to the eleven child views of the component_journey_west_view layout: a
 * progress bar, question texts, images, a RecyclerView and several RoundTextViews. inflate builds
 * the tree and passes its root to bind. bind looks each child up by id in a fixed order and
 * returns a holder only when all eleven are present, so the public fields are never null. The
 * holder does not configure the views; callers set texts, progress and recycler contents
 * themselves.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class ComponentJourneyWestViewBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView westContainer;

  @NonNull
  public final ImageView docImage1;

  @NonNull
  public final ImageView docImage2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundTextView queContainer;

  @NonNull
  public final TextView queNumber;

  @NonNull
  public final ImageView queNumberImage;

  @NonNull
  public final TextView queText;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView trueNumber;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ComponentJourneyWestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView westContainer, @NonNull ImageView docImage1,
      @NonNull ImageView docImage2, @NonNull ProgressBar progressBar,
      @NonNull RoundTextView queContainer, @NonNull TextView queNumber,
      @NonNull ImageView queNumberImage, @NonNull TextView queText, @NonNull TextView question,
      @NonNull RecyclerView recycler, @NonNull RoundTextView trueNumber) {
    this.rootLayout = rootView;
    this.westContainer = westContainer;
    this.docImage1 = docImage1;
    this.docImage2 = docImage2;
    this.progressBar = progressBar;
    this.queContainer = queContainer;
    this.queNumber = queNumber;
    this.queNumberImage = queNumberImage;
    this.queText = queText;
    this.question = question;
    this.recycler = recycler;
    this.trueNumber = trueNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentJourneyWestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentJourneyWestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, so parent
    // only supplies layout params and the explicit addView does the attaching; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.component_journey_west_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentJourneyWestViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks out on null, so the code after the block
    // always knows which view was missing; if several are missing, the earliest in this order,
    // starting at west_container, is the one reported.
    missingId: {
      id = R.id.west_container;
      RoundTextView westContainer = rootView.findViewById(id);
      if (westContainer == null) {
        break missingId;
      }

      id = R.id.west_docImg1;
      ImageView docImage1 = rootView.findViewById(id);
      if (docImage1 == null) {
        break missingId;
      }

      id = R.id.west_docImg2;
      ImageView docImage2 = rootView.findViewById(id);
      if (docImage2 == null) {
        break missingId;
      }

      id = R.id.west_progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.west_que_container;
      RoundTextView queContainer = rootView.findViewById(id);
      if (queContainer == null) {
        break missingId;
      }

      id = R.id.west_que_number;
      TextView queNumber = rootView.findViewById(id);
      if (queNumber == null) {
        break missingId;
      }

      id = R.id.west_que_number_img;
      ImageView queNumberImage = rootView.findViewById(id);
      if (queNumberImage == null) {
        break missingId;
      }

      id = R.id.west_que_text;
      TextView queText = rootView.findViewById(id);
      if (queText == null) {
        break missingId;
      }

      id = R.id.west_question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.west_recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.west_true_number;
      RoundTextView trueNumber = rootView.findViewById(id);
      if (trueNumber == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ComponentJourneyWestViewBinding((ConstraintLayout) rootView, westContainer,
          docImage1, docImage2, progressBar, queContainer, queNumber, queNumberImage, queText,
          question, recycler, trueNumber);
    }
    // For example, a layout lacking west_recycler yields a message ending in
    // com.torrerix.component:id/west_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
