/*
 * Binds the views of the education_activity_daily_new_idiom layout to typed final fields so
 * callers can reach them without repeated lookups. Either inflate overload builds the layout's
 * view tree and passes its root to bind. bind looks up each required id under that root and hands
 * the results to the private constructor, and it can also be called directly on a tree inflated
 * elsewhere. After a successful bind every public field is non-null and getRoot returns the bound
 * root. If any id is absent, no binding is built and a NullPointerException naming that id is
 * thrown.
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

public final class EducationActivityDailyNewIdiomBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the bound root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView control;

  @NonNull
  public final TextView dh;

  @NonNull
  public final TextView dhText;

  @NonNull
  public final RoundTextView half;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView js;

  @NonNull
  public final TextView jsText;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView py;

  @NonNull
  public final TextView pyText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final RoundTextView uncontrol;

  @NonNull
  public final TextView wj;

  @NonNull
  public final TextView wjText;

  /**
   * Private so instances come only from bind, which has already checked every reference for null;
   * the constructor just stores them unchecked.
   */
  private EducationActivityDailyNewIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container,
      @NonNull RoundTextView container2, @NonNull RoundTextView control, @NonNull TextView dh,
      @NonNull TextView dhText, @NonNull RoundTextView half, @NonNull ImageView icon,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView js, @NonNull TextView jsText,
      @NonNull ImageView line, @NonNull TextView py, @NonNull TextView pyText,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull RoundTextView uncontrol, @NonNull TextView wj,
      @NonNull TextView wjText) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.container2 = container2;
    this.control = control;
    this.dh = dh;
    this.dhText = dhText;
    this.half = half;
    this.icon = icon;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.js = js;
    this.jsText = jsText;
    this.line = line;
    this.py = py;
    this.pyText = pyText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.uncontrol = uncontrol;
    this.wj = wj;
    this.wjText = wjText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static EducationActivityDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies the root's
    // layout parameters, and attaching happens below so that bind always gets the inflated root
    // rather than the parent LayoutInflater would otherwise return.
    View root = inflater.inflate(R.layout.education_activity_daily_new_idiom, parent, false);
    // The parent is dereferenced here, so a caller passing attachToParent as true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityDailyNewIdiomBinding bind(@NonNull View rootView) {

    // Declared outside the labeled block and set before each lookup, so after any break it still
    // holds the id whose view was not found.
    int id;
    // The first missing view breaks out, so only that one is reported even if later ids are
    // missing as well.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.control;
      RoundTextView control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.dh;
      TextView dh = rootView.findViewById(id);
      if (dh == null) {
        break missingId;
      }

      // Layout ids with underscores map to camel-case fields, so dh_text is stored as dhText, and
      // the other _text ids below follow the same pattern.
      id = R.id.dh_text;
      TextView dhText = rootView.findViewById(id);
      if (dhText == null) {
        break missingId;
      }

      id = R.id.half;
      RoundTextView half = rootView.findViewById(id);
      if (half == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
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

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.uncontrol;
      RoundTextView uncontrol = rootView.findViewById(id);
      if (uncontrol == null) {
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

      // findViewById searches the root and its descendants, so children may sit at any depth, but
      // the cast needs the root itself to be a ConstraintLayout or it throws ClassCastException
      // after all lookups succeed.
      return new EducationActivityDailyNewIdiomBinding((ConstraintLayout) rootView, back, container,
          container2, control, dh, dhText, half, icon, img1, img2, img3, img4, js, jsText, line, py,
          pyText, text1, text2, text3, text4, uncontrol, wj, wjText);
    }
    // Reached only through a break. Example: if every view but img3 exists, the checks stop there
    // with id equal to R.id.img3, and getResourceName gives its full name in the form
    // package:id/img3, which ends the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
