/*
 * Binds the educaiton_item_step_musci_next layout, a LinearLayout holding one ImageView and four
 * included sub-layouts. bind looks up each include by id as a plain View and wraps it with
 * EducationItemStepMusciNext2Binding.bind. So after, pre1, pre2 and pre3 are nested bindings,
 * while img is a direct view. inflate builds the tree and defers to bind.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducaitonItemStepMusciNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EducationItemStepMusciNext2Binding after;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre1;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre2;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre3;

  private EducaitonItemStepMusciNextBinding(@NonNull LinearLayout rootView,
      @NonNull EducationItemStepMusciNext2Binding after, @NonNull ImageView img,
      @NonNull EducationItemStepMusciNext2Binding pre1,
      @NonNull EducationItemStepMusciNext2Binding pre2,
      @NonNull EducationItemStepMusciNext2Binding pre3) {
    this.rootView = rootView;
    this.after = after;
    this.img = img;
    this.pre1 = pre1;
    this.pre2 = pre2;
    this.pre3 = pre3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. Adding it to parent is done
    // separately, only when attachToParent is true.
    View root = inflater.inflate(R.layout.educaiton_item_step_musci_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order after, img, pre1, pre2, pre3. id is set before each one, so a break
    // leaves it naming the first missing view.
    missingId: {
      id = R.id.after;
      View after = rootView.findViewById(id);
      if (after == null) {
        break missingId;
      }
      // The nested bind runs at once, before later ids are checked, so its work is already done
      // even if a later lookup fails and this method then throws.
      EducationItemStepMusciNext2Binding binding_after = EducationItemStepMusciNext2Binding.bind(after);

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pre1;
      View pre1 = rootView.findViewById(id);
      if (pre1 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre1 = EducationItemStepMusciNext2Binding.bind(pre1);

      id = R.id.pre2;
      View pre2 = rootView.findViewById(id);
      if (pre2 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre2 = EducationItemStepMusciNext2Binding.bind(pre2);

      id = R.id.pre3;
      View pre3 = rootView.findViewById(id);
      if (pre3 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre3 = EducationItemStepMusciNext2Binding.bind(pre3);

      // Casting to LinearLayout ties this binding to a layout whose root element is a
      // LinearLayout.
      return new EducaitonItemStepMusciNextBinding((LinearLayout) rootView, binding_after, img,
          binding_pre1, binding_pre2, binding_pre3);
    }
    // The exception message is the decoded prefix followed by the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
