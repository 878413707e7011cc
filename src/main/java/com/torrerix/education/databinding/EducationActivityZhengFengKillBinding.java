/*
 * Binds one inflated screen layout into final fields so callers can reach its views without
 * repeated lookups. Either inflate overload builds the view tree from the layout resource and
 * passes the root to bind. bind looks up each required child by id and only then calls the private
 * constructor. bind can also be called directly on a tree that was inflated some other way. Once
 * built, the object holds fixed references and does no further work.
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

public final class EducationActivityZhengFengKillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBar;

  private EducationActivityZhengFengKillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull LinearLayout emptyContainer,
      @NonNull RecyclerView recycler, @NonNull TextView title, @NonNull LinearLayout topBar) {
    this.root = rootView;
    this.backNav = backNav;
    this.emptyContainer = emptyContainer;
    this.recycler = recycler;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityZhengFengKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityZhengFengKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // is done afterwards, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.education_activity_zheng_feng_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityZhengFengKillBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. id always holds
    // the id just tried, so the message names the first absent child in the order backNav,
    // emptyContainer, recycler, title, topBar.
    missingId: {
      id = R.id.backNav;
      // findViewById searches the root and all its descendants. A view found under this id that is
      // not an ImageView raises ClassCastException, not the missing-view exception.
      ImageView backNav = (ImageView) rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = (LinearLayout) rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = (LinearLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // when every child was found.
      return new EducationActivityZhengFengKillBinding((ConstraintLayout) rootView, backNav,
          emptyContainer, recycler, title, topBar);
    }
    // Turns the numeric id into its full resource name, so the exception text ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
