/*
 * Turns the skill-and-hobby item layout into a typed holder of its views. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id, then either builds the
 * holder or throws. The ConstraintLayout root stays private behind getRoot, and the child views
 * are public final fields that the private constructor sets once.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemJianLiSkillAndHobbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final EditText edit;

  private EducationItemJianLiSkillAndHobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull EditText edit) {
    this.rootView = rootView;
    this.container = container;
    this.edit = edit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemJianLiSkillAndHobbyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJianLiSkillAndHobbyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent only supply layout params. Attaching, when asked for, is
    // done separately by addView below.
    View root = inflater.inflate(R.layout.education_item_jian_li_skill_and_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required child fails at inflation
    // time rather than at first use.
    return bind(root);
  }

  @NonNull
  public static EducationItemJianLiSkillAndHobbyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves the id
    // of the first missing view. When both views are found, the block returns and the lines after
    // it never run.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EducationItemJianLiSkillAndHobbyBinding((ConstraintLayout) rootView, container,
              edit);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
