/*
 * Declares the abstract data-binding class for the education_activity_translate layout. It keeps
 * public references to eleven views and holds two bindable variables, a TranslateViewModel and a
 * View. Every static inflate and bind method hands the layout id to the data-binding library,
 * which returns a concrete subclass such as EducationActivityTranslateBindingImpl. The overloads
 * without a component pass DataBindingUtil's default component. The variable setters are abstract,
 * so the subclass decides how a change reaches the views, while the getters just return the stored
 * fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.TranslateViewModel;

public abstract class EducationActivityTranslateBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView checkButton;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final ImageView peopleImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView sentenceText;

  @NonNull
  public final View sentenceDivider;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RoundEditTextOld translateInput;

  @NonNull
  public final ImageView translateBackImage;

  @NonNull
  public final ImageView polygonImage;

  @NonNull
  public final View viewLine;

  /**
   * Set through setViewModel and read by the subclass's executeBindings to fill the sentence, tip
   * and result texts and the two buttons.
   */
  @Bindable
  public TranslateViewModel mViewModel;

  /**
   * Stored by setView; no expression in the subclass's executeBindings reads it.
   */
  @Bindable
  public View mView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 6, one for each LiveData it watches.
   */
  public EducationActivityTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView checkButton, RoundTextView nextButton,
      ImageView peopleImage, TextView resultText, TextView sentenceText, View sentenceDivider,
      TextView tipText, RoundEditTextOld translateInput, ImageView translateBackImage,
      ImageView polygonImage, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.nextButton = nextButton;
    this.peopleImage = peopleImage;
    this.resultText = resultText;
    this.sentenceText = sentenceText;
    this.sentenceDivider = sentenceDivider;
    this.tipText = tipText;
    this.translateInput = translateInput;
    this.translateBackImage = translateBackImage;
    this.polygonImage = polygonImage;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable TranslateViewModel viewModel);

  @Nullable
  public TranslateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation only stores the value and triggers no rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for its
    // root; when attachToRoot is true, the root is added to the given parent.
    return ViewDataBinding.<EducationActivityTranslateBinding>inflateInternal(inflater, R.layout.education_activity_translate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationActivityTranslateBinding>inflateInternal(inflater, R.layout.education_activity_translate, null, false, component);
  }

  public static EducationActivityTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationActivityTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving R.layout.education_activity_translate to a subclass
    // of this type.
    return (EducationActivityTranslateBinding)bind(component, view, R.layout.education_activity_translate);
  }
}
