/*
 * Binds a layout whose root is a ConstraintLayout holding a CheckBox, a RoundTextView and three
 * TextViews, exposing each as a final field. inflate creates the tree without attaching, adds it
 * to the parent when asked, and passes the root to bind. bind resolves the children by id and
 * returns a binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemTableAddGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox box;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView relation;

  private EducationItemTableAddGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox box, @NonNull RoundTextView container, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView relation) {
    this.rootView = rootView;
    this.box = box;
    this.container = container;
    this.name = name;
    this.number = number;
    this.relation = relation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.education_item_table_add_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemTableAddGuestsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // The order is box, container, name, number, relation, and the first null ends the search. For
    // example, with number and relation both absent, id holds number's id when the block exits, so
    // only number is named.
    missingId: {
      id = R.id.box;
      CheckBox box = (CheckBox) rootView.findViewById(id);
      if (box == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.relation;
      TextView relation = (TextView) rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      return new EducationItemTableAddGuestsBinding((ConstraintLayout) rootView, box, container,
          name, number, relation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a decoded prefix with the resource name, so it ends with the missing
    // view's package-qualified name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
