/*
 * Binds the idiom-store layout, a text input, a list and a search label, as final fields on one
 * object. The inflate overloads build the layout and pass its root to bind, which checks the three
 * ids in order and either constructs the binding or throws, naming the first missing one.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewIdiomStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText idiomEt;

  @NonNull
  public final RecyclerView idiomRecycler;

  @NonNull
  public final RoundTextView idiomSearch;

  private EducationViewIdiomStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText idiomEt, @NonNull RecyclerView idiomRecycler,
      @NonNull RoundTextView idiomSearch) {
    this.root = rootView;
    this.idiomEt = idiomEt;
    this.idiomRecycler = idiomRecycler;
    this.idiomSearch = idiomSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewIdiomStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, which bind needs; the parent is still
    // passed for its layout parameters, and addView attaches the root afterwards when asked.
    View root = inflater.inflate(R.layout.education_view_idiom_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.idiom_et;
      EditText idiomEt = rootView.findViewById(id);
      if (idiomEt == null) {
        break missingId;
      }

      id = R.id.idiom_recycler;
      RecyclerView idiomRecycler = rootView.findViewById(id);
      if (idiomRecycler == null) {
        break missingId;
      }

      id = R.id.idiom_search;
      RoundTextView idiomSearch = rootView.findViewById(id);
      if (idiomSearch == null) {
        break missingId;
      }

      return new EducationViewIdiomStoreBinding((ConstraintLayout) rootView, idiomEt, idiomRecycler,
          idiomSearch);
    }
    // id is the value set just before the break, so the message holds the resource name of the
    // first lookup that returned null, for instance idiom_recycler when only idiom_et was found;
    // the text is the decoded prefix joined with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
