/*
 * Exposes the two text views of the education_dialog_idiom_banner layout, together with its
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which finds the
 * views with ids tvContent and tvIdiomName and stores them in the fields content and idiomName. If
 * either id is absent, bind throws instead of returning a partial binding.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogIdiomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView idiomName;

  /**
   * The parameters keep the id names while the fields drop the prefix: tvContent goes to content
   * and tvIdiomName goes to idiomName.
   */
  private EducationDialogIdiomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvIdiomName) {
    this.rootView = rootView;
    this.content = tvContent;
    this.idiomName = tvIdiomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogIdiomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogIdiomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run before the view joins parent; addView below then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.education_dialog_idiom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogIdiomBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Looked up only after tvContent is found, so when both ids are missing, the error names
      // tvContent.
      id = R.id.tvIdiomName;
      TextView tvIdiomName = rootView.findViewById(id);
      if (tvIdiomName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new EducationDialogIdiomBannerBinding((ConstraintLayout) rootView, tvContent,
          tvIdiomName);
    }
    // Builds the error from the resource name of the id that failed, such as the name of
    // R.id.tvIdiomName when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
