/*
 * Binds the education_item_idiom_banner layout: its ConstraintLayout root, kept both as the
 * private root and as rootLayout, plus content and idiom-name TextViews and a StrokeTextView
 * title. The inflate overloads produce the view and delegate to bind. bind casts the root,
 * resolves the three children by id, and throws NullPointerException with the first missing id's
 * resource name.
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

import com.torrerix.component.view.StrokeTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemIdiomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Field names differ from ids: contentText is R.id.tvContent, idiomNameText is R.id.tvIdiomName
   * and titleText is R.id.tvTitle.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView idiomNameText;

  @NonNull
  public final StrokeTextView titleText;

  private EducationItemIdiomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView contentText,
      @NonNull TextView idiomNameText, @NonNull StrokeTextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.idiomNameText = idiomNameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root rather than parent; parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.education_item_idiom_banner, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvIdiomName;
      TextView idiomNameText = rootView.findViewById(id);
      if (idiomNameText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Assigning to StrokeTextView casts the found view; a tvTitle view of another class throws
      // ClassCastException instead of reaching the null check.
      StrokeTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new EducationItemIdiomBannerBinding((ConstraintLayout) rootView, rootLayout, contentText,
          idiomNameText, titleText);
    }
    // Example: with tvContent present but no tvIdiomName, id is R.id.tvIdiomName, and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
