/*
 * Binds the education_activity_knowledge_parkour_answer layout, whose root is a
 * RoundConstraintLayout, to typed fields for its images, circles, texts and four included list
 * items. The inflate overloads create the tree and pass it to bind. bind finds each id in a fixed
 * order and hands each of the four included views to
 * EducationItemKnowledgeParkourListBinding.bind, so every item is exposed as its own nested
 * binding. The object is built only after every lookup succeeds, and its fields are final, so it
 * stays tied to that single tree.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityKnowledgeParkourAnswerBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  /**
   * Nested binding for the included view with id first. first, second, third and fourth are four
   * separate instances of the same item binding, one per included copy.
   */
  @NonNull
  public final EducationItemKnowledgeParkourListBinding first;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding fourth;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundCircleView roundCircleView;

  @NonNull
  public final RoundCircleView roundCircleView2;

  @NonNull
  public final RoundCircleView roundCircleView3;

  @NonNull
  public final RoundCircleView roundCircleView4;

  @NonNull
  public final RoundTextView roundTextView4;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding second;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding third;

  private EducationActivityKnowledgeParkourAnswerBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull EducationItemKnowledgeParkourListBinding first,
      @NonNull EducationItemKnowledgeParkourListBinding fourth, @NonNull RoundImageView image,
      @NonNull RoundCircleView roundCircleView, @NonNull RoundCircleView roundCircleView2,
      @NonNull RoundCircleView roundCircleView3, @NonNull RoundCircleView roundCircleView4,
      @NonNull RoundTextView roundTextView4, @NonNull EducationItemKnowledgeParkourListBinding second,
      @NonNull TextView textView36,
      @NonNull EducationItemKnowledgeParkourListBinding third) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.first = first;
    this.fourth = fourth;
    this.image = image;
    this.roundCircleView = roundCircleView;
    this.roundCircleView2 = roundCircleView2;
    this.roundCircleView3 = roundCircleView3;
    this.roundCircleView4 = roundCircleView4;
    this.roundTextView4 = roundTextView4;
    this.second = second;
    this.textView36 = textView36;
    this.third = third;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself rather than the parent,
    // and the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.education_activity_knowledge_parkour_answer, parent, false);
    // The root is added to the parent here, so a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityKnowledgeParkourAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set to the searched id before each lookup, so a break leaves id naming the first
    // absent view. For example, a tree with backNav but no first exits with id equal to
    // R.id.first.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = (ImageView) rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.first;
      // Looked up as a plain View; any checks on the item's own children happen inside the nested
      // bind call below, not in this block.
      View first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }
      // The item is bound as soon as it is found, before the later lookups run; if a later id is
      // missing, this nested binding is discarded along with the whole attempt.
      EducationItemKnowledgeParkourListBinding binding_first = EducationItemKnowledgeParkourListBinding.bind(first);

      id = R.id.fourth;
      View fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }
      EducationItemKnowledgeParkourListBinding binding_fourth = EducationItemKnowledgeParkourListBinding.bind(fourth);

      id = R.id.img;
      // The cast assumes the view with id img is a RoundImageView; a view of another type under
      // that id throws ClassCastException here instead of breaking out.
      RoundImageView image = (RoundImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.roundCircleView;
      RoundCircleView roundCircleView = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleView == null) {
        break missingId;
      }

      id = R.id.roundCircleView2;
      RoundCircleView roundCircleView2 = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleView2 == null) {
        break missingId;
      }

      id = R.id.roundCircleView3;
      RoundCircleView roundCircleView3 = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleView3 == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircleView4 = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleView4 == null) {
        break missingId;
      }

      id = R.id.roundTextView4;
      RoundTextView roundTextView4 = (RoundTextView) rootView.findViewById(id);
      if (roundTextView4 == null) {
        break missingId;
      }

      id = R.id.second;
      View second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }
      EducationItemKnowledgeParkourListBinding binding_second = EducationItemKnowledgeParkourListBinding.bind(second);

      id = R.id.textView36;
      TextView textView36 = (TextView) rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.third;
      View third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }
      EducationItemKnowledgeParkourListBinding binding_third = EducationItemKnowledgeParkourListBinding.bind(third);

      // The root must itself be a RoundConstraintLayout; any other root type fails this cast even
      // when every id resolves.
      return new EducationActivityKnowledgeParkourAnswerBinding((RoundConstraintLayout) rootView,
          backNav, binding_first, binding_fourth, image, roundCircleView, roundCircleView2,
          roundCircleView3, roundCircleView4, roundTextView4, binding_second, textView36,
          binding_third);
    }
    // The full resource name, for example one ending in id/first, is appended to the decoded
    // prefix so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
