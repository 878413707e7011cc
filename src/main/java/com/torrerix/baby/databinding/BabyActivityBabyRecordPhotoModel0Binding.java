/*
 * Connects the model0 photo layout to typed references for its twenty child views and its
 * ConstraintLayout root. Both inflate overloads build the tree from that layout and hand the root
 * to bind. bind finds every view by id or fails, so a returned binding always has all fields set.
 * Callers show getRoot and work through the public fields: back, save and toWorking images, four
 * bg images, three containers, done and save1 round texts, permission and title texts, and six
 * round select images.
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

public final class BabyActivityBabyRecordPhotoModel0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ImageView bg4;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout container0;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final RoundTextView done;

  @NonNull
  public final TextView permission;

  @NonNull
  public final ImageView save;

  @NonNull
  public final RoundTextView save1;

  @NonNull
  public final RoundImageView select1;

  @NonNull
  public final RoundImageView select2;

  @NonNull
  public final RoundImageView select3;

  @NonNull
  public final RoundImageView select4;

  @NonNull
  public final RoundImageView select5;

  @NonNull
  public final RoundImageView select6;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toWorking;

  /**
   * Private, so instances come only from bind, after all twenty views have been found; each field
   * is final and set once here.
   */
  private BabyActivityBabyRecordPhotoModel0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView bg1, @NonNull ImageView bg2,
      @NonNull ImageView bg3, @NonNull ImageView bg4, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout container0, @NonNull ConstraintLayout container1,
      @NonNull RoundTextView done, @NonNull TextView permission, @NonNull ImageView save,
      @NonNull RoundTextView save1, @NonNull RoundImageView select1,
      @NonNull RoundImageView select2, @NonNull RoundImageView select3,
      @NonNull RoundImageView select4, @NonNull RoundImageView select5,
      @NonNull RoundImageView select6, @NonNull TextView title, @NonNull ImageView toWorking) {
    this.rootView = rootView;
    this.back = back;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.container = container;
    this.container0 = container0;
    this.container1 = container1;
    this.done = done;
    this.permission = permission;
    this.save = save;
    this.save1 = save1;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
    this.select6 = select6;
    this.title = title;
    this.toWorking = toWorking;
  }

  /**
   * Returns the same view that bind received and cast, which is the root inflate created when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivityBabyRecordPhotoModel0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached; the
    // caller must set or add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivityBabyRecordPhotoModel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is the layout root, not parent. A given
    // parent still supplies the layout params, and the addView below attaches the root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.baby_activity_baby_record_photo_model0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that holds all twenty ids, such as a
   * layout inflated by other code. findViewById searches the root and all its descendants.
   */
  @NonNull
  public static BabyActivityBabyRecordPhotoModel0Binding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    // Each step stores the id before searching, so a null result can break out with id still
    // naming that view. Lookups run from back to toWorking; if both bg2 and title are missing, bg2
    // is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg1;
      ImageView bg1 = (ImageView) rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = (ImageView) rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      ImageView bg3 = (ImageView) rootView.findViewById(id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      ImageView bg4 = (ImageView) rootView.findViewById(id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container0;
      ConstraintLayout container0 = (ConstraintLayout) rootView.findViewById(id);
      if (container0 == null) {
        break missingId;
      }

      id = R.id.container1;
      ConstraintLayout container1 = (ConstraintLayout) rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView done = (RoundTextView) rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = (TextView) rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = (ImageView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save1;
      RoundTextView save1 = (RoundTextView) rootView.findViewById(id);
      if (save1 == null) {
        break missingId;
      }

      id = R.id.select1;
      RoundImageView select1 = (RoundImageView) rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      RoundImageView select2 = (RoundImageView) rootView.findViewById(id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      RoundImageView select3 = (RoundImageView) rootView.findViewById(id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select4;
      RoundImageView select4 = (RoundImageView) rootView.findViewById(id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.select5;
      RoundImageView select5 = (RoundImageView) rootView.findViewById(id);
      if (select5 == null) {
        break missingId;
      }

      id = R.id.select6;
      RoundImageView select6 = (RoundImageView) rootView.findViewById(id);
      if (select6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toWorking;
      ImageView toWorking = (ImageView) rootView.findViewById(id);
      if (toWorking == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child id was found.
      return new BabyActivityBabyRecordPhotoModel0Binding((ConstraintLayout) rootView, back, bg1,
          bg2, bg3, bg4, container, container0, container1, done, permission, save, save1, select1,
          select2, select3, select4, select5, select6, title, toWorking);
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric id into its
    // resource name, which ends the exception message so the missing view can be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
