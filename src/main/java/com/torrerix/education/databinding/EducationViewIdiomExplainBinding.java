/*
 * Holds typed references to the views of the education_view_idiom_explain layout, several of which
 * are included sub-layouts wrapped in their own EducationIncludeIdiomBinding. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind finds each child by id
 * in a fixed order, runs the nested bind right away for each include, and hands the results to the
 * private constructor. A missing view makes bind throw, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot while the rootView
 * field itself stays private.
 */
public final class EducationViewIdiomExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the nested binding made from the view under idiom_1, not that view itself; the included
   * layout's children are reached through this object, and its root through its own getRoot.
   */
  @NonNull
  public final EducationIncludeIdiomBinding idiom1;

  @NonNull
  public final EducationIncludeIdiomBinding idiom2;

  @NonNull
  public final EducationIncludeIdiomBinding idiom3;

  @NonNull
  public final EducationIncludeIdiomBinding idiom4;

  @NonNull
  public final EducationIncludeIdiomBinding idiomBo1;

  @NonNull
  public final EducationIncludeIdiomBinding idiomBo2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomBo3;

  @NonNull
  public final ConstraintLayout idiomChooseLayout;

  @NonNull
  public final TextView idiomExplain;

  @NonNull
  public final RoundTextView idiomFault;

  /**
   * A ConstraintLayout Group: visibility or elevation set on it is applied to the views it
   * references, which the layout file lists, not this class.
   */
  @NonNull
  public final Group idiomGroup;

  @NonNull
  public final LinearLayout idiomLayout;

  @NonNull
  public final LinearLayout idiomLayout1;

  @NonNull
  public final LinearLayout idiomLayout2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTop1;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTop2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTop3;

  @NonNull
  public final RoundTextView idiomTrue;

  @NonNull
  public final TextView idiomTv;

  @NonNull
  public final TextView idiomTv2;

  /**
   * Private, so instances come only from bind after every lookup and nested bind has succeeded;
   * each argument is stored unchanged in the field of the same name.
   */
  private EducationViewIdiomExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EducationIncludeIdiomBinding idiom1, @NonNull EducationIncludeIdiomBinding idiom2,
      @NonNull EducationIncludeIdiomBinding idiom3, @NonNull EducationIncludeIdiomBinding idiom4,
      @NonNull EducationIncludeIdiomBinding idiomBo1,
      @NonNull EducationIncludeIdiomBinding idiomBo2,
      @NonNull EducationIncludeIdiomBinding idiomBo3,
      @NonNull ConstraintLayout idiomChooseLayout, @NonNull TextView idiomExplain,
      @NonNull RoundTextView idiomFault, @NonNull Group idiomGroup,
      @NonNull LinearLayout idiomLayout, @NonNull LinearLayout idiomLayout1,
      @NonNull LinearLayout idiomLayout2, @NonNull EducationIncludeIdiomBinding idiomTop1,
      @NonNull EducationIncludeIdiomBinding idiomTop2,
      @NonNull EducationIncludeIdiomBinding idiomTop3, @NonNull RoundTextView idiomTrue,
      @NonNull TextView idiomTv, @NonNull TextView idiomTv2) {
    this.rootView = rootView;
    this.idiom1 = idiom1;
    this.idiom2 = idiom2;
    this.idiom3 = idiom3;
    this.idiom4 = idiom4;
    this.idiomBo1 = idiomBo1;
    this.idiomBo2 = idiomBo2;
    this.idiomBo3 = idiomBo3;
    this.idiomChooseLayout = idiomChooseLayout;
    this.idiomExplain = idiomExplain;
    this.idiomFault = idiomFault;
    this.idiomGroup = idiomGroup;
    this.idiomLayout = idiomLayout;
    this.idiomLayout1 = idiomLayout1;
    this.idiomLayout2 = idiomLayout2;
    this.idiomTop1 = idiomTop1;
    this.idiomTop2 = idiomTop2;
    this.idiomTop3 = idiomTop3;
    this.idiomTrue = idiomTrue;
    this.idiomTv = idiomTv;
    this.idiomTv2 = idiomTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is the literal false, so parent only supplies LayoutParams and the layout's own
    // root is returned; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.education_view_idiom_explain, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id below, at any depth, including a match on
   * rootView itself.
   */
  @NonNull
  public static EducationViewIdiomExplainBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.idiom_1;
      // An include is looked up as a plain View because only the nested bind needs its concrete
      // type.
      View idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so any exception it throws leaves this
      // method before the later ids are checked, and the error path below is not reached.
      EducationIncludeIdiomBinding binding_idiom1 = EducationIncludeIdiomBinding.bind(idiom1);

      id = R.id.idiom_2;
      View idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom2 = EducationIncludeIdiomBinding.bind(idiom2);

      id = R.id.idiom_3;
      View idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom3 = EducationIncludeIdiomBinding.bind(idiom3);

      id = R.id.idiom_4;
      View idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom4 = EducationIncludeIdiomBinding.bind(idiom4);

      id = R.id.idiom_bo1;
      View idiomBo1 = rootView.findViewById(id);
      if (idiomBo1 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomBo1 = EducationIncludeIdiomBinding.bind(idiomBo1);

      id = R.id.idiom_bo2;
      View idiomBo2 = rootView.findViewById(id);
      if (idiomBo2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomBo2 = EducationIncludeIdiomBinding.bind(idiomBo2);

      id = R.id.idiom_bo3;
      View idiomBo3 = rootView.findViewById(id);
      if (idiomBo3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomBo3 = EducationIncludeIdiomBinding.bind(idiomBo3);

      id = R.id.idiom_chooseLayout;
      ConstraintLayout idiomChooseLayout = rootView.findViewById(id);
      if (idiomChooseLayout == null) {
        break missingId;
      }

      id = R.id.idiom_explain;
      TextView idiomExplain = rootView.findViewById(id);
      if (idiomExplain == null) {
        break missingId;
      }

      id = R.id.idiom_fault;
      RoundTextView idiomFault = rootView.findViewById(id);
      if (idiomFault == null) {
        break missingId;
      }

      // A Group is found by id like any other view, so a layout without idiom_group fails here
      // even if every view it references is present.
      id = R.id.idiom_group;
      Group idiomGroup = rootView.findViewById(id);
      if (idiomGroup == null) {
        break missingId;
      }

      id = R.id.idiom_layout;
      LinearLayout idiomLayout = rootView.findViewById(id);
      if (idiomLayout == null) {
        break missingId;
      }

      id = R.id.idiom_layout1;
      LinearLayout idiomLayout1 = rootView.findViewById(id);
      if (idiomLayout1 == null) {
        break missingId;
      }

      id = R.id.idiom_layout2;
      LinearLayout idiomLayout2 = rootView.findViewById(id);
      if (idiomLayout2 == null) {
        break missingId;
      }

      id = R.id.idiom_top1;
      View idiomTop1 = rootView.findViewById(id);
      if (idiomTop1 == null) {
        break missingId;
      }
      // The three top and three bo includes follow the same find-then-bind step as idiom_1 to
      // idiom_4; all ten include fields share the EducationIncludeIdiomBinding type.
      EducationIncludeIdiomBinding binding_idiomTop1 = EducationIncludeIdiomBinding.bind(idiomTop1);

      id = R.id.idiom_top2;
      View idiomTop2 = rootView.findViewById(id);
      if (idiomTop2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomTop2 = EducationIncludeIdiomBinding.bind(idiomTop2);

      id = R.id.idiom_top3;
      View idiomTop3 = rootView.findViewById(id);
      if (idiomTop3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomTop3 = EducationIncludeIdiomBinding.bind(idiomTop3);

      id = R.id.idiom_true;
      RoundTextView idiomTrue = rootView.findViewById(id);
      if (idiomTrue == null) {
        break missingId;
      }

      id = R.id.idiom_tv;
      TextView idiomTv = rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      // This is the last lookup; when several ids are missing, the first one in this order is the
      // one reported.
      id = R.id.idiom_tv2;
      TextView idiomTv2 = rootView.findViewById(id);
      if (idiomTv2 == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException after every lookup has succeeded.
      return new EducationViewIdiomExplainBinding((ConstraintLayout) rootView, binding_idiom1,
          binding_idiom2, binding_idiom3, binding_idiom4, binding_idiomBo1, binding_idiomBo2,
          binding_idiomBo3, idiomChooseLayout, idiomExplain, idiomFault, idiomGroup, idiomLayout,
          idiomLayout1, idiomLayout2, binding_idiomTop1, binding_idiomTop2, binding_idiomTop3,
          idiomTrue, idiomTv, idiomTv2);
    }
    // id still holds the id from the failed lookup; getResourceName turns it into its full
    // package:type/entry name, and an id with no resource entry would make this call throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is that name appended to the result of StringDecoder.decode, thrown as an
    // unchecked NullPointerException that neither bind nor the inflate overloads declare.
    throw new NullPointerException(StringDecoder.decode("")
          .concat(missingId));
  }
}
