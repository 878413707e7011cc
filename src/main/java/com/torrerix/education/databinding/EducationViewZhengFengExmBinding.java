/*
 * Holds fifteen views of the education_view_zheng_feng_exm layout as final typed fields: two
 * RoundTextView buttons, four text views, six images and three plain dividers. inflate creates the
 * layout and passes its root to bind. bind looks each child up by id and either builds the binding
 * or throws, naming the first id whose lookup came back null. Callers reach the views through the
 * public fields and the root through getRoot.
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

public final class EducationViewZhengFengExmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView backButton;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final RoundTextView goButton;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView killImage;

  @NonNull
  public final TextView kuaijiText;

  /**
   * Typed as ImageView, so bind's assignment throws a ClassCastException if the view under
   * R.id.progress is of an incompatible type.
   */
  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView smokeText;

  @NonNull
  public final ImageView starImage;

  /**
   * The three dividers are declared as plain View, so any widget type under view1 to view3 binds
   * without a cast failure.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView wrongImage;

  private EducationViewZhengFengExmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView backButton, @NonNull TextView bankText, @NonNull RoundTextView goButton,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView killImage,
      @NonNull TextView kuaijiText, @NonNull ImageView progressImage, @NonNull TextView sizeText,
      @NonNull TextView smokeText, @NonNull ImageView starImage, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageView wrongImage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bankText = bankText;
    this.goButton = goButton;
    this.image1 = image1;
    this.image2 = image2;
    this.killImage = killImage;
    this.kuaijiText = kuaijiText;
    this.progressImage = progressImage;
    this.sizeText = sizeText;
    this.smokeText = smokeText;
    this.starImage = starImage;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.wrongImage = wrongImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewZhengFengExmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * inflating with attachToRoot false keeps the returned view the layout root that bind expects.
   */
  @NonNull
  public static EducationViewZhengFengExmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_zheng_feng_exm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so with both bank and wrong missing the message names R.id.bank.
   * The root must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static EducationViewZhengFengExmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.back;
      RoundTextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bankText = rootView.findViewById(id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.go;
      RoundTextView goButton = rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.kill;
      ImageView killImage = rootView.findViewById(id);
      if (killImage == null) {
        break missingId;
      }

      id = R.id.kuaiji;
      TextView kuaijiText = rootView.findViewById(id);
      if (kuaijiText == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.smoke;
      TextView smokeText = rootView.findViewById(id);
      if (smokeText == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView starImage = rootView.findViewById(id);
      if (starImage == null) {
        break missingId;
      }

      // The ids view1, view2 and view3 bind to the fields divider1, divider2 and divider3,
      // respectively.
      id = R.id.view1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.wrong;
      ImageView wrongImage = rootView.findViewById(id);
      if (wrongImage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new EducationViewZhengFengExmBinding((ConstraintLayout) rootView, backButton, bankText,
          goButton, image1, image2, killImage, kuaijiText, progressImage, sizeText, smokeText,
          starImage, divider1, divider2, divider3, wrongImage);
    }
    // getResourceName converts the failed numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
