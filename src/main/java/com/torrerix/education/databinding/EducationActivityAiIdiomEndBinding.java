/*
 * Binds the education_activity_ai_idiom_end layout, a ConstraintLayout with six TextViews, two
 * RoundTextViews and one ImageView. inflate creates the tree and bind finds the nine views by id.
 * bind returns a binding whose public fields hold them, or throws on the first missing id.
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

public final class EducationActivityAiIdiomEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id R.id.aaa. bind and the constructor's aaa parameter keep that id's name;
   * only the field uses firstText.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final RoundTextView back;

  /**
   * A TextView in this layout, unlike the field of the same name in the idiom2 binding, which is
   * an ImageView.
   */
  @NonNull
  public final TextView container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView index;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  private EducationActivityAiIdiomEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aaa, @NonNull RoundTextView back, @NonNull TextView container,
      @NonNull ImageView img, @NonNull TextView index, @NonNull RoundTextView next,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstText = aaa;
    this.back = back;
    this.container = container;
    this.img = img;
    this.index = index;
    this.next = next;
    this.text = text;
    this.text1 = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to build params from, so the
    // caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root comes back. When attachToParent is true the
    // root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.education_activity_ai_idiom_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is aaa, back, container, img, index, next, text, text1, title. id is written
      // before each lookup, so the first null leaves it naming that view.
      id = R.id.aaa;
      TextView aaa = rootView.findViewById(id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fixes the root type as ConstraintLayout; a different root element fails here with
      // ClassCastException rather than the missing-view exception.
      return new EducationActivityAiIdiomEndBinding((ConstraintLayout) rootView, aaa, back,
          container, img, index, next, text, text1, title);
    }
    // The id is turned into its full resource name and appended to the decoded prefix, so the
    // thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
