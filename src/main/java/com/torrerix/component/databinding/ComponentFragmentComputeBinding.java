/*
 * Holds typed references to a LinearLayout root and four views inside it, among them the project's
 * RoundTextView and an EditText. The constructor looks up each view directly on the root. Both
 * inflate overloads end in bind, which casts the root and calls the constructor.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torrerix.component.view.RoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

public final class ComponentFragmentComputeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView question;

  @NonNull
  public final EditText answer;

  @NonNull
  public final RoundTextView submit;

  /**
   * Lookups search the root and its descendants; a view whose class does not match the field type
   * throws ClassCastException on assignment.
   */
  private ComponentFragmentComputeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.score = rootView.findViewById(R.id.score);
    this.question = rootView.findViewById(R.id.question);
    this.answer = rootView.findViewById(R.id.answer);
    this.submit = rootView.findViewById(R.id.submit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentComputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentComputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind gets the layout root; addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_fragment_compute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentComputeBinding bind(@NonNull View rootView) {
    return new ComponentFragmentComputeBinding((LinearLayout) rootView);
  }
}
