/*
 * Binds the education_view_phythm_practice layout: a ConstraintLayout root holding four
 * RoundTextView containers, three ImageViews, three TextViews paired with them, a divider view,
 * and TextViews with the ids today_hour, total_day and total_hour. inflate creates the tree and
 * hands its root to bind. bind finds all fourteen views by id in order and constructs the holder
 * only when every one exists. The first id not found is named in a NullPointerException, and no
 * holder is built.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewPhythmPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Container fields do not follow the id numbering: container feeds firstContainer, container1
   * feeds fourthContainer, container2 feeds secondContainer and container3 feeds thirdContainer.
   */
  @NonNull
  public final RoundTextView firstContainer;

  /**
   * The divider is looked up from line1 as a plain View, so any view type at that id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RoundTextView fourthContainer;

  @NonNull
  public final RoundTextView secondContainer;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RoundTextView thirdContainer;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView todayHour;

  @NonNull
  public final TextView totalDay;

  @NonNull
  public final TextView totalHour;

  /**
   * Each parameter is assigned to one field. The four RoundTextView parameters share a type, so
   * only the order bind passes them in decides which container lands in which field.
   */
  private EducationViewPhythmPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull RoundTextView container3,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull View line1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView todayHour, @NonNull TextView totalDay,
      @NonNull TextView totalHour) {
    this.root = rootView;
    this.firstContainer = container;
    this.fourthContainer = container1;
    this.secondContainer = container2;
    this.thirdContainer = container3;
    this.firstImage = img1;
    this.secondImage = img2;
    this.thirdImage = img3;
    this.divider = line1;
    this.firstText = text1;
    this.secondText = text2;
    this.thirdText = text3;
    this.todayHour = todayHour;
    this.totalDay = totalDay;
    this.totalHour = totalHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following addView so bind receives this layout's root. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_phythm_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewPhythmPracticeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so a break leaves the failing id in place. For
    // example, if only total_hour is missing, the thirteen earlier views are found and the message
    // names total_hour.
    missingId: {
      id = R.id.container;
      RoundTextView firstContainer = rootView.findViewById(id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView fourthContainer = rootView.findViewById(id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView thirdContainer = rootView.findViewById(id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.line1;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.today_hour;
      TextView todayHour = rootView.findViewById(id);
      if (todayHour == null) {
        break missingId;
      }

      id = R.id.total_day;
      TextView totalDay = rootView.findViewById(id);
      if (totalDay == null) {
        break missingId;
      }

      id = R.id.total_hour;
      TextView totalHour = rootView.findViewById(id);
      if (totalHour == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Reaching this line means all fourteen lookups
      // returned non-null views, which the @NonNull fields rely on.
      return new EducationViewPhythmPracticeBinding((ConstraintLayout) rootView, firstContainer,
          fourthContainer, secondContainer, thirdContainer, firstImage, secondImage, thirdImage,
          divider, firstText, secondText, thirdText, todayHour, totalDay, totalHour);
    }
    // Reached only through a break. The recorded id is turned into its resource name and appended
    // to the decoded prefix before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
