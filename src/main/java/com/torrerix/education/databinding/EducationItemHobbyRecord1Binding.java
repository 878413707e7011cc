/*
 * Binds the education_item_hobby_record1 layout: a ConstraintLayout root holding a SlideLayout, a
 * CheckBox, a cancel ImageView and a RoundTextView container. inflate creates the view and passes
 * its root to bind. bind resolves the four views by id in a fixed order and either returns the
 * binding or throws NullPointerException naming the first missing id. The root is cast only after
 * every lookup has succeeded.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemHobbyRecord1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from ids: slideLayout comes from R.id.SlideLayout, checkBox from R.id.box,
   * cancelImage from R.id.cancel and container from R.id.container.
   */
  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final RoundTextView container;

  private EducationItemHobbyRecord1Binding(@NonNull ConstraintLayout rootView,
      @NonNull SlideLayout slideLayout, @NonNull CheckBox checkBox, @NonNull ImageView cancelImage,
      @NonNull RoundTextView container) {
    this.rootView = rootView;
    this.slideLayout = slideLayout;
    this.checkBox = checkBox;
    this.cancelImage = cancelImage;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.education_item_hobby_record1, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.SlideLayout;
      // The generic findViewById casts to the assigned type, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancelImage = rootView.findViewById(id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new EducationItemHobbyRecord1Binding((ConstraintLayout) rootView, slideLayout, checkBox,
          cancelImage, container);
    }
    // Example: with SlideLayout, box and cancel present but no container, id is R.id.container and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
