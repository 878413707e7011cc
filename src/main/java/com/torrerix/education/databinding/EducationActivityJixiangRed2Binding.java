/*
 * Wraps a view tree from the education_activity_jixiang_red2 layout and exposes eight of its
 * descendants as typed final fields. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up every id in one pass and constructs the object only once all of them are
 * found; it also works on a tree inflated elsewhere. The fields never change after construction,
 * so a binding stays tied to the one tree it was built from.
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

public final class EducationActivityJixiangRed2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView checkButton;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lastButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView redBagImage;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private EducationActivityJixiangRed2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView checkButton,
      @NonNull ImageView downloadButton, @NonNull ImageView image, @NonNull ImageView lastButton,
      @NonNull ImageView nextButton, @NonNull ImageView redBagImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.checkButton = checkButton;
    this.downloadButton = downloadButton;
    this.image = image;
    this.lastButton = lastButton;
    this.nextButton = nextButton;
    this.redBagImage = redBagImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityJixiangRed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJixiangRed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters and the call returns the inflated root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.education_activity_jixiang_red2, parent, false);
    // Attaching is done here by hand, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJixiangRed2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so at any break id names exactly the missing
    // view. For example, if back is found but check is not, the block exits with id equal to
    // R.id.check.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.check;
      RoundTextView checkButton = (RoundTextView) rootView.findViewById(id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.downLoad;
      ImageView downloadButton = (ImageView) rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView lastButton = (ImageView) rootView.findViewById(id);
      if (lastButton == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView nextButton = (ImageView) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.redBag;
      ImageView redBagImage = (ImageView) rootView.findViewById(id);
      if (redBagImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even when all ids are present.
      return new EducationActivityJixiangRed2Binding((ConstraintLayout) rootView, backButton,
          checkButton, downloadButton, image, lastButton, nextButton, redBagImage, titleText);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in id/check,
    // which is appended to the decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
