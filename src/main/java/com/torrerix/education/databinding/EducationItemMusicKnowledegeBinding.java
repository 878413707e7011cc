/*
 * Resolves the four views of the education_item_music_knowledege layout under its ConstraintLayout
 * root: a RoundTextView, an ImageView, a TextView and a LinearLayout. The inflate methods create
 * the view tree and pass it to bind. bind looks the four children up by id in a fixed order and
 * builds the instance only when all are found, so no field of a returned binding is null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemMusicKnowledegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final ImageView point;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout ver;

  private EducationItemMusicKnowledegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull ImageView point, @NonNull TextView title,
      @NonNull LinearLayout ver) {
    this.rootView = rootView;
    this.btn = btn;
    this.point = point;
    this.title = title;
    this.ver = ver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemMusicKnowledegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemMusicKnowledegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can set the root's layout parameters. Attaching is
    // done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.education_item_music_knowledege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemMusicKnowledegeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run btn, point, title, ver. The first null jumps out of the labelled block with id
      // left on the view that failed.
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ver;
      LinearLayout ver = rootView.findViewById(id);
      if (ver == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new EducationItemMusicKnowledegeBinding((ConstraintLayout) rootView, btn, point,
          title, ver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
