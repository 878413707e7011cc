/*
 * Binds the seven views of the education_activity_jian_li_self layout to typed final fields: an
 * ImageView, an EditText, three TextViews and two RoundTextViews. inflate builds the tree and
 * passes its root to bind. bind returns an immutable binding only when every id is found, and
 * otherwise throws naming the first missing one.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Every public field is non-null, because the constructor is reached only after all seven lookups
 * succeed.
 */
public final class EducationActivityJianLiSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private EducationActivityJianLiSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView del, @NonNull EditText edit,
      @NonNull RoundTextView save, @NonNull TextView size, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.del = del;
    this.edit = edit;
    this.save = save;
    this.size = size;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityJianLiSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; addView runs afterwards only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static EducationActivityJianLiSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_jian_li_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout cast happens only after every lookup, so a wrong root type with all ids
   * present throws ClassCastException.
   */
  @NonNull
  public static EducationActivityJianLiSelfBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one ends the block and is reported by name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EducationActivityJianLiSelfBinding((ConstraintLayout) rootView, back, del, edit,
          save, size, text, title);
    }
    // Example: if size is absent, back through save resolve and the fifth lookup breaks with id
    // set to R.id.size, so text and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the full resource name of that id.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
