/*
 * Binds the education_view_music_theory layout: a ConstraintLayout root with a RoundTextView, a
 * title TextView and five included rows, each wrapped in its own
 * EducationItemMusicKnowledegeBinding. inflate creates the tree and defers to bind. bind finds
 * views by id in a fixed order, binds each row as soon as its view is found, and builds the holder
 * only after all seven lookups succeed. A missing id ends the lookup with a NullPointerException
 * naming that id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewMusicTheoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView container;

  /**
   * Each row field is a separate binding over one included view, bound from the ids ver11, ver2,
   * ver3, ver4 and ver5 in that order.
   */
  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem1;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem2;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem3;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem4;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem5;

  @NonNull
  public final TextView title;

  private EducationViewMusicTheoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView title,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItem1,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItem2,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItem3,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItem4,
      @NonNull EducationItemMusicKnowledegeBinding knowledgeItem5) {
    this.root = rootView;
    this.container = container;
    this.title = title;
    this.knowledgeItem1 = knowledgeItem1;
    this.knowledgeItem2 = knowledgeItem2;
    this.knowledgeItem3 = knowledgeItem3;
    this.knowledgeItem4 = knowledgeItem4;
    this.knowledgeItem5 = knowledgeItem5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewMusicTheoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewMusicTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.education_view_music_theory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewMusicTheoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The container field is bound from the container1 id, not from an id named container.
      id = R.id.container1;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Each row id is checked for presence before the nested bind runs. A missing row is
      // therefore reported here by its own id, and the nested bind only ever receives a view that
      // was found.
      id = R.id.ver11;
      View ver11 = rootView.findViewById(id);
      if (ver11 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver11 = EducationItemMusicKnowledegeBinding.bind(ver11);

      id = R.id.ver2;
      View ver2 = rootView.findViewById(id);
      if (ver2 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver2 = EducationItemMusicKnowledegeBinding.bind(ver2);

      id = R.id.ver3;
      View ver3 = rootView.findViewById(id);
      if (ver3 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver3 = EducationItemMusicKnowledegeBinding.bind(ver3);

      id = R.id.ver4;
      View ver4 = rootView.findViewById(id);
      if (ver4 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver4 = EducationItemMusicKnowledegeBinding.bind(ver4);

      id = R.id.ver5;
      View ver5 = rootView.findViewById(id);
      if (ver5 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver5 = EducationItemMusicKnowledegeBinding.bind(ver5);

      // Arguments are positional and the five rows share one type, so their order must match
      // knowledgeItem1 to knowledgeItem5. A swap would still compile but bind rows to the wrong
      // fields. The cast also needs a ConstraintLayout root.
      return new EducationViewMusicTheoryBinding((ConstraintLayout) rootView, container, title,
          binding_ver11, binding_ver2, binding_ver3, binding_ver4, binding_ver5);
    }
    // Reached only through a break, when id still holds the first missing view's id. For example,
    // it holds ver3 if ver11 and ver2 were found but ver3 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
