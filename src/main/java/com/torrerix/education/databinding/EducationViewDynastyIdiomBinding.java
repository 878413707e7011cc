/*
 * Holds typed references to the fourteen child views of the education_view_dynasty_idiom layout so
 * callers do not have to look each one up again. Both inflate overloads create the layout and pass
 * its root to bind. bind looks up every child id in a fixed order and builds an instance only when
 * all of them are found. Each public field is final and set once in the private constructor, so it
 * points to the same view for the life of the binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewDynastyIdiomBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundConstraintLayout idiomContainer;

  @NonNull
  public final RoundImageView ivDynasty;

  @NonNull
  public final RecyclerView rvIdiom;

  @NonNull
  public final ScrollView scDynasty;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  @NonNull
  public final RoundTextView tv3;

  @NonNull
  public final RoundTextView tv4;

  @NonNull
  public final RoundTextView tv5;

  @NonNull
  public final RoundTextView tv6;

  @NonNull
  public final RoundTextView tv7;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private EducationViewDynastyIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout idiomContainer, @NonNull RoundImageView ivDynasty,
      @NonNull RecyclerView rvIdiom, @NonNull ScrollView scDynasty, @NonNull RoundTextView tv1,
      @NonNull RoundTextView tv2, @NonNull RoundTextView tv3, @NonNull RoundTextView tv4,
      @NonNull RoundTextView tv5, @NonNull RoundTextView tv6, @NonNull RoundTextView tv7,
      @NonNull TextView tvIntroduce, @NonNull TextView tvTime, @NonNull View view) {
    this.root = rootView;
    this.idiomContainer = idiomContainer;
    this.ivDynasty = ivDynasty;
    this.rvIdiom = rvIdiom;
    this.scDynasty = scDynasty;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvIntroduce = tvIntroduce;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to the parent without
    // adding the view. Attaching is done separately below, so the binding always wraps the
    // inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.education_view_dynasty_idiom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the
    // absent view's id. The return is reached only when all fourteen lookups succeed.
    missingId: {
      // The lookup order decides which id is reported when several are absent. Only the first is
      // named: if tv3 and tvTime are both missing, the error names tv3.
      id = R.id.idiomContainer;
      RoundConstraintLayout idiomContainer = rootView.findViewById(id);
      if (idiomContainer == null) {
        break missingId;
      }

      id = R.id.ivDynasty;
      RoundImageView ivDynasty = rootView.findViewById(id);
      if (ivDynasty == null) {
        break missingId;
      }

      id = R.id.rvIdiom;
      RecyclerView rvIdiom = rootView.findViewById(id);
      if (rvIdiom == null) {
        break missingId;
      }

      id = R.id.scDynasty;
      ScrollView scDynasty = rootView.findViewById(id);
      if (scDynasty == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      RoundTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      RoundTextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      RoundTextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      RoundTextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException even though every child was found.
      return new EducationViewDynastyIdiomBinding((ConstraintLayout) rootView,
          idiomContainer, ivDynasty, rvIdiom, scDynasty, tv1, tv2, tv3, tv4, tv5, tv6, tv7,
          tvIntroduce, tvTime, view);
    }
    // Turns the numeric id into its full resource name so the error identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name. bind never returns null: it either builds a
    // complete binding or throws.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
