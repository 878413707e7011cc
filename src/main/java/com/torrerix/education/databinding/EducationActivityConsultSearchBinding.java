/*
 * Gives typed access to the eleven views of the consult-search layout. They include the back
 * controls, a ConstraintLayout Group, an image and text named null_iv and null_tv, a RecyclerView,
 * a search button, an edit field, an icon, a search container and the title. inflate builds
 * R.layout.education_activity_consult_search, optionally adds it to a parent, and passes the root
 * to bind. bind resolves every id in order and returns a holder only if all are present. Otherwise
 * it throws with the first missing id's name.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityConsultSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView backText;

  /**
   * A Group is a ConstraintLayout helper that toggles the visibility of the views it references,
   * and it has no drawing of its own.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView nullImage;

  @NonNull
  public final TextView nullText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView searchButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RoundConstraintLayout searchLayout;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in bind's lookup order. Several share a type (ImageView, TextView), so a
   * reordered call would still compile while binding the wrong views.
   */
  private EducationActivityConsultSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView backTv, @NonNull Group group,
      @NonNull ImageView nullIv, @NonNull TextView nullTv, @NonNull RecyclerView recycler,
      @NonNull RoundTextView searchBt, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull RoundConstraintLayout searchLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = back;
    this.backText = backTv;
    this.group = group;
    this.nullImage = nullIv;
    this.nullText = nullTv;
    this.recycler = recycler;
    this.searchButton = searchBt;
    this.searchEdit = searchEt;
    this.searchImage = searchIv;
    this.searchLayout = searchLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityConsultSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityConsultSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent. The later addView
    // attaches it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.education_activity_consult_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityConsultSearchBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block with its id.
    int id;
    // Example: if search_et is missing, the seven lookups from back through search_bt succeed. id
    // is left as R.id.search_et, and search_iv onward are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.group;
      // Group extends View, so findViewById finds it like any child.
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = rootView.findViewById(id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_bt;
      // RoundTextView and RoundConstraintLayout come from the component view package. A view of
      // another class under these ids throws ClassCastException on assignment.
      RoundTextView searchBt = rootView.findViewById(id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RoundConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new EducationActivityConsultSearchBinding((ConstraintLayout) rootView, back, backTv,
          group, nullIv, nullTv, recycler, searchBt, searchEt, searchIv, searchLayout, title);
    }
    // This is reached only after a break. The id's resource name is appended to the end of the
    // exception message, so the log shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
