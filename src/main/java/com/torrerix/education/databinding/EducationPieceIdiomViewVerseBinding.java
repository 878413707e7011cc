/*
 * Binds the verse section layout: a root holding one image and one text view, both of which must
 * be found or bind throws. EducationPieceIdiomViewBinding calls bind on four such sections, so
 * there is one instance per section, each tied to its own subtree.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationPieceIdiomViewVerseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * The parameter names follow the ids piece_ver_img and piece_ver_text, while the fields are
   * named image and text.
   */
  private EducationPieceIdiomViewVerseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pieceVerImg, @NonNull TextView pieceVerText) {
    this.rootView = rootView;
    this.image = pieceVerImg;
    this.text = pieceVerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationPieceIdiomViewVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationPieceIdiomViewVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_piece_idiom_view_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationPieceIdiomViewVerseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The image is checked before the text, so a section missing both reports piece_ver_img.
    missingId: {
      id = R.id.piece_ver_img;
      ImageView pieceVerImg = rootView.findViewById(id);
      if (pieceVerImg == null) {
        break missingId;
      }

      id = R.id.piece_ver_text;
      TextView pieceVerText = rootView.findViewById(id);
      if (pieceVerText == null) {
        break missingId;
      }

      // Callers that bind an included section pass its root here, and that root must be a
      // ConstraintLayout for this cast to succeed.
      return new EducationPieceIdiomViewVerseBinding((ConstraintLayout) rootView, pieceVerImg,
          pieceVerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
