/*
 * Binds a table-row layout whose root is a ConstraintLayout holding eleven children of several
 * widget classes, including two text-holding containers, six TextViews and two plain Views.
 * inflate creates the tree detached, optionally attaches it to the parent, and then calls bind.
 * bind resolves every child by id in field order. It returns a binding only when all eleven are
 * found; otherwise it throws a NullPointerException whose message ends with the resource name of
 * the first missing child.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemTableTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final LinearLayout llPeopleContainer;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView tableNumber;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters textView1 to textView4 are stored in fields text1 to text4. The arguments are
   * positional, so bind must pass them in this same order, or the fields would point at the wrong
   * views.
   */
  private EducationItemTableTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout container, @NonNull RoundTextView edit,
      @NonNull LinearLayout llPeopleContainer, @NonNull TextView size,
      @NonNull TextView tableNumber, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.container = container;
    this.edit = edit;
    this.llPeopleContainer = llPeopleContainer;
    this.size = size;
    this.tableNumber = tableNumber;
    this.text1 = textView1;
    this.text2 = textView2;
    this.text3 = textView3;
    this.text4 = textView4;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemTableTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemTableTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that inflate returns it for bind. It is added to
    // the parent only after inflation, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_table_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemTableTableBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // Eleven lookups run in the order of the fields, and id is reassigned before each, so after a
    // break it holds that lookup's id. For example, with text3 and view2 both absent, the search
    // stops at text3 and the message names text3 only.
    missingId: {
      id = R.id.container;
      RoundLinearLayout container = (RoundLinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = (RoundTextView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.llPeopleContainer;
      LinearLayout llPeopleContainer = (LinearLayout) rootView.findViewById(id);
      if (llPeopleContainer == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.tableNumber;
      TextView tableNumber = (TextView) rootView.findViewById(id);
      if (tableNumber == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are plain Views, so unlike the other children they take no cast and any
      // widget class with that id is accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root of the wrong class
      // surfaces as ClassCastException.
      return new EducationItemTableTableBinding((ConstraintLayout) rootView, container, edit,
          llPeopleContainer, size, tableNumber, textView1, textView2, textView3, textView4, view1,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
