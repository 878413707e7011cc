/*
 * Holds typed references to the fifteen child views of the education_view_knowledge_quiz layout.
 * These are a title, question and ask text, four numbered TextView items each followed by an
 * ImageView with the same number, a background image, brainsLast, brainsNext and a nested
 * ConstraintLayout. inflate creates the tree and hands it to bind, which resolves the ids in the
 * same order as the field declarations before constructing the binding. A caller therefore gets
 * either a fully populated instance or an exception. The class sets no text, listeners or state on
 * the views it holds.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewKnowledgeQuizBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot; the public fields cover only the
   * children.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView brainsAsk;

  @NonNull
  public final ImageView brainsBg;

  @NonNull
  public final TextView brainsItem1;

  @NonNull
  public final ImageView brainsItem1Click;

  @NonNull
  public final TextView brainsItem2;

  @NonNull
  public final ImageView brainsItem2Click;

  @NonNull
  public final TextView brainsItem3;

  @NonNull
  public final ImageView brainsItem3Click;

  @NonNull
  public final TextView brainsItem4;

  @NonNull
  public final ImageView brainsItem4Click;

  @NonNull
  public final TextView brainsLast;

  /**
   * This ConstraintLayout is a separate view from the root and is found by its own id. Assigning
   * findViewById's result to a typed local casts it, so if the layout changes this element's
   * class, bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final ConstraintLayout brainsLayout;

  /**
   * RoundTextView comes from com.torrerix.component.view. Its lookup in bind has the same
   * exact-type requirement as every other field.
   */
  @NonNull
  public final RoundTextView brainsNext;

  @NonNull
  public final TextView brainsQuestion;

  @NonNull
  public final TextView brainsTitle;

  private EducationViewKnowledgeQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brainsAsk, @NonNull ImageView brainsBg, @NonNull TextView brainsItem1,
      @NonNull ImageView brainsItem1Click, @NonNull TextView brainsItem2,
      @NonNull ImageView brainsItem2Click, @NonNull TextView brainsItem3,
      @NonNull ImageView brainsItem3Click, @NonNull TextView brainsItem4,
      @NonNull ImageView brainsItem4Click, @NonNull TextView brainsLast,
      @NonNull ConstraintLayout brainsLayout, @NonNull RoundTextView brainsNext,
      @NonNull TextView brainsQuestion, @NonNull TextView brainsTitle) {
    this.root = rootView;
    this.brainsAsk = brainsAsk;
    this.brainsBg = brainsBg;
    this.brainsItem1 = brainsItem1;
    this.brainsItem1Click = brainsItem1Click;
    this.brainsItem2 = brainsItem2;
    this.brainsItem2Click = brainsItem2Click;
    this.brainsItem3 = brainsItem3;
    this.brainsItem3Click = brainsItem3Click;
    this.brainsItem4 = brainsItem4;
    this.brainsItem4Click = brainsItem4Click;
    this.brainsLast = brainsLast;
    this.brainsLayout = brainsLayout;
    this.brainsNext = brainsNext;
    this.brainsQuestion = brainsQuestion;
    this.brainsTitle = brainsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewKnowledgeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewKnowledgeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the quiz layout itself, which bind
    // casts. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.education_view_knowledge_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewKnowledgeQuizBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the view that could not be found, and the code after this block
    // reports that id. Because lookups stop at the first miss, a layout missing several views
    // names only the earliest one in this sequence.
    missingId: {
      id = R.id.brains_ask;
      TextView brainsAsk = rootView.findViewById(id);
      if (brainsAsk == null) {
        break missingId;
      }

      id = R.id.brains_bg;
      ImageView brainsBg = rootView.findViewById(id);
      if (brainsBg == null) {
        break missingId;
      }

      // Resource ids use underscores, such as brains_item1, while the fields use camel case, such
      // as brainsItem1. Renaming an id in the layout requires changing the matching constant here.
      id = R.id.brains_item1;
      TextView brainsItem1 = rootView.findViewById(id);
      if (brainsItem1 == null) {
        break missingId;
      }

      id = R.id.brains_item1_click;
      ImageView brainsItem1Click = rootView.findViewById(id);
      if (brainsItem1Click == null) {
        break missingId;
      }

      id = R.id.brains_item2;
      TextView brainsItem2 = rootView.findViewById(id);
      if (brainsItem2 == null) {
        break missingId;
      }

      id = R.id.brains_item2_click;
      ImageView brainsItem2Click = rootView.findViewById(id);
      if (brainsItem2Click == null) {
        break missingId;
      }

      id = R.id.brains_item3;
      TextView brainsItem3 = rootView.findViewById(id);
      if (brainsItem3 == null) {
        break missingId;
      }

      id = R.id.brains_item3_click;
      ImageView brainsItem3Click = rootView.findViewById(id);
      if (brainsItem3Click == null) {
        break missingId;
      }

      id = R.id.brains_item4;
      TextView brainsItem4 = rootView.findViewById(id);
      if (brainsItem4 == null) {
        break missingId;
      }

      id = R.id.brains_item4_click;
      ImageView brainsItem4Click = rootView.findViewById(id);
      if (brainsItem4Click == null) {
        break missingId;
      }

      id = R.id.brains_last;
      TextView brainsLast = rootView.findViewById(id);
      if (brainsLast == null) {
        break missingId;
      }

      id = R.id.brains_layout;
      ConstraintLayout brainsLayout = rootView.findViewById(id);
      if (brainsLayout == null) {
        break missingId;
      }

      id = R.id.brains_next;
      RoundTextView brainsNext = rootView.findViewById(id);
      if (brainsNext == null) {
        break missingId;
      }

      id = R.id.brains_question;
      TextView brainsQuestion = rootView.findViewById(id);
      if (brainsQuestion == null) {
        break missingId;
      }

      id = R.id.brains_title;
      TextView brainsTitle = rootView.findViewById(id);
      if (brainsTitle == null) {
        break missingId;
      }

      return new EducationViewKnowledgeQuizBinding((ConstraintLayout) rootView, brainsAsk, brainsBg,
          brainsItem1, brainsItem1Click, brainsItem2, brainsItem2Click, brainsItem3, brainsItem3Click,
          brainsItem4, brainsItem4Click, brainsLast, brainsLayout, brainsNext, brainsQuestion,
          brainsTitle);
    }
    // If brains_item3 were the first id missing, id would hold R.id.brains_item3 and the message
    // would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
