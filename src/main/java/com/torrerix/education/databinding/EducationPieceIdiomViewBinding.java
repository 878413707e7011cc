/*
 * Binds the idiom piece layout, which mixes plain views with four nested verse sections. bind
 * finds each child by id. For each section it passes the found view straight to
 * EducationPieceIdiomViewVerseBinding.bind, so the fields inkPieceFirst through inkPieceThird hold
 * nested bindings rather than raw views. A failure can therefore come from this class, naming one
 * of its own ids, or from a nested bind, naming a verse child id. inflate only loads the layout
 * and then takes the same bind path.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationPieceIdiomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inkPieceBack;

  @NonNull
  public final ImageView inkPieceContainer;

  /**
   * Nested binding for the section whose root has id ink_piece_first. Its image and text views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceFirst;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceForth;

  @NonNull
  public final ImageView inkPieceQue;

  /**
   * Bound as a plain RecyclerView; no adapter or layout manager is set here, so the caller must
   * configure it before it shows anything.
   */
  @NonNull
  public final RecyclerView inkPieceRecycler;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceSecond;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceThird;

  @NonNull
  public final TextView inkPieceTitle;

  @NonNull
  public final LinearLayout inkPieceVer;

  private EducationPieceIdiomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkPieceBack, @NonNull ImageView inkPieceContainer,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceFirst,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceForth, @NonNull ImageView inkPieceQue,
      @NonNull RecyclerView inkPieceRecycler,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceSecond,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceThird, @NonNull TextView inkPieceTitle,
      @NonNull LinearLayout inkPieceVer) {
    this.rootView = rootView;
    this.inkPieceBack = inkPieceBack;
    this.inkPieceContainer = inkPieceContainer;
    this.inkPieceFirst = inkPieceFirst;
    this.inkPieceForth = inkPieceForth;
    this.inkPieceQue = inkPieceQue;
    this.inkPieceRecycler = inkPieceRecycler;
    this.inkPieceSecond = inkPieceSecond;
    this.inkPieceThird = inkPieceThird;
    this.inkPieceTitle = inkPieceTitle;
    this.inkPieceVer = inkPieceVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationPieceIdiomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationPieceIdiomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_piece_idiom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationPieceIdiomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order back, container, first, forth, que, recycler, second, third, title,
    // ver. A missing title is reported only if every earlier lookup and the nested binds for
    // first, forth, second and third have succeeded.
    missingId: {
      id = R.id.ink_piece_back;
      ImageView inkPieceBack = rootView.findViewById(id);
      if (inkPieceBack == null) {
        break missingId;
      }

      id = R.id.ink_piece_container;
      ImageView inkPieceContainer = rootView.findViewById(id);
      if (inkPieceContainer == null) {
        break missingId;
      }

      id = R.id.ink_piece_first;
      // Held as a plain View because only the nested binding needs its type. That bind casts it to
      // ConstraintLayout and looks up the two verse children inside it.
      View inkPieceFirst = rootView.findViewById(id);
      if (inkPieceFirst == null) {
        break missingId;
      }
      // If this section lacks piece_ver_img or piece_ver_text, the nested bind throws here with
      // that id, before ink_piece_forth is looked up.
      EducationPieceIdiomViewVerseBinding binding_inkPieceFirst = EducationPieceIdiomViewVerseBinding.bind(inkPieceFirst);

      id = R.id.ink_piece_forth;
      View inkPieceForth = rootView.findViewById(id);
      if (inkPieceForth == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup, so a faulty forth section is reported
      // before the que image is checked.
      EducationPieceIdiomViewVerseBinding binding_inkPieceForth = EducationPieceIdiomViewVerseBinding.bind(inkPieceForth);

      id = R.id.ink_piece_que;
      ImageView inkPieceQue = rootView.findViewById(id);
      if (inkPieceQue == null) {
        break missingId;
      }

      id = R.id.ink_piece_recycler;
      RecyclerView inkPieceRecycler = rootView.findViewById(id);
      if (inkPieceRecycler == null) {
        break missingId;
      }

      id = R.id.ink_piece_second;
      View inkPieceSecond = rootView.findViewById(id);
      if (inkPieceSecond == null) {
        break missingId;
      }
      EducationPieceIdiomViewVerseBinding binding_inkPieceSecond = EducationPieceIdiomViewVerseBinding.bind(inkPieceSecond);

      id = R.id.ink_piece_third;
      View inkPieceThird = rootView.findViewById(id);
      if (inkPieceThird == null) {
        break missingId;
      }
      EducationPieceIdiomViewVerseBinding binding_inkPieceThird = EducationPieceIdiomViewVerseBinding.bind(inkPieceThird);

      id = R.id.ink_piece_title;
      TextView inkPieceTitle = rootView.findViewById(id);
      if (inkPieceTitle == null) {
        break missingId;
      }

      id = R.id.ink_piece_ver;
      LinearLayout inkPieceVer = rootView.findViewById(id);
      if (inkPieceVer == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout raises a
      // ClassCastException only after all ten lookups and four nested binds succeed.
      return new EducationPieceIdiomViewBinding((ConstraintLayout) rootView, inkPieceBack,
          inkPieceContainer, binding_inkPieceFirst, binding_inkPieceForth, inkPieceQue,
          inkPieceRecycler, binding_inkPieceSecond, binding_inkPieceThird, inkPieceTitle,
          inkPieceVer);
    }
    // The message joins the result of StringDecoder.decode with the full resource name of the
    // first missing id in this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
