/*
 * Holds typed references to the fourteen child views of education_top_genius_iq_view: six
 * TextViews, four ImageViews, two RoundTextView buttons, a HorizontalProgressView and a
 * RecyclerView. Inflation always passes through bind, which looks each view up by its id in a
 * fixed order and stops at the first one missing, so a binding is only created with every field
 * set. The constructor parameters keep names taken from the ids and map them onto shorter field
 * names.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationTopGeniusIqViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Every public field below comes from a top_genius_ id; the constructor shows which id-named
   * parameter feeds which field.
   */
  @NonNull
  public final TextView backText1;

  @NonNull
  public final TextView backText2;

  @NonNull
  public final TextView bottomContainerText;

  /**
   * top_genius_container is an ImageView while top_genius_bottom_container is a TextView, so the
   * two similarly named ids are cast to different types in bind.
   */
  @NonNull
  public final ImageView containerImage;

  @NonNull
  public final ImageView containerTopImage;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Both next buttons are cast to RoundTextView in bind, so declaring either as a plain TextView
   * in the layout would fail with ClassCastException.
   */
  @NonNull
  public final RoundTextView nextButton1;

  @NonNull
  public final RoundTextView nextButton2;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView questionText;

  /**
   * The RecyclerView is only located here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in the same order as the lookups in bind, which follows the ids
   * alphabetically; swapping two arguments of the same type, such as the image pairs, would still
   * compile but silently exchange the fields.
   */
  private EducationTopGeniusIqViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topGeniusBack1, @NonNull TextView topGeniusBack2,
      @NonNull TextView topGeniusBottomContainer, @NonNull ImageView topGeniusContainer,
      @NonNull ImageView topGeniusContainerTop, @NonNull TextView topGeniusFuck,
      @NonNull ImageView topGeniusImg1, @NonNull ImageView topGeniusImg2,
      @NonNull RoundTextView topGeniusNext1, @NonNull RoundTextView topGeniusNext2,
      @NonNull HorizontalProgressView topGeniusProcess, @NonNull TextView topGeniusQuestion,
      @NonNull RecyclerView topGeniusRecycler, @NonNull TextView topGeniusTitle) {
    this.rootLayout = rootView;
    this.backText1 = topGeniusBack1;
    this.backText2 = topGeniusBack2;
    this.bottomContainerText = topGeniusBottomContainer;
    this.containerImage = topGeniusContainer;
    this.containerTopImage = topGeniusContainerTop;
    this.extraText = topGeniusFuck;
    this.image1 = topGeniusImg1;
    this.image2 = topGeniusImg2;
    this.nextButton1 = topGeniusNext1;
    this.nextButton2 = topGeniusNext2;
    this.progressView = topGeniusProcess;
    this.questionText = topGeniusQuestion;
    this.recyclerView = topGeniusRecycler;
    this.titleText = topGeniusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root itself; attaching is done by hand when
    // requested.
    View root = inflater.inflate(R.layout.education_top_genius_iq_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported below.
    int id;
    // The checks run in constructor order; for example, if both top_genius_img2 and
    // top_genius_title were absent, the break at img2 leaves id at R.id.top_genius_img2, so only
    // the first absent view is reported.
    missingId: {
      id = R.id.top_genius_back1;
      TextView topGeniusBack1 = (TextView) rootView.findViewById(id);
      if (topGeniusBack1 == null) {
        break missingId;
      }

      id = R.id.top_genius_back2;
      TextView topGeniusBack2 = (TextView) rootView.findViewById(id);
      if (topGeniusBack2 == null) {
        break missingId;
      }

      id = R.id.top_genius_bottom_container;
      TextView topGeniusBottomContainer = (TextView) rootView.findViewById(id);
      if (topGeniusBottomContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_container;
      ImageView topGeniusContainer = (ImageView) rootView.findViewById(id);
      if (topGeniusContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_container_top;
      ImageView topGeniusContainerTop = (ImageView) rootView.findViewById(id);
      if (topGeniusContainerTop == null) {
        break missingId;
      }

      id = R.id.top_genius_fuck;
      TextView topGeniusFuck = (TextView) rootView.findViewById(id);
      if (topGeniusFuck == null) {
        break missingId;
      }

      id = R.id.top_genius_img1;
      ImageView topGeniusImg1 = (ImageView) rootView.findViewById(id);
      if (topGeniusImg1 == null) {
        break missingId;
      }

      id = R.id.top_genius_img2;
      ImageView topGeniusImg2 = (ImageView) rootView.findViewById(id);
      if (topGeniusImg2 == null) {
        break missingId;
      }

      id = R.id.top_genius_next1;
      RoundTextView topGeniusNext1 = (RoundTextView) rootView.findViewById(id);
      if (topGeniusNext1 == null) {
        break missingId;
      }

      id = R.id.top_genius_next2;
      RoundTextView topGeniusNext2 = (RoundTextView) rootView.findViewById(id);
      if (topGeniusNext2 == null) {
        break missingId;
      }

      id = R.id.top_genius_process;
      // The progress view must be a HorizontalProgressView in the layout; any other type fails
      // this cast with ClassCastException.
      HorizontalProgressView topGeniusProcess = (HorizontalProgressView) rootView.findViewById(id);
      if (topGeniusProcess == null) {
        break missingId;
      }

      id = R.id.top_genius_question;
      TextView topGeniusQuestion = (TextView) rootView.findViewById(id);
      if (topGeniusQuestion == null) {
        break missingId;
      }

      id = R.id.top_genius_recycler;
      RecyclerView topGeniusRecycler = (RecyclerView) rootView.findViewById(id);
      if (topGeniusRecycler == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView topGeniusTitle = (TextView) rootView.findViewById(id);
      if (topGeniusTitle == null) {
        break missingId;
      }

      // All fourteen lookups succeeded here, so every argument is non-null as the @NonNull fields
      // require; the root cast still fails if the root is not a ConstraintLayout.
      return new EducationTopGeniusIqViewBinding((ConstraintLayout) rootView, topGeniusBack1,
          topGeniusBack2, topGeniusBottomContainer, topGeniusContainer, topGeniusContainerTop,
          topGeniusFuck, topGeniusImg1, topGeniusImg2, topGeniusNext1, topGeniusNext2,
          topGeniusProcess, topGeniusQuestion, topGeniusRecycler, topGeniusTitle);
    }
    // The numeric id is turned back into its resource name so the exception shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
