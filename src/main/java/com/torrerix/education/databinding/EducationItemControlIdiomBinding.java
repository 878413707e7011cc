/*
 * Binds the education_item_control_idiom layout: a RoundTextView container, an idiom text, and
 * four label/value text pairs named dh, js, py and wj. inflate builds the tree from the layout and
 * passes its root to bind. bind looks up all ten child views in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id that was missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemControlIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id container2.
   */
  @NonNull
  public final RoundTextView container;

  /**
   * Each label field is bound to the bare id (dh) and its value field to the _text id (dh_text);
   * js, py and wj follow the same pattern.
   */
  @NonNull
  public final TextView dhLabel;

  @NonNull
  public final TextView dhValue;

  @NonNull
  public final TextView idiom;

  @NonNull
  public final TextView jsLabel;

  @NonNull
  public final TextView jsValue;

  @NonNull
  public final TextView pyLabel;

  @NonNull
  public final TextView pyValue;

  @NonNull
  public final TextView wjLabel;

  @NonNull
  public final TextView wjValue;

  private EducationItemControlIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container2, @NonNull TextView dh, @NonNull TextView dhText,
      @NonNull TextView idiom, @NonNull TextView js, @NonNull TextView jsText,
      @NonNull TextView py, @NonNull TextView pyText, @NonNull TextView wj,
      @NonNull TextView wjText) {
    this.rootView = rootView;
    this.container = container2;
    this.dhLabel = dh;
    this.dhValue = dhText;
    this.idiom = idiom;
    this.jsLabel = js;
    this.jsValue = jsText;
    this.pyLabel = py;
    this.pyValue = pyText;
    this.wjLabel = wj;
    this.wjValue = wjText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemControlIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemControlIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching happens below when the flag is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_control_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemControlIdiomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if dh_text
    // is absent, container2 and dh are found, the break happens with id equal to R.id.dh_text, and
    // idiom through wj_text are never searched.
    missingId: {
      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.dh;
      TextView dh = rootView.findViewById(id);
      if (dh == null) {
        break missingId;
      }

      id = R.id.dh_text;
      TextView dhText = rootView.findViewById(id);
      if (dhText == null) {
        break missingId;
      }

      id = R.id.idiom;
      TextView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      id = R.id.js;
      TextView js = rootView.findViewById(id);
      if (js == null) {
        break missingId;
      }

      id = R.id.js_text;
      TextView jsText = rootView.findViewById(id);
      if (jsText == null) {
        break missingId;
      }

      id = R.id.py;
      TextView py = rootView.findViewById(id);
      if (py == null) {
        break missingId;
      }

      id = R.id.py_text;
      TextView pyText = rootView.findViewById(id);
      if (pyText == null) {
        break missingId;
      }

      id = R.id.wj;
      TextView wj = rootView.findViewById(id);
      if (wj == null) {
        break missingId;
      }

      id = R.id.wj_text;
      TextView wjText = rootView.findViewById(id);
      if (wjText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast requires a ConstraintLayout
      // root.
      return new EducationItemControlIdiomBinding((ConstraintLayout) rootView, container2, dh,
          dhText, idiom, js, jsText, py, pyText, wj, wjText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
