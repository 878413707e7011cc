/*
 * Wraps the views of the baby_util_layout_view resource in typed final fields. The inflate
 * overloads build the tree and pass its root to bind. bind looks up fourteen children by id, one
 * after another, and builds the binding only if all are found. The first missing id stops the
 * search, and its resource name goes into a NullPointerException. Several fields use the round
 * layout and text view classes from the component package, so the layout must declare those exact
 * classes for the typed lookups to succeed.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * The type Baby util layout view binding.
 */
public final class BabyUtilLayoutViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout cocos;

  @NonNull
  public final RoundConstraintLayout cons;

  @NonNull
  public final RoundConstraintLayout constraintLayout33;

  @NonNull
  public final RoundLinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RoundConstraintLayout search;

  @NonNull
  public final RoundTextView searchBtn;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RoundTextView sub1;

  @NonNull
  public final RoundTextView sub3;

  @NonNull
  public final RoundTextView sub4;

  /**
   * Private so that instances come only from bind, which guarantees every argument is a found,
   * non-null view.
   */
  private BabyUtilLayoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout cocos, @NonNull RoundConstraintLayout cons,
      @NonNull RoundConstraintLayout constraintLayout33, @NonNull RoundLinearLayout linearLayout2,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RoundConstraintLayout search, @NonNull RoundTextView searchBtn,
      @NonNull EditText searchEdit, @NonNull RoundTextView sub1, @NonNull RoundTextView sub3,
      @NonNull RoundTextView sub4) {
    this.rootView = rootView;
    this.cocos = cocos;
    this.cons = cons;
    this.constraintLayout33 = constraintLayout33;
    this.linearLayout2 = linearLayout2;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.search = search;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
    this.sub1 = sub1;
    this.sub3 = sub3;
    this.sub4 = sub4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
     * Inflate baby util layout view binding.
     *
     * @param inflater the inflater
     * @return the baby util layout view binding
     */
    @NonNull
  public static BabyUtilLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  /**
     * Inflate baby util layout view binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the baby util layout view binding
     */
    @NonNull
  public static BabyUtilLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and always false for attachToRoot; when
    // attachToParent is true, addView below attaches the root, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.baby_util_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the root is already in the parent when lookups start.
    return bind(root);
  }

  /**
     * Bind baby util layout view binding.
     *
     * @param rootView the root view
     * @return the baby util layout view binding
     */
    @NonNull
  public static BabyUtilLayoutViewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here; a break out of the labelled block therefore leaves the
    // id of the first missing view, in the order below, for the error message.
    int id;
    missingId: {
      id = R.id.cocos;
      // findViewById searches the root and its descendants; the result is cast to the declared
      // type on assignment, so a view with this id but a different class throws ClassCastException
      // instead of leaving the block.
      RoundConstraintLayout cocos = rootView.findViewById(id);
      if (cocos == null) {
        break missingId;
      }

      id = R.id.cons;
      RoundConstraintLayout cons = rootView.findViewById(id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.constraintLayout33;
      RoundConstraintLayout constraintLayout33 = rootView.findViewById(id);
      if (constraintLayout33 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RoundLinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The three RecyclerView lookups use different ids, so each field refers to a separate list
      // in the layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.search;
      RoundConstraintLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_btn;
      RoundTextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      // Typed as EditText, so a layout that puts a plain TextView under this id fails at
      // assignment.
      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // Ids sub_1, sub_3 and sub_4 are looked up; no sub_2 is looked up, and the constructor takes
      // exactly these three.
      id = R.id.sub_1;
      RoundTextView sub1 = rootView.findViewById(id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_3;
      RoundTextView sub3 = rootView.findViewById(id);
      if (sub3 == null) {
        break missingId;
      }

      id = R.id.sub_4;
      RoundTextView sub4 = rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the arguments follow the
      // constructor's parameter order.
      return new BabyUtilLayoutViewBinding((ConstraintLayout) rootView, cocos, cons,
          constraintLayout33, linearLayout2, progress, recyclerView, recyclerView2, recyclerView3,
          search, searchBtn, searchEdit, sub1, sub3, sub4);
    }
    // Reached only through a break; the integer id is turned into its resource name and appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
  }
}
