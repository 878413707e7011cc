/*
 * Binds the education_view_idiom_acc layout to typed fields: a RecyclerView, an edit text, an add
 * button, image and text views, two rounded containers and three plain views. inflate passes the
 * layout root to bind, which finds fifteen views by id and passes them to the private constructor
 * in lookup order, not field order. Some fields differ from their ids: addButton comes from
 * idiomAccIvAdd and idiomRv from IdiomRv. An instance exists only after every lookup succeeds, so
 * no field is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewIdiomAccBinding implements ViewBinding {
  /**
   * The view bind searched, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addButton;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView idiomRv;

  @NonNull
  public final RoundConstraintLayout searchContainer;

  @NonNull
  public final RoundConstraintLayout styleContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRaw;

  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View viewLike;

  @NonNull
  public final View viewRaw;

  @NonNull
  public final View viewUse;

  @NonNull
  public final RoundEditTextOld edSearch;

  /**
   * Parameters follow bind's lookup order and the assignments map each to its field; reordering
   * them without the call in bind would swap same-typed views such as ivEmpty and ivSearch with no
   * compile error.
   */
  private EducationViewIdiomAccBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView IdiomRv, @NonNull RoundEditTextOld edSearch,
      @NonNull AddButtonView idiomAccIvAdd, @NonNull ImageView ivEmpty, @NonNull ImageView ivSearch,
      @NonNull RoundConstraintLayout searchContainer, @NonNull RoundConstraintLayout styleContainer,
      @NonNull TextView tvEmpty, @NonNull TextView tvLike, @NonNull TextView tvRaw,
      @NonNull RoundTextView tvSearch, @NonNull TextView tvUse, @NonNull View viewLike,
      @NonNull View viewRaw, @NonNull View viewUse) {
    this.rootView = rootView;
    this.addButton = idiomAccIvAdd;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.idiomRv = IdiomRv;
    this.searchContainer = searchContainer;
    this.styleContainer = styleContainer;
    this.tvEmpty = tvEmpty;
    this.tvLike = tvLike;
    this.tvRaw = tvRaw;
    this.tvSearch = tvSearch;
    this.tvUse = tvUse;
    this.viewLike = viewLike;
    this.viewRaw = viewRaw;
    this.viewUse = viewUse;
    this.edSearch = edSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomAccBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root so bind searches the right view.
    View root = inflater.inflate(R.layout.education_view_idiom_acc, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomAccBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress; if tvRaw is absent, the break leaves id at
    // R.id.tvRaw and tvSearch onward are skipped.
    missingId: {
      id = R.id.IdiomRv;
      RecyclerView IdiomRv = rootView.findViewById(id);
      if (IdiomRv == null) {
        break missingId;
      }

      id = R.id.edSearch;
      RoundEditTextOld edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.idiomAccIvAdd;
      AddButtonView idiomAccIvAdd = rootView.findViewById(id);
      if (idiomAccIvAdd == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RoundConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.styleContainer;
      RoundConstraintLayout styleContainer = rootView.findViewById(id);
      if (styleContainer == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRaw;
      TextView tvRaw = rootView.findViewById(id);
      if (tvRaw == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.viewLike;
      View viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.viewRaw;
      View viewRaw = rootView.findViewById(id);
      if (viewRaw == null) {
        break missingId;
      }

      id = R.id.viewUse;
      View viewUse = rootView.findViewById(id);
      if (viewUse == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order, so idiomAccIvAdd lands in addButton and
      // IdiomRv in idiomRv.
      return new EducationViewIdiomAccBinding((ConstraintLayout) rootView, IdiomRv, edSearch,
          idiomAccIvAdd, ivEmpty, ivSearch, searchContainer, styleContainer, tvEmpty, tvLike,
          tvRaw, tvSearch, tvUse, viewLike, viewRaw, viewUse);
    }
    // Converts the stored numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops with a NullPointerException naming the missing view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
