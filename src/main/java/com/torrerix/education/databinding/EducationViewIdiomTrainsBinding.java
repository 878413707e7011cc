/*
 * Binds the idiom-trains layout, holding five nested bindings for included sub-layouts (one head
 * and four carriages) next to a click view, a list, a horizontal scroller, a linear row and a
 * label. Inflation hands the root to bind, which walks the ids in a fixed order. For each include
 * it finds the included root by id and builds the nested binding by passing that view to the
 * nested type's bind. The first id that returns null ends the walk and is reported in the thrown
 * exception, so a binding exists only when every lookup succeeded.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewIdiomTrainsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View click;

  /**
   * Binding of the sub-layout found under id no0, built with the carriage binding type.
   */
  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriage1;

  /**
   * Comes from id no1 and uses the head binding type, while ids no0, no2, no3 and no4 all use the
   * carriage type.
   */
  @NonNull
  public final EducationIncludeIdiomTrainsHeadBinding head;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriage2;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriage3;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriage4;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final LinearLayout trainsLayout;

  @NonNull
  public final RoundTextView wrong;

  private EducationViewIdiomTrainsBinding(@NonNull ConstraintLayout rootView, @NonNull View click,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriage1,
      @NonNull EducationIncludeIdiomTrainsHeadBinding head,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriage2,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriage3,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriage4,
      @NonNull RecyclerView recycler, @NonNull HorizontalScrollView scrollLayout,
      @NonNull LinearLayout trainsLayout, @NonNull RoundTextView wrong) {
    this.root = rootView;
    this.click = click;
    this.carriage1 = carriage1;
    this.head = head;
    this.carriage2 = carriage2;
    this.carriage3 = carriage3;
    this.carriage4 = carriage4;
    this.recycler = recycler;
    this.scrollLayout = scrollLayout;
    this.trainsLayout = trainsLayout;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent; addView
    // then attaches it when requested, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.education_view_idiom_trains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.click;
      View click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.no0;
      View carriage1 = rootView.findViewById(id);
      // The nested binding starts as null and is assigned only when the view was found; the else
      // branch breaks out, so the constructor never receives a null nested binding.
      EducationIncludeIdiomTrainsCarriageBinding carriage1Binding = null;
      if (carriage1 != null) {
        // Passes the included root found under no0, so the carriage binding resolves its views
        // relative to that include.
        carriage1Binding = EducationIncludeIdiomTrainsCarriageBinding.bind(carriage1);
      } else {
        break missingId;
      }

      id = R.id.no1;
      View head = rootView.findViewById(id);
      EducationIncludeIdiomTrainsHeadBinding headBinding = null;
      if (head != null) {
        headBinding = EducationIncludeIdiomTrainsHeadBinding.bind(head);
      } else {
        break missingId;
      }

      id = R.id.no2;
      View carriage2 = rootView.findViewById(id);
      EducationIncludeIdiomTrainsCarriageBinding carriage2Binding = null;
      if (carriage2 != null) {
        carriage2Binding = EducationIncludeIdiomTrainsCarriageBinding.bind(carriage2);
      } else {
        break missingId;
      }

      id = R.id.no3;
      View carriage3 = rootView.findViewById(id);
      EducationIncludeIdiomTrainsCarriageBinding carriage3Binding = null;
      if (carriage3 != null) {
        carriage3Binding = EducationIncludeIdiomTrainsCarriageBinding.bind(carriage3);
      } else {
        break missingId;
      }

      id = R.id.no4;
      View carriage4 = rootView.findViewById(id);
      EducationIncludeIdiomTrainsCarriageBinding carriage4Binding = null;
      if (carriage4 != null) {
        carriage4Binding = EducationIncludeIdiomTrainsCarriageBinding.bind(carriage4);
      } else {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      HorizontalScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.trains_layout;
      LinearLayout trainsLayout = rootView.findViewById(id);
      if (trainsLayout == null) {
        break missingId;
      }

      id = R.id.wrong;
      RoundTextView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order of click, carriage1, head, carriage2,
      // carriage3, carriage4; the four carriage bindings share one type, so swapping two of them
      // would still compile but bind the wrong include to a field.
      return new EducationViewIdiomTrainsBinding((ConstraintLayout) rootView, click,
          carriage1Binding, headBinding, carriage2Binding, carriage3Binding, carriage4Binding,
          recycler, scrollLayout, trainsLayout, wrong);
    }
    // id still holds the id checked last before the break, so the message names the first missing
    // view, for example no2 when click, no0 and no1 were found; the text is the decoded prefix
    // followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
