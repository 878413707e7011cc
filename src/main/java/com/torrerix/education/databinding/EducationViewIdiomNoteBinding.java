/*
 * Binds the idiom-note layout into one object of typed final fields, so callers reach the
 * empty-state container, the add button, both lists and the edit and delete labels without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up every child id in a fixed order and either builds the binding or throws on the first id
 * it cannot find. The fields are set once in the private constructor, so a binding only exists
 * when all seven children were found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewIdiomNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundConstraintLayout emptyContainer;

  @NonNull
  public final AddButtonView idiomIvAdd;

  @NonNull
  public final RecyclerView idiomRv;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final RoundTextView tvEdit;

  @NonNull
  public final RecyclerView typeRv;

  private EducationViewIdiomNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout emptyContainer, @NonNull AddButtonView idiomIvAdd,
      @NonNull RecyclerView idiomRv, @NonNull ImageView ivEmpty, @NonNull RoundTextView tvDelete,
      @NonNull RoundTextView tvEdit, @NonNull RecyclerView typeRv) {
    this.root = rootView;
    this.emptyContainer = emptyContainer;
    this.idiomIvAdd = idiomIvAdd;
    this.idiomRv = idiomRv;
    this.ivEmpty = ivEmpty;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewIdiomNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies its layout parameters, while attachToRoot stays false so inflate
    // returns the inflated root itself rather than the parent; attaching is then done by hand, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.education_view_idiom_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.emptyContainer;
      RoundConstraintLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.idiomIvAdd;
      AddButtonView idiomIvAdd = rootView.findViewById(id);
      if (idiomIvAdd == null) {
        break missingId;
      }

      id = R.id.idiomRv;
      RecyclerView idiomRv = rootView.findViewById(id);
      if (idiomRv == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      RoundTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      RoundTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.typeRv;
      RecyclerView typeRv = rootView.findViewById(id);
      if (typeRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new EducationViewIdiomNoteBinding((ConstraintLayout) rootView, emptyContainer,
          idiomIvAdd, idiomRv, ivEmpty, tvDelete, tvEdit, typeRv);
    }
    // Reached only through a break, so id holds the first id in lookup order that came back null;
    // for example, if idiomRv is absent, emptyContainer and idiomIvAdd were already found and the
    // message names idiomRv's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
