/*
 * Binds the education_dialog_delete layout: content and title TextViews plus two RoundTextView
 * buttons, exposed as dismissButton and confirmButton, under a ConstraintLayout root. inflate
 * creates the layout without attaching, adds it to parent when asked, then calls bind. bind finds
 * each view by id in a fixed order and either returns the filled binding or throws with the name
 * of the first id it could not find.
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

public final class EducationDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundTextView dismissButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView confirmButton;

  private EducationDialogDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull RoundTextView dismissButton, @NonNull TextView title,
      @NonNull RoundTextView confirmButton) {
    this.rootView = rootView;
    this.content = content;
    this.dismissButton = dismissButton;
    this.title = title;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind needs, with parent used
    // only for layout parameters.
    View root = inflater.inflate(R.layout.education_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view that was null;
    // with content found but dis missing, the message names dis.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // dismissButton reads the id dis and confirmButton reads yes, so the ids and field names
      // differ.
      id = R.id.dis;
      RoundTextView dismissButton = (RoundTextView) rootView.findViewById(id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView confirmButton = (RoundTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new EducationDialogDeleteBinding((ConstraintLayout) rootView, content, dismissButton,
          title, confirmButton);
    }
    // Only reached by a break; the full resource name of id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
