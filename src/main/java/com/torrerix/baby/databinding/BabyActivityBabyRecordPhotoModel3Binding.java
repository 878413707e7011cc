/*
 * Gives typed access to the views of the baby_activity_baby_record_photo_model3 layout, matching
 * the model2 binding except for one more background image, bgImage5. Both inflate overloads build
 * the hierarchy and pass its root to bind. Bind fetches twenty-two views by id in a fixed sequence
 * and, when all exist, hands them and the root, cast to ConstraintLayout, to the private
 * constructor. A lookup that returns null stops the sequence and raises a NullPointerException
 * carrying that view's resource name, so no binding is built with a missing view.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyActivityBabyRecordPhotoModel3Binding implements ViewBinding {
  /**
   * Kept for getRoot, which returns this reference unchanged. The cast in bind means it is always
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView bgImage1;

  @NonNull
  public final ImageView bgImage2;

  @NonNull
  public final ImageView bgImage3;

  @NonNull
  public final ImageView bgImage4;

  /**
   * Extra image this layout has over model2. It is bound from R.id.bg5 right after bg4, so a
   * layout lacking bg5 fails there before any container is looked up.
   */
  @NonNull
  public final ImageView bgImage5;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout containerLayout0;

  @NonNull
  public final ConstraintLayout containerLayout1;

  @NonNull
  public final RoundTextView doneButton;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final ImageView saveImage;

  /**
   * saveImage maps to R.id.save and this field to R.id.save1. Rename ids and fields together, as
   * bind relies on exactly these ids.
   */
  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final RoundImageView selectImage1;

  @NonNull
  public final RoundImageView selectImage2;

  @NonNull
  public final RoundImageView selectImage3;

  @NonNull
  public final RoundImageView selectImage4;

  @NonNull
  public final RoundImageView selectImage5;

  @NonNull
  public final RoundImageView selectImage6;

  @NonNull
  public final RoundImageView selectImage7;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView toWorkingImage;

  /**
   * Private so that bind is the sole way to create an instance; arguments arrive already checked
   * non-null and are stored as given.
   */
  private BabyActivityBabyRecordPhotoModel3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView bgImage1, @NonNull ImageView bgImage2,
      @NonNull ImageView bgImage3, @NonNull ImageView bgImage4, @NonNull ImageView bgImage5,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout containerLayout0,
      @NonNull ConstraintLayout containerLayout1, @NonNull RoundTextView doneButton,
      @NonNull TextView permissionText, @NonNull ImageView saveImage,
      @NonNull RoundTextView saveButton, @NonNull RoundImageView selectImage1,
      @NonNull RoundImageView selectImage2, @NonNull RoundImageView selectImage3,
      @NonNull RoundImageView selectImage4, @NonNull RoundImageView selectImage5,
      @NonNull RoundImageView selectImage6, @NonNull RoundImageView selectImage7,
      @NonNull TextView titleText, @NonNull ImageView toWorkingImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bgImage1 = bgImage1;
    this.bgImage2 = bgImage2;
    this.bgImage3 = bgImage3;
    this.bgImage4 = bgImage4;
    this.bgImage5 = bgImage5;
    this.containerLayout = containerLayout;
    this.containerLayout0 = containerLayout0;
    this.containerLayout1 = containerLayout1;
    this.doneButton = doneButton;
    this.permissionText = permissionText;
    this.saveImage = saveImage;
    this.saveButton = saveButton;
    this.selectImage1 = selectImage1;
    this.selectImage2 = selectImage2;
    this.selectImage3 = selectImage3;
    this.selectImage4 = selectImage4;
    this.selectImage5 = selectImage5;
    this.selectImage6 = selectImage6;
    this.selectImage7 = selectImage7;
    this.titleText = titleText;
    this.toWorkingImage = toWorkingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent and its
   * layout parameters are not generated from one.
   */
  @NonNull
  public static BabyActivityBabyRecordPhotoModel3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivityBabyRecordPhotoModel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself, because when asked to attach it would
    // return parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.baby_activity_baby_record_photo_model3, parent, false);
    // With attachToParent true, a null parent fails at addView. The root joins the parent before
    // bind checks its views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivityBabyRecordPhotoModel3Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Example: with bg5 absent, the first five image lookups succeed, the sixth stores R.id.bg5 in
    // id and breaks, and the statements after the block name bg5 in the exception.
    missingId: {
      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bg1;
      ImageView bgImage1 = rootView.findViewById(id);
      if (bgImage1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bgImage2 = rootView.findViewById(id);
      if (bgImage2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      ImageView bgImage3 = rootView.findViewById(id);
      if (bgImage3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      ImageView bgImage4 = rootView.findViewById(id);
      if (bgImage4 == null) {
        break missingId;
      }

      id = R.id.bg5;
      ImageView bgImage5 = rootView.findViewById(id);
      if (bgImage5 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.container0;
      ConstraintLayout containerLayout0 = rootView.findViewById(id);
      if (containerLayout0 == null) {
        break missingId;
      }

      id = R.id.container1;
      ConstraintLayout containerLayout1 = rootView.findViewById(id);
      if (containerLayout1 == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permissionText = rootView.findViewById(id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.save1;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.select1;
      RoundImageView selectImage1 = rootView.findViewById(id);
      if (selectImage1 == null) {
        break missingId;
      }

      id = R.id.select2;
      RoundImageView selectImage2 = rootView.findViewById(id);
      if (selectImage2 == null) {
        break missingId;
      }

      id = R.id.select3;
      RoundImageView selectImage3 = rootView.findViewById(id);
      if (selectImage3 == null) {
        break missingId;
      }

      id = R.id.select4;
      RoundImageView selectImage4 = rootView.findViewById(id);
      if (selectImage4 == null) {
        break missingId;
      }

      id = R.id.select5;
      RoundImageView selectImage5 = rootView.findViewById(id);
      if (selectImage5 == null) {
        break missingId;
      }

      id = R.id.select6;
      RoundImageView selectImage6 = rootView.findViewById(id);
      if (selectImage6 == null) {
        break missingId;
      }

      id = R.id.select7;
      RoundImageView selectImage7 = rootView.findViewById(id);
      if (selectImage7 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toWorking;
      ImageView toWorkingImage = rootView.findViewById(id);
      if (toWorkingImage == null) {
        break missingId;
      }

      // Runs only after all twenty-two views were found; a root of a type other than
      // ConstraintLayout throws ClassCastException at this cast.
      return new BabyActivityBabyRecordPhotoModel3Binding((ConstraintLayout) rootView, backImage,
          bgImage1, bgImage2, bgImage3, bgImage4, bgImage5, containerLayout, containerLayout0,
          containerLayout1, doneButton, permissionText, saveImage, saveButton, selectImage1,
          selectImage2, selectImage3, selectImage4, selectImage5, selectImage6, selectImage7,
          titleText, toWorkingImage);
    }
    // Resolves the failing id to its full resource name, package:id/entry, such as an entry of bg5
    // in the example.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins the decoded prefix with that name, so the thrown error states which
    // view the layout lacks.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
