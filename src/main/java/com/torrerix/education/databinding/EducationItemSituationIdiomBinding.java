/*
 * Holds typed references to the education_item_situation_idiom layout: a ConstraintLayout root, an
 * ImageView, a RoundCircleView and a TextView. The inflate overloads load the layout, optionally
 * attach it, and pass the root to bind. bind looks up icon, option_stroke and option_text in that
 * order and stops at the first one that is absent. It then throws a NullPointerException whose
 * message ends with that view's resource name; when all three are found it builds the holder.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemSituationIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundCircleView optionStroke;

  @NonNull
  public final TextView optionText;

  private EducationItemSituationIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RoundCircleView optionStroke,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.icon = icon;
    this.optionStroke = optionStroke;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemSituationIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemSituationIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params for the root without attaching it. Attachment
    // happens in addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.education_item_situation_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemSituationIdiomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The id variable always holds the last id tried. For example, with icon present and
    // option_stroke missing, the exception names R.id.option_stroke and option_text is never
    // searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.option_stroke;
      RoundCircleView optionStroke = rootView.findViewById(id);
      if (optionStroke == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new EducationItemSituationIdiomBinding((ConstraintLayout) rootView, icon,
          optionStroke, optionText);
    }
    // getResourceName renders the numeric id in its "package:type/entry" form, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
