/*
 * Binds the five children of one item layout, among them a CheckBox and an editable RoundEditText,
 * to final fields. The inflate overloads create the view tree and pass its root to bind, which
 * looks each child up by id in turn. The private constructor only ever receives a full set. Any
 * missing child ends bind with a NullPointerException carrying that child's resource name.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemZhizhiTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final ImageView img;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private EducationItemZhizhiTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RoundTextView container, @NonNull RoundTextView del,
      @NonNull RoundEditText edit, @NonNull ImageView img) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.del = del;
    this.edit = edit;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhizhiTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhizhiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.education_item_zhizhi_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhizhiTaskBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups stop at the first one that returns null, leaving id set to that child's id.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root element to be a ConstraintLayout.
      return new EducationItemZhizhiTaskBinding((ConstraintLayout) rootView, checkBox, container,
          del, edit, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
