/*
 * Binds the children-check dialog layout's views to typed fields for an age, a confirm control,
 * content, an image, a round inner layout, pinyin, a second title and a title. inflate builds the
 * tree from R.layout.baby_dialog_children_check and passes the root to bind. bind searches the
 * root and its descendants for each of the eight ids in a fixed order and builds the binding only
 * if all are found; otherwise it throws naming the first missing one.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyDialogChildrenCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final RoundTextView certainTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView pinyinTv;

  @NonNull
  public final TextView secondTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments arrive in the same order bind finds them; age, content, pinyin, secondTitle and
   * title are all TextView, so a reordered call would compile yet swap their views.
   */
  private BabyDialogChildrenCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView age, @NonNull RoundTextView certain, @NonNull TextView content,
      @NonNull RoundImageView iv, @NonNull RoundConstraintLayout layout,
      @NonNull TextView pinyin, @NonNull TextView secondTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.ageTv = age;
    this.certainTv = certain;
    this.contentTv = content;
    this.iv = iv;
    this.layout = layout;
    this.pinyinTv = pinyin;
    this.secondTitleTv = secondTitle;
    this.titleTv = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDialogChildrenCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogChildrenCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.baby_dialog_children_check, parent, false);
    // Adding by hand gives the same result as letting the inflater attach; a null parent here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDialogChildrenCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor; id keeps the
    // id of the view that was not found, e.g. R.id.iv if age, certain and content were found but
    // the image was not.
    missingId: {
      id = R.id.age;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certainTv = rootView.findViewById(id);
      if (certainTv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout;
      // The field is named layout while the root is kept separately as rootView; this is the inner
      // view with id layout, not the root.
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pinyin;
      TextView pinyinTv = rootView.findViewById(id);
      if (pinyinTv == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitleTv = rootView.findViewById(id);
      if (secondTitleTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BabyDialogChildrenCheckBinding((ConstraintLayout) rootView, ageTv, certainTv,
          contentTv, iv, layout, pinyinTv, secondTitleTv, titleTv);
    }
    // Runs only after a break, so id is always one of the eight ids above.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
